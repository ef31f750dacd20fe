/*
 * Groups a cart's line items with the cart's total, totalText, count and path, each set
 * separately.
 */
package ir.cylatec.webservice.shop.model;

import java.util.List;

public class ShopCartModel {
    /**
     * Stores the caller's list reference. total and count are never recomputed from the list, so
     * they stay exactly as the caller set them.
     */
    private List<ShopContentModel> shopContentModelList;
    private String total;
    private String totalText;
    private String count;
    private String path;

    public void setShopContentModelList(List<ShopContentModel> shopContentModelList) {
        this.shopContentModelList = shopContentModelList;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
