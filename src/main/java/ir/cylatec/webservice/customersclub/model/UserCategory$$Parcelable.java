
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
public class UserCategory$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.customersclub.model.UserCategory>
{

    private ir.cylatec.webservice.customersclub.model.UserCategory userCategory$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<UserCategory$$Parcelable>CREATOR = new Creator<UserCategory$$Parcelable>() {


        @Override
        public UserCategory$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new UserCategory$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public UserCategory$$Parcelable[] newArray(int size) {
            return new UserCategory$$Parcelable[size] ;
        }

    }
    ;

    public UserCategory$$Parcelable(ir.cylatec.webservice.customersclub.model.UserCategory userCategory$$2) {
        userCategory$$0 = userCategory$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(userCategory$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.customersclub.model.UserCategory userCategory$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(userCategory$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(userCategory$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.UserCategory.class, userCategory$$1, "pic"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.UserCategory.class, userCategory$$1, "category"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.UserCategory.class, userCategory$$1, "ifnoBoard"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.customersclub.model.UserCategory getParcel() {
        return userCategory$$0;
    }

    public static ir.cylatec.webservice.customersclub.model.UserCategory read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.customersclub.model.UserCategory userCategory$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            userCategory$$4 = new ir.cylatec.webservice.customersclub.model.UserCategory();
            identityMap$$1 .put(reservation$$0, userCategory$$4);
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.UserCategory.class, userCategory$$4, "pic", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.UserCategory.class, userCategory$$4, "category", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.UserCategory.class, userCategory$$4, "ifnoBoard", parcel$$3 .readString());
            ir.cylatec.webservice.customersclub.model.UserCategory userCategory$$3 = userCategory$$4;
            identityMap$$1 .put(identity$$1, userCategory$$3);
            return userCategory$$3;
        }
    }

}
