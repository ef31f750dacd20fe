/*
 * Plain bean holding a wallet's charge settings as strings plus a list of PaymentMethodModel,
 * marked @Parcel so the generated wrapper can carry it in an Android Parcel.
 */
package ir.cylatec.webservice.shop.model;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class WalletChargeSettingModel {

    /**
     * Starts as an empty list, but the setter or an unparcelled null can leave it null; the
     * wrapper reads and writes this field by the name paymentModels, so renaming it breaks
     * parcelling.
     */
    private ArrayList<PaymentMethodModel> paymentModels = new ArrayList<>();
    /**
     * The wrapper also reads and writes each of these by its exact name, putting wallet before the
     * list and the other four after it.
     */
    private String munit, minGive, minCharge, canGive  , wallet;

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public ArrayList<PaymentMethodModel> getPaymentModels() {
        return paymentModels;
    }

    public void setPaymentModels(ArrayList<PaymentMethodModel> paymentModels) {
        this.paymentModels = paymentModels;
    }

    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }

    public String getMinCharge() {
        return minCharge;
    }

    public void setMinCharge(String minCharge) {
        this.minCharge = minCharge;
    }

    public String getMinGive() {
        return minGive;
    }

    public void setMinGive(String minGive) {
        this.minGive = minGive;
    }

    public String getCanGive() {
        return canGive;
    }

    public void setCanGive(String canGive) {
        this.canGive = canGive;
    }

    @Override
    public String toString() {
        return "WalletChargeSettingModel{" +
                "paymentModels=" + paymentModels +
                ", munit='" + munit + '\'' +
                ", minCharge='" + minCharge + '\'' +
                ", minGive='" + minGive + '\'' +
                ", canGive='" + canGive + '\'' +
                ", wallet='" + wallet + '\'' +
                '}';
    }
}
