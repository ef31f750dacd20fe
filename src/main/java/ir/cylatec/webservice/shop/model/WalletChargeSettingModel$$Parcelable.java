/*
 * Serializes a WalletChargeSettingModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met twice in one stream is written once and read back as
 * the same object. writeToParcel and CREATOR each start a fresh identity map, then hand off to the
 * static write and read. Those reach the model's private fields by name through InjectionUtil. The
 * order in write must match read exactly: wallet, the payment list, munit, minGive, minCharge,
 * canGive. Nested PaymentMethodModel entries go through their own wrapper with the same identity
 * map.
 */
package ir.cylatec.webservice.shop.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WalletChargeSettingModel$$Parcelable
        implements Parcelable, ParcelWrapper<WalletChargeSettingModel>
{

    private WalletChargeSettingModel walletChargeSettingModel;
    public static final Creator<WalletChargeSettingModel$$Parcelable> CREATOR = new Creator<WalletChargeSettingModel$$Parcelable>() {


        public WalletChargeSettingModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel gets its own identity map, so keys from one parcel never
            // resolve against another.
            return new WalletChargeSettingModel$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }


        public WalletChargeSettingModel$$Parcelable[] newArray(int size) {
            return new WalletChargeSettingModel$$Parcelable[size] ;
        }

    }
            ;

            public WalletChargeSettingModel$$Parcelable(WalletChargeSettingModel model) {

                walletChargeSettingModel = model;
            }


            public void writeToParcel(Parcel parcel, int flags) {
                write(walletChargeSettingModel, parcel, flags, new org.parceler.IdentityCollection());
            }

            public static void write(WalletChargeSettingModel model, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
                // getKey returns -1 for an instance not yet written in this stream; a known
                // instance is written only as its key, and read maps that key back to the object
                // it already built.
                int identity = identityMap .getKey(model);
                if (identity != -1) {
                    parcel .writeInt(identity);
                } else {
                    // put assigns the new key, which is written ahead of every field so read
                    // learns the identity first.
                    parcel .writeInt(identityMap .put(model));
                    parcel .writeString(org.parceler.InjectionUtil.getField(String.class, WalletChargeSettingModel.class, model, "wallet"));
                    // A null list is written as -1 and a non-null one as its size followed by that
                    // many entries; two payment methods write 2 and then two nested records, while
                    // an empty list writes 0 and nothing more.
                    if (org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<PaymentMethodModel>>(), WalletChargeSettingModel.class, model, "paymentModels") == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<PaymentMethodModel>>(), WalletChargeSettingModel.class, model, "paymentModels").size());
                        for (PaymentMethodModel paymentMethodModel : org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<List<PaymentMethodModel>>(), WalletChargeSettingModel.class, model, "paymentModels")) {
                            // The shared identity map is passed down, so a payment method already
                            // written elsewhere in this parcel becomes a key reference.
                            PaymentMethodModel$$Parcelable.write(paymentMethodModel, parcel, flags, identityMap);
                        }
                    }
                    parcel .writeString(org.parceler.InjectionUtil.getField(String.class, WalletChargeSettingModel.class, model, "munit"));
                    parcel .writeString(org.parceler.InjectionUtil.getField(String.class, WalletChargeSettingModel.class, model, "minGive"));
                    parcel .writeString(org.parceler.InjectionUtil.getField(String.class, WalletChargeSettingModel.class, model, "minCharge"));
                    parcel .writeString(org.parceler.InjectionUtil.getField(String.class, WalletChargeSettingModel.class, model, "canGive"));
                }
            }

            @Override
            public int describeContents() {
                return  0;
            }

            @Override
            public WalletChargeSettingModel getParcel() {
                return walletChargeSettingModel;
            }


            public static WalletChargeSettingModel read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
                int identity = parcel .readInt();
                if (identityMap .containsKey(identity)) {
                    // A key that is known but still reserved belongs to an object whose fields are
                    // still being read, so the stream points back into it; that case throws
                    // instead of returning a half-built object.
                    if (identityMap .isReserved(identity)) {
                        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                    }

                    return (WalletChargeSettingModel)identityMap .get(identity);
                }
                // A slot is reserved and the model stored in it before any field is read; only
                // after every field is set is it put under the key read from the parcel.
                int reservation = identityMap .reserve();
                WalletChargeSettingModel model = new WalletChargeSettingModel();
                identityMap .put(reservation, model);
                org.parceler.InjectionUtil.setField(WalletChargeSettingModel.class, model, "wallet", parcel .readString());
                java.util.List<PaymentMethodModel> list;
                int size = parcel .readInt();
                // A negative size restores null rather than an empty list, keeping the distinction
                // write made.
                if (size < 0) {
                    list = null;
                } else {
                    list = new ArrayList<PaymentMethodModel>(size);
                    for (int i = 0; i < size; i++) {
                        list .add(PaymentMethodModel$$Parcelable.read(parcel, identityMap));
                    }
                }
                org.parceler.InjectionUtil.setField(WalletChargeSettingModel.class, model, "paymentModels", list);
                org.parceler.InjectionUtil.setField(WalletChargeSettingModel.class, model, "munit", parcel .readString());
                org.parceler.InjectionUtil.setField(WalletChargeSettingModel.class, model, "minGive", parcel .readString());
                org.parceler.InjectionUtil.setField(WalletChargeSettingModel.class, model, "minCharge", parcel .readString());
                org.parceler.InjectionUtil.setField(WalletChargeSettingModel.class, model, "canGive", parcel .readString());
                // Registering under the parcel's key lets later references to this instance
                // resolve to the same object.
                identityMap .put(identity, model);
                return model;
            }
        }
