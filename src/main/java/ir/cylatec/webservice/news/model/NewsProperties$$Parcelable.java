package ir.cylatec.webservice.news.model;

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
public class NewsProperties$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.news.model.NewsProperties>
{

    private ir.cylatec.webservice.news.model.NewsProperties newsProperties$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Creator<NewsProperties$$Parcelable>CREATOR = new Creator<NewsProperties$$Parcelable>() {


        @Override
        public NewsProperties$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new NewsProperties$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public NewsProperties$$Parcelable[] newArray(int size) {
            return new NewsProperties$$Parcelable[size] ;
        }

    }
    ;

    public NewsProperties$$Parcelable(ir.cylatec.webservice.news.model.NewsProperties newsProperties$$2) {
        newsProperties$$0 = newsProperties$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(newsProperties$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ir.cylatec.webservice.news.model.NewsProperties newsProperties$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(newsProperties$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(newsProperties$$1));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "summary"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "createdAt"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "comments"));
            ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable.write(InjectionUtil.getField(ir.cylatec.webservice.service.model.AttachmentModel.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "attachmentModel"), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "like"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "description"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "id"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "pic"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "title"));
            parcel$$1 .writeString(InjectionUtil.getField(java.lang.String.class, ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$1, "updatedAt"));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ir.cylatec.webservice.news.model.NewsProperties getParcel() {
        return newsProperties$$0;
    }

    public static ir.cylatec.webservice.news.model.NewsProperties read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$1);
        } else {
            ir.cylatec.webservice.news.model.NewsProperties newsProperties$$4;
            int reservation$$0 = identityMap$$1 .reserve();
            newsProperties$$4 = new ir.cylatec.webservice.news.model.NewsProperties();
            identityMap$$1 .put(reservation$$0, newsProperties$$4);
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "summary", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "createdAt", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "comments", parcel$$3 .readString());
            ir.cylatec.webservice.service.model.AttachmentModel attachmentModel$$0 = ir.cylatec.webservice.service.model.AttachmentModel$$Parcelable.read(parcel$$3, identityMap$$1);
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "attachmentModel", attachmentModel$$0);
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "like", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "description", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "id", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "pic", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "title", parcel$$3 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsProperties.class, newsProperties$$4, "updatedAt", parcel$$3 .readString());
            ir.cylatec.webservice.news.model.NewsProperties newsProperties$$3 = newsProperties$$4;
            identityMap$$1 .put(identity$$1, newsProperties$$3);
            return newsProperties$$3;
        }
    }

}
