/*
 * Holds a category's path and its list of CategoryPropertiesModel entries. @Parcel lets
 * CategoryModel$$Parcelable carry it through an Android Parcel, reading path by reflection and the
 * list directly.
 */
package ir.cylatec.webservice.generaltasks.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CategoryModel {
    private String path;
    /**
     * Unlike path, this field is package-visible, so CategoryModel$$Parcelable in this package
     * reads and assigns it without reflection.
     */
    List<CategoryPropertiesModel> categoryPropertiesModelList;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<CategoryPropertiesModel> getCategoryPropertiesModelList() {
        return categoryPropertiesModelList;
    }

    public void setCategoryPropertiesModelList(List<CategoryPropertiesModel> categoryPropertiesModelList) {
        this.categoryPropertiesModelList = categoryPropertiesModelList;
    }

    @Override
    public String toString() {
        return "CategoryModel{" +
                "path='" + path + '\'' +
                ", categoryPropertiesModelList=" + categoryPropertiesModelList +
                '}';
    }
}
