/*
 * Pairs a language's properties with an icon path. The shown generated wrapper writes
 * propertiesModel first, through LanguagePropertiesModel$$Parcelable with the same identity map,
 * and then iconPath, and it reads them back in that same order.
 */
package ir.cylatec.webservice.club.model;

import org.parceler.Parcel;

/**
 * One language of the settings answer. LanguageModel$$Parcelable reads and writes these fields by
 * name.
 */
@Parcel
public class LanguageModel {
    /**
     * The wrapper delegates this nested object with the shared identity map. If the same
     * properties instance appears twice in one parcel, it is written once and then referenced by
     * its identity number.
     */
    private LanguagePropertiesModel propertiesModel;
    private String iconPath;

    public LanguagePropertiesModel getPropertiesModel() {
        return propertiesModel;
    }

    public void setPropertiesModel(LanguagePropertiesModel propertiesModel) {
        this.propertiesModel = propertiesModel;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    @Override
    public String toString() {
        return "LanguageModel{" +
                "propertiesModel=" + propertiesModel +
                ", iconPath='" + iconPath + '\'' +
                '}';
    }
}
