/*
 * Holds one gallery image's strings plus a Thumbnail object, filled by setters. Only pic, basePath
 * and thumbnail have getters, so callers can read just those three. Title, id, pathService and
 * categoryId are stored but surface only in toString. The class carries no @Parcel annotation,
 * unlike the customers-club models.
 */
package ir.cylatec.webservice.gallary.model;

import ir.cylatec.webservice.generaltasks.model.Thumbnail;

/**
 * One image of a gallery list.
 */
public class GalleryImageModel {
    private String title;
    private String id;
    private String pic;
    private String basePath;
    private String pathService;
    /**
     * Held by reference: setThumbnail stores the given object and getThumbnail returns that same
     * object, so any change made through one reference is seen through the other.
     */
    private Thumbnail thumbnail;
    private String categoryId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setPathService(String pathService) {
        this.pathService = pathService;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * The thumbnail goes in through its own toString without quotes, so a null one prints as
     * thumbnail=null.
     */
    @Override
    public String toString() {
        return "GalleryImageModel{" +
                "title='" + title + '\'' +
                ", id='" + id + '\'' +
                ", pic='" + pic + '\'' +
                ", basePath='" + basePath + '\'' +
                ", pathService='" + pathService + '\'' +
                ", thumbnail=" + thumbnail +
                ", categoryId='" + categoryId + '\'' +
                '}';
    }
}
