/*
 * Holds a description string and a list of JsonDescriptionModel entries, with plain getters and
 * setters and a toString that prints both.
 */
package ir.cylatec.webservice.appsite.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ChangeLogModel {
    private String description;
    private List<JsonDescriptionModel> jsonDescriptionModelList;

    @Override
    public String toString() {
        return "ChangeLogModel{" +
                "description='" + description + '\'' +
                ", jsonDescriptionModelList=" + jsonDescriptionModelList +
                '}';
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<JsonDescriptionModel> getJsonDescriptionModelList() {
        return jsonDescriptionModelList;
    }

    public void setJsonDescriptionModelList(List<JsonDescriptionModel> jsonDescriptionModelList) {
        this.jsonDescriptionModelList = jsonDescriptionModelList;
    }
}
