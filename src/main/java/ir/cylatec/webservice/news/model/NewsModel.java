/*
 * Holds the parsed news response: a path, a Thumbnail, the list of NewsProperties items and an
 * isGrid flag. NewsController.parseNews fills it, and NewsModel$$Parcelable carries it through
 * Parcels.
 */
package ir.cylatec.webservice.news.model;

import ir.cylatec.webservice.generaltasks.model.Thumbnail;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class NewsModel {

    private String path;
    private Thumbnail thumbnail;
    /**
     * All fields stay private, and NewsModel$$Parcelable reaches them by reflecting on these exact
     * names, so any rename must be mirrored there.
     */
    private List<NewsProperties> newsPropertiesList;

    /**
     * Defaults to false. parseNews does not set it, so only setGrid changes it.
     */
    private boolean isGrid;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<NewsProperties> getNewsPropertiesList() {
        return newsPropertiesList;
    }

    public void setNewsPropertiesList(List<NewsProperties> newsPropertiesList) {
        this.newsPropertiesList = newsPropertiesList;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    @Override
    public String toString() {
        return "NewsModel{" +
                "path='" + path + '\'' +
                ", thumbnail=" + thumbnail +
                ", newsPropertiesList=" + newsPropertiesList +
                ", isGrid=" + isGrid +
                '}';
    }
}
