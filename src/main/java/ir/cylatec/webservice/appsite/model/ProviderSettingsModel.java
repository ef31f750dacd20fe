/*
 * Holds provider settings: three text values, a menu-changed flag and a list of bottom navigation
 * items, all reached through plain getters and setters. ProviderSettingsModel$$Parcelable copies
 * these fields by their names as strings, so renaming a field needs the same change there.
 */
package ir.cylatec.webservice.appsite.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * The Parcelable reader builds instances with new ProviderSettingsModel(), so this class has to
 * keep a no-argument constructor.
 */
@Parcel
public class ProviderSettingsModel {

    private String products;
    private String welcome;
    private String news;
    private boolean isChangedMenu;
    /**
     * The accessors store and return this list reference as given; a null list is parcelled as
     * count -1.
     */
    private List<BottomNavigationItemModel> bottomNavigationItemModelList;

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public boolean isChangedMenu() {
        return isChangedMenu;
    }

    public void setChangedMenu(boolean changedMenu) {
        isChangedMenu = changedMenu;
    }

    public List<BottomNavigationItemModel> getBottomNavigationItemModelList() {
        return bottomNavigationItemModelList;
    }

    public void setBottomNavigationItemModelList(List<BottomNavigationItemModel> bottomNavigationItemModelList) {
        this.bottomNavigationItemModelList = bottomNavigationItemModelList;
    }

    @Override
    public String toString() {
        return "ProviderSettingsModel{" +
                "products='" + products + '\'' +
                ", welcome='" + welcome + '\'' +
                ", news='" + news + '\'' +
                ", isChangedMenu=" + isChangedMenu +
                ", bottomNavigationItemModelList=" + bottomNavigationItemModelList +
                '}';
    }
}
