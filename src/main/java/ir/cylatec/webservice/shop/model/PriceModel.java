/*
 * Carries a price, a total price and a currency as strings. There are no getters, and nothing here
 * computes totalPrice from price.
 */
package ir.cylatec.webservice.shop.model;

public class PriceModel {
    private String price;
    private String totalPrice;
    private String currency;

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
