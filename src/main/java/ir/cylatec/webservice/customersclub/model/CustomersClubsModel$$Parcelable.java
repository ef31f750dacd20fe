/*
 * Lets a CustomersClubsModel pass through an Android Parcel via the Parceler library's
 * ParcelWrapper. write reads the model's six private fields by reflection through InjectionUtil in
 * a fixed order: total, archiveModelList, pointDetailModelList, totalP, percentModelList,
 * politicsModelList. read must consume them in exactly the same order. An IdentityCollection,
 * passed down to the PointModel, PointDetailModel and PoliticsModel writers and readers, maps each
 * object to an int id, so an instance already in the parcel is written as its id alone. Each list
 * is written as a count followed by its elements, and -1 marks a null list.
 */
package ir.cylatec.webservice.customersclub.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomersClubsModel$$Parcelable implements Parcelable, ParcelWrapper<ir.cylatec.webservice.customersclub.model.CustomersClubsModel> {

/**
 * The wrapped model: the value writeToParcel writes and getParcel returns.
 */
private ir.cylatec.webservice.customersclub.model.CustomersClubsModel customersClubsModel$$0;

public CustomersClubsModel$$Parcelable(ir.cylatec.webservice.customersclub.model.CustomersClubsModel customersClubsModel$$2) {
    this.customersClubsModel$$0 = customersClubsModel$$2;
}

@Override
public void writeToParcel(Parcel parcel$$2, int flags) {
    // A fresh IdentityCollection per top-level write means id sharing reaches only across one
    // parcel.
    write(customersClubsModel$$0, parcel$$2, flags, new IdentityCollection());
}

/**
 * The first int written is always an id. For an object already in the map, only that id is
 * written. Otherwise the id comes from put and all six fields follow it.
 */
public static void write(ir.cylatec.webservice.customersclub.model.CustomersClubsModel customersClubsModel$$1,
 Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returning -1 is the sign that this model has not been written yet in this parcel.
    int identity$$0 = identityMap$$0.getKey(customersClubsModel$$1);
    if (identity$$0 != -1) {
        parcel$$3.writeInt(identity$$0);
    } else {
        parcel$$3.writeInt(identityMap$$0.put(customersClubsModel$$1));
        // Fields are read by name, not through getters, so these strings must match the field
        // names in CustomersClubsModel; renaming a field there breaks both write and read.
        parcel$$3.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class,
         CustomersClubsModel.class, customersClubsModel$$1, "total"));
        // A null list is written as count -1, and an empty one as count 0. read turns any negative
        // count into null, so null and empty lists come back distinct.
        if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointModel>>(),
         ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "archiveModelList") == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "archiveModelList").size());
            for (PointModel pointModel$$2 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "archiveModelList")) {
                // Passing the same identityMap lets the element writer use ids already assigned in
                // this parcel, for example when one PointModel instance sits in both the archive
                // and percent lists.
                PointModel$$Parcelable.write(pointModel$$2, parcel$$3, flags$$0, identityMap$$0);
            }
        }
        if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointDetailModel>>(),
         ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "pointDetailModelList") == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointDetailModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "pointDetailModelList").size());
            for (PointDetailModel pointDetailModel$$2 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointDetailModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "pointDetailModelList")) {
                PointDetailModel$$Parcelable.write(pointDetailModel$$2, parcel$$3, flags$$0, identityMap$$0);
            }
        }
        parcel$$3.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class,
         CustomersClubsModel.class, customersClubsModel$$1, "totalP"));
        if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointModel>>(),
         ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "percentModelList") == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "percentModelList").size());
            for (PointModel pointModel$$3 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PointModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "percentModelList")) {
                PointModel$$Parcelable.write(pointModel$$3, parcel$$3, flags$$0, identityMap$$0);
            }
        }
        if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PoliticsModel>>(),
         ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "politicsModelList") == null) {
            parcel$$3.writeInt(-1);
        } else {
            parcel$$3.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PoliticsModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "politicsModelList").size());
            for (PoliticsModel politicsModel$$2 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.customersclub.model.PoliticsModel>>(),
             ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, customersClubsModel$$1, "politicsModelList")) {
                PoliticsModel$$Parcelable.write(politicsModel$$2, parcel$$3, flags$$0, identityMap$$0);
            }
        }
    }
}

@Override
public int describeContents() {
    // Returns 0 because the Parcel carries no file descriptors.
    return 0;
}

@Override
public ir.cylatec.webservice.customersclub.model.CustomersClubsModel getParcel() {
    return customersClubsModel$$0;
}

/**
 * Android needs this static CREATOR to rebuild the wrapper; each rebuild reads with a fresh
 * IdentityCollection, matching writeToParcel.
 */
public static final Parcelable.Creator<CustomersClubsModel$$Parcelable> CREATOR = new Parcelable.Creator<CustomersClubsModel$$Parcelable>() {
    @Override
    public CustomersClubsModel$$Parcelable createFromParcel(Parcel parcel$$4) {
        return new CustomersClubsModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public CustomersClubsModel$$Parcelable[] newArray(int size) {
        return new CustomersClubsModel$$Parcelable[size];
    }
};

/**
 * Rebuilds a model from the parcel, mirroring write. The leading int is an id. If the map already
 * holds a finished object under that id, that same instance is returned instead of reading fields.
 */
public static ir.cylatec.webservice.customersclub.model.CustomersClubsModel read(Parcel parcel$$5,
 IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
        // An id that is only reserved means the parcel points back to an object still being built.
        // This is raised as ParcelerRuntimeException rather than handing back a half-filled
        // object.
        if (identityMap$$1.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (ir.cylatec.webservice.customersclub.model.CustomersClubsModel) identityMap$$1.get(identity$$1);
    }
    // The new instance is registered under a reserved key before any field is read, and stored
    // under the parcel's id at the end.
    int key = identityMap$$1.reserve();
    CustomersClubsModel customersClubsModel$$3 = new CustomersClubsModel();
    identityMap$$1.put(key, customersClubsModel$$3);
    InjectionUtil.setField(CustomersClubsModel.class, customersClubsModel$$3, "total", parcel$$5.readString());

    {
        // A count of 0 or more makes a list with that capacity and reads that many elements. A
        // negative count (write uses -1) leaves the field null. For example, 0 gives an empty list
        // and -1 gives null.
        List<PointModel> pointModel1 = null;
        int _int$$item$$0 = parcel$$5.readInt();
        if (_int$$item$$0 >= 0) {
            pointModel1 = new ArrayList<>(_int$$item$$0);
            for (int i1$$1 = 0; i1$$1 < _int$$item$$0; i1$$1++) {
                PointModel pointModel2 = (PointModel) (PointModel$$Parcelable.read(parcel$$5, identityMap$$1));
                pointModel1.add(pointModel2);
            }
        }
        InjectionUtil.setField(CustomersClubsModel.class, customersClubsModel$$3, "archiveModelList", pointModel1);
    }

    {
        List<PointDetailModel> pointDetailModel1 = null;
        int _int$$item$$1 = parcel$$5.readInt();
        if (_int$$item$$1 >= 0) {
            pointDetailModel1 = new ArrayList<>(_int$$item$$1);
            for (int i1$$2 = 0; i1$$2 < _int$$item$$1; i1$$2++) {
                PointDetailModel pointDetailModel2 = (PointDetailModel) (PointDetailModel$$Parcelable.read(parcel$$5, identityMap$$1));
                pointDetailModel1.add(pointDetailModel2);
            }
        }
        InjectionUtil.setField(CustomersClubsModel.class, customersClubsModel$$3, "pointDetailModelList", pointDetailModel1);
    }
    // totalP is read between the detail list and the percent list, as in write. Moving any read
    // out of this order misaligns every value after it.
    InjectionUtil.setField(CustomersClubsModel.class, customersClubsModel$$3, "totalP", parcel$$5.readString());
    {
        List<PointModel> pointModel3 = null;
        int _int$$item$$0 = parcel$$5.readInt();
        if (_int$$item$$0 >= 0) {
            pointModel3 = new ArrayList<>(_int$$item$$0);
            for (int i1$$1 = 0; i1$$1 < _int$$item$$0; i1$$1++) {
                PointModel pointModel2 = (PointModel) (PointModel$$Parcelable.read(parcel$$5, identityMap$$1));
                pointModel3.add(pointModel2);
            }
        }
        InjectionUtil.setField(CustomersClubsModel.class, customersClubsModel$$3, "percentModelList", pointModel3);
    }

    {
        // Element reads share identityMap, so a PoliticsModel whose id was met earlier in this
        // parcel resolves to that same instance.
        List<PoliticsModel> politicsModel1 = null;
        int _int$$item$$2 = parcel$$5.readInt();
        if (_int$$item$$2 >= 0) {
            politicsModel1 = new ArrayList<>(_int$$item$$2);
            for (int i1$$3 = 0; i1$$3 < _int$$item$$2; i1$$3++) {
                PoliticsModel politicsModel2 = (PoliticsModel) (PoliticsModel$$Parcelable.read(parcel$$5, identityMap$$1));
                politicsModel1.add(politicsModel2);
            }
        }
        InjectionUtil.setField(CustomersClubsModel.class, customersClubsModel$$3, "politicsModelList", politicsModel1);
    }
    // Maps the parcel's id to the finished model, so later back-references to this id return this
    // instance.
    identityMap$$1.put(identity$$1, customersClubsModel$$3);
    return customersClubsModel$$3;
}
}
