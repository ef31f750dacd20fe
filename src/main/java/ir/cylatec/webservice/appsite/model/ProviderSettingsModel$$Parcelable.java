/*
 * Carries a ProviderSettingsModel across an Android Parcel using the Parceler library. write reads
 * the model's private fields by name through InjectionUtil and emits them in a fixed order: news,
 * the item list, isChangedMenu, welcome, then products. read consumes the same order, so both
 * sides must change together. An IdentityCollection is shared through nested writes and reads, so
 * an instance met again is written or resolved as a single int id instead of being copied.
 */
package ir.cylatec.webservice.appsite.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderSettingsModel$$Parcelable implements Parcelable, ParcelWrapper<ProviderSettingsModel> {

    private ProviderSettingsModel providerSettingsModel;

    public ProviderSettingsModel$$Parcelable(ProviderSettingsModel providerSettingsModel$$0) {
        providerSettingsModel = providerSettingsModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection is made for each top-level write, so ids are numbered afresh
        // for every parcel.
        write(providerSettingsModel, parcel, flags, new IdentityCollection());
    }

    public static void write(ProviderSettingsModel providerSettingsModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityCollection$$0) {
        // getKey returns -1 for an instance not yet written; otherwise only its existing id goes
        // out, which keeps shared or looping references from being written twice.
        int identity$$0 = identityCollection$$0.getKey(providerSettingsModel$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // The newly assigned id is written ahead of the fields, so read can take it first and
            // register the rebuilt instance under it.
            parcel$$0.writeInt(identityCollection$$0.put(providerSettingsModel$$1));
            parcel$$0.writeString(InjectionUtil.getField(String.class, ProviderSettingsModel.class, providerSettingsModel$$1, "news"));
            // A null list is written as count -1 so read can tell it from an empty list (count 0);
            // a two-item list writes 2 followed by each item's data.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<BottomNavigationItemModel>>(), ProviderSettingsModel.class, providerSettingsModel$$1, "bottomNavigationItemModelList") == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<BottomNavigationItemModel>>(), ProviderSettingsModel.class, providerSettingsModel$$1, "bottomNavigationItemModelList").size());
                for (BottomNavigationItemModel bottomNavigationItemModel$$2 : InjectionUtil.getField(new InjectionUtil.GenericType<List<BottomNavigationItemModel>>(), ProviderSettingsModel.class, providerSettingsModel$$1, "bottomNavigationItemModelList")) {
                    // Items use the same identity collection, so an item already written elsewhere
                    // in this parcel is emitted only as its id.
                    BottomNavigationItemModel$$Parcelable.write(bottomNavigationItemModel$$2, parcel$$0, flags, identityCollection$$0);
                }
            }
            // The boolean is stored as an int, 1 for true and 0 for false.
            parcel$$0.writeInt(InjectionUtil.getField(Boolean.TYPE, ProviderSettingsModel.class, providerSettingsModel$$1, "isChangedMenu") ? 1 : 0);
            parcel$$0.writeString(InjectionUtil.getField(String.class, ProviderSettingsModel.class, providerSettingsModel$$1, "welcome"));
            parcel$$0.writeString(InjectionUtil.getField(String.class, ProviderSettingsModel.class, providerSettingsModel$$1, "products"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProviderSettingsModel getParcel() {
        return providerSettingsModel;
    }

    @SuppressWarnings("unchecked")
    public static ProviderSettingsModel read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$1.readInt();
        // A known id means the instance was rebuilt earlier; a reserved id means it is still being
        // built, which is treated as an unresolvable loop.
        if (identityCollection$$1.containsKey(identity$$1)) {
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProviderSettingsModel) identityCollection$$1.get(identity$$1);
        }
        int key$$2 = identityCollection$$1.reserve();
        ProviderSettingsModel providerSettingsModel$$3 = new ProviderSettingsModel();
        // The instance is registered before any field is read, so nested reads that hit this id
        // find it rather than recursing.
        identityCollection$$1.put(key$$2, providerSettingsModel$$3);
        InjectionUtil.setField(ProviderSettingsModel.class, providerSettingsModel$$3, "news", parcel$$1.readString());
        ArrayList<BottomNavigationItemModel> list$$1 = null;
        int nullFieldCheck$$2 = parcel$$1.readInt();
        // Any negative count leaves the field null; a count of 0 gives an empty list.
        if (nullFieldCheck$$2 >= 0) {
            list$$1 = new ArrayList<BottomNavigationItemModel>(nullFieldCheck$$2);
            for (int i$$4 = 0; i$$4 < nullFieldCheck$$2; i$$4++) {
                list$$1.add(BottomNavigationItemModel$$Parcelable.read(parcel$$1, identityCollection$$1));
            }
        }
        InjectionUtil.setField(ProviderSettingsModel.class, providerSettingsModel$$3, "bottomNavigationItemModelList", list$$1);
        // Only the exact value 1 becomes true; every other int reads as false.
        InjectionUtil.setField(ProviderSettingsModel.class, providerSettingsModel$$3, "isChangedMenu", parcel$$1.readInt() == 1);
        InjectionUtil.setField(ProviderSettingsModel.class, providerSettingsModel$$3, "welcome", parcel$$1.readString());
        InjectionUtil.setField(ProviderSettingsModel.class, providerSettingsModel$$3, "products", parcel$$1.readString());
        // Stored again under the id taken from the parcel, so later references carrying that id
        // return this same object.
        identityCollection$$1.put(identity$$1, providerSettingsModel$$3);
        return providerSettingsModel$$3;
    }

    public static final Parcelable.Creator<ProviderSettingsModel$$Parcelable> CREATOR = new Parcelable.Creator<ProviderSettingsModel$$Parcelable>() {
        @Override
        public ProviderSettingsModel$$Parcelable createFromParcel(Parcel p$$2) {
            // Each unparcel starts with an empty IdentityCollection, matching the fresh one used
            // by writeToParcel.
            return new ProviderSettingsModel$$Parcelable(read(p$$2, new IdentityCollection()));
        }

        @Override
        public ProviderSettingsModel$$Parcelable[] newArray(int size$$0) {
            return new ProviderSettingsModel$$Parcelable[size$$0];
        }
    };
}
