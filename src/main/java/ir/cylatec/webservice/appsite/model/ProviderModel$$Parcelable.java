
package ir.cylatec.webservice.appsite.model;

import java.util.ArrayList;
import java.util.List;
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
public class ProviderModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.appsite.model.ProviderModel>
{

    private ir.cylatec.webservice.appsite.model.ProviderModel providerModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<ProviderModel$$Parcelable>CREATOR = new Creator<ProviderModel$$Parcelable>() {


        @Override
        public ProviderModel$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new ProviderModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ProviderModel$$Parcelable[] newArray(int size) {
            return new ProviderModel$$Parcelable[size] ;
        }

    }
    ;

    public ProviderModel$$Parcelable(ir.cylatec.webservice.appsite.model.ProviderModel providerModel$$2) {
        providerModel$$0 = providerModel$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(providerModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.appsite.model.ProviderModel providerModel$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(providerModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(providerModel$$1));
            parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "parent")? 1 : 0));
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<ir.cylatec.webservice.appsite.model.ProviderSettingsModel>>(), ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "providerSettingsModelList") == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<ir.cylatec.webservice.appsite.model.ProviderSettingsModel>>(), ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "providerSettingsModelList").size());
                for (ir.cylatec.webservice.appsite.model.ProviderSettingsModel providerSettingsModel$$0 : InjectionUtil.getField(new InjectionUtil.GenericType<List<ir.cylatec.webservice.appsite.model.ProviderSettingsModel>>(), ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "providerSettingsModelList")) {
                    ir.cylatec.webservice.appsite.model.ProviderSettingsModel$$Parcelable.write(providerSettingsModel$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            ir.cylatec.webservice.user.model.ContactModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.user.model.ContactModel.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "contactModel"), parcel$$1, flags$$0, identityMap$$0);
            ir.cylatec.webservice.service.model.ServiceModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.service.model.ServiceModel.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "serviceModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "code"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "color"));
            ir.cylatec.webservice.customersclub.model.CustomersClubsModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.customersclub.model.CustomersClubsModel.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "customersClubsModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "icon"));
            ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "providerEnabledFeaturesModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "title"));
            ir.cylatec.webservice.appsite.model.HomeSliderModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.appsite.model.HomeSliderModel.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "homeSliderModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "serviceWaitTime"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "cover"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "path"));
            parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "pin")? 1 : 0));
            ir.cylatec.webservice.customersclub.model.UserCategory$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.customersclub.model.UserCategory.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "userCategory"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "uploadDir"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "logo"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "lang"));
            ir.cylatec.webservice.news.model.NewsModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.news.model.NewsModel.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "newsModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "follow")? 1 : 0));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "domainId"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "domain"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "adminPanelUrl"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$1, "status"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.appsite.model.ProviderModel getParcel() {
        return providerModel$$0;
    }

    public static ir.cylatec.webservice.appsite.model.ProviderModel read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.appsite.model.ProviderModel providerModel$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            providerModel$$4 = new ir.cylatec.webservice.appsite.model.ProviderModel();
            identityMap$$1 .put(reservation$$0, providerModel$$4);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "parent", (parcel$$3 .readInt() == 1));
            int int$$0 = parcel$$3 .readInt();
            ArrayList<ir.cylatec.webservice.appsite.model.ProviderSettingsModel> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<ir.cylatec.webservice.appsite.model.ProviderSettingsModel>(int$$0);
                for (int int$$1 = 0; (int$$1 <int$$0); int$$1 ++) {
                    ir.cylatec.webservice.appsite.model.ProviderSettingsModel providerSettingsModel$$1 = ir.cylatec.webservice.appsite.model.ProviderSettingsModel$$Parcelable.read(parcel$$3, identityMap$$1);
                    list$$0 .add(providerSettingsModel$$1);
                }
            }
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "providerSettingsModelList", list$$0);
            ir.cylatec.webservice.user.model.ContactModel contactModel$$0 = ir.cylatec.webservice.user.model.ContactModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "contactModel", contactModel$$0);
            ir.cylatec.webservice.service.model.ServiceModel serviceModel$$0 = ir.cylatec.webservice.service.model.ServiceModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "serviceModel", serviceModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "code", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "color", parcel$$3 .readString());
            ir.cylatec.webservice.customersclub.model.CustomersClubsModel customersClubsModel$$0 = ir.cylatec.webservice.customersclub.model.CustomersClubsModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "customersClubsModel", customersClubsModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "icon", parcel$$3 .readString());
            ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel providerEnabledFeaturesModel$$0 = ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "providerEnabledFeaturesModel", providerEnabledFeaturesModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "title", parcel$$3 .readString());
            ir.cylatec.webservice.appsite.model.HomeSliderModel homeSliderModel$$0 = ir.cylatec.webservice.appsite.model.HomeSliderModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "homeSliderModel", homeSliderModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "serviceWaitTime", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "cover", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "path", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "pin", (parcel$$3 .readInt() == 1));
            ir.cylatec.webservice.customersclub.model.UserCategory userCategory$$0 = ir.cylatec.webservice.customersclub.model.UserCategory$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "userCategory", userCategory$$0);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "uploadDir", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "logo", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "lang", parcel$$3 .readString());
            ir.cylatec.webservice.news.model.NewsModel newsModel$$0 = ir.cylatec.webservice.news.model.NewsModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "newsModel", newsModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "follow", (parcel$$3 .readInt() == 1));
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "domainId", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "domain", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "adminPanelUrl", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.appsite.model.ProviderModel.class, providerModel$$4, "status", parcel$$3 .readString());
            ir.cylatec.webservice.appsite.model.ProviderModel providerModel$$3 = providerModel$$4;
            identityMap$$1 .put(identity$$1, providerModel$$3);
            return providerModel$$3;
        }
    }

}
