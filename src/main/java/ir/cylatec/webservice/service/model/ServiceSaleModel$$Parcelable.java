package ir.cylatec.webservice.service.model;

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
public class ServiceSaleModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.ServiceSaleModel>
{

    private ir.cylatec.webservice.service.model.ServiceSaleModel serviceSaleModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ServiceSaleModel$$Parcelable>CREATOR = new Creator<ServiceSaleModel$$Parcelable>() {


        @Override
        public ServiceSaleModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new ServiceSaleModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ServiceSaleModel$$Parcelable[] newArray(int size) {
            return new ServiceSaleModel$$Parcelable[size] ;
        }

    }
    ;

    public ServiceSaleModel$$Parcelable(ir.cylatec.webservice.service.model.ServiceSaleModel serviceSaleModel$$2) {
        serviceSaleModel$$0 = serviceSaleModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(serviceSaleModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.ServiceSaleModel serviceSaleModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(serviceSaleModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(serviceSaleModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$1, "tSale"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$1, "min"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$1, "max"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$1, "step"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$1, "time"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.service.model.ServiceSaleModel getParcel() {
        return serviceSaleModel$$0;
    }

    public static ir.cylatec.webservice.service.model.ServiceSaleModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.service.model.ServiceSaleModel serviceSaleModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            serviceSaleModel$$4 = new ir.cylatec.webservice.service.model.ServiceSaleModel();
            identityMap$$1 .put(reservation$$0, serviceSaleModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$4, "tSale", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$4, "min", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$4, "max", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$4, "step", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceSaleModel.class, serviceSaleModel$$4, "time", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.ServiceSaleModel serviceSaleModel$$3 = serviceSaleModel$$4;
            identityMap$$1 .put(identity$$1, serviceSaleModel$$3);
            return serviceSaleModel$$3;
        }
    }

}
