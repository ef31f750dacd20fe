
package ir.cylatec.webservice.customersclub.model;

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
public class PointDetailModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.customersclub.model.PointDetailModel>
{

    private ir.cylatec.webservice.customersclub.model.PointDetailModel pointDetailModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<PointDetailModel$$Parcelable>CREATOR = new Creator<PointDetailModel$$Parcelable>() {


        @Override
        public PointDetailModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new PointDetailModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PointDetailModel$$Parcelable[] newArray(int size) {
            return new PointDetailModel$$Parcelable[size] ;
        }

    }
    ;

    public PointDetailModel$$Parcelable(ir.cylatec.webservice.customersclub.model.PointDetailModel pointDetailModel$$2) {
        pointDetailModel$$0 = pointDetailModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(pointDetailModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.customersclub.model.PointDetailModel pointDetailModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(pointDetailModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(pointDetailModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PointDetailModel.class, pointDetailModel$$1, "negative"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PointDetailModel.class, pointDetailModel$$1, "month"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PointDetailModel.class, pointDetailModel$$1, "positive"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.customersclub.model.PointDetailModel getParcel() {
        return pointDetailModel$$0;
    }

    public static ir.cylatec.webservice.customersclub.model.PointDetailModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.customersclub.model.PointDetailModel pointDetailModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            pointDetailModel$$4 = new ir.cylatec.webservice.customersclub.model.PointDetailModel();
            identityMap$$1 .put(reservation$$0, pointDetailModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PointDetailModel.class, pointDetailModel$$4, "negative", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PointDetailModel.class, pointDetailModel$$4, "month", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PointDetailModel.class, pointDetailModel$$4, "positive", parcel$$3 .readString());
            ir.cylatec.webservice.customersclub.model.PointDetailModel pointDetailModel$$3 = pointDetailModel$$4;
            identityMap$$1 .put(identity$$1, pointDetailModel$$3);
            return pointDetailModel$$3;
        }
    }

}
