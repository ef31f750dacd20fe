/*
 * Holds one service's data: path, thumbnail, unit, url, a list of ServicePropertiesModel entries,
 * and the cart and cartCost strings. It offers plain accessors and a toString. The @Parcel
 * annotation links it to a wrapper that reads and writes these private fields directly by name, in
 * its own fixed order rather than the order declared here. Renaming or adding a field therefore
 * also needs matching changes to both write and read in that wrapper.
 */
package ir.cylatec.webservice.service.model;

import ir.cylatec.webservice.generaltasks.model.Thumbnail;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ServiceModel {
    private String path;
    private Thumbnail thumbnail;
    /**
     * The accessors are named getmUnit and setmUnit, and the parcel wrapper looks this field up by
     * the exact name mUnit.
     */
    private String mUnit;
    private String url;
    /**
     * May be null; the parcel wrapper keeps null apart from an empty list.
     */
    private List<ServicePropertiesModel> servicePropertiesModelList;
    private String cart;
    /**
     * Kept as a String like the other scalar fields; it crosses a parcel as a string and is read
     * back unchanged.
     */
    private String cartCost;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getmUnit() {
        return mUnit;
    }

    public void setmUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<ServicePropertiesModel> getServicePropertiesModelList() {
        return servicePropertiesModelList;
    }

    public void setServicePropertiesModelList(List<ServicePropertiesModel> servicePropertiesModelList) {
        this.servicePropertiesModelList = servicePropertiesModelList;
    }

    public String getCart() {
        return cart;
    }

    public void setCart(String cart) {
        this.cart = cart;
    }

    public String getCartCost() {
        return cartCost;
    }

    public void setCartCost(String cartCost) {
        this.cartCost = cartCost;
    }

    @Override
    public String toString() {
        return "ServiceModel{" +
                "path='" + path + '\'' +
                ", thumbnail=" + thumbnail +
                ", mUnit='" + mUnit + '\'' +
                ", url='" + url + '\'' +
                ", servicePropertiesModelList=" + servicePropertiesModelList +
                ", cart='" + cart + '\'' +
                ", cartCost='" + cartCost + '\'' +
                '}';
    }
}
