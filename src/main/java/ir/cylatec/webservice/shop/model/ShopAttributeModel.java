/*
 * One title and value pair, both strings, set through setters and with no getters.
 */
package ir.cylatec.webservice.shop.model;

public class ShopAttributeModel {
    private String title;
    private String value;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
