/*
 * Stores a shop's id, title and contact through setters only. It has no getters and no toString,
 * so these values cannot be read back from the code shown.
 */
package ir.cylatec.webservice.club.model;

import ir.cylatec.webservice.user.model.ContactModel;

/**
 * One shop of get-shop-info (list[] or shop).
 */
public class LocationModel {
    private String id;
    private String title;
    private ContactModel contactModel;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContactModel(ContactModel contactModel) {
        this.contactModel = contactModel;
    }
}
