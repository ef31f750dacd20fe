/*
 * Holds one service's properties as a mutable bean: mostly String fields, plus a UnitModel list, a
 * ServiceAttributeModel list, an AttachmentModel and a ServiceSaleModel. @Parcel lets Parceler
 * build a wrapper that reads and writes these fields. No setter checks or converts its input, so
 * numeric-looking values such as cost, like and capacity stay as text. Several fields, such as
 * domainId, status and count, have only a setter, so their values come back out only through
 * toString or a parceled copy.
 */
package ir.cylatec.webservice.service.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * Parceled by field name, so renaming any field breaks the wrapper.
 */
@Parcel
public class ServicePropertiesModel {
    private String id;
    private String code;
    private String domainId;
    private String categoryId;
    private String serviceCode;
    private String pic;
    private String title;
    private String unit;
    private List<UnitModel> unitModelList;
    /**
     * cost, like, options and capacity hold whatever text they are given; any arithmetic on them
     * has to parse the string first.
     */
    private String cost;
    private String like;
    private String options;
    private String capacity;
    private String summary;
    private String description;
    private String updatedAt;
    private String profile;
    private String expertPhone;
    /**
     * top and count are ints, so they read 0 when their setter was never called, the same as an
     * explicit 0; the String fields read null in that case.
     */
    private int top;
    private String cart;
    private String shopId;
    private AttachmentModel attachmentModel;
    private List<ServiceAttributeModel> serviceAttributeModelList;
    private String uLike;
    private String share;
    private String yourPrice;
    private String category;
    /**
     * Stays null until setServiceSaleModel is called, and getServiceSaleModel hands back that same
     * object rather than a copy.
     */
    private ServiceSaleModel serviceSaleModel;
    private String invoiceId;
    private int count;
    private String status;
    private String statusKeyword;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<UnitModel> getUnitModelList() {
        return unitModelList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here. A null list
     * is stored as null, and toString prints an empty list as [].
     */
    public void setUnitModelList(List<UnitModel> unitModelList) {
        this.unitModelList = unitModelList;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getCapacity() {
        return capacity;
    }

    /**
     * The only setter for capacity is spelled setCapcacity, while its getter is getCapacity; both
     * use the same field.
     */
    public void setCapcacity(String capacity) {
        this.capacity = capacity;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setExpertPhone(String expertPhone) {
        this.expertPhone = expertPhone;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setCart(String cart) {
        this.cart = cart;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public AttachmentModel getAttachmentModel() {
        return attachmentModel;
    }

    public void setAttachmentModel(AttachmentModel attachmentModel) {
        this.attachmentModel = attachmentModel;
    }

    public List<ServiceAttributeModel> getServiceAttributeModelList() {
        return serviceAttributeModelList;
    }

    public void setServiceAttributeModelList(List<ServiceAttributeModel> serviceAttributeModelList) {
        this.serviceAttributeModelList = serviceAttributeModelList;
    }

    public String getuLike() {
        return uLike;
    }

    public void setuLike(String uLike) {
        this.uLike = uLike;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getYourPrice() {
        return yourPrice;
    }

    public void setYourPrice(String yourPrice) {
        this.yourPrice = yourPrice;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ServiceSaleModel getServiceSaleModel() {
        return serviceSaleModel;
    }

    public void setServiceSaleModel(ServiceSaleModel serviceSaleModel) {
        this.serviceSaleModel = serviceSaleModel;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * status and statusKeyword have separate setters, and nothing here keeps one consistent with
     * the other.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusKeyword(String statusKeyword) {
        this.statusKeyword = statusKeyword;
    }

    /**
     * Prints every field in declaration order. String fields are wrapped in single quotes, while
     * ints, lists and nested models are not. Nested values print through their own toString, so a
     * unit list with one entry prints as unitModelList=[UnitModel{id='1', title='box'}]. A null
     * String prints as id='null', which reads like a real value in logs, while a null list or
     * model prints as plain null.
     */
    @Override
    public String toString() {
        return "ServicePropertiesModel{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", domainId='" + domainId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                ", unit='" + unit + '\'' +
                ", unitModelList=" + unitModelList +
                ", cost='" + cost + '\'' +
                ", like='" + like + '\'' +
                ", options='" + options + '\'' +
                ", capacity='" + capacity + '\'' +
                ", summary='" + summary + '\'' +
                ", description='" + description + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", profile='" + profile + '\'' +
                ", expertPhone='" + expertPhone + '\'' +
                ", top=" + top +
                ", cart='" + cart + '\'' +
                ", shopId='" + shopId + '\'' +
                ", attachmentModel=" + attachmentModel +
                ", serviceAttributeModelList=" + serviceAttributeModelList +
                ", uLike='" + uLike + '\'' +
                ", share='" + share + '\'' +
                ", yourPrice='" + yourPrice + '\'' +
                ", category='" + category + '\'' +
                ", serviceSaleModel=" + serviceSaleModel +
                ", invoiceId='" + invoiceId + '\'' +
                ", count=" + count +
                ", status='" + status + '\'' +
                ", statusKeyword='" + statusKeyword + '\'' +
                '}';
    }
}
