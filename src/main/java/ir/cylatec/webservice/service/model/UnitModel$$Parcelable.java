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
public class UnitModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.UnitModel>
{

    private ir.cylatec.webservice.service.model.UnitModel unitModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<UnitModel$$Parcelable>CREATOR = new Creator<UnitModel$$Parcelable>() {


        @Override
        public UnitModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new UnitModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public UnitModel$$Parcelable[] newArray(int size) {
            return new UnitModel$$Parcelable[size] ;
        }

    }
    ;

    public UnitModel$$Parcelable(ir.cylatec.webservice.service.model.UnitModel unitModel$$2) {
        unitModel$$0 = unitModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(unitModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.UnitModel unitModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(unitModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(unitModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.UnitModel.class, unitModel$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.UnitModel.class, unitModel$$1, "title"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.service.model.UnitModel getParcel() {
        return unitModel$$0;
    }

    public static ir.cylatec.webservice.service.model.UnitModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.service.model.UnitModel unitModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            unitModel$$4 = new ir.cylatec.webservice.service.model.UnitModel();
            identityMap$$1 .put(reservation$$0, unitModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.UnitModel.class, unitModel$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.UnitModel.class, unitModel$$4, "title", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.UnitModel unitModel$$3 = unitModel$$4;
            identityMap$$1 .put(identity$$1, unitModel$$3);
            return unitModel$$3;
        }
    }

}
