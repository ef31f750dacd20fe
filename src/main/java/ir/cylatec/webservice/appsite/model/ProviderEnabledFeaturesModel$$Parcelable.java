/*
 * Passes a ProviderEnabledFeaturesModel through a Parcel as an identity key followed by two ints,
 * one for the club flag and one for the shop flag. Both flags are private and are reached by name
 * through InjectionUtil, so the name strings here must match the fields. The static write and read
 * take an IdentityCollection, so an instance reached twice in one parcel is stored once and read
 * back as the same object.
 */
package ir.cylatec.webservice.appsite.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderEnabledFeaturesModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel>
{

    /**
     * Returns the model given to the constructor, or the one rebuilt by createFromParcel.
     */
    public ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel getParcel() {
        return providerEnabledFeaturesModel$$0;
    }

    /**
     * Android uses this static CREATOR to rebuild the wrapper, and each call begins with an empty
     * IdentityCollection.
     */
    public static final Parcelable.Creator<ProviderEnabledFeaturesModel$$Parcelable> CREATOR = new Parcelable.Creator<ProviderEnabledFeaturesModel$$Parcelable>() {


        public ProviderEnabledFeaturesModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ProviderEnabledFeaturesModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ProviderEnabledFeaturesModel$$Parcelable[] newArray(int size) {
            return new ProviderEnabledFeaturesModel$$Parcelable[size] ;
        }

    }
    ;
    private ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel providerEnabledFeaturesModel$$0;

    public ProviderEnabledFeaturesModel$$Parcelable(ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel providerEnabledFeaturesModel$$2) {
        providerEnabledFeaturesModel$$0 = providerEnabledFeaturesModel$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(providerEnabledFeaturesModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel providerEnabledFeaturesModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A key other than -1 means this instance is already in the parcel, so only the key is
        // written.
        int identity$$1 = identityMap$$0.getKey(providerEnabledFeaturesModel$$1);
        if (identity$$1 != (-1))
        {
            parcel$$1 .writeInt(identity$$1);
        }
        else
        {
            parcel$$1 .writeInt(identityMap$$0.put(providerEnabledFeaturesModel$$1));
            // The club flag is written first and the shop flag second, each as 1 for true and 0
            // for false.
            parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel.class, providerEnabledFeaturesModel$$1, "isEnabledClub")).booleanValue())?1:0);
            parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel.class, providerEnabledFeaturesModel$$1, "isEnabledShop")).booleanValue())?1:0);
        }
    }

    public static ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // A known key returns the earlier instance, unless its slot is still reserved, which means
        // that instance is unfinished and the read throws.
        if (identityMap$$1.containsKey(identity$$2))
        {
            if (identityMap$$1.isReserved(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel) identityMap$$1.get(identity$$2));
        }
        // A slot is reserved and the empty instance is registered before its fields are filled.
        int key$$0 = identityMap$$1.reserve();
        ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel providerEnabledFeaturesModel$$3 = new ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel();
        identityMap$$1.put(key$$0, providerEnabledFeaturesModel$$3);
        // These reads follow the write order, so the first int is club and the second is shop;
        // only the value 1 gives true.
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel.class, providerEnabledFeaturesModel$$3, "isEnabledClub", ((parcel$$2 .readInt()) == 1));
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel.class, providerEnabledFeaturesModel$$3, "isEnabledShop", ((parcel$$2 .readInt()) == 1));
        // The instance is stored under the key read from the parcel, so later references with that
        // key return it.
        identityMap$$1.put(identity$$2, providerEnabledFeaturesModel$$3);
        return providerEnabledFeaturesModel$$3;
    }

}
