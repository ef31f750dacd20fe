/*
 * Wraps an AttachmentModel so it can travel inside an Android Parcel and be rebuilt on the other
 * side. write lays the object out as an identity key, the path string, and then the property list
 * as a count followed by one nested record per element. read takes the same values back in the
 * same order. Both directions pass one IdentityCollection down to the nested
 * AttachmentPropertiesModel wrapper, so an instance met a second time is written as its key alone
 * and read back as the same object. InjectionUtil reaches the fields by name rather than through
 * the getters and setters.
 */
package ir.cylatec.webservice.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AttachmentModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.AttachmentModel>
{

    /**
     * Either the model handed to the constructor or the one produced by read; getParcel returns it
     * and writeToParcel writes it.
     */
    private ir.cylatec.webservice.service.model.AttachmentModel attachmentModel;
    /**
     * Android calls createFromParcel to rebuild the wrapper. Each call starts a fresh
     * IdentityCollection, so keys from one parcel never resolve to objects read from another.
     */
    public final static Parcelable.Creator<ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable> CREATOR = new ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable.Creator<ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable>() {


        public ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable(ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable[] newArray(int size) {
            return new ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable[size] ;
        }

    }
    ;

    public AttachmentModel$$Parcelable(ir.cylatec.webservice.service.model.AttachmentModel attachmentModel) {
        this.attachmentModel = attachmentModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each top-level write matches the fresh map the CREATOR reads
        // with, so the keys on both sides line up.
        ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable.write(attachmentModel, parcel, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.AttachmentModel attachmentModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass. Any other value means the
        // object is already in the parcel, so only its key is written and its fields are skipped.
        int key = identityMap .getKey(attachmentModel);
        if (key != (- 1)) {
            parcel .writeInt(key);
        } else {
            // put registers the object and returns its new key. That key is written first so read
            // can tell a new record from a back-reference.
            parcel .writeInt(identityMap .put(attachmentModel));
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttachmentModel.class, attachmentModel, "path")));
            // A null list is written as size -1 and an empty list as size 0, so read can restore
            // them as distinct cases: -1 gives null and 0 gives an empty ArrayList.
            if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.AttachmentPropertiesModel>>() , ir.cylatec.webservice.service.model.AttachmentModel.class, attachmentModel, "attachmentPropertiesModelList")) == null) {
                parcel .writeInt((- 1));
            } else {
                parcel .writeInt((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.AttachmentPropertiesModel>>() , ir.cylatec.webservice.service.model.AttachmentModel.class, attachmentModel, "attachmentPropertiesModelList")).size());
                // Each element goes through the nested writer with the same identity map, so a
                // property object shared between attachments is written in full only once.
                for (ir.cylatec.webservice.service.model.AttachmentPropertiesModel attachmentPropertiesModel : (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.AttachmentPropertiesModel>>() , ir.cylatec.webservice.service.model.AttachmentModel.class, attachmentModel, "attachmentPropertiesModelList"))) {
                    ir.cylatec.webservice.service.model.AttachmentPropertiesModel$$Parcelable.write(attachmentPropertiesModel, parcel, flags, identityMap);
                }
            }
        }
    }

    public ir.cylatec.webservice.service.model.AttachmentModel getParcel() {
        return attachmentModel;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Reads values in exactly the order write produced them: key, path, list size, then one nested
     * record per element. Changing either side alone misaligns every value read after the change.
     */
    public static ir.cylatec.webservice.service.model.AttachmentModel read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel .readInt();
        // A known id is a back-reference. If that id is still only reserved, its object is being
        // built further up this same read and cannot be returned, so reading stops with an
        // exception.
        if (identityMap .containsKey(id)) {
            if (identityMap .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.service.model.AttachmentModel) identityMap .get(id));
        }
        ir.cylatec.webservice.service.model.AttachmentModel attachmentModel;
        int reservation = identityMap .reserve();
        attachmentModel = new ir.cylatec.webservice.service.model.AttachmentModel();
        // The empty instance goes into the map before any field is read, so it is already
        // registered while the nested elements are read.
        identityMap .put(reservation, attachmentModel);
        InjectionUtil.setField(ir.cylatec.webservice.service.model.AttachmentModel.class, attachmentModel, "path", parcel .readString());
        int size;
        java.util.List<ir.cylatec.webservice.service.model.AttachmentPropertiesModel> list;
        size = parcel .readInt();
        if (size < 0) {
            list = null;
        } else {
            // Worked case: a size of 2 creates an ArrayList with capacity 2 and reads two
            // AttachmentPropertiesModel records. A size of -1 skips the loop and leaves the field
            // null.
            list = new java.util.ArrayList<ir.cylatec.webservice.service.model.AttachmentPropertiesModel>(size);
            for (int i = 0; i < size; i++) {
                list .add((ir.cylatec.webservice.service.model.AttachmentPropertiesModel) ir.cylatec.webservice.service.model.AttachmentPropertiesModel$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(ir.cylatec.webservice.service.model.AttachmentModel.class, attachmentModel, "attachmentPropertiesModelList", list);
        // Storing the instance under the id read at the start lets later back-references with that
        // id return this finished object.
        identityMap .put(id, attachmentModel);
        return attachmentModel;
    }

}
