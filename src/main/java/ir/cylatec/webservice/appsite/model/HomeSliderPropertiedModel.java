package ir.cylatec.webservice.appsite.model;

import org.parceler.Parcel;

/**
 * One slide of slider.list[]. HomeSliderPropertiedModel$$Parcelable reads and writes these fields
 * by name.
 */
@Parcel
public class HomeSliderPropertiedModel {
    private String id;
    private String keyId;
    private String title;
    private String description;
    private String file;

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile(String file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "HomeSliderPropertiedModel{" +
                "id='" + id + '\'' +
                ", keyId='" + keyId + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", file='" + file + '\'' +
                '}';
    }
}
