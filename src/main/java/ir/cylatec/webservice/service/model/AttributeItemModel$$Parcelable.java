package ir.cylatec.webservice.service.model;

import android.os.Parcelable;
import android.os.Parcelable.Creator;
import org.parceler.Generated;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@Generated("org.parceler.ParcelAnnotationProcessor")
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public class AttributeItemModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.AttributeItemModel>
{

    private ir.cylatec.webservice.service.model.AttributeItemModel attributeItemModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<AttributeItemModel$$Parcelable>CREATOR = new Creator<AttributeItemModel$$Parcelable>() {


        @Override
        public AttributeItemModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new AttributeItemModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AttributeItemModel$$Parcelable[] newArray(int size) {
            return new AttributeItemModel$$Parcelable[size] ;
        }

    }
    ;

    public AttributeItemModel$$Parcelable(ir.cylatec.webservice.service.model.AttributeItemModel attributeItemModel$$2) {
        attributeItemModel$$0 = attributeItemModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(attributeItemModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.AttributeItemModel attributeItemModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(attributeItemModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(attributeItemModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttributeItemModel.class, attributeItemModel$$1, "text"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttributeItemModel.class, attributeItemModel$$1, "key"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.service.model.AttributeItemModel getParcel() {
        return attributeItemModel$$0;
    }

    public static ir.cylatec.webservice.service.model.AttributeItemModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.service.model.AttributeItemModel attributeItemModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            attributeItemModel$$4 = new ir.cylatec.webservice.service.model.AttributeItemModel();
            identityMap$$1 .put(reservation$$0, attributeItemModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.AttributeItemModel.class, attributeItemModel$$4, "text", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.AttributeItemModel.class, attributeItemModel$$4, "key", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.AttributeItemModel attributeItemModel$$3 = attributeItemModel$$4;
            identityMap$$1 .put(identity$$1, attributeItemModel$$3);
            return attributeItemModel$$3;
        }
    }

}
