/*
 * Holds two feature switches, club and shop, which are false until set, with getters, setters and
 * a toString that prints both.
 */
package ir.cylatec.webservice.appsite.model;

import org.parceler.Parcel;

@Parcel
public class ProviderEnabledFeaturesModel {
    private boolean isEnabledClub;
    private boolean isEnabledShop;

    public boolean isEnabledClub() {
        return isEnabledClub;
    }

    public void setEnabledClub(boolean enabledClub) {
        isEnabledClub = enabledClub;
    }

    public boolean isEnabledShop() {
        return isEnabledShop;
    }

    public void setEnabledShop(boolean enabledShop) {
        isEnabledShop = enabledShop;
    }

    @Override
    public String toString() {
        return "ProviderEnabledFeaturesModel{" +
                "isEnabledClub=" + isEnabledClub +
                ", isEnabledShop=" + isEnabledShop +
                '}';
    }
}
