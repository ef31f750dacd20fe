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
public class AttachmentPropertiesModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.AttachmentPropertiesModel>
{

    private ir.cylatec.webservice.service.model.AttachmentPropertiesModel attachmentPropertiesModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<AttachmentPropertiesModel$$Parcelable>CREATOR = new Creator<AttachmentPropertiesModel$$Parcelable>() {


        @Override
        public AttachmentPropertiesModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new AttachmentPropertiesModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AttachmentPropertiesModel$$Parcelable[] newArray(int size) {
            return new AttachmentPropertiesModel$$Parcelable[size] ;
        }

    }
    ;

    public AttachmentPropertiesModel$$Parcelable(ir.cylatec.webservice.service.model.AttachmentPropertiesModel attachmentPropertiesModel$$2) {
        attachmentPropertiesModel$$0 = attachmentPropertiesModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(attachmentPropertiesModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.AttachmentPropertiesModel attachmentPropertiesModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(attachmentPropertiesModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(attachmentPropertiesModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$1, "description"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$1, "fileUrl"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$1, "mimeType"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$1, "title"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.service.model.AttachmentPropertiesModel getParcel() {
        return attachmentPropertiesModel$$0;
    }

    public static ir.cylatec.webservice.service.model.AttachmentPropertiesModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.service.model.AttachmentPropertiesModel attachmentPropertiesModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            attachmentPropertiesModel$$4 = new ir.cylatec.webservice.service.model.AttachmentPropertiesModel();
            identityMap$$1 .put(reservation$$0, attachmentPropertiesModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$4, "description", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$4, "fileUrl", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$4, "mimeType", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.AttachmentPropertiesModel.class, attachmentPropertiesModel$$4, "title", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.AttachmentPropertiesModel attachmentPropertiesModel$$3 = attachmentPropertiesModel$$4;
            identityMap$$1 .put(identity$$1, attachmentPropertiesModel$$3);
            return attachmentPropertiesModel$$3;
        }
    }

}
