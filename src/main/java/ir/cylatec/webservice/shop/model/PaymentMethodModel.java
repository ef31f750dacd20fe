package ir.cylatec.webservice.shop.model;

import org.parceler.Parcel;

/**
 * Parceled by field name, so renaming id, title or icon breaks the wrapper.
 */
@Parcel
public class PaymentMethodModel {
    private String id;
    private String title;
    private String icon;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
