
package ir.cylatec.webservice.club.model;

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
public class LanguagePropertiesModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.club.model.LanguagePropertiesModel>
{

    private ir.cylatec.webservice.club.model.LanguagePropertiesModel languagePropertiesModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LanguagePropertiesModel$$Parcelable>CREATOR = new Creator<LanguagePropertiesModel$$Parcelable>() {


        @Override
        public LanguagePropertiesModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LanguagePropertiesModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LanguagePropertiesModel$$Parcelable[] newArray(int size) {
            return new LanguagePropertiesModel$$Parcelable[size] ;
        }

    }
    ;

    public LanguagePropertiesModel$$Parcelable(ir.cylatec.webservice.club.model.LanguagePropertiesModel languagePropertiesModel$$2) {
        languagePropertiesModel$$0 = languagePropertiesModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(languagePropertiesModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.club.model.LanguagePropertiesModel languagePropertiesModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(languagePropertiesModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(languagePropertiesModel$$1));
            parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$1, "isDefault")? 1 : 0));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$1, "lang"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$1, "title"));
            parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$1, "isRTL")? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.club.model.LanguagePropertiesModel getParcel() {
        return languagePropertiesModel$$0;
    }

    public static ir.cylatec.webservice.club.model.LanguagePropertiesModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.club.model.LanguagePropertiesModel languagePropertiesModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            languagePropertiesModel$$4 = new ir.cylatec.webservice.club.model.LanguagePropertiesModel();
            identityMap$$1 .put(reservation$$0, languagePropertiesModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$4, "isDefault", (parcel$$3 .readInt() == 1));
            InjectionUtil.setField(ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$4, "lang", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$4, "title", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, languagePropertiesModel$$4, "isRTL", (parcel$$3 .readInt() == 1));
            ir.cylatec.webservice.club.model.LanguagePropertiesModel languagePropertiesModel$$3 = languagePropertiesModel$$4;
            identityMap$$1 .put(identity$$1, languagePropertiesModel$$3);
            return languagePropertiesModel$$3;
        }
    }

}
