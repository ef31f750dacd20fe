/*
 * Holds one provider's identity, branding, flags and nested feature, settings, contact, news,
 * slider, club, category and service models as a mutable bean. Values go in only through the
 * setters, and nothing here reads them back except toString, which prints every field in
 * declaration order. With @Parcel, the generated wrapper reaches the private fields directly, so
 * renaming or retyping a field also changes what that wrapper must read and write.
 */
package ir.cylatec.webservice.appsite.model;

import java.util.List;

import ir.cylatec.webservice.customersclub.model.CustomersClubsModel;
import ir.cylatec.webservice.customersclub.model.UserCategory;
import ir.cylatec.webservice.news.model.NewsModel;
import ir.cylatec.webservice.service.model.ServiceModel;
import ir.cylatec.webservice.user.model.ContactModel;

import org.parceler.Parcel;

/**
 * One provider of the dashboard answer. Every field is optional. ProviderModel$$Parcelable reads
 * and writes these fields by name.
 */
@Parcel
public class ProviderModel {
    private String id;
    private String code;
    private String title;
    private String logo;
    private String icon;
    private String cover;
    private String color;
    private String lang;
    private String domainId;
    private String path;
    private String uploadDir;
    private String domain;
    /**
     * pin, follow and parent default to false when their setters are never called, so an unset
     * flag looks the same as an explicit false.
     */
    private boolean pin;
    private boolean follow;
    /**
     * Kept as a String with no parsing or unit handling, so any format the caller passes is stored
     * unchanged.
     */
    private String serviceWaitTime;
    private String status;
    private String adminPanelUrl;
    private boolean parent;
    private ProviderEnabledFeaturesModel providerEnabledFeaturesModel;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show up in this
     * model and in toString.
     */
    private List<ProviderSettingsModel> providerSettingsModelList;
    private ContactModel contactModel;
    private NewsModel newsModel;
    private HomeSliderModel homeSliderModel;
    private CustomersClubsModel customersClubsModel;
    private UserCategory userCategory;
    private ServiceModel serviceModel;

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUploadDir(String uploadDir) {
        this.uploadDir = uploadDir;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPin(boolean pin) {
        this.pin = pin;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setServiceWaitTime(String serviceWaitTime) {
        this.serviceWaitTime = serviceWaitTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAdminPanelUrl(String adminPanelUrl) {
        this.adminPanelUrl = adminPanelUrl;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public void setProviderEnabledFeaturesModel(ProviderEnabledFeaturesModel providerEnabledFeaturesModel) {
        this.providerEnabledFeaturesModel = providerEnabledFeaturesModel;
    }

    public void setProviderSettingsModelList(List<ProviderSettingsModel> providerSettingsModelList) {
        this.providerSettingsModelList = providerSettingsModelList;
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }

    public void setNewsModel(NewsModel newsModel) {
        this.newsModel = newsModel;
    }

    public void setHomeSliderModel(HomeSliderModel homeSliderModel) {
        this.homeSliderModel = homeSliderModel;
    }

    public void setCustomersClubsModel(CustomersClubsModel customersClubsModel) {
        this.customersClubsModel = customersClubsModel;
    }

    public void setUserCategory(UserCategory userCategory) {
        this.userCategory = userCategory;
    }

    public void setServiceModel(ServiceModel serviceModel) {
        this.serviceModel = serviceModel;
    }

    @Override
    public String toString() {
        // Strings print quoted and booleans and nested models print bare; unset fields show as
        // null. For example, with only title set to "Shop", the output begins
        // ProviderModel{id='null', code='null', title='Shop' and later contains pin=false,
        // follow=false, serviceWaitTime='null'.
        return "ProviderModel{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", logo='" + logo + '\'' +
                ", icon='" + icon + '\'' +
                ", cover='" + cover + '\'' +
                ", color='" + color + '\'' +
                ", lang='" + lang + '\'' +
                ", domainId='" + domainId + '\'' +
                ", path='" + path + '\'' +
                ", uploadDir='" + uploadDir + '\'' +
                ", domain='" + domain + '\'' +
                ", pin=" + pin +
                ", follow=" + follow +
                ", serviceWaitTime='" + serviceWaitTime + '\'' +
                ", status='" + status + '\'' +
                ", adminPanelUrl='" + adminPanelUrl + '\'' +
                ", parent=" + parent +
                ", providerEnabledFeaturesModel=" + providerEnabledFeaturesModel +
                ", providerSettingsModelList=" + providerSettingsModelList +
                ", contactModel=" + contactModel +
                ", newsModel=" + newsModel +
                ", homeSliderModel=" + homeSliderModel +
                ", customersClubsModel=" + customersClubsModel +
                ", userCategory=" + userCategory +
                ", serviceModel=" + serviceModel +
                '}';
    }
}
