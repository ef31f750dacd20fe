package ir.cylatec.webservice.customersclub.model;

import org.parceler.Parcel;

/**
 * One entry of "percent" or "archive". PointModel$$Parcelable reads and writes these fields by
 * name.
 */
@Parcel
public class PointModel {
    private String title;
    private String point;
    private String date;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "PointModel{" +
                "title='" + title + '\'' +
                ", point='" + point + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
