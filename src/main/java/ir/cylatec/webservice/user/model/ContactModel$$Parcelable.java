/*
 * Converts a ContactModel to and from an Android Parcel, so that the model can pass through
 * Parcelable APIs while ContactModel itself holds no parcel code. The wrapper holds one model.
 * writeToParcel passes it to the static write, and CREATOR.createFromParcel calls the static read
 * and wraps what it returns. Both static methods take an IdentityCollection: write records each
 * model it has already written, and read returns the instance it already built for a repeated
 * identity key. Each of the 21 string-array fields is reached by name through InjectionUtil, and
 * write and read must visit them in exactly the same order because the parcel stores no field
 * names.
 */
package ir.cylatec.webservice.user.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one ContactModel by reference. getParcel returns the same object that was passed to the
 * constructor, and this class makes no copy of it.
 */
public class ContactModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.user.model.ContactModel>
{

  /**
   * Set only in the constructor and never reassigned afterwards.
   */
  private ir.cylatec.webservice.user.model.ContactModel contactModel$$0;
  /**
   * Android finds this field by the name CREATOR when it recreates the wrapper from a parcel, so
   * it must stay public, static and named exactly so.
   */
  public final static ir.cylatec.webservice.user.model.ContactModel$$Parcelable.Creator<ir.cylatec.webservice.user.model.ContactModel$$Parcelable> CREATOR = new Creator<ir.cylatec.webservice.user.model.ContactModel$$Parcelable>() {


    // Starts a new IdentityCollection for every top-level read, so identity keys from one parcel
    // never mix with another. The returned wrapper holds whatever model read rebuilt, which may be
    // an instance already seen in this pass.
    public ir.cylatec.webservice.user.model.ContactModel$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new ir.cylatec.webservice.user.model.ContactModel$$Parcelable(ir.cylatec.webservice.user.model.ContactModel$$Parcelable.read(parcel$$4, new IdentityCollection()));
    }

    // Returns an array of nulls of the requested size for the caller to fill. No wrappers or
    // models are created here.
    public ir.cylatec.webservice.user.model.ContactModel$$Parcelable[] newArray(int size) {
      return new ir.cylatec.webservice.user.model.ContactModel$$Parcelable[size] ;
    }

  }
  ;

  /**
   * Keeps the given model by reference, so changes made to it later show up in what writeToParcel
   * writes.
   */
  public ContactModel$$Parcelable(ir.cylatec.webservice.user.model.ContactModel contactModel$$2) {
    contactModel$$0 = contactModel$$2;
  }

  /**
   * flags is passed on to write, which never reads it. Because each call gets a new
   * IdentityCollection, writing the same wrapper twice starts from fresh keys both times.
   */
  public void writeToParcel(android.os.Parcel parcel$$5, int flags) {
    ir.cylatec.webservice.user.model.ContactModel$$Parcelable.write(contactModel$$0, parcel$$5, flags, new IdentityCollection());
  }

  /**
   * For one model, writes an int identity key and then, for each of the 21 fields in a fixed
   * order, an int length followed by that many strings. Example: with only phone = {"a","b"} set
   * and a fresh map, the parcel gets the new key, then -1 for each of the 17 fields before phone,
   * then 2, "a", "b", then -1 for fax, lat and email.
   */
  public static void write(ir.cylatec.webservice.user.model.ContactModel contactModel$$3, android.os.Parcel parcel$$6, int flags$$1, IdentityCollection identityMap$$1) {
    // An instance already written is stored only by its identity key; a null array is written as length -1
    int identity$$1 = identityMap$$1.getKey(contactModel$$3);
    // In this branch no field data follows the key. That is why read must find the key already in
    // its own map and return the earlier instance without reading any arrays.
    if (identity$$1 != -1) {
      parcel$$6.writeInt(identity$$1);
    } else {
      // put both records the model and returns the key that is written. The model is registered
      // before its fields are written, so any later getKey for it in the same pass finds it.
      parcel$$6.writeInt(identityMap$$1.put(contactModel$$3));
      // Slot 1 of 21. read sets this same field first, and reordering either side would shift
      // every later array into the wrong field.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "youtube") == null) {
        parcel$$6.writeInt(-1);
      } else {
        // The length goes before the elements so that read can size its array before it reads any
        // strings.
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "youtube").length);
        for ( java.lang.String s$$1 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "youtube")) {
          parcel$$6.writeString(s$$1);
        }
      }
      // Slot 2. An empty array writes length 0 and no strings, which read turns back into an empty
      // array rather than null.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "country") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "country").length);
        // Each element goes through writeString, which accepts null, so null entries inside an
        // array come back as null on read.
        for ( java.lang.String s$$2 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "country")) {
          parcel$$6.writeString(s$$2);
        }
      }
      // Slot 3. Uses the same length-then-strings layout as every other field.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "gplus") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "gplus").length);
        for ( java.lang.String s$$3 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "gplus")) {
          parcel$$6.writeString(s$$3);
        }
      }
      // Slot 4. It must match read's fourth block, which sets the same named field.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "telegrambot") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "telegrambot").length);
        for ( java.lang.String s$$4 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "telegrambot")) {
          parcel$$6.writeString(s$$4);
        }
      }
      // Slot 5. The byte layout would stay the same if ContactModel's field declarations were
      // reordered, because here and in read the order comes from these blocks, not from the class.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "address") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "address").length);
        for ( java.lang.String s$$5 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "address")) {
          parcel$$6.writeString(s$$5);
        }
      }
      // Slot 6. A null field costs only the single -1 int.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "lng") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "lng").length);
        for ( java.lang.String s$$6 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "lng")) {
          parcel$$6.writeString(s$$6);
        }
      }
      // Slot 7. Elements are written in index order, and read fills its array in the same index
      // order.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "city") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "city").length);
        for ( java.lang.String s$$7 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "city")) {
          parcel$$6.writeString(s$$7);
        }
      }
      // Slot 8.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "facebook") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "facebook").length);
        for ( java.lang.String s$$8 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "facebook")) {
          parcel$$6.writeString(s$$8);
        }
      }
      // Slot 9. Uses the same null marker as every other field, so a null array can never be
      // confused with a length.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "mobile") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "mobile").length);
        for ( java.lang.String s$$9 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "mobile")) {
          parcel$$6.writeString(s$$9);
        }
      }
      // Slot 10.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "postcode") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "postcode").length);
        for ( java.lang.String s$$10 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "postcode")) {
          parcel$$6.writeString(s$$10);
        }
      }
      // Slot 11. It is placed after postcode here, and read keeps the same order.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "telegram") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "telegram").length);
        for ( java.lang.String s$$11 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "telegram")) {
          parcel$$6.writeString(s$$11);
        }
      }
      // Slot 12.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "instagram") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "instagram").length);
        for ( java.lang.String s$$12 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "instagram")) {
          parcel$$6.writeString(s$$12);
        }
      }
      // Slot 13.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "linkedin") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "linkedin").length);
        for ( java.lang.String s$$13 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "linkedin")) {
          parcel$$6.writeString(s$$13);
        }
      }
      // Slot 14. The field is looked up by the name in the string, so renaming the field in
      // ContactModel without updating this string breaks the write.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "aparat") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "aparat").length);
        for ( java.lang.String s$$14 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "aparat")) {
          parcel$$6.writeString(s$$14);
        }
      }
      // Slot 15.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "url") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "url").length);
        for ( java.lang.String s$$15 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "url")) {
          parcel$$6.writeString(s$$15);
        }
      }
      // Slot 16.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "ostan") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "ostan").length);
        for ( java.lang.String s$$16 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "ostan")) {
          parcel$$6.writeString(s$$16);
        }
      }
      // Slot 17.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "twitter") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "twitter").length);
        for ( java.lang.String s$$17 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "twitter")) {
          parcel$$6.writeString(s$$17);
        }
      }
      // Slot 18. In the example above, this is where 2, "a", "b" are written.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "phone") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "phone").length);
        for ( java.lang.String s$$18 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "phone")) {
          parcel$$6.writeString(s$$18);
        }
      }
      // Slot 19.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "fax") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "fax").length);
        for ( java.lang.String s$$19 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "fax")) {
          parcel$$6.writeString(s$$19);
        }
      }
      // Slot 20.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "lat") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "lat").length);
        for ( java.lang.String s$$20 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "lat")) {
          parcel$$6.writeString(s$$20);
        }
      }
      // Slot 21, the last. read stops after setting this field, so any field added to the model
      // must be added to both methods in the same position.
      if (InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "email") == null) {
        parcel$$6.writeInt(-1);
      } else {
        parcel$$6.writeInt(InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "email").length);
        for ( java.lang.String s$$21 : InjectionUtil.getField(java.lang.String[].class, ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$3, "email")) {
          parcel$$6.writeString(s$$21);
        }
      }
    }
  }

  /**
   * Returns 0, meaning the parcel holds no file descriptors. Only strings and ints are written.
   */
  public int describeContents() {
    return  0;
  }

  public ir.cylatec.webservice.user.model.ContactModel getParcel() {
    return contactModel$$0;
  }

  /**
   * Reads one identity key, then either returns the instance already mapped to it or builds a new
   * model from 21 length-prefixed arrays in the order write used. The new model is put in the map
   * under a reserved key before any field is read, and under the identity key from the parcel only
   * at the end.
   */
  public static ir.cylatec.webservice.user.model.ContactModel read(android.os.Parcel parcel$$7, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$7 .readInt();
    // A key already in the map means write emitted only the key for a repeat of an earlier model,
    // so no arrays follow it in the parcel.
    if (identityMap$$2 .containsKey(identity$$2)) {
      // If the map reports the key as only reserved, read throws instead of returning an instance
      // that is still being built.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.cylatec.webservice.user.model.ContactModel) identityMap$$2 .get(identity$$2);
    } else {
      // Reserving a key and putting the empty model under it gives the object a place in the map
      // before any of its fields are read.
      int key$$2 = identityMap$$2 .reserve();
      // Uses ContactModel's public no-argument constructor. Every field starts as null and is then
      // filled by name.
      ir.cylatec.webservice.user.model.ContactModel contactModel$$1 = new ir.cylatec.webservice.user.model.ContactModel() ;
      identityMap$$2 .put(key$$2, contactModel$$1);
      // Slot 1. Any negative length gives null, and write uses only -1 for that.
      int length$$18 = parcel$$7 .readInt();
      java.lang.String[] strings$$21;
      if (length$$18 < 0) {
        strings$$21 = null;
      } else {
        // Length 0 gives an empty array and the loop runs zero times, so null and empty stay
        // distinct across the parcel.
        strings$$21 = new java.lang.String[length$$18] ;
        for (int i$$23 = 0; i$$23 < length$$18; i$$23++) {
          // readString returns null where writeString was given null, so null elements are
          // restored in place.
          strings$$21[i$$23] = parcel$$7 .readString();
        }
      }
      // Sets the private field by name, without calling the setter. The name must match both the
      // field in ContactModel and the one used in write.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "youtube", strings$$21);
      int length$$19 = parcel$$7 .readInt();
      java.lang.String[] strings$$22;
      if (length$$19 < 0) {
        strings$$22 = null;
      } else {
        strings$$22 = new java.lang.String[length$$19] ;
        for (int i$$24 = 0; i$$24 < length$$19; i$$24++) {
          strings$$22[i$$24] = parcel$$7 .readString();
        }
      }
      // Slot 2. This must stay second, matching write.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "country", strings$$22);
      int length$$20 = parcel$$7 .readInt();
      java.lang.String[] strings$$23;
      if (length$$20 < 0) {
        strings$$23 = null;
      } else {
        strings$$23 = new java.lang.String[length$$20] ;
        for (int i$$25 = 0; i$$25 < length$$20; i$$25++) {
          strings$$23[i$$25] = parcel$$7 .readString();
        }
      }
      // Slot 3.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "gplus", strings$$23);
      int length$$21 = parcel$$7 .readInt();
      java.lang.String[] strings$$24;
      if (length$$21 < 0) {
        strings$$24 = null;
      } else {
        strings$$24 = new java.lang.String[length$$21] ;
        for (int i$$26 = 0; i$$26 < length$$21; i$$26++) {
          strings$$24[i$$26] = parcel$$7 .readString();
        }
      }
      // Slot 4.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "telegrambot", strings$$24);
      int length$$22 = parcel$$7 .readInt();
      java.lang.String[] strings$$25;
      if (length$$22 < 0) {
        strings$$25 = null;
      } else {
        strings$$25 = new java.lang.String[length$$22] ;
        for (int i$$27 = 0; i$$27 < length$$22; i$$27++) {
          strings$$25[i$$27] = parcel$$7 .readString();
        }
      }
      // Slot 5.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "address", strings$$25);
      int length$$23 = parcel$$7 .readInt();
      java.lang.String[] strings$$26;
      if (length$$23 < 0) {
        strings$$26 = null;
      } else {
        strings$$26 = new java.lang.String[length$$23] ;
        for (int i$$28 = 0; i$$28 < length$$23; i$$28++) {
          strings$$26[i$$28] = parcel$$7 .readString();
        }
      }
      // Slot 6. The length is read before the elements, mirroring write.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "lng", strings$$26);
      int length$$24 = parcel$$7 .readInt();
      java.lang.String[] strings$$27;
      if (length$$24 < 0) {
        strings$$27 = null;
      } else {
        strings$$27 = new java.lang.String[length$$24] ;
        for (int i$$29 = 0; i$$29 < length$$24; i$$29++) {
          strings$$27[i$$29] = parcel$$7 .readString();
        }
      }
      // Slot 7.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "city", strings$$27);
      int length$$25 = parcel$$7 .readInt();
      java.lang.String[] strings$$28;
      if (length$$25 < 0) {
        strings$$28 = null;
      } else {
        strings$$28 = new java.lang.String[length$$25] ;
        for (int i$$30 = 0; i$$30 < length$$25; i$$30++) {
          strings$$28[i$$30] = parcel$$7 .readString();
        }
      }
      // Slot 8.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "facebook", strings$$28);
      int length$$26 = parcel$$7 .readInt();
      java.lang.String[] strings$$29;
      if (length$$26 < 0) {
        strings$$29 = null;
      } else {
        strings$$29 = new java.lang.String[length$$26] ;
        for (int i$$31 = 0; i$$31 < length$$26; i$$31++) {
          strings$$29[i$$31] = parcel$$7 .readString();
        }
      }
      // Slot 9.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "mobile", strings$$29);
      int length$$27 = parcel$$7 .readInt();
      java.lang.String[] strings$$30;
      if (length$$27 < 0) {
        strings$$30 = null;
      } else {
        strings$$30 = new java.lang.String[length$$27] ;
        for (int i$$32 = 0; i$$32 < length$$27; i$$32++) {
          strings$$30[i$$32] = parcel$$7 .readString();
        }
      }
      // Slot 10.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "postcode", strings$$30);
      int length$$28 = parcel$$7 .readInt();
      java.lang.String[] strings$$31;
      if (length$$28 < 0) {
        strings$$31 = null;
      } else {
        strings$$31 = new java.lang.String[length$$28] ;
        for (int i$$33 = 0; i$$33 < length$$28; i$$33++) {
          strings$$31[i$$33] = parcel$$7 .readString();
        }
      }
      // Slot 11.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "telegram", strings$$31);
      int length$$29 = parcel$$7 .readInt();
      java.lang.String[] strings$$32;
      if (length$$29 < 0) {
        strings$$32 = null;
      } else {
        strings$$32 = new java.lang.String[length$$29] ;
        for (int i$$34 = 0; i$$34 < length$$29; i$$34++) {
          strings$$32[i$$34] = parcel$$7 .readString();
        }
      }
      // Slot 12.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "instagram", strings$$32);
      int length$$30 = parcel$$7 .readInt();
      java.lang.String[] strings$$33;
      if (length$$30 < 0) {
        strings$$33 = null;
      } else {
        strings$$33 = new java.lang.String[length$$30] ;
        for (int i$$35 = 0; i$$35 < length$$30; i$$35++) {
          strings$$33[i$$35] = parcel$$7 .readString();
        }
      }
      // Slot 13.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "linkedin", strings$$33);
      int length$$31 = parcel$$7 .readInt();
      java.lang.String[] strings$$34;
      if (length$$31 < 0) {
        strings$$34 = null;
      } else {
        strings$$34 = new java.lang.String[length$$31] ;
        for (int i$$36 = 0; i$$36 < length$$31; i$$36++) {
          strings$$34[i$$36] = parcel$$7 .readString();
        }
      }
      // Slot 14.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "aparat", strings$$34);
      int length$$32 = parcel$$7 .readInt();
      java.lang.String[] strings$$35;
      if (length$$32 < 0) {
        strings$$35 = null;
      } else {
        strings$$35 = new java.lang.String[length$$32] ;
        for (int i$$37 = 0; i$$37 < length$$32; i$$37++) {
          strings$$35[i$$37] = parcel$$7 .readString();
        }
      }
      // Slot 15.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "url", strings$$35);
      int length$$33 = parcel$$7 .readInt();
      java.lang.String[] strings$$36;
      if (length$$33 < 0) {
        strings$$36 = null;
      } else {
        strings$$36 = new java.lang.String[length$$33] ;
        for (int i$$38 = 0; i$$38 < length$$33; i$$38++) {
          strings$$36[i$$38] = parcel$$7 .readString();
        }
      }
      // Slot 16.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "ostan", strings$$36);
      int length$$34 = parcel$$7 .readInt();
      java.lang.String[] strings$$37;
      if (length$$34 < 0) {
        strings$$37 = null;
      } else {
        strings$$37 = new java.lang.String[length$$34] ;
        for (int i$$39 = 0; i$$39 < length$$34; i$$39++) {
          strings$$37[i$$39] = parcel$$7 .readString();
        }
      }
      // Slot 17.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "twitter", strings$$37);
      int length$$35 = parcel$$7 .readInt();
      java.lang.String[] strings$$38;
      if (length$$35 < 0) {
        strings$$38 = null;
      } else {
        strings$$38 = new java.lang.String[length$$35] ;
        for (int i$$40 = 0; i$$40 < length$$35; i$$40++) {
          strings$$38[i$$40] = parcel$$7 .readString();
        }
      }
      // Slot 18.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "phone", strings$$38);
      int length$$36 = parcel$$7 .readInt();
      java.lang.String[] strings$$39;
      if (length$$36 < 0) {
        strings$$39 = null;
      } else {
        strings$$39 = new java.lang.String[length$$36] ;
        for (int i$$41 = 0; i$$41 < length$$36; i$$41++) {
          strings$$39[i$$41] = parcel$$7 .readString();
        }
      }
      // Slot 19.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "fax", strings$$39);
      int length$$37 = parcel$$7 .readInt();
      java.lang.String[] strings$$40;
      if (length$$37 < 0) {
        strings$$40 = null;
      } else {
        strings$$40 = new java.lang.String[length$$37] ;
        for (int i$$42 = 0; i$$42 < length$$37; i$$42++) {
          strings$$40[i$$42] = parcel$$7 .readString();
        }
      }
      // Slot 20.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "lat", strings$$40);
      int length$$38 = parcel$$7 .readInt();
      java.lang.String[] strings$$41;
      if (length$$38 < 0) {
        strings$$41 = null;
      } else {
        strings$$41 = new java.lang.String[length$$38] ;
        for (int i$$43 = 0; i$$43 < length$$38; i$$43++) {
          strings$$41[i$$43] = parcel$$7 .readString();
        }
      }
      // Slot 21, the last array in the record. The parcel position now rests at the end of this
      // model's data.
      InjectionUtil.setField(ir.cylatec.webservice.user.model.ContactModel.class, contactModel$$1, "email", strings$$41);
      // Also maps the model under the key read from the parcel, so a later repeat of that key in
      // the same read returns this same instance.
      identityMap$$2 .put(identity$$2, contactModel$$1);
      return contactModel$$1;
    }
  }

}
