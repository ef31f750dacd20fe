package ir.cylatec.webservice.service.model;

import org.parceler.Parcel;

/**
 * One entry of a "units" object: the key is the id and its value the title.
 */
@Parcel
public class UnitModel {
    private String id;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UnitModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
