/*
 * Builds an icon path as basePath + "/" + getPropertiesModel().getLang() + ".png"; for example
 * "icons" with "en" gives "icons/en.png".
 */
package ir.cylatec.webservice.club.utils;

import ir.cylatec.webservice.club.model.LanguageModel;

public class LanguageModelUtils {

    public String getIconPath(String basePath,LanguageModel languageModel) {
        return basePath + "/" + languageModel.getPropertiesModel().getLang() + ".png";
    }
}
