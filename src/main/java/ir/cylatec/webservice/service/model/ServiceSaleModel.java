/*
 * Holds a service's sale limits min, max, step, time and tSale as strings that can only be set.
 * Its Parceler wrapper copies all five fields by name in the order tSale, min, max, step, time;
 * toString is the other way to read them.
 */
package ir.cylatec.webservice.service.model;

import org.parceler.Parcel;

/**
 * tSale holds the json "tsale" value.
 */
@Parcel
public class ServiceSaleModel {
    private String min;
    private String max;
    private String step;
    private String time;
    private String tSale;

    public void setMin(String min) {
        this.min = min;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void settSale(String tSale) {
        this.tSale = tSale;
    }

    @Override
    public String toString() {
        return "ServiceSaleModel{" +
                "min='" + min + '\'' +
                ", max='" + max + '\'' +
                ", step='" + step + '\'' +
                ", time='" + time + '\'' +
                ", tSale='" + tSale + '\'' +
                '}';
    }
}
