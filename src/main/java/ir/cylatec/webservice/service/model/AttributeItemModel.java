package ir.cylatec.webservice.service.model;

import org.parceler.Parcel;

/**
 * Parceled by field name, so renaming key or text breaks the wrapper.
 */
@Parcel
public class AttributeItemModel {
    private String key;
    private String text;

    public void setKey(String key) {
        this.key = key;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "AttributeItemModel{" +
                "key='" + key + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
