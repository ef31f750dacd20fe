/*
 * Moves a HomeSliderModel through a Parcel. The static write stores an identity key, the path
 * string, and then the property list as a count plus entries, and the static read rebuilds them in
 * the same order. Because path is private, it goes through InjectionUtil by name, while the
 * package-level list field is read and assigned directly. writeToParcel and the CREATOR each start
 * a fresh IdentityCollection, and the property entries share it through
 * HomeSliderPropertiedModel$$Parcelable.
 */
package ir.cylatec.webservice.appsite.model;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomeSliderModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.HomeSliderModel>
{

    public ir.cylatec.webservice.appsite.model.HomeSliderModel getParcel() {
        return homeSliderModel$$0;
    }

    /**
     * Android uses this static CREATOR to rebuild the wrapper, with a new IdentityCollection for
     * each parcel.
     */
    public static final Parcelable.Creator<HomeSliderModel$$Parcelable> CREATOR = new Parcelable.Creator<HomeSliderModel$$Parcelable>() {


        public HomeSliderModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new HomeSliderModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public HomeSliderModel$$Parcelable[] newArray(int size) {
            return new HomeSliderModel$$Parcelable[size] ;
        }

    }
    ;
    private ir.cylatec.webservice.appsite.model.HomeSliderModel homeSliderModel$$0;

    public HomeSliderModel$$Parcelable(ir.cylatec.webservice.appsite.model.HomeSliderModel homeSliderModel$$2) {
        homeSliderModel$$0 = homeSliderModel$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(homeSliderModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.HomeSliderModel homeSliderModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A key other than -1 means this slider was already written in this pass, so only the key
        // is written and its fields are not repeated.
        int identity$$1 = identityMap$$0.getKey(homeSliderModel$$1);
        if (identity$$1 != (-1))
        {
            parcel$$1 .writeInt(identity$$1);
        }
        else
        {
            parcel$$1 .writeInt(identityMap$$0.put(homeSliderModel$$1));
            {
                parcel$$1 .writeString(((java.lang.String) InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.HomeSliderModel.class, homeSliderModel$$1, "path")));
            }
            // The list is read straight from the field. Null writes -1 and an empty list writes 0,
            // so read can restore null and empty as different values.
            if (homeSliderModel$$1.homeSliderPropertiedModelList == null)
            {
                parcel$$1 .writeInt((-1));
            }
            else
            {
                parcel$$1 .writeInt(homeSliderModel$$1.homeSliderPropertiedModelList.size());
                for (ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel homeSliderPropertiedModel$$0 : (homeSliderModel$$1.homeSliderPropertiedModelList)) {
                    HomeSliderPropertiedModel$$Parcelable.write(homeSliderPropertiedModel$$0, parcel$$1 , flags$$0, identityMap$$0);
                }
            }
        }
    }

    public static ir.cylatec.webservice.appsite.model.HomeSliderModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // A known key returns the instance built earlier, unless its slot is still reserved, which
        // means that instance is unfinished and the read throws.
        if (identityMap$$1.containsKey(identity$$2))
        {
            if (identityMap$$1.isReserved(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.appsite.model.HomeSliderModel) identityMap$$1.get(identity$$2));
        }
        // The new slider is registered under a reserved key before its entries are read, so the
        // nested reads that share this collection find it.
        int key$$0 = identityMap$$1.reserve();
        ir.cylatec.webservice.appsite.model.HomeSliderModel homeSliderModel$$3 = new ir.cylatec.webservice.appsite.model.HomeSliderModel();
        identityMap$$1.put(key$$0, homeSliderModel$$3);
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.HomeSliderModel.class, homeSliderModel$$3, "path", parcel$$2 .readString());
        int size$$0$$inlined_variable$$0 = parcel$$2 .readInt();
        // A count of -1 gives a null list and a loop that never runs, while 0 gives an empty
        // ArrayList.
        java.util.ArrayList<ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel> arrayList$$0$$inlined_variable$$1 = size$$0$$inlined_variable$$0 < 0?null:new ArrayList<ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel>(size$$0$$inlined_variable$$0);
        for (int i$$0$$inlined_variable$$2 = 0; i$$0$$inlined_variable$$2 < size$$0$$inlined_variable$$0; i$$0$$inlined_variable$$2++)
        {
            arrayList$$0$$inlined_variable$$1.add(HomeSliderPropertiedModel$$Parcelable.read(parcel$$2, identityMap$$1));
        }
        // The field is assigned directly, which works only while it stays non-private and this
        // class stays in the same package.
        homeSliderModel$$3.homeSliderPropertiedModelList = arrayList$$0$$inlined_variable$$1;
        // The slider is stored under the key read from the parcel, so later back-references
        // resolve to this object.
        identityMap$$1.put(identity$$2, homeSliderModel$$3);
        return homeSliderModel$$3;
    }

}
