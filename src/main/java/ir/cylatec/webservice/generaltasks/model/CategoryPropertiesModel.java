/*
 * Holds a category's title, id and pic as strings set through setters, with no getters. toString
 * prints them in that order.
 */
package ir.cylatec.webservice.generaltasks.model;

import org.parceler.Parcel;

/**
 * Parceled by field name, so renaming title, id or pic breaks the wrapper.
 */
@Parcel
public class CategoryPropertiesModel {
    /**
     * The wrapper does not depend on declaration order: it writes and reads id, pic, title in its
     * own fixed order.
     */
    private String title;
    private String id;
    private String pic;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "CategoryPropertiesModel{" +
                "title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
