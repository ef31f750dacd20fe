/*
 * Wraps a ChangeLogModel so Android can send it through a Parcel, reaching its private fields by
 * name through InjectionUtil. writeToParcel and the CREATOR each start a fresh IdentityCollection
 * and then call the static write and read. Other wrappers, such as the dashboard one, call write
 * and read directly and pass their own collection, so an instance reached twice is stored once.
 * Each record is an identity int, then the description-model list as a count plus entries, then
 * the description string, and read must consume them in exactly that order.
 */
package ir.cylatec.webservice.appsite.model;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChangeLogModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.ChangeLogModel>
{

    /**
     * Returns the model given to the constructor, or the one rebuilt by createFromParcel.
     */
    public ir.cylatec.webservice.appsite.model.ChangeLogModel getParcel() {
        return changeLogModel$$0;
    }

    /**
     * Android uses this static CREATOR to rebuild the wrapper; because each call starts its own
     * IdentityCollection, shared references are restored only within one parcel.
     */
    public static final Parcelable.Creator<ChangeLogModel$$Parcelable> CREATOR = new Parcelable.Creator<ChangeLogModel$$Parcelable>() {


        public ChangeLogModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ChangeLogModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ChangeLogModel$$Parcelable[] newArray(int size) {
            return new ChangeLogModel$$Parcelable[size] ;
        }

    }
    ;
    private ir.cylatec.webservice.appsite.model.ChangeLogModel changeLogModel$$0;

    public ChangeLogModel$$Parcelable(ir.cylatec.webservice.appsite.model.ChangeLogModel changeLogModel$$2) {
        changeLogModel$$0 = changeLogModel$$2;
    }

    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(changeLogModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.ChangeLogModel changeLogModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A key other than -1 means this instance was already written earlier in this pass, so
        // only its key is written and its fields are skipped.
        int identity$$1 = identityMap$$0.getKey(changeLogModel$$1);
        if (identity$$1 != (-1))
        {
            parcel$$1 .writeInt(identity$$1);
        }
        else
        {
            // On the first sighting, put registers the instance and returns a new key, which is
            // written before the fields so read can map it back.
            parcel$$1 .writeInt(identityMap$$0.put(changeLogModel$$1));
            // A null list is written as -1 so read can tell it from an empty list, which is
            // written as 0 with no entries; a list of 3 writes 3 and then three entries.
            if (((java.util.List) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.appsite.model.JsonDescriptionModel>>(), ir.cylatec.webservice.appsite.model.ChangeLogModel.class, changeLogModel$$1, "jsonDescriptionModelList")) == null)
            {
                parcel$$1 .writeInt((-1));
            }
            else
            {
                parcel$$1 .writeInt(((java.util.List) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.appsite.model.JsonDescriptionModel>>(), ir.cylatec.webservice.appsite.model.ChangeLogModel.class, changeLogModel$$1, "jsonDescriptionModelList")).size());
                for (ir.cylatec.webservice.appsite.model.JsonDescriptionModel jsonDescriptionModel$$0 : ((java.util.List<ir.cylatec.webservice.appsite.model.JsonDescriptionModel>) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.appsite.model.JsonDescriptionModel>>(), ir.cylatec.webservice.appsite.model.ChangeLogModel.class, changeLogModel$$1, "jsonDescriptionModelList"))) {
                    JsonDescriptionModel$$Parcelable.write(jsonDescriptionModel$$0, parcel$$1 , flags$$0, identityMap$$0);
                }
            }
            // The description comes last and must stay last, matching the final readString in
            // read.
            parcel$$1 .writeString(((java.lang.String) InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ChangeLogModel.class, changeLogModel$$1, "description")));
        }
    }

    public static ir.cylatec.webservice.appsite.model.ChangeLogModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // A key already in the collection points back to an instance from earlier in this parcel.
        // If that key is still only reserved, its object is still being built, and the read throws
        // instead of returning a half-filled instance.
        if (identityMap$$1.containsKey(identity$$2))
        {
            if (identityMap$$1.isReserved(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.appsite.model.ChangeLogModel) identityMap$$1.get(identity$$2));
        }
        // A slot is reserved and filled with the new empty instance before any nested entries are
        // read, so nested reads that share this collection find it registered.
        int key$$0 = identityMap$$1.reserve();
        int size$$0$$inlined_variable$$0 = parcel$$2 .readInt();
        // A negative count (-1 for null) leaves the list null and the loop below runs zero times,
        // while 0 gives an empty list.
        java.util.ArrayList<ir.cylatec.webservice.appsite.model.JsonDescriptionModel> arrayList$$0$$inlined_variable$$1 = size$$0$$inlined_variable$$0 < 0?null:new ArrayList<ir.cylatec.webservice.appsite.model.JsonDescriptionModel>(size$$0$$inlined_variable$$0);
        ir.cylatec.webservice.appsite.model.ChangeLogModel changeLogModel$$3 = new ir.cylatec.webservice.appsite.model.ChangeLogModel();
        identityMap$$1.put(key$$0, changeLogModel$$3);
        for (int i$$0$$inlined_variable$$2 = 0; i$$0$$inlined_variable$$2 < size$$0$$inlined_variable$$0; i$$0$$inlined_variable$$2++)
        {
            arrayList$$0$$inlined_variable$$1.add(JsonDescriptionModel$$Parcelable.read(parcel$$2, identityMap$$1));
        }
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ChangeLogModel.class, changeLogModel$$3, "jsonDescriptionModelList", arrayList$$0$$inlined_variable$$1);
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ChangeLogModel.class, changeLogModel$$3, "description", parcel$$2 .readString());
        // The finished instance is recorded under the key read from the parcel, so later
        // references with that key return it.
        identityMap$$1.put(identity$$2, changeLogModel$$3);
        return changeLogModel$$3;
    }

}
