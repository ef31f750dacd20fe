/*
 * Holds an attachment's path and its list of AttachmentPropertiesModel entries, with plain
 * accessors and a toString. The @Parcel annotation ties it to a wrapper that reads and writes the
 * private fields by their names, bypassing the accessors. Renaming either field therefore needs
 * the same change in that wrapper.
 */
package ir.cylatec.webservice.service.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AttachmentModel {
    private String path;
    private List<AttachmentPropertiesModel> attachmentPropertiesModelList;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<AttachmentPropertiesModel> getAttachmentPropertiesModelList() {
        return attachmentPropertiesModelList;
    }

    public void setAttachmentPropertiesModelList(List<AttachmentPropertiesModel> attachmentPropertiesModelList) {
        this.attachmentPropertiesModelList = attachmentPropertiesModelList;
    }

    @Override
    public String toString() {
        return "AttachmentModel{" +
                "path='" + path + '\'' +
                ", attachmentPropertiesModelList=" + attachmentPropertiesModelList +
                '}';
    }
}
