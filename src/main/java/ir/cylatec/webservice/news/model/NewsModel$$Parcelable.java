/*
 * Packs a NewsModel into an Android Parcel and rebuilds it for the Parceler library. The static
 * write and read methods walk the model's fields in one fixed order: identity, path, thumbnail,
 * isGrid, list size, then each entry. They pass the same IdentityCollection into
 * Thumbnail$$Parcelable and NewsProperties$$Parcelable, so objects shared within one model are
 * stored once and come back as one instance. writeToParcel and CREATOR each start a new
 * collection, and getParcel returns the wrapped model.
 */
package ir.cylatec.webservice.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewsModel$$Parcelable
    implements Parcelable, ParcelWrapper<ir.cylatec.webservice.news.model.NewsModel>
{

    private ir.cylatec.webservice.news.model.NewsModel newsModel$$0;
    public final static Parcelable.Creator<NewsModel$$Parcelable> CREATOR = new Parcelable.Creator<NewsModel$$Parcelable>() {


        public NewsModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new NewsModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public NewsModel$$Parcelable[] newArray(int size) {
            return new NewsModel$$Parcelable[size] ;
        }

    }
    ;

    public NewsModel$$Parcelable(ir.cylatec.webservice.news.model.NewsModel newsModel$$2) {
        this.newsModel$$0 = newsModel$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(newsModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Every field of NewsModel is private, so each one is reached through InjectionUtil by its
     * field name. Renaming a field in NewsModel requires changing the matching string here and in
     * read.
     */
    public static void write(ir.cylatec.webservice.news.model.NewsModel newsModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(newsModel$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(newsModel$$1));
            parcel$$1 .writeString(((String) InjectionUtil.getField(String.class, ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$1, "path")));
            // The thumbnail is written as a nested record, with its own identity, inside this one,
            // so read must decode it at the same point.
            ir.cylatec.webservice.generaltasks.model.Thumbnail$$Parcelable.write(((ir.cylatec.webservice.generaltasks.model.Thumbnail) InjectionUtil.getField(ir.cylatec.webservice.generaltasks.model.Thumbnail.class, ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$1, "thumbnail")), parcel$$1, flags, identityMap$$0);
            // The boolean is stored as an int, 1 for true and 0 for false, and read treats only 1
            // as true.
            parcel$$1 .writeInt((InjectionUtil.getField(boolean.class, ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$1, "isGrid") ? 1 :0));
            // The list is fetched by reflection each time it is used. A null list is written as
            // -1; otherwise its size comes before the entries, for example 0 for an empty list.
            if (((java.util.List<ir.cylatec.webservice.news.model.NewsProperties>) InjectionUtil.getField(new InjectionUtil.GenericType()
, ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$1, "newsPropertiesList")) == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(((java.util.List<ir.cylatec.webservice.news.model.NewsProperties>) InjectionUtil.getField(new InjectionUtil.GenericType()
, ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$1, "newsPropertiesList")).size());
                for (ir.cylatec.webservice.news.model.NewsProperties newsProperties$$0 : ((java.util.List<ir.cylatec.webservice.news.model.NewsProperties>) InjectionUtil.getField(new InjectionUtil.GenericType()
, ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$1, "newsPropertiesList"))) {
                    ir.cylatec.webservice.news.model.NewsProperties$$Parcelable.write(newsProperties$$0, parcel$$1, flags, identityMap$$0);
                }
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public ir.cylatec.webservice.news.model.NewsModel getParcel() {
        return newsModel$$0;
    }

    public static ir.cylatec.webservice.news.model.NewsModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((ir.cylatec.webservice.news.model.NewsModel) identityMap$$1 .get(identity$$1));
        } else {
            // The model is registered as a reserved entry before any nested reads. A nested record
            // that refers back to it then hits the reserved check and throws instead of looping.
            int reservation$$0 = identityMap$$1 .reserve();
            ir.cylatec.webservice.news.model.NewsModel newsModel$$3 = new ir.cylatec.webservice.news.model.NewsModel();
            identityMap$$1 .put(reservation$$0, newsModel$$3);
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$3, "path", parcel$$4 .readString());
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$3, "thumbnail", ir.cylatec.webservice.generaltasks.model.Thumbnail$$Parcelable.read(parcel$$4, identityMap$$1));
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$3, "isGrid", (parcel$$4 .readInt() == 1));
            // A negative count restores null, while a count of 3 reads three NewsProperties
            // records into a list sized for them.
            int int$$0 = parcel$$4 .readInt();
            java.util.List<ir.cylatec.webservice.news.model.NewsProperties> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<ir.cylatec.webservice.news.model.NewsProperties>(int$$0);
                for (int i$$0 = 0; (i$$0 <int$$0); i$$0 ++) {
                    list$$0 .add(ir.cylatec.webservice.news.model.NewsProperties$$Parcelable.read(parcel$$4, identityMap$$1));
                }
            }
            InjectionUtil.setField(ir.cylatec.webservice.news.model.NewsModel.class, newsModel$$3, "newsPropertiesList", list$$0);
            // Mapping the parcel's identity to the finished model lets later references in the
            // same parcel resolve to it.
            identityMap$$1 .put(identity$$1, newsModel$$3);
            return newsModel$$3;
        }
    }

}
