/*
 * Describes one service attribute by id, title, input type and a list of AttributeItemModel
 * entries, with accessors and a toString. The @Parcel annotation ties it to a wrapper that sets
 * these private fields by name, not through the setters.
 */
package ir.cylatec.webservice.service.model;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ServiceAttributeModel {
    private String id;
    private String title;
    private String inputType;
    private List<AttributeItemModel> attributeItemModels;

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public List<AttributeItemModel> getAttributeItemModels() {
        return attributeItemModels;
    }

    /**
     * Accepts only an ArrayList even though the getter returns a List. The parcel reader sets the
     * field directly and does not go through this method.
     */
    public void setAttributeItemModels(ArrayList<AttributeItemModel> attributeItemModels) {
        this.attributeItemModels = attributeItemModels;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ServiceAttributeModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", inputType='" + inputType + '\'' +
                ", attributeItemModels=" + attributeItemModels +
                '}';
    }
}
