/*
 * Holds five strings that are filled by setters and printed by toString. It has no getters, so
 * PoliticsModel$$Parcelable moves the values by field name. It writes and reads them in the order
 * description, pic, title, point, points.
 */
package ir.cylatec.webservice.customersclub.model;

import org.parceler.Parcel;

/**
 * One entry of "politics"; point and points are separate keys. PoliticsModel$$Parcelable reads and
 * writes these fields by name.
 */
@Parcel
public class PoliticsModel {
    /**
     * Parcelling does not depend on the order these fields are declared in. toString prints title,
     * pic, point, description, points, which differs from the parcel order.
     */
    private String title;
    private String pic;
    private String point;
    private String description;
    private String points;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    @Override
    public String toString() {
        return "PoliticsModel{" +
                "title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", point='" + point + '\'' +
                ", description='" + description + '\'' +
                ", points='" + points + '\'' +
                '}';
    }
}
