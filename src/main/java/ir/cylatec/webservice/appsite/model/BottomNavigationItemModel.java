package ir.cylatec.webservice.appsite.model;

import org.parceler.Parcel;

/**
 * One bottom navigation entry, parsed from app[].menu[]. BottomNavigationItemModel$$Parcelable
 * reads and writes these fields by name.
 */
@Parcel
public class BottomNavigationItemModel {
    private String type;
    private String item;
    private String title;
    private String count;
    private String icon;
    private boolean login;

    public void setType(String type) {
        this.type = type;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    @Override
    public String toString() {
        return "BottomNavigationItemModel{" +
                "type='" + type + '\'' +
                ", item='" + item + '\'' +
                ", title='" + title + '\'' +
                ", count='" + count + '\'' +
                ", icon='" + icon + '\'' +
                ", login=" + login +
                '}';
    }
}
