package ir.cylatec.webservice.appsite.model;

import org.parceler.Parcel;

/**
 * One entry of changeLog.descriptions[]. JsonDescriptionModel$$Parcelable reads and writes these
 * fields by name.
 */
@Parcel
public class JsonDescriptionModel {
    private String versionName;
    private String description;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "JsonDescriptionModel{" +
                "versionName='" + versionName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
