/*
 * Packs a Thumbnail into an Android Parcel and rebuilds it, using Parceler's wrapper pattern.
 * CREATOR and writeToParcel hand off to the static read and write methods. Other wrappers such as
 * NewsModel$$Parcelable also call those methods directly with their own IdentityCollection, so a
 * shared Thumbnail is stored once. Each record is an identity int, followed by the thumbnail100
 * string only the first time that object appears.
 */
package ir.cylatec.webservice.generaltasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Thumbnail$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.generaltasks.model.Thumbnail>
{

    private ir.cylatec.webservice.generaltasks.model.Thumbnail thumbnail$$0;
    public final static Parcelable.Creator<Thumbnail$$Parcelable> CREATOR = new Parcelable.Creator<Thumbnail$$Parcelable>() {


        public Thumbnail$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Thumbnail$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Thumbnail$$Parcelable[] newArray(int size) {
            return new Thumbnail$$Parcelable[size] ;
        }

    }
    ;

    public Thumbnail$$Parcelable(ir.cylatec.webservice.generaltasks.model.Thumbnail thumbnail$$2) {
        this.thumbnail$$0 = thumbnail$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(thumbnail$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A Thumbnail already in the identity map is written as its identity alone. Otherwise put
     * assigns a new identity, which is written ahead of the field.
     */
    public static void write(ir.cylatec.webservice.generaltasks.model.Thumbnail thumbnail$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(thumbnail$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(thumbnail$$1));
            // thumbnail100 is private and is read by reflection using its name, so this string
            // must match the field name in Thumbnail.
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, ir.cylatec.webservice.generaltasks.model.Thumbnail.class, thumbnail$$1, "thumbnail100")));
        }
    }

    public int describeContents() {
        return  0;
    }

    public ir.cylatec.webservice.generaltasks.model.Thumbnail getParcel() {
        return thumbnail$$0;
    }

    public static ir.cylatec.webservice.generaltasks.model.Thumbnail read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.generaltasks.model.Thumbnail) identityMap$$1 .get(identity$$1));
        } else {
            // The empty object is reserved and registered before its field is read, as in the
            // other wrappers. In those wrappers, meeting a reserved identity again during reading
            // is reported as an instance loop.
            int reservation$$0 = identityMap$$1 .reserve();
            ir.cylatec.webservice.generaltasks.model.Thumbnail thumbnail$$3 = new ir.cylatec.webservice.generaltasks.model.Thumbnail();
            identityMap$$1 .put(reservation$$0, thumbnail$$3);
            InjectionUtil.setField(ir.cylatec.webservice.generaltasks.model.Thumbnail.class, thumbnail$$3, "thumbnail100", parcel$$3 .readString());
            // Later records carrying this identity resolve to the same object.
            identityMap$$1 .put(identity$$1, thumbnail$$3);
            return thumbnail$$3;
        }
    }

}
