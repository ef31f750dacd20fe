package ir.cylatec.webservice.user.model;

/**
 * One saved address of the user.
 */
public class UserAddressModel {
    private String id;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
