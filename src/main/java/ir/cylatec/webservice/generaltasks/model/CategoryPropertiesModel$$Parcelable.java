package ir.cylatec.webservice.generaltasks.model;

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
public class CategoryPropertiesModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel>
{

    private ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel categoryPropertiesModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<CategoryPropertiesModel$$Parcelable>CREATOR = new Creator<CategoryPropertiesModel$$Parcelable>() {


        @Override
        public CategoryPropertiesModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new CategoryPropertiesModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public CategoryPropertiesModel$$Parcelable[] newArray(int size) {
            return new CategoryPropertiesModel$$Parcelable[size] ;
        }

    }
    ;

    public CategoryPropertiesModel$$Parcelable(ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel categoryPropertiesModel$$2) {
        categoryPropertiesModel$$0 = categoryPropertiesModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(categoryPropertiesModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel categoryPropertiesModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(categoryPropertiesModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(categoryPropertiesModel$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel.class, categoryPropertiesModel$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel.class, categoryPropertiesModel$$1, "pic"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel.class, categoryPropertiesModel$$1, "title"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel getParcel() {
        return categoryPropertiesModel$$0;
    }

    public static ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel categoryPropertiesModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            categoryPropertiesModel$$4 = new ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel();
            identityMap$$1 .put(reservation$$0, categoryPropertiesModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel.class, categoryPropertiesModel$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel.class, categoryPropertiesModel$$4, "pic", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel.class, categoryPropertiesModel$$4, "title", parcel$$3 .readString());
            ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel categoryPropertiesModel$$3 = categoryPropertiesModel$$4;
            identityMap$$1 .put(identity$$1, categoryPropertiesModel$$3);
            return categoryPropertiesModel$$3;
        }
    }

}
