/*
 * Holds a language code, title, default flag and right-to-left flag. The generated wrapper writes
 * isDefault, lang, title and isRTL in that order, and it reads them in the same order.
 */
package ir.cylatec.webservice.club.model;

import org.parceler.Parcel;

/**
 * lang, title, default flag and direction of one language. LanguagePropertiesModel$$Parcelable
 * reads and writes these fields by name.
 */
@Parcel
public class LanguagePropertiesModel {
    private String lang;
    private String title;
    /**
     * The wrapper parcels this as an int, 1 for true and 0 for false, and reads it back as
     * readInt() == 1. Any other stored value therefore comes back false.
     */
    private boolean isDefault;
    private boolean isRTL;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The setter names drop the "is" prefix, but the wrapper reaches the fields by the names
     * isDefault and isRTL, so only the field names matter to it.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isRTL() {
        return isRTL;
    }

    public void setRTL(boolean rtl) {
        isRTL = rtl;
    }

    @Override
    public String toString() {
        return "LanguagePropertiesModel{" +
                "lang='" + lang + '\'' +
                ", title='" + title + '\'' +
                ", isDefault=" + isDefault +
                ", isRTL=" + isRTL +
                '}';
    }
}
