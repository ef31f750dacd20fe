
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
public class PointModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.customersclub.model.PointModel>
{

    private ir.cylatec.webservice.customersclub.model.PointModel pointModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<PointModel$$Parcelable>CREATOR = new Creator<PointModel$$Parcelable>() {


        @Override
        public PointModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new PointModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PointModel$$Parcelable[] newArray(int size) {
            return new PointModel$$Parcelable[size] ;
        }

    }
    ;

    public PointModel$$Parcelable(ir.cylatec.webservice.customersclub.model.PointModel pointModel$$2) {
        pointModel$$0 = pointModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(pointModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.customersclub.model.PointModel pointModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(pointModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(pointModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PointModel.class, pointModel$$1, "date"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PointModel.class, pointModel$$1, "title"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PointModel.class, pointModel$$1, "point"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.customersclub.model.PointModel getParcel() {
        return pointModel$$0;
    }

    public static ir.cylatec.webservice.customersclub.model.PointModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.customersclub.model.PointModel pointModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            pointModel$$4 = new ir.cylatec.webservice.customersclub.model.PointModel();
            identityMap$$1 .put(reservation$$0, pointModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PointModel.class, pointModel$$4, "date", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PointModel.class, pointModel$$4, "title", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PointModel.class, pointModel$$4, "point", parcel$$3 .readString());
            ir.cylatec.webservice.customersclub.model.PointModel pointModel$$3 = pointModel$$4;
            identityMap$$1 .put(identity$$1, pointModel$$3);
            return pointModel$$3;
        }
    }

}
