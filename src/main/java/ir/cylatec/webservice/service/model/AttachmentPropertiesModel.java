/*
 * Stores the metadata of one attachment as five strings for Parceler. Its generated wrapper writes
 * an identity number and then the fields in alphabetical order (description, fileUrl, id,
 * mimeType, title), and reads them back in that same order. It builds the object with the implicit
 * no-argument constructor, so adding a constructor with arguments and no no-argument one would
 * stop reading from working.
 */
package ir.cylatec.webservice.service.model;

import org.parceler.Parcel;

/**
 * Parceled by field name, so renaming id, title, mimeType, description or fileUrl breaks the
 * wrapper.
 */
@Parcel
public class AttachmentPropertiesModel {
    private String id;
    private String title;
    private String mimeType;
    private String description;
    private String fileUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    @Override
    public String toString() {
        return "AttachmentPropertiesModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", description='" + description + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }
}
