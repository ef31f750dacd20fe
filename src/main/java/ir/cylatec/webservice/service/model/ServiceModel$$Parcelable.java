/*
 * Transfers a ServiceModel through an Android Parcel and restores it. write emits an identity key
 * and then path, cartCost, a nested Thumbnail record, mUnit, the properties list as a count plus
 * one record per element, url and cart. This order does not follow the field declarations, and
 * read must keep it step for step. One IdentityCollection is passed to the Thumbnail and
 * ServicePropertiesModel wrappers, so an object seen twice is written once and read back as one
 * instance.
 */
package ir.cylatec.webservice.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.ServiceModel>
{

    /**
     * Either the model passed to the constructor or the one rebuilt by the CREATOR; writeToParcel
     * writes it and getParcel returns it.
     */
    private ir.cylatec.webservice.service.model.ServiceModel serviceModel;
    /**
     * Every createFromParcel call uses a new IdentityCollection, so references resolve only inside
     * the parcel being read.
     */
    public final static Parcelable.Creator<ir.cylatec.webservice.service.model.ServiceModel$$Parcelable> CREATOR = new ir.cylatec.webservice.service.model.ServiceModel$$Parcelable.Creator<ir.cylatec.webservice.service.model.ServiceModel$$Parcelable>() {


        public ir.cylatec.webservice.service.model.ServiceModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ir.cylatec.webservice.service.model.ServiceModel$$Parcelable(ir.cylatec.webservice.service.model.ServiceModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ir.cylatec.webservice.service.model.ServiceModel$$Parcelable[] newArray(int size) {
            return new ir.cylatec.webservice.service.model.ServiceModel$$Parcelable[size] ;
        }

    }
    ;

    public ServiceModel$$Parcelable(ir.cylatec.webservice.service.model.ServiceModel serviceModel) {
        this.serviceModel = serviceModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The new identity map for each top-level write corresponds to the new map the CREATOR
        // reads with.
        ir.cylatec.webservice.service.model.ServiceModel$$Parcelable.write(serviceModel, parcel, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.ServiceModel serviceModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this ServiceModel is already in the parcel, for example when
        // two ServiceAndCategoryModel objects share it. In that case only the key is written.
        int key = identityMap .getKey(serviceModel);
        if (key != (- 1)) {
            parcel .writeInt(key);
        } else {
            // The key from put precedes the fields, so read can tell whether a full record or a
            // reference follows.
            parcel .writeInt(identityMap .put(serviceModel));
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "path")));
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "cartCost")));
            // The thumbnail is written in place through its own wrapper with the shared identity
            // map, between cartCost and mUnit.
            ir.cylatec.webservice.generaltasks.model.Thumbnail$$Parcelable.write((InjectionUtil.getField(ir.cylatec.webservice.generaltasks.model.Thumbnail.class, ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "thumbnail")), parcel, flags, identityMap);
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "mUnit")));
            // The list is framed by its size: -1 stands for null and 0 for an empty list, so read
            // can restore the two differently.
            if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServicePropertiesModel>>() , ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "servicePropertiesModelList")) == null) {
                parcel .writeInt((- 1));
            } else {
                parcel .writeInt((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServicePropertiesModel>>() , ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "servicePropertiesModelList")).size());
                // Elements go through the nested writer one by one with the same identity map, so
                // a repeated element costs only a key after its first record.
                for (ir.cylatec.webservice.service.model.ServicePropertiesModel servicePropertiesModel : (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServicePropertiesModel>>() , ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "servicePropertiesModelList"))) {
                    ir.cylatec.webservice.service.model.ServicePropertiesModel$$Parcelable.write(servicePropertiesModel, parcel, flags, identityMap);
                }
            }
            // url and cart close the record. Anything appended here must also be read after cart,
            // at the end of read.
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "url")));
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "cart")));
        }
    }

    public ir.cylatec.webservice.service.model.ServiceModel getParcel() {
        return serviceModel;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Consumes key, path, cartCost, thumbnail, mUnit, list, url and cart in that order. A mismatch
     * with write would shift every later value into the wrong field.
     */
    public static ir.cylatec.webservice.service.model.ServiceModel read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel .readInt();
        // A known id is a back-reference. An id that is still only reserved belongs to an object
        // being built higher in this read, so the read fails rather than return it.
        if (identityMap .containsKey(id)) {
            if (identityMap .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.service.model.ServiceModel) identityMap .get(id));
        }
        ir.cylatec.webservice.service.model.ServiceModel serviceModel;
        int reservation = identityMap .reserve();
        serviceModel = new ir.cylatec.webservice.service.model.ServiceModel();
        // The instance enters the map before its fields are filled, so it is registered while the
        // nested thumbnail and property records are read.
        identityMap .put(reservation, serviceModel);
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "path", parcel .readString());
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "cartCost", parcel .readString());
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "thumbnail", ir.cylatec.webservice.generaltasks.model.Thumbnail$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "mUnit", parcel .readString());
        int size;
        java.util.List<ir.cylatec.webservice.service.model.ServicePropertiesModel> list;
        size = parcel .readInt();
        // Worked case: size 3 builds an ArrayList of capacity 3 and reads three
        // ServicePropertiesModel records. Size -1 leaves the field null.
        if (size < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<ir.cylatec.webservice.service.model.ServicePropertiesModel>(size);
            for (int i = 0; i < size; i++) {
                list .add((ir.cylatec.webservice.service.model.ServicePropertiesModel) ir.cylatec.webservice.service.model.ServicePropertiesModel$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "servicePropertiesModelList", list);
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "url", parcel .readString());
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceModel.class, serviceModel, "cart", parcel .readString());
        // Maps the id read first to the finished instance for any later back-reference in the same
        // parcel.
        identityMap .put(id, serviceModel);
        return serviceModel;
    }

}
