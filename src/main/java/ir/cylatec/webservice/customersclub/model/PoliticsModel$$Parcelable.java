
package ir.cylatec.webservice.customersclub.model;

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
public class PoliticsModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.customersclub.model.PoliticsModel>
{

    private ir.cylatec.webservice.customersclub.model.PoliticsModel politicsModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<PoliticsModel$$Parcelable>CREATOR = new Creator<PoliticsModel$$Parcelable>() {


        @Override
        public PoliticsModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new PoliticsModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public PoliticsModel$$Parcelable[] newArray(int size) {
            return new PoliticsModel$$Parcelable[size] ;
        }

    }
    ;

    public PoliticsModel$$Parcelable(ir.cylatec.webservice.customersclub.model.PoliticsModel politicsModel$$2) {
        politicsModel$$0 = politicsModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(politicsModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.customersclub.model.PoliticsModel politicsModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(politicsModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(politicsModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$1, "description"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$1, "pic"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$1, "title"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$1, "point"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$1, "points"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.customersclub.model.PoliticsModel getParcel() {
        return politicsModel$$0;
    }

    public static ir.cylatec.webservice.customersclub.model.PoliticsModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.customersclub.model.PoliticsModel politicsModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            politicsModel$$4 = new ir.cylatec.webservice.customersclub.model.PoliticsModel();
            identityMap$$1 .put(reservation$$0, politicsModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$4, "description", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$4, "pic", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$4, "title", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$4, "point", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.customersclub.model.PoliticsModel.class, politicsModel$$4, "points", parcel$$3 .readString());
            ir.cylatec.webservice.customersclub.model.PoliticsModel politicsModel$$3 = politicsModel$$4;
            identityMap$$1 .put(identity$$1, politicsModel$$3);
            return politicsModel$$3;
        }
    }

}
