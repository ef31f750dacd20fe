/*
 * Carries a DashboardModel across a Parcel field by field, reaching its private fields by name
 * through InjectionUtil. The static write and read walk the same nine fields in the same order:
 * wallet, the notification counter, the change log, the wallet flag, counterTotal, counter, the
 * provider list, referText and the refer flag. Nested objects go to their own wrappers' static
 * write and read with the same IdentityCollection, so an instance reachable twice is written once
 * and read back as one shared object. A field that is added or moved must change in write and read
 * together, or every later value is read from the wrong position.
 */
package ir.cylatec.webservice.appsite.model;

import android.os.Parcelable;

import ir.cylatec.webservice.notification.model.NotificationCounterModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.DashboardModel>
{

    /**
     * Returns the model given to the constructor, or the one rebuilt by createFromParcel.
     */
    public ir.cylatec.webservice.appsite.model.DashboardModel getParcel() {
        return dashboardModel$$0;
    }

    /**
     * Android uses this static CREATOR to rebuild the wrapper, and each call starts a fresh
     * IdentityCollection for the whole dashboard tree.
     */
    public static final Parcelable.Creator<DashboardModel$$Parcelable> CREATOR = new Parcelable.Creator<DashboardModel$$Parcelable>() {


        public DashboardModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new DashboardModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public DashboardModel$$Parcelable[] newArray(int size) {
            return new DashboardModel$$Parcelable[size] ;
        }

    }
    ;
    private ir.cylatec.webservice.appsite.model.DashboardModel dashboardModel$$0;

    public DashboardModel$$Parcelable(ir.cylatec.webservice.appsite.model.DashboardModel dashboardModel$$2) {
        dashboardModel$$0 = dashboardModel$$2;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(dashboardModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.DashboardModel dashboardModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A key other than -1 means this dashboard was already written in this pass, so only that
        // key goes out.
        int identity$$1 = identityMap$$0.getKey(dashboardModel$$1);
        if (identity$$1 != (-1))
        {
            parcel$$1 .writeInt(identity$$1);
        }
        else
        {
            // The new key is written before any field, so read can register the instance under it.
            parcel$$1 .writeInt(identityMap$$0.put(dashboardModel$$1));
            {
                parcel$$1 .writeString(((java.lang.String) InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "wallet")));
            }
            {
                // The counter model is written in place through its own wrapper, and it shares
                // identityMap$$0 so a repeated instance becomes a single key.
                NotificationCounterModel$$Parcelable.write(((ir.cylatec.webservice.notification.model.NotificationCounterModel) InjectionUtil.getField(ir.cylatec.webservice.notification.model.NotificationCounterModel.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "notificationCounterModel")), parcel$$1 , flags$$0, identityMap$$0);
            }
            {
                // The change log is written the same way, as the identity, list and description
                // record that ChangeLogModel$$Parcelable lays out.
                ChangeLogModel$$Parcelable.write(((ir.cylatec.webservice.appsite.model.ChangeLogModel) InjectionUtil.getField(ir.cylatec.webservice.appsite.model.ChangeLogModel.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "changeLogModel")), parcel$$1 , flags$$0, identityMap$$0);
            }
            // Booleans go into the parcel as ints: true writes 1 and false writes 0.
            parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "isEnableWallet")).booleanValue())?1:0);
            // counterTotal is a primitive int, so it is written directly with no null case.
            parcel$$1 .writeInt(((int) InjectionUtil.getField(int.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "counterTotal")));
            parcel$$1 .writeString(((java.lang.String) InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "counter")));
            // A null provider list writes -1; otherwise the size is written followed by each
            // entry, so two providers write 2 and then two ProviderModel records.
            if (((java.util.List) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.appsite.model.ProviderModel>>(), ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "providerModelList")) == null)
            {
                parcel$$1 .writeInt((-1));
            }
            else
            {
                parcel$$1 .writeInt(((java.util.List) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.appsite.model.ProviderModel>>(), ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "providerModelList")).size());
                for (ir.cylatec.webservice.appsite.model.ProviderModel providerModel$$0 : ((java.util.List<ir.cylatec.webservice.appsite.model.ProviderModel>) InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.appsite.model.ProviderModel>>(), ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "providerModelList"))) {
                    ProviderModel$$Parcelable.write(providerModel$$0, parcel$$1 , flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeString(((java.lang.String) InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "referText")));
            parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$1, "isEnableRefer")).booleanValue())?1:0);
        }
    }

    public static ir.cylatec.webservice.appsite.model.DashboardModel read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        // A known key refers back to an instance earlier in the parcel; if its slot is still
        // reserved, that instance is unfinished and the read throws.
        if (identityMap$$1.containsKey(identity$$2))
        {
            if (identityMap$$1.isReserved(identity$$2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.appsite.model.DashboardModel) identityMap$$1.get(identity$$2));
        }
        // The new instance is registered under a reserved key before its nested models are read,
        // so the nested reads that share this collection can find it.
        int key$$0 = identityMap$$1.reserve();
        ir.cylatec.webservice.appsite.model.DashboardModel dashboardModel$$3 = new ir.cylatec.webservice.appsite.model.DashboardModel();
        identityMap$$1.put(key$$0, dashboardModel$$3);
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "wallet", parcel$$2 .readString());
        // Nested reads take values from the parcel in the same order write produced them, and they
        // pass identityMap$$1 so their keys resolve against the same collection.
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "notificationCounterModel", NotificationCounterModel$$Parcelable.read(parcel$$2, identityMap$$1));
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "changeLogModel", ChangeLogModel$$Parcelable.read(parcel$$2, identityMap$$1));
        // Only the int 1 reads as true; 0, or any other value, sets false.
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "isEnableWallet", ((parcel$$2 .readInt()) == 1));
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "counterTotal", parcel$$2 .readInt());
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "counter", parcel$$2 .readString());
        int size$$0$$inlined_variable$$0 = parcel$$2 .readInt();
        // A negative count, written for a null list, leaves the list null and skips the loop.
        java.util.ArrayList<ir.cylatec.webservice.appsite.model.ProviderModel> arrayList$$0$$inlined_variable$$1 = size$$0$$inlined_variable$$0 < 0?null:new ArrayList<ir.cylatec.webservice.appsite.model.ProviderModel>(size$$0$$inlined_variable$$0);
        for (int i$$0$$inlined_variable$$2 = 0; i$$0$$inlined_variable$$2 < size$$0$$inlined_variable$$0; i$$0$$inlined_variable$$2++)
        {
            arrayList$$0$$inlined_variable$$1.add(ProviderModel$$Parcelable.read(parcel$$2, identityMap$$1));
        }
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "providerModelList", arrayList$$0$$inlined_variable$$1);
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "referText", parcel$$2 .readString());
        InjectionUtil.setField(ir.cylatec.webservice.appsite.model.DashboardModel.class, dashboardModel$$3, "isEnableRefer", ((parcel$$2 .readInt()) == 1));
        // The finished dashboard is stored under the key read at the start, so any later
        // back-reference returns this object.
        identityMap$$1.put(identity$$2, dashboardModel$$3);
        return dashboardModel$$3;
    }

}
