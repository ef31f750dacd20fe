/*
 * Packs a CategoryModel into an Android Parcel and rebuilds it for the Parceler library.
 * writeToParcel and CREATOR hand off to the static write and read methods. Those methods call
 * CategoryPropertiesModel$$Parcelable for each list entry and pass it the same IdentityCollection.
 * That collection gives each distinct object one integer identity, so an object met a second time
 * is written as its identity alone and is read back as the same instance. write and read must
 * handle the fields in one order: identity, path, list size, then the entries.
 */
package ir.cylatec.webservice.generaltasks.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.generaltasks.model.CategoryModel>
{

    private ir.cylatec.webservice.generaltasks.model.CategoryModel categoryModel$$0;
    /**
     * Each unparcel starts a fresh IdentityCollection, so identities only match within a single
     * parcel.
     */
    public final static Parcelable.Creator<CategoryModel$$Parcelable> CREATOR = new Parcelable.Creator<CategoryModel$$Parcelable>() {


        public CategoryModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CategoryModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CategoryModel$$Parcelable[] newArray(int size) {
            return new CategoryModel$$Parcelable[size] ;
        }

    }
    ;

    public CategoryModel$$Parcelable(ir.cylatec.webservice.generaltasks.model.CategoryModel categoryModel$$2) {
        this.categoryModel$$0 = categoryModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(categoryModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first time a model is seen, write stores the identity returned by put and then the
     * fields. A repeat stores only the known identity, which read resolves to the instance it
     * already built.
     */
    public static void write(ir.cylatec.webservice.generaltasks.model.CategoryModel categoryModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(categoryModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(categoryModel$$1));
            // path is private, so it is fetched by reflection using its name; renaming the field
            // in CategoryModel breaks this string.
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, ir.cylatec.webservice.generaltasks.model.CategoryModel.class, categoryModel$$1, "path")));
            // A null list is written as size -1 so read can tell it apart from an empty list. An
            // empty list is written as 0 and comes back as an empty ArrayList.
            if ((categoryModel$$1 .categoryPropertiesModelList) == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(categoryModel$$1 .categoryPropertiesModelList.size());
                for (ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel categoryPropertiesModel$$0 : categoryModel$$1 .categoryPropertiesModelList) {
                    CategoryPropertiesModel$$Parcelable.write(categoryPropertiesModel$$0, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public ir.cylatec.webservice.generaltasks.model.CategoryModel getParcel() {
        return categoryModel$$0;
    }

    public static ir.cylatec.webservice.generaltasks.model.CategoryModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.generaltasks.model.CategoryModel) identityMap$$1 .get(identity$$1));
        } else {
            // The new instance is registered under a reservation before its fields are read. A
            // nested record that points back at it then finds a reserved entry and throws the loop
            // exception instead of recursing without end.
            int reservation$$0 = identityMap$$1 .reserve();
            ir.cylatec.webservice.generaltasks.model.CategoryModel categoryModel$$3 = new ir.cylatec.webservice.generaltasks.model.CategoryModel();
            identityMap$$1 .put(reservation$$0, categoryModel$$3);
            InjectionUtil.setField(ir.cylatec.webservice.generaltasks.model.CategoryModel.class, categoryModel$$3, "path", parcel$$3 .readString());
            // Example: a count of 2 reads two CategoryPropertiesModel records from the bytes that
            // follow, while -1 leaves the list null.
            int int$$0 = parcel$$3 .readInt();
            java.util.ArrayList<ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel>(int$$0);
                for (int i$$0 = 0; (i$$0 <int$$0); i$$0 ++) {
                    list$$0 .add(CategoryPropertiesModel$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            categoryModel$$3 .categoryPropertiesModelList = list$$0;
            // Registering the object under the identity read from the parcel lets later references
            // to that identity return this same object.
            identityMap$$1 .put(identity$$1, categoryModel$$3);
            return categoryModel$$3;
        }
    }

}
