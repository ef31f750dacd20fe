/*
 * Holds one month's label and price, both as unparsed strings. toString prints them quoted, e.g.
 * BuyChartModel{month='null', price='null'} when they are unset.
 */
package ir.cylatec.webservice.customersclub.model;

/**
 * One month of get-chart-buy (detail[]).
 */
public class BuyChartModel {
    private String month;
    private String price;

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "BuyChartModel{" +
                "month='" + month + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
