/*
 * Holds the settings values as private fields, each with a getter and a setter, plus a toString
 * that prints them all. The @Parcel annotation lets Parceler carry the model.
 * SettingModel$$Parcelable reads and writes these fields by name and creates instances through the
 * implicit no-argument constructor.
 */
package ir.cylatec.webservice.club.model;

import java.util.List;

import org.parceler.Parcel;

/**
 * No constructor is declared, so the default no-argument one exists; SettingModel$$Parcelable.read
 * depends on it, and declaring only a constructor with parameters would remove it.
 */
@Parcel
public class SettingModel {
    /**
     * SettingModel$$Parcelable matches these field names as strings, so renaming any field must be
     * done there too.
     */
    private String versionCode;
    private String appNameWithVersionName;
    private boolean isReferEnable;
    private String referLink;
    private String referMessage;
    private boolean trackLocation;
    private String path;
    /**
     * May be null; a null list and an empty list each come back from parceling as they were. The
     * getter and setter hand the list over as given.
     */
    private List<LanguageModel> languageModelList;
    private boolean isForceUpdate;
    private boolean forceLogin;

    public boolean isReferEnable() {
        return isReferEnable;
    }

    /**
     * The setter and getter drop the is prefix of the field: setReferEnable writes isReferEnable,
     * and likewise setForceUpdate writes isForceUpdate.
     */
    public void setReferEnable(boolean referEnable) {
        isReferEnable = referEnable;
    }

    public String getReferLink() {
        return referLink;
    }

    public void setReferLink(String referLink) {
        this.referLink = referLink;
    }

    public String getReferMessage() {
        return referMessage;
    }

    public void setReferMessage(String referMessage) {
        this.referMessage = referMessage;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<LanguageModel> getLanguageModelList() {
        return languageModelList;
    }

    public void setLanguageModelList(List<LanguageModel> languageModelList) {
        this.languageModelList = languageModelList;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }

    public void setForceLogin(boolean forceLogin) {
        this.forceLogin = forceLogin;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppNameWithVersionName() {
        return appNameWithVersionName;
    }

    public void setAppNameWithVersionName(String appNameWithVersionName) {
        this.appNameWithVersionName = appNameWithVersionName;
    }

    public boolean isTrackLocation() {
        return trackLocation;
    }

    public void setTrackLocation(boolean trackLocation) {
        this.trackLocation = trackLocation;
    }

    /**
     * A null list prints as null; otherwise each LanguageModel is printed through the list's own
     * toString.
     */
    @Override
    public String toString() {
        return "SettingModel{" +
                "versionCode='" + versionCode + '\'' +
                ", appNameWithVersionName='" + appNameWithVersionName + '\'' +
                ", isReferEnable=" + isReferEnable +
                ", referLink='" + referLink + '\'' +
                ", referMessage='" + referMessage + '\'' +
                ", trackLocation=" + trackLocation +
                ", path='" + path + '\'' +
                ", languageModelList=" + languageModelList +
                ", isForceUpdate=" + isForceUpdate +
                ", forceLogin=" + forceLogin +
                '}';
    }
}
