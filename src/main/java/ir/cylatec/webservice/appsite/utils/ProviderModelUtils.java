/*
 * Builds a club model's logo path by joining its path, upload and logo values with slashes.
 */
package ir.cylatec.webservice.appsite.utils;

import ir.cylatec.webservice.appsite.model.ClubModel;

public class ProviderModelUtils {

    public String getLogoPath(ClubModel provider) {
        return provider.getPath() + "/" + provider.getUpload() + "/" + provider.getLogo();
    }

}
