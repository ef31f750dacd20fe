/*
 * Carries a ServiceAndCategoryModel across an Android Parcel and rebuilds it. write emits an
 * identity key and then the nested ServiceModel and CategoryModel records through their own
 * wrappers. Next comes the search attribute list, as a count plus one record per element, and last
 * the restaurant-menu flag as an int. read consumes the same sequence, so this class and the
 * nested wrappers must agree on order. One IdentityCollection is threaded through every nested
 * call, which keeps shared instances shared after the round trip.
 */
package ir.cylatec.webservice.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceAndCategoryModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.ServiceAndCategoryModel>
{

    /**
     * Either the model given to the constructor or the one rebuilt by the CREATOR; writeToParcel
     * writes it and getParcel returns it.
     */
    private ir.cylatec.webservice.service.model.ServiceAndCategoryModel serviceAndCategoryModel;
    /**
     * Each createFromParcel call starts its own IdentityCollection, so back-references resolve
     * only within the parcel being read.
     */
    public final static Parcelable.Creator<ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable> CREATOR = new ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable.Creator<ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable>() {


        public ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable(ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable[] newArray(int size) {
            return new ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable[size] ;
        }

    }
    ;

    public ServiceAndCategoryModel$$Parcelable(ir.cylatec.webservice.service.model.ServiceAndCategoryModel serviceAndCategoryModel) {
        this.serviceAndCategoryModel = serviceAndCategoryModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh identity map per top-level write pairs with the fresh map the CREATOR uses for
        // reading.
        ir.cylatec.webservice.service.model.ServiceAndCategoryModel$$Parcelable.write(serviceAndCategoryModel, parcel, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.ServiceAndCategoryModel serviceAndCategoryModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written in this pass. Any other key means its record
        // is already in the parcel, so only the key is written.
        int key = identityMap .getKey(serviceAndCategoryModel);
        if (key != (- 1)) {
            parcel .writeInt(key);
        } else {
            // The key from put comes first, so read can recognise either a new record or a
            // back-reference.
            parcel .writeInt(identityMap .put(serviceAndCategoryModel));
            // The service record must come before the category record because read restores them
            // in that order. Both nested writers share the identity map.
            ir.cylatec.webservice.service.model.ServiceModel$$Parcelable.write((InjectionUtil.getField(ir.cylatec.webservice.service.model.ServiceModel.class, ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "serviceModel")), parcel, flags, identityMap);
            ir.cylatec.webservice.generaltasks.model.CategoryModel$$Parcelable.write((InjectionUtil.getField(ir.cylatec.webservice.generaltasks.model.CategoryModel.class, ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "categoryModel")), parcel, flags, identityMap);
            // The list is framed by its size: -1 for null, otherwise the element count, so read
            // knows how many records follow.
            if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServiceAttributeModel>>() , ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "searchAttributeModelList")) == null) {
                parcel .writeInt((- 1));
            } else {
                parcel .writeInt((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServiceAttributeModel>>() , ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "searchAttributeModelList")).size());
                // If the same ServiceAttributeModel appears twice in the list, the first pass
                // writes its full record and the second writes only its key. Reading back yields a
                // list holding that one object twice.
                for (ir.cylatec.webservice.service.model.ServiceAttributeModel serviceAttributeModel : (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServiceAttributeModel>>() , ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "searchAttributeModelList"))) {
                    ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable.write(serviceAttributeModel, parcel, flags, identityMap);
                }
            }
            // The boolean travels as an int: 1 for true, 0 for false.
            parcel .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "isRestaurantMenu")).booleanValue() ? 1 : 0);
        }
    }

    public ir.cylatec.webservice.service.model.ServiceAndCategoryModel getParcel() {
        return serviceAndCategoryModel;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Mirrors write step by step: key, service, category, list size and elements, then the flag.
     * Any change to one side must be made at the same position on the other.
     */
    public static ir.cylatec.webservice.service.model.ServiceAndCategoryModel read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel .readInt();
        // An id already in the map is a back-reference. A still-reserved id means the object is
        // only partly built higher in this read, and the read fails with an exception instead of
        // returning it.
        if (identityMap .containsKey(id)) {
            if (identityMap .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.service.model.ServiceAndCategoryModel) identityMap .get(id));
        }
        ir.cylatec.webservice.service.model.ServiceAndCategoryModel serviceAndCategoryModel;
        int reservation = identityMap .reserve();
        serviceAndCategoryModel = new ir.cylatec.webservice.service.model.ServiceAndCategoryModel();
        // The new, empty instance is put into the map before its fields are read, so it is
        // registered while the nested records are read.
        identityMap .put(reservation, serviceAndCategoryModel);
        // Nested reads use the same identity map, so a ServiceModel or CategoryModel already seen
        // in this parcel comes back as the same instance.
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "serviceModel", ir.cylatec.webservice.service.model.ServiceModel$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "categoryModel", ir.cylatec.webservice.generaltasks.model.CategoryModel$$Parcelable.read(parcel, identityMap));
        int size;
        java.util.List<ir.cylatec.webservice.service.model.ServiceAttributeModel> list;
        size = parcel .readInt();
        // Worked case: size 3 builds an ArrayList of capacity 3 and reads three attribute records.
        // Size -1 leaves the field null, and size 0 gives an empty list.
        if (size < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<ir.cylatec.webservice.service.model.ServiceAttributeModel>(size);
            for (int i = 0; i < size; i++) {
                list .add((ir.cylatec.webservice.service.model.ServiceAttributeModel) ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "searchAttributeModelList", list);
        // Only the int 1 reads as true; 0, or any other value, gives false.
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAndCategoryModel.class, serviceAndCategoryModel, "isRestaurantMenu", (parcel .readInt() == 1));
        // Maps the id read at the start to the finished instance, so later back-references with
        // that id return it.
        identityMap .put(id, serviceAndCategoryModel);
        return serviceAndCategoryModel;
    }

}
