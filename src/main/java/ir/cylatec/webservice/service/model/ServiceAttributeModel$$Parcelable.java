/*
 * Moves a ServiceAttributeModel through an Android Parcel and back. write emits an identity key,
 * then the attribute item list as a count plus one nested AttributeItemModel record per element,
 * and then the inputType, id and title strings. read consumes exactly that order, which differs
 * from the order the fields are declared in the model. A shared IdentityCollection lets an object
 * that appears more than once be written in full a single time and come back as one shared
 * instance.
 */
package ir.cylatec.webservice.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ServiceAttributeModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.ServiceAttributeModel>
{

    /**
     * Either the model passed to the constructor or the one built by the CREATOR; writeToParcel
     * writes it and getParcel returns it.
     */
    private ir.cylatec.webservice.service.model.ServiceAttributeModel serviceAttributeModel;
    /**
     * Android uses this to rebuild the wrapper. Each createFromParcel call reads with its own new
     * IdentityCollection.
     */
    public final static Parcelable.Creator<ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable> CREATOR = new ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable.Creator<ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable>() {


        public ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable(ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable[] newArray(int size) {
            return new ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable[size] ;
        }

    }
    ;

    public ServiceAttributeModel$$Parcelable(ir.cylatec.webservice.service.model.ServiceAttributeModel serviceAttributeModel) {
        this.serviceAttributeModel = serviceAttributeModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Starting a fresh identity map per top-level write keeps its keys consistent with the
        // fresh map used for reading.
        ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable.write(serviceAttributeModel, parcel, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.ServiceAttributeModel serviceAttributeModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass. Otherwise the object's
        // record already exists, and only the key goes out.
        int key = identityMap .getKey(serviceAttributeModel);
        if (key != (- 1)) {
            parcel .writeInt(key);
        } else {
            // The key returned by put is written ahead of the fields, so read can tell a full
            // record from a reference.
            parcel .writeInt(identityMap .put(serviceAttributeModel));
            // A null list is written as -1 and a non-null one as its size, including 0 for an
            // empty list, so read can tell null from empty.
            if ((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.AttributeItemModel>>() , ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "attributeItemModels")) == null) {
                parcel .writeInt((- 1));
            } else {
                parcel .writeInt((InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.AttributeItemModel>>() , ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "attributeItemModels")).size());
                // Each item goes through the nested writer with the same identity map, so an item
                // shared across attributes is written in full once.
                for (ir.cylatec.webservice.service.model.AttributeItemModel attributeItemModel : (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.AttributeItemModel>>() , ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "attributeItemModels"))) {
                    ir.cylatec.webservice.service.model.AttributeItemModel$$Parcelable.write(attributeItemModel, parcel, flags, identityMap);
                }
            }
            // The three strings follow the list in the order inputType, id, title; read takes them
            // back in that same order.
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "inputType")));
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "id")));
            parcel .writeString((InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "title")));
        }
    }

    public ir.cylatec.webservice.service.model.ServiceAttributeModel getParcel() {
        return serviceAttributeModel;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Reads key, list size, items, then inputType, id and title, matching write exactly. Swapping
     * any two steps on one side alone would assign values to the wrong fields.
     */
    public static ir.cylatec.webservice.service.model.ServiceAttributeModel read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel .readInt();
        // A known id is a back-reference. If it is still only reserved, that object is
        // mid-construction in this read, so an exception stops the read rather than returning it.
        if (identityMap .containsKey(id)) {
            if (identityMap .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.service.model.ServiceAttributeModel) identityMap .get(id));
        }
        ir.cylatec.webservice.service.model.ServiceAttributeModel serviceAttributeModel;
        int reservation = identityMap .reserve();
        serviceAttributeModel = new ir.cylatec.webservice.service.model.ServiceAttributeModel();
        // The empty instance is placed in the map before its fields are read, so it is already
        // registered during the nested item reads.
        identityMap .put(reservation, serviceAttributeModel);
        int size;
        java.util.List<ir.cylatec.webservice.service.model.AttributeItemModel> list;
        size = parcel .readInt();
        // Worked case: size 2 fills an ArrayList of capacity 2 with two AttributeItemModel
        // records. Size -1 sets the field to null.
        if (size < 0) {
            list = null;
        } else {
            list = new java.util.ArrayList<ir.cylatec.webservice.service.model.AttributeItemModel>(size);
            for (int i = 0; i < size; i++) {
                list .add((ir.cylatec.webservice.service.model.AttributeItemModel) ir.cylatec.webservice.service.model.AttributeItemModel$$Parcelable.read(parcel, identityMap));
            }
        }
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "attributeItemModels", list);
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "inputType", parcel .readString());
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "id", parcel .readString());
        InjectionUtil.setField(ir.cylatec.webservice.service.model.ServiceAttributeModel.class, serviceAttributeModel, "title", parcel .readString());
        // Binds the id read first to the completed instance, so later references with that id
        // return it.
        identityMap .put(id, serviceAttributeModel);
        return serviceAttributeModel;
    }

}
