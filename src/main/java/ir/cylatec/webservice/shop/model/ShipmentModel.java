/*
 * Describes one shipment option with fourteen String fields. Each field is written only through
 * its own setter and is never read back or checked inside the class.
 */
package ir.cylatec.webservice.shop.model;

public class ShipmentModel {
    private String id;
    private String title;
    private String pic;
    private String description;
    /**
     * active, defaultValue and offline keep whatever text the setter receives; no boolean
     * conversion happens here.
     */
    private String active;
    private String lang;
    private String userId;
    private String createdAt;
    private String updatedAt;
    private String defaultValue;
    private String calctype;
    private String offline;
    /**
     * price and thisPrice are separate fields with separate setters; neither is derived from the
     * other or from calctype.
     */
    private String price;
    private String thisPrice;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * setUseruserId is the setter for userId; there is no setUserId.
     */
    public void setUseruserId(String userId) {
        this.userId = userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setCalctype(String calctype) {
        this.calctype = calctype;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setThisPrice(String thisPrice) {
        this.thisPrice = thisPrice;
    }
}
