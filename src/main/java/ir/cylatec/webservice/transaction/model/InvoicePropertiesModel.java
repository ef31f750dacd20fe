/*
 * Holds the properties of one invoice as plain strings, each set through its own setter. The class
 * declares no getters, so nothing in it reads the fields back, and values such as price and
 * creation time are kept as given, unparsed.
 */
package ir.cylatec.webservice.transaction.model;

public class InvoicePropertiesModel {
    private String id;
    private String description;
    private String invoiceNo;
    private String adminId;
    private String userId;
    private String createdAt;
    private String price;

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
