/*
 * One cart line: a product id, quantity, price, id and total as strings, its attribute pairs, and
 * a nested ShopProductModel.
 */
package ir.cylatec.webservice.shop.model;

import java.util.List;

public class ShopContentModel {
    private String productId;
    private String quantity;
    private String price;
    private String id;
    private List<ShopAttributeModel> shopAttributeModelList;
    private ShopProductModel shopProductModel;
    /**
     * total is stored as given and is not computed from quantity and price. With quantity "2" and
     * price "100", total stays null until setTotal is called.
     */
    private String total;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShopAttributeModelList(List<ShopAttributeModel> shopAttributeModelList) {
        this.shopAttributeModelList = shopAttributeModelList;
    }

    public void setShopProductModel(ShopProductModel shopProductModel) {
        this.shopProductModel = shopProductModel;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
