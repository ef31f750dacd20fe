/*
 * Holds one string, thumbnail100, with accessors. @Parcel lets Thumbnail$$Parcelable copy it
 * through a Parcel by reflecting on the field name.
 */
package ir.cylatec.webservice.generaltasks.model;

import org.parceler.Parcel;

@Parcel
public class Thumbnail {
    private String thumbnail100;

    public String getThumbnail100() {
        return thumbnail100;
    }

    public void setThumbnail100(String thumbnail100) {
        this.thumbnail100 = thumbnail100;
    }

    @Override
    public String toString() {
        return "Thumbnail{" +
                "thumbnail100='" + thumbnail100 + '\'' +
                '}';
    }
}
