package ir.cylatec.webservice.customersclub.model;

import org.parceler.Parcel;

/**
 * The user category of a provider; ifnoBoard comes from the key "infoboard".
 * UserCategory$$Parcelable reads and writes these fields by name.
 */
@Parcel
public class UserCategory {
    private String ifnoBoard;
    private String category;
    private String pic;

    public void setIfnoBoard(String ifnoBoard) {
        this.ifnoBoard = ifnoBoard;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String toString() {
        return "UserCategory{" +
                "ifnoBoard='" + ifnoBoard + '\'' +
                ", category='" + category + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }
}
