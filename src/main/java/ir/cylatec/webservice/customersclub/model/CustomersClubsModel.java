/*
 * Holds the customers-club score data parsed from the get-score reply: two string totals and four
 * lists of point, politics and monthly detail entries. Fields have no initializers, so each stays
 * null when the parser never set it. @Parcel lets Parceler pass the model through a Parcel, and
 * the wrapper reaches these private fields by their exact names.
 */
package ir.cylatec.webservice.customersclub.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CustomersClubsModel {
    /**
     * Holds the reply's "total" value, kept as a string with no numeric parsing.
     */
    private String total;

    /**
     * Filled from the lowercase JSON key "totalp".
     */
    private String totalP;

    /**
     * Filled from the "percent" array, with the same element type as archiveModelList.
     */
    private List <PointModel> percentModelList;

    private List<PointModel> archiveModelList;

    private List <PoliticsModel> politicsModelList;

    private  List <PointDetailModel> pointDetailModelList;


    public String getTotalP() {
        return totalP;
    }

    public void setTotalP(String totalP) {
        this.totalP = totalP;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Getters return the stored list itself, so changes made by callers alter this model.
     */
    public List<PoliticsModel> getPoliticsModelList() {
        return politicsModelList;
    }

    public void setPoliticsModelList(List<PoliticsModel> politicsModelList) {
        this.politicsModelList = politicsModelList;
    }

    public List<PointModel> getPercentModelList() {
        return percentModelList;
    }

    public void setPercentModelList(List<PointModel> percentModelList) {
        this.percentModelList = percentModelList;


    }

    public List<PointModel> getArchiveModelList() {
        return archiveModelList;
    }

    public void setArchiveModelList(List<PointModel> archiveModelList) {
        this.archiveModelList = archiveModelList;
    }

    public List<PointDetailModel> getPointDetailModelList() {
        return pointDetailModelList;
    }

    public void setPointDetailModelList(List<PointDetailModel> pointDetailModelList) {
        this.pointDetailModelList = pointDetailModelList;
    }

    /**
     * Prints the list contents through each element's toString, and a null list prints as "null".
     */
    @Override
    public String toString() {
        return "CustomersClubsModel{" +
                "total='" + total + '\'' +
                ", totalP='" + totalP + '\'' +
                ", percentModelList=" + percentModelList +
                ", archiveModelList=" + archiveModelList +
                ", politicsModelList=" + politicsModelList +
                ", pointDetailModelList=" + pointDetailModelList +
                '}';
    }
}
