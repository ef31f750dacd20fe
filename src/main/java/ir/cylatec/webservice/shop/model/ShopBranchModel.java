/*
 * A branch as an id and title pair of strings, with setters only.
 */
package ir.cylatec.webservice.shop.model;

public class ShopBranchModel {
    private String id;
    private String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
