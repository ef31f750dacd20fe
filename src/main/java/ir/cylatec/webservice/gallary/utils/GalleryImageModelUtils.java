/*
 * Builds an image address by joining a model's base path, thumbnail100 folder and pic with
 * slashes; for example, base "a", thumbnail "t" and pic "p.jpg" give "a/t/p.jpg".
 */
package ir.cylatec.webservice.gallary.utils;

import ir.cylatec.webservice.gallary.model.GalleryImageModel;

public class GalleryImageModelUtils {

    public String getGalleryThumbnailURL(GalleryImageModel galleryImageModel){
        String thumbnailUrl=galleryImageModel.getBasePath()+
                "/"+galleryImageModel.getThumbnail().getThumbnail100()+
                "/"+galleryImageModel.getPic();
        return  thumbnailUrl;
    }
}
