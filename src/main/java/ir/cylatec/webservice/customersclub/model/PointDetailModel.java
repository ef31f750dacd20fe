/*
 * Holds a month label with positive and negative values as strings, filled only by setters. With
 * no getters, the values leave the object only through toString or by field access by name.
 */
package ir.cylatec.webservice.customersclub.model;

import org.parceler.Parcel;

/**
 * One month of get-score detail[]. PointDetailModel$$Parcelable reads and writes these fields by
 * name.
 */
@Parcel
public class PointDetailModel {
    /**
     * Kept as text with no number check, so null or any string is stored as given.
     */
    private String positive;
    private String negative;
    private String month;

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    @Override
    public String toString() {
        return "PointDetailModel{" +
                "positive='" + positive + '\'' +
                ", negative='" + negative + '\'' +
                ", month='" + month + '\'' +
                '}';
    }
}
