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
public class ServicePropertiesModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.service.model.ServicePropertiesModel>
{

    private ir.cylatec.webservice.service.model.ServicePropertiesModel servicePropertiesModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ServicePropertiesModel$$Parcelable>CREATOR = new Creator<ServicePropertiesModel$$Parcelable>() {


        @Override
        public ServicePropertiesModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new ServicePropertiesModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ServicePropertiesModel$$Parcelable[] newArray(int size) {
            return new ServicePropertiesModel$$Parcelable[size] ;
        }

    }
    ;

    public ServicePropertiesModel$$Parcelable(ir.cylatec.webservice.service.model.ServicePropertiesModel servicePropertiesModel$$2) {
        servicePropertiesModel$$0 = servicePropertiesModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(servicePropertiesModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.service.model.ServicePropertiesModel servicePropertiesModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(servicePropertiesModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(servicePropertiesModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "code"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "serviceCode"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "description"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "pic"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "title"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "cart"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "capacity"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "yourPrice"));
            parcel$$1 .writeInt(InjectionUtil.getField(int.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "top"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "options"));
            ir.cylatec.webservice.service.model.ServiceSaleModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.service.model.ServiceSaleModel.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "serviceSaleModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "share"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "expertPhone"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "shopId"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "updatedAt"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "summary"));
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.UnitModel>>(), ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "unitModelList") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.UnitModel>>(), ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "unitModelList").size());
                for (ir.cylatec.webservice.service.model.UnitModel unitModel$$0 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.UnitModel>>(), ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "unitModelList")) {
                    ir.cylatec.webservice.service.model.UnitModel$$Parcelable.write(unitModel$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "cost"));
            ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.service.model.AttachmentModel.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "attachmentModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "like"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "profile"));
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServiceAttributeModel>>(), ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "serviceAttributeModelList") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServiceAttributeModel>>(), ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "serviceAttributeModelList").size());
                for (ir.cylatec.webservice.service.model.ServiceAttributeModel serviceAttributeModel$$0 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<ir.cylatec.webservice.service.model.ServiceAttributeModel>>(), ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "serviceAttributeModelList")) {
                    ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable.write(serviceAttributeModel$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1 .writeInt(InjectionUtil.getField(int.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "count"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "domainId"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "unit"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "statusKeyword"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "uLike"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "invoiceId"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "category"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "categoryId"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$1, "status"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.service.model.ServicePropertiesModel getParcel() {
        return servicePropertiesModel$$0;
    }

    public static ir.cylatec.webservice.service.model.ServicePropertiesModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.service.model.ServicePropertiesModel servicePropertiesModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            servicePropertiesModel$$4 = new ir.cylatec.webservice.service.model.ServicePropertiesModel();
            identityMap$$1 .put(reservation$$0, servicePropertiesModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "code", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "serviceCode", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "description", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "pic", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "title", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "cart", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "capacity", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "yourPrice", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "top", parcel$$3 .readInt());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "options", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.ServiceSaleModel serviceSaleModel$$0 = ir.cylatec.webservice.service.model.ServiceSaleModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "serviceSaleModel", serviceSaleModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "share", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "expertPhone", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "shopId", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "updatedAt", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "summary", parcel$$3 .readString());
            int int$$0 = parcel$$3 .readInt();
            java.util.ArrayList<ir.cylatec.webservice.service.model.UnitModel> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<ir.cylatec.webservice.service.model.UnitModel>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    ir.cylatec.webservice.service.model.UnitModel unitModel$$1 = ir.cylatec.webservice.service.model.UnitModel$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0 .add(unitModel$$1);
                }
            }
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "unitModelList", list$$0);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "cost", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.AttachmentModel attachmentModel$$0 = ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "attachmentModel", attachmentModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "like", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "profile", parcel$$3 .readString());
            int int$$2 = parcel$$3 .readInt();
            java.util.ArrayList<ir.cylatec.webservice.service.model.ServiceAttributeModel> list$$1;
            if (int$$2 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<ir.cylatec.webservice.service.model.ServiceAttributeModel>(int$$2);
                for (int int$$3 = 0; (int$$3 <int$$2); int$$3 ++) {
                    ir.cylatec.webservice.service.model.ServiceAttributeModel serviceAttributeModel$$1 = ir.cylatec.webservice.service.model.ServiceAttributeModel$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$1 .add(serviceAttributeModel$$1);
                }
            }
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "serviceAttributeModelList", list$$1);
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "count", parcel$$3 .readInt());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "domainId", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "unit", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "statusKeyword", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "uLike", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "invoiceId", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "category", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "categoryId", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.service.model.ServicePropertiesModel.class, servicePropertiesModel$$4, "status", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.ServicePropertiesModel servicePropertiesModel$$3 = servicePropertiesModel$$4;
            identityMap$$1 .put(identity$$1, servicePropertiesModel$$3);
            return servicePropertiesModel$$3;
        }
    }

}
