/*
 * Copies a SettingModel into an Android Parcel and rebuilds it from one, reading and writing the
 * model's private fields by name through Parceler's InjectionUtil. writeToParcel passes the
 * wrapped model to the static write with a new IdentityCollection. CREATOR.createFromParcel calls
 * the static read with a new IdentityCollection and wraps the result. A Parcel holds no field
 * names, so write and read must handle the same fields in the same order. The nested LanguageModel
 * list goes through LanguageModel$$Parcelable with the same IdentityCollection, so an object
 * already seen in one pass is sent only as its identity number.
 */
package ir.cylatec.webservice.club.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class SettingModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.club.model.SettingModel> {

  // The wrapped model, set by the constructor and returned unchanged by getParcel.
  private ir.cylatec.webservice.club.model.SettingModel settingModel$$0;

  public SettingModel$$Parcelable(ir.cylatec.webservice.club.model.SettingModel settingModel$$2) {
    settingModel$$0 = settingModel$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write gets its own IdentityCollection, which the nested LanguageModel writes
    // then share.
    write(settingModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ir.cylatec.webservice.club.model.SettingModel settingModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written in this pass; otherwise only its number goes
    // out and the fields are skipped, so the reader must already hold that number in its own map.
    int identity$$0 = identityMap$$0.getKey(settingModel$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The model is registered before its fields are written, so a reference back to it from
      // inside the language list is written as a number and not written again.
      parcel$$1.writeInt(identityMap$$0.put(settingModel$$1));
      // Field names are plain strings here and in read; renaming a field in SettingModel without
      // changing both breaks parceling at run time, not at compile time.
      parcel$$1.writeString(InjectionUtil.getField(String.class, SettingModel.class, settingModel$$1, "appNameWithVersionName"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, SettingModel.class, settingModel$$1, "path"));
      // A boolean is written as an int, 1 for true and 0 for false; read turns it back by
      // comparing with 1.
      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, SettingModel.class, settingModel$$1, "forceLogin") ? 1 : 0);
      parcel$$1.writeString(InjectionUtil.getField(String.class, SettingModel.class, settingModel$$1, "referLink"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, SettingModel.class, settingModel$$1, "referMessage"));
      // A null list is written as the count -1 so read can tell it from an empty list, which is
      // written as 0 with no elements. Example: two languages write 2, then each LanguageModel in
      // list order.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<List<ir.cylatec.webservice.club.model.LanguageModel>>(), SettingModel.class, settingModel$$1, "languageModelList") == null) {
        parcel$$1.writeInt(-1);
      } else { 
        parcel$$1.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<ir.cylatec.webservice.club.model.LanguageModel>>(), SettingModel.class, settingModel$$1, "languageModelList").size());
        for (ir.cylatec.webservice.club.model.LanguageModel languageModel$$0 : InjectionUtil.getField(new InjectionUtil.GenericType<List<ir.cylatec.webservice.club.model.LanguageModel>>(), SettingModel.class, settingModel$$1, "languageModelList")) {
          ir.cylatec.webservice.club.model.LanguageModel$$Parcelable.write(languageModel$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, SettingModel.class, settingModel$$1, "isReferEnable") ? 1 : 0);
      // The booleans and versionCode after the list must stay in this order to match the reads in
      // read.
      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, SettingModel.class, settingModel$$1, "trackLocation") ? 1 : 0);
      parcel$$1.writeString(InjectionUtil.getField(String.class, SettingModel.class, settingModel$$1, "versionCode"));
      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, SettingModel.class, settingModel$$1, "isForceUpdate") ? 1 : 0);
    }
  }

  @Override
  public ir.cylatec.webservice.club.model.SettingModel getParcel() {
    return settingModel$$0;
  }

  // Android finds the unmarshalling entry point through a public static final field named CREATOR,
  // so both the name and the modifiers must stay.
  public static final Parcelable.Creator<SettingModel$$Parcelable> CREATOR = new Creator<SettingModel$$Parcelable>() {

    @Override
    public SettingModel$$Parcelable[] newArray(int size) {
      return new SettingModel$$Parcelable[size];
    }

    @Override
    public SettingModel$$Parcelable createFromParcel(Parcel parcel$$4) {
      // A new IdentityCollection for each unparcel, mirroring writeToParcel.
      return new SettingModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }
  };

  public static ir.cylatec.webservice.club.model.SettingModel read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    // The first int is the identity number that write put out.
    int identity$$1 = parcel$$5.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means the number was taken but its object is still being built, so there is
      // nothing finished to return and the read stops with an exception.
      if(identityMap$$1.isReserved(identity$$1)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.cylatec.webservice.club.model.SettingModel) identityMap$$1.get(identity$$1);
    }
    // The model is created through the no-argument constructor and stored under a reserved key
    // before its fields are read, so nested reads that refer back to it find an instance.
    int key$$2 = identityMap$$1.reserve();
    ir.cylatec.webservice.club.model.SettingModel settingModel$$6 = new ir.cylatec.webservice.club.model.SettingModel();
    identityMap$$1.put(key$$2, settingModel$$6);
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "appNameWithVersionName", parcel$$5.readString());
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "path", parcel$$5.readString());
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "forceLogin", parcel$$5.readInt() == 1);
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "referLink", parcel$$5.readString());
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "referMessage", parcel$$5.readString());
    // A negative count restores a null list; a count of 0 gives an empty ArrayList.
    int int$$1 = parcel$$5.readInt();
    ArrayList arrayList$$6;
    if ((int$$1) < 0) {
      arrayList$$6 = null;
    } else {
      arrayList$$6 = new ArrayList(int$$1);
      for (int int$$0 = 0;int$$0 < int$$1;int$$0++) {
        // The elements share identityMap$$1, so a LanguageModel that was written as a number
        // resolves to the instance already read.
        ir.cylatec.webservice.club.model.LanguageModel languageModel$$1 = ir.cylatec.webservice.club.model.LanguageModel$$Parcelable.read(parcel$$5, identityMap$$1);
        arrayList$$6.add(languageModel$$1);
      }
    }    InjectionUtil.setField(SettingModel.class, settingModel$$6, "languageModelList", arrayList$$6);
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "isReferEnable", parcel$$5.readInt() == 1);
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "trackLocation", parcel$$5.readInt() == 1);
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "versionCode", parcel$$5.readString());
    InjectionUtil.setField(SettingModel.class, settingModel$$6, "isForceUpdate", parcel$$5.readInt() == 1);
    // Maps the number read from the parcel to the finished model, so later references to that
    // number return this instance.
    identityMap$$1.put(identity$$1, settingModel$$6);
    return settingModel$$6;
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no special objects such as file descriptors.
    return 0;
  }
}
