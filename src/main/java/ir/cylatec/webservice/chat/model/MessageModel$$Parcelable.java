/*
 * Converts a MessageModel to and from an Android Parcel and wraps one instance for Parcelable use.
 * write stores the six String fields in a fixed order, and read restores them in that same order.
 * IdentityCollection numbers each instance, so an instance seen again in the same pass is written
 * only as its number and read back as the same object. Fields are reached by name through
 * InjectionUtil, so they can stay private in MessageModel.
 */
package ir.cylatec.webservice.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.chat.model.MessageModel>
{

  /**
   * The wrapped model, set by the constructor and returned by getParcel.
   */
  private ir.cylatec.webservice.chat.model.MessageModel messageModel$$0;

  public MessageModel$$Parcelable(ir.cylatec.webservice.chat.model.MessageModel messageModel$$2) {
    messageModel$$0 = messageModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts a new IdentityCollection, so identity numbers only have meaning
    // within one parcel write.
    write(messageModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ir.cylatec.webservice.chat.model.MessageModel messageModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(messageModel$$1);
    // A number other than -1 means this instance was already written in this pass, so only its
    // number is stored and the reader resolves it to the same object.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The number returned by put is written first, followed by date, messageId, thread, pic,
      // message and user; read must consume them in exactly this order.
      parcel$$1.writeInt(identityMap$$0.put(messageModel$$1));
      // The field names are matched as strings, so renaming a field in MessageModel requires the
      // same change here and in read.
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$1, "date"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$1, "messageId"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$1, "thread"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$1, "pic"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$1, "message"));
      parcel$$1.writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$1, "user"));
    }
  }

  @Override
  public ir.cylatec.webservice.chat.model.MessageModel getParcel() {
    return messageModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MessageModel$$Parcelable> CREATOR = new Creator<MessageModel$$Parcelable>() {
    @Override
    public MessageModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level read uses a new IdentityCollection, matching the one created in
      // writeToParcel.
      return new MessageModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public MessageModel$$Parcelable[] newArray(int size) {
      return new MessageModel$$Parcelable[size];
    }
  };

  public static ir.cylatec.webservice.chat.model.MessageModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A number that is reserved but not yet filled belongs to an object still being built, so a
      // reference back to it cannot be resolved.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.cylatec.webservice.chat.model.MessageModel) identityMap$$1.get(identity$$1);
    }
    // The key is reserved before the object is filled, so a nested reference to the same number
    // during construction is caught as a loop.
    int key$$0 = identityMap$$1.reserve();
    ir.cylatec.webservice.chat.model.MessageModel messageModel$$6 = new ir.cylatec.webservice.chat.model.MessageModel();
    identityMap$$1.put(key$$0, messageModel$$6);
    // The six strings are read in the same order write stored them; a mismatch would put values
    // into the wrong fields.
    InjectionUtil.setField(ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$6, "date", parcel$$4.readString());
    InjectionUtil.setField(ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$6, "messageId", parcel$$4.readString());
    InjectionUtil.setField(ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$6, "thread", parcel$$4.readString());
    InjectionUtil.setField(ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$6, "pic", parcel$$4.readString());
    InjectionUtil.setField(ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$6, "message", parcel$$4.readString());
    InjectionUtil.setField(ir.cylatec.webservice.chat.model.MessageModel.class, messageModel$$6, "user", parcel$$4.readString());
    // The object is also stored under the number read from the parcel, so later references to that
    // number return this instance.
    identityMap$$1.put(identity$$1, messageModel$$6);
    return messageModel$$6;
  }

}
