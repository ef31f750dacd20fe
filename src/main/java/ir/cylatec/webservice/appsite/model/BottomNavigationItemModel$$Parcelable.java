
package ir.cylatec.webservice.appsite.model;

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
public class BottomNavigationItemModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.BottomNavigationItemModel>
{

    private ir.cylatec.webservice.appsite.model.BottomNavigationItemModel bottomNavigationItemModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<BottomNavigationItemModel$$Parcelable>CREATOR = new Creator<BottomNavigationItemModel$$Parcelable>() {


        @Override
        public BottomNavigationItemModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new BottomNavigationItemModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BottomNavigationItemModel$$Parcelable[] newArray(int size) {
            return new BottomNavigationItemModel$$Parcelable[size] ;
        }

    }
    ;

    public BottomNavigationItemModel$$Parcelable(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel bottomNavigationItemModel$$2) {
        bottomNavigationItemModel$$0 = bottomNavigationItemModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(bottomNavigationItemModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel bottomNavigationItemModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(bottomNavigationItemModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(bottomNavigationItemModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$1, "item"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$1, "count"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$1, "icon"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$1, "type"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$1, "title"));
            parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$1, "login")? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.appsite.model.BottomNavigationItemModel getParcel() {
        return bottomNavigationItemModel$$0;
    }

    public static ir.cylatec.webservice.appsite.model.BottomNavigationItemModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.appsite.model.BottomNavigationItemModel bottomNavigationItemModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            bottomNavigationItemModel$$4 = new ir.cylatec.webservice.appsite.model.BottomNavigationItemModel();
            identityMap$$1 .put(reservation$$0, bottomNavigationItemModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$4, "item", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$4, "count", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$4, "icon", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$4, "type", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$4, "title", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.BottomNavigationItemModel.class, bottomNavigationItemModel$$4, "login", (parcel$$3 .readInt() == 1));
            ir.cylatec.webservice.appsite.model.BottomNavigationItemModel bottomNavigationItemModel$$3 = bottomNavigationItemModel$$4;
            identityMap$$1 .put(identity$$1, bottomNavigationItemModel$$3);
            return bottomNavigationItemModel$$3;
        }
    }

}
