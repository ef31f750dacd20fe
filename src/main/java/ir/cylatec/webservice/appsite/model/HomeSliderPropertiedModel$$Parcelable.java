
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
public class HomeSliderPropertiedModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel>
{

    private ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel homeSliderPropertiedModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<HomeSliderPropertiedModel$$Parcelable>CREATOR = new Creator<HomeSliderPropertiedModel$$Parcelable>() {


        @Override
        public HomeSliderPropertiedModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new HomeSliderPropertiedModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public HomeSliderPropertiedModel$$Parcelable[] newArray(int size) {
            return new HomeSliderPropertiedModel$$Parcelable[size] ;
        }

    }
    ;

    public HomeSliderPropertiedModel$$Parcelable(ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel homeSliderPropertiedModel$$2) {
        homeSliderPropertiedModel$$0 = homeSliderPropertiedModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(homeSliderPropertiedModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel homeSliderPropertiedModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(homeSliderPropertiedModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(homeSliderPropertiedModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$1, "file"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$1, "keyId"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$1, "description"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$1, "title"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel getParcel() {
        return homeSliderPropertiedModel$$0;
    }

    public static ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel homeSliderPropertiedModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            homeSliderPropertiedModel$$4 = new ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel();
            identityMap$$1 .put(reservation$$0, homeSliderPropertiedModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$4, "file", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$4, "keyId", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$4, "description", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel.class, homeSliderPropertiedModel$$4, "title", parcel$$3 .readString());
            ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel homeSliderPropertiedModel$$3 = homeSliderPropertiedModel$$4;
            identityMap$$1 .put(identity$$1, homeSliderPropertiedModel$$3);
            return homeSliderPropertiedModel$$3;
        }
    }

}
