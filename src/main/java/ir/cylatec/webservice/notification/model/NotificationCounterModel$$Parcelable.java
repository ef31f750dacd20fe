/*
 * Converts a NotificationCounterModel to and from an Android Parcel by reading and writing its
 * private fields by name, and wraps one model so it can be passed wherever a Parcelable is
 * expected. The write method records each instance in an IdentityCollection: an instance already
 * seen is written as only its integer key, and a new one as its key followed by seven strings. The
 * read method mirrors this by reading the key first, returning an already built instance for a
 * known key, and otherwise building, filling and registering a new one. The field order in write
 * and read must match exactly.
 */
package ir.cylatec.webservice.notification.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationCounterModel$$Parcelable implements Parcelable, ParcelWrapper<NotificationCounterModel> {

  /**
   * The wrapped model, set once by the constructor and handed back unchanged by getParcel.
   */
  private NotificationCounterModel notificationCounterModel$$0;

  public NotificationCounterModel$$Parcelable(NotificationCounterModel notificationCounterModel$$2) {
    notificationCounterModel$$0 = notificationCounterModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per top-level write means repeated instances are only detected
    // within this single call.
    write(notificationCounterModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(NotificationCounterModel notificationCounterModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet recorded, so any other value means this object was
    // already written and only its key is needed.
    int identity$$0 = identityCollection$$0.getKey(notificationCounterModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns and returns a new key, so a later occurrence of the same object in this write
      // shrinks to a single int.
      parcel$$1.writeInt(identityCollection$$0.put(notificationCounterModel$$1));
      // These seven writes fix the wire format, and read consumes them in the same order; swapping
      // any two would put each value into the other field.
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, NotificationCounterModel.class, notificationCounterModel$$1, "counterMessage"));
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, NotificationCounterModel.class, notificationCounterModel$$1, "versions"));
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, NotificationCounterModel.class, notificationCounterModel$$1, "counterTotal"));
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, NotificationCounterModel.class, notificationCounterModel$$1, "counterNews"));
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, NotificationCounterModel.class, notificationCounterModel$$1, "counterInfo"));
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, NotificationCounterModel.class, notificationCounterModel$$1, "counterProduct"));
      parcel$$1.writeString((String) InjectionUtil.getField(String.class, NotificationCounterModel.class, notificationCounterModel$$1, "status"));
    }
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no special objects such as file descriptors.
    return 0;
  }

  @Override
  public NotificationCounterModel getParcel() {
    return notificationCounterModel$$0;
  }

  public static final Parcelable.Creator<NotificationCounterModel$$Parcelable> CREATOR = new Parcelable.Creator<NotificationCounterModel$$Parcelable>() {
    @Override
    public NotificationCounterModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new IdentityCollection here matches the one started in writeToParcel, so keys in the
      // stream resolve consistently.
      return new NotificationCounterModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public NotificationCounterModel$$Parcelable[] newArray(int size) {
      return new NotificationCounterModel$$Parcelable[size];
    }
  };

  public static NotificationCounterModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A key already present means the parcel holds a back-reference instead of a full object.
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object still being built, so resolving it would return an
      // unfinished instance.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NotificationCounterModel) identityCollection$$1.get(identity$$1);
    }
    // Reserving before the fields are read marks the slot as in progress for the loop check above.
    int key$$0 = identityCollection$$1.reserve();
    NotificationCounterModel notificationCounterModel$$4 = new NotificationCounterModel();
    identityCollection$$1.put(key$$0, notificationCounterModel$$4);
    // Reads follow the exact order used by write.
    InjectionUtil.setField(NotificationCounterModel.class, notificationCounterModel$$4, "counterMessage", parcel$$3.readString());
    InjectionUtil.setField(NotificationCounterModel.class, notificationCounterModel$$4, "versions", parcel$$3.readString());
    InjectionUtil.setField(NotificationCounterModel.class, notificationCounterModel$$4, "counterTotal", parcel$$3.readString());
    InjectionUtil.setField(NotificationCounterModel.class, notificationCounterModel$$4, "counterNews", parcel$$3.readString());
    InjectionUtil.setField(NotificationCounterModel.class, notificationCounterModel$$4, "counterInfo", parcel$$3.readString());
    InjectionUtil.setField(NotificationCounterModel.class, notificationCounterModel$$4, "counterProduct", parcel$$3.readString());
    InjectionUtil.setField(NotificationCounterModel.class, notificationCounterModel$$4, "status", parcel$$3.readString());
    NotificationCounterModel notificationCounterModel$$3 = notificationCounterModel$$4;
    // Registering under the key read from the parcel lets later back-references to it return this
    // same instance.
    identityCollection$$1.put(identity$$1, notificationCounterModel$$3);
    return notificationCounterModel$$3;
  }

}
