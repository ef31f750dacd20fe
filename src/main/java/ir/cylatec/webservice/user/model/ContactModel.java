/*
 * Holds contact details as 21 string-array fields, each read and written through plain accessors.
 * The @Parcel annotation ties the class to its Parcelable wrapper, which creates it with the
 * no-argument constructor and fills the private fields by name without calling the setters.
 * toString renders every field for display.
 */
package ir.cylatec.webservice.user.model;

import java.util.Arrays;

import org.parceler.Parcel;

/**
 * Parceler reads and writes these fields by their names. Renaming a field, or removing the
 * no-argument constructor, must be matched in the wrapper.
 */
@Parcel
public class ContactModel {

    /**
     * Each field is an array, so a single kind of contact detail can hold several values. Every
     * field stays null until it is set.
     */
    private String [] country;
    private String [] ostan;
    private String [] city;
    private String [] lat;
    private String [] lng;
    private String [] phone;
    private String [] address;
    private String [] mobile;
    private String [] email;
    private String [] url;

    private String [] instagram;
    private String [] facebook;
    private String [] telegram;
    private String [] telegrambot;
    private String [] aparat;
    private String [] gplus;
    private String [] twitter;
    private String [] linkedin;
    private String [] youtube;

    private String [] fax;
    private String [] postcode;

    /**
     * Required by the wrapper's read, which creates an empty model before filling in its fields.
     */
    public ContactModel() {
    }

    /**
     * Getters return the stored array itself, not a copy, so changing an element through it
     * changes this model.
     */
    public String[] getCountry() {
        return country;
    }

    public String[] getOstan() {
        return ostan;
    }

    public String[] getCity() {
        return city;
    }

    public String[] getLat() {
        return lat;
    }

    public String[] getLng() {
        return lng;
    }

    public String[] getPhone() {
        return phone;
    }

    public String[] getAddress() {
        return address;
    }

    public String[] getMobile() {
        return mobile;
    }

    public String[] getEmail() {
        return email;
    }

    public String[] getUrl() {
        return url;
    }

    public String[] getInstagram() {
        return instagram;
    }

    public String[] getFacebook() {
        return facebook;
    }

    public String[] getTelegram() {
        return telegram;
    }

    public String[] getTelegrambot() {
        return telegrambot;
    }

    public String[] getAparat() {
        return aparat;
    }

    public String[] getGplus() {
        return gplus;
    }

    public String[] getTwitter() {
        return twitter;
    }

    public String[] getLinkedin() {
        return linkedin;
    }

    public String[] getYoutube() {
        return youtube;
    }

    public String[] getFax() {
        return fax;
    }

    public String[] getPostcode() {
        return postcode;
    }

    /**
     * Setters keep the caller's array by reference and accept null, which the wrapper writes as
     * length -1.
     */
    public void setCountry(String[] country) {
        this.country = country;
    }

    public void setOstan(String[] ostan) {
        this.ostan = ostan;
    }

    public void setCity(String[] city) {
        this.city = city;
    }

    public void setLat(String[] lat) {
        this.lat = lat;
    }

    public void setLng(String[] lng) {
        this.lng = lng;
    }

    public void setPhone(String[] phone) {
        this.phone = phone;
    }

    public void setAddress(String[] address) {
        this.address = address;
    }

    public void setMobile(String[] mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String[] email) {
        this.email = email;
    }

    public void setUrl(String[] url) {
        this.url = url;
    }

    public void setInstagram(String[] instagram) {
        this.instagram = instagram;
    }

    public void setFacebook(String[] facebook) {
        this.facebook = facebook;
    }

    public void setTelegram(String[] telegram) {
        this.telegram = telegram;
    }

    public void setTelegrambot(String[] telegrambot) {
        this.telegrambot = telegrambot;
    }

    public void setAparat(String[] aparat) {
        this.aparat = aparat;
    }

    public void setGplus(String[] gplus) {
        this.gplus = gplus;
    }

    public void setTwitter(String[] twitter) {
        this.twitter = twitter;
    }

    public void setLinkedin(String[] linkedin) {
        this.linkedin = linkedin;
    }

    public void setYoutube(String[] youtube) {
        this.youtube = youtube;
    }

    public void setFax(String[] fax) {
        this.fax = fax;
    }

    public void setPostcode(String[] postcode) {
        this.postcode = postcode;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null field and "[]" for an empty one, so the two
        // cases stay distinguishable in the output.
        return "ContactModel{" +
                "country=" + Arrays.toString(country) +
                ", ostan=" + Arrays.toString(ostan) +
                ", city=" + Arrays.toString(city) +
                ", lat=" + Arrays.toString(lat) +
                ", lng=" + Arrays.toString(lng) +
                ", phone=" + Arrays.toString(phone) +
                ", address=" + Arrays.toString(address) +
                ", mobile=" + Arrays.toString(mobile) +
                ", email=" + Arrays.toString(email) +
                ", url=" + Arrays.toString(url) +
                ", instagram=" + Arrays.toString(instagram) +
                ", facebook=" + Arrays.toString(facebook) +
                ", telegram=" + Arrays.toString(telegram) +
                ", telegrambot=" + Arrays.toString(telegrambot) +
                ", aparat=" + Arrays.toString(aparat) +
                ", gplus=" + Arrays.toString(gplus) +
                ", twitter=" + Arrays.toString(twitter) +
                ", linkedin=" + Arrays.toString(linkedin) +
                ", youtube=" + Arrays.toString(youtube) +
                ", fax=" + Arrays.toString(fax) +
                ", postcode=" + Arrays.toString(postcode) +
                '}';
    }
}
