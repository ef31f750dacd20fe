package ir.cylatec.webservice.appsite.model;

import ir.cylatec.webservice.user.model.ContactModel;

/**
 * One club of a search-club answer (clubs[]).
 */
public class ClubModel {
    private String id;
    private String title;
    private String logo;
    private String code;
    private String cover;
    private String icon;
    private String color;
    private String lang;
    private String domainId;
    private boolean active;
    private boolean follow;
    private boolean like;
    private boolean pin;
    private String name;
    private String description;
    private String category;
    private String path;
    private String upload;
    private String domain;
    private String serviceWaitTime;
    private ContactModel contactModel;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setPin(boolean pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setServiceWaitTime(String serviceWaitTime) {
        this.serviceWaitTime = serviceWaitTime;
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }
}
