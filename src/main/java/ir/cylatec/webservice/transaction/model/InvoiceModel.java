/*
 * Holds the parsed invoice reply as two independent lists, invoice rows and their service lines,
 * filled by TransactionController's parser only when the matching key was in the response. Neither
 * list is created here, so both start null; the setters store the caller's list reference and
 * toString prints both lists.
 */
package ir.cylatec.webservice.transaction.model;

import ir.cylatec.webservice.service.model.ServicePropertiesModel;

import java.util.List;

/**
 * this model will contain the invoice response from server.
 * it contains a list of InvoicePropertiesModels, and a list of ServicePropertiesModels.
 * */
public class InvoiceModel {

    /**
     * Nothing here links an invoice to its service lines; each service line carries its own
     * invoice id field, which is the only connection between the two lists.
     */
    private List<InvoicePropertiesModel> invoicePropertiesModels;
    private List<ServicePropertiesModel> servicePropertiesModels;

    public List<InvoicePropertiesModel> getInvoicePropertiesModels() {
        return invoicePropertiesModels;
    }

    public void setInvoicePropertiesModels(List<InvoicePropertiesModel> invoicePropertiesModels) {
        this.invoicePropertiesModels = invoicePropertiesModels;
    }

    public List<ServicePropertiesModel> getServicePropertiesModels() {
        return servicePropertiesModels;
    }

    public void setServicePropertiesModels(List<ServicePropertiesModel> servicePropertiesModels) {
        this.servicePropertiesModels = servicePropertiesModels;
    }

    @Override
    public String toString() {
        return "InvoiceModel{" +
                "invoicePropertiesModels=" + invoicePropertiesModels +
                ", servicePropertiesModels=" + servicePropertiesModels +
                '}';
    }
}
