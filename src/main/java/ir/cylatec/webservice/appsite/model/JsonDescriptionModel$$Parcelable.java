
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
public class JsonDescriptionModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.JsonDescriptionModel>
{

    private ir.cylatec.webservice.appsite.model.JsonDescriptionModel jsonDescriptionModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<JsonDescriptionModel$$Parcelable>CREATOR = new Creator<JsonDescriptionModel$$Parcelable>() {


        @Override
        public JsonDescriptionModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new JsonDescriptionModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public JsonDescriptionModel$$Parcelable[] newArray(int size) {
            return new JsonDescriptionModel$$Parcelable[size] ;
        }

    }
    ;

    public JsonDescriptionModel$$Parcelable(ir.cylatec.webservice.appsite.model.JsonDescriptionModel jsonDescriptionModel$$2) {
        jsonDescriptionModel$$0 = jsonDescriptionModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(jsonDescriptionModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.JsonDescriptionModel jsonDescriptionModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(jsonDescriptionModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(jsonDescriptionModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.JsonDescriptionModel.class, jsonDescriptionModel$$1, "description"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.JsonDescriptionModel.class, jsonDescriptionModel$$1, "versionName"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.appsite.model.JsonDescriptionModel getParcel() {
        return jsonDescriptionModel$$0;
    }

    public static ir.cylatec.webservice.appsite.model.JsonDescriptionModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.appsite.model.JsonDescriptionModel jsonDescriptionModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            jsonDescriptionModel$$4 = new ir.cylatec.webservice.appsite.model.JsonDescriptionModel();
            identityMap$$1 .put(reservation$$0, jsonDescriptionModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.JsonDescriptionModel.class, jsonDescriptionModel$$4, "description", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.JsonDescriptionModel.class, jsonDescriptionModel$$4, "versionName", parcel$$3 .readString());
            ir.cylatec.webservice.appsite.model.JsonDescriptionModel jsonDescriptionModel$$3 = jsonDescriptionModel$$4;
            identityMap$$1 .put(identity$$1, jsonDescriptionModel$$3);
            return jsonDescriptionModel$$3;
        }
    }

}
