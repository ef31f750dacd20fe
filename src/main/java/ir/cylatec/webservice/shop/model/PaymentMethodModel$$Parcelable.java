package ir.cylatec.webservice.shop.model;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class PaymentMethodModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.shop.model.PaymentMethodModel>
{

    private ir.cylatec.webservice.shop.model.PaymentMethodModel paymentMethodModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<PaymentMethodModel$$Parcelable>CREATOR = new Creator<PaymentMethodModel$$Parcelable>() {


        @Override
        public PaymentMethodModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new PaymentMethodModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PaymentMethodModel$$Parcelable[] newArray(int size) {
            return new PaymentMethodModel$$Parcelable[size] ;
        }

    }
    ;

    public PaymentMethodModel$$Parcelable(ir.cylatec.webservice.shop.model.PaymentMethodModel paymentMethodModel$$2) {
        paymentMethodModel$$0 = paymentMethodModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(paymentMethodModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.shop.model.PaymentMethodModel paymentMethodModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(paymentMethodModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(paymentMethodModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.shop.model.PaymentMethodModel.class, paymentMethodModel$$1, "icon"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.shop.model.PaymentMethodModel.class, paymentMethodModel$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.shop.model.PaymentMethodModel.class, paymentMethodModel$$1, "title"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.shop.model.PaymentMethodModel getParcel() {
        return paymentMethodModel$$0;
    }

    public static ir.cylatec.webservice.shop.model.PaymentMethodModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.shop.model.PaymentMethodModel paymentMethodModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            paymentMethodModel$$4 = new ir.cylatec.webservice.shop.model.PaymentMethodModel();
            identityMap$$1 .put(reservation$$0, paymentMethodModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.shop.model.PaymentMethodModel.class, paymentMethodModel$$4, "icon", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.shop.model.PaymentMethodModel.class, paymentMethodModel$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.shop.model.PaymentMethodModel.class, paymentMethodModel$$4, "title", parcel$$3 .readString());
            ir.cylatec.webservice.shop.model.PaymentMethodModel paymentMethodModel$$3 = paymentMethodModel$$4;
            identityMap$$1 .put(identity$$1, paymentMethodModel$$3);
            return paymentMethodModel$$3;
        }
    }

}
