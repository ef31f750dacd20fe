/*
 * Groups a service, its category, a list of search attributes and a restaurant-menu flag into one
 * value with plain accessors and a toString. The @Parcel annotation links it to a wrapper that
 * reads and writes these private fields by name through InjectionUtil, bypassing the accessors.
 * Renaming a field therefore needs the same change in that wrapper.
 */
package ir.cylatec.webservice.service.model;

import ir.cylatec.webservice.generaltasks.model.CategoryModel;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ServiceAndCategoryModel {
    private CategoryModel categoryModel;
    private ServiceModel serviceModel;
    /**
     * Crosses a parcel as an int, 1 or 0, and is set directly by that name when read back.
     */
    private boolean isRestaurantMenu;
    private List<ServiceAttributeModel> searchAttributeModelList;

    public CategoryModel getCategoryModel() {
        return categoryModel;
    }

    public void setCategoryModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public ServiceModel getServiceModel() {
        return serviceModel;
    }

    public void setServiceModel(ServiceModel serviceModel) {
        this.serviceModel = serviceModel;
    }

    public boolean isRestaurantMenu() {
        return isRestaurantMenu;
    }

    /**
     * The setter and getter drop the "is" prefix, but they still work on the isRestaurantMenu
     * field, which is the name the parcel wrapper uses.
     */
    public void setRestaurantMenu(boolean restaurantMenu) {
        isRestaurantMenu = restaurantMenu;
    }

    public List<ServiceAttributeModel> getSearchAttributeModelList() {
        return searchAttributeModelList;
    }

    public void setSearchAttributeModelList(List<ServiceAttributeModel> searchAttributeModelList) {
        this.searchAttributeModelList = searchAttributeModelList;
    }

    @Override
    public String toString() {
        return "ServiceAndCategoryModel{" +
                "categoryModel=" + categoryModel +
                ", serviceModel=" + serviceModel +
                ", isRestaurantMenu=" + isRestaurantMenu +
                ", searchAttributeModelList=" + searchAttributeModelList +
                '}';
    }


}
