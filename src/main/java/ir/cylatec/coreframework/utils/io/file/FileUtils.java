package ir.cylatec.coreframework.utils.io.file;

import java.io.File;

public class FileUtils {

    /**
     * Deletes the file at filePath when it is there.
     *
     * @return true when a file was deleted
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }
}
