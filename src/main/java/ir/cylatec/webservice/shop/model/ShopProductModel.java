/*
 * Holds a product as it appears inside a cart line, as thirteen String fields. Each field can only
 * be set and is never parsed here.
 */
package ir.cylatec.webservice.shop.model;

public class ShopProductModel {
    private String path;
    private String id;
    private String title;
    private String unit;
    private String code;
    private String cost;
    private String pic;
    private String summary;
    private String type;
    /**
     * This quantity is separate from ShopContentModel's quantity; setting one does not update the
     * other.
     */
    private String quantity;
    /**
     * cost, yourPrice, priceText and totalText are stored side by side. None is derived from
     * another or from quantity, so a caller has to set each one.
     */
    private String yourPrice;
    private String priceText;
    private String totalText;

    public void setPath(String path) {
        this.path = path;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setYourPrice(String yourPrice) {
        this.yourPrice = yourPrice;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
    }
}
