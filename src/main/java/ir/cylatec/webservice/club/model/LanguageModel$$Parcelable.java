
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
public class LanguageModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.club.model.LanguageModel>
{

    private ir.cylatec.webservice.club.model.LanguageModel languageModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<LanguageModel$$Parcelable>CREATOR = new Creator<LanguageModel$$Parcelable>() {


        @Override
        public LanguageModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new LanguageModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public LanguageModel$$Parcelable[] newArray(int size) {
            return new LanguageModel$$Parcelable[size] ;
        }

    }
    ;

    public LanguageModel$$Parcelable(ir.cylatec.webservice.club.model.LanguageModel languageModel$$2) {
        languageModel$$0 = languageModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(languageModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.club.model.LanguageModel languageModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(languageModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(languageModel$$1));
            ir.cylatec.webservice.club.model.LanguagePropertiesModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.club.model.LanguagePropertiesModel.class, ir.cylatec.webservice.club.model.LanguageModel.class, languageModel$$1, "propertiesModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(String.class, ir.cylatec.webservice.club.model.LanguageModel.class, languageModel$$1, "iconPath"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.club.model.LanguageModel getParcel() {
        return languageModel$$0;
    }

    public static ir.cylatec.webservice.club.model.LanguageModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.club.model.LanguageModel languageModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            languageModel$$4 = new ir.cylatec.webservice.club.model.LanguageModel();
            identityMap$$1 .put(reservation$$0, languageModel$$4);
            ir.cylatec.webservice.club.model.LanguagePropertiesModel languagePropertiesModel$$0 = ir.cylatec.webservice.club.model.LanguagePropertiesModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.club.model.LanguageModel.class, languageModel$$4, "propertiesModel", languagePropertiesModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.club.model.LanguageModel.class, languageModel$$4, "iconPath", parcel$$3 .readString());
            ir.cylatec.webservice.club.model.LanguageModel languageModel$$3 = languageModel$$4;
            identityMap$$1 .put(identity$$1, languageModel$$3);
            return languageModel$$3;
        }
    }

}
