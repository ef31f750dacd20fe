/*
 * Checks that @Parcel models come back whole after a screen-to-screen trip: Parcels.wrap, a Bundle
 * written to a Parcel and read back, then Parcels.unwrap. Models are mostly built by the
 * controllers' parse methods from JSON made with o and a, where each value equals its key's name.
 * That way a field that is dropped or swapped in the trip shows up as a Gson difference.
 * assertRoundTrip rejects any null field before the trip, so each test fills every field, using
 * setters for what the parsers leave empty.
 */
package ir.cylatec.webservice.appsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import ir.cylatec.webservice.appsite.controller.DashboardController;
import ir.cylatec.webservice.appsite.model.DashboardModel;
import ir.cylatec.webservice.appsite.model.ProviderModel;
import ir.cylatec.webservice.chat.cotroller.ChatController;
import ir.cylatec.webservice.club.controller.ClubController;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.news.controller.NewsController;
import ir.cylatec.webservice.news.model.NewsModel;
import ir.cylatec.webservice.notification.controller.NotificationController;
import ir.cylatec.webservice.service.controller.ServiceController;
import ir.cylatec.webservice.service.model.ServiceAndCategoryModel;
import ir.cylatec.webservice.service.model.ServiceModel;
import ir.cylatec.webservice.service.model.ServicePropertiesModel;
import ir.cylatec.webservice.shop.controller.ShopController;
import ir.cylatec.webservice.user.controller.UserController;
import ir.cylatec.webservice.user.model.ContactModel;

/**
 * W23: @Parcel models go through their $$Parcelable wrappers in a Bundle, as an Intent carries
 * them, and come back whole. Every field is filled (each value is its key's name), mostly by the
 * controllers' own parse methods.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelsBetweenScreensTest {
    /**
     * serializeNulls makes an unfilled field appear as ":null" in the JSON, which assertRoundTrip
     * rejects before the trip.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An object mapping each of the given keys to its own name. */
    private static JSONObject o(String keys) throws JSONException {
        JSONObject object = new JSONObject();
        // For example o("id title") gives {"id":"id","title":"title"}; a repeated key keeps one
        // entry.
        for (String key : keys.split(" ")) object.put(key, key);
        return object;
    }

    private static JSONArray a(Object... items) {
        return new JSONArray(Arrays.asList(items));
    }

    private static void assertRoundTrip(Object model) {
        String before = GSON.toJson(model);
        // The JSON itself is the failure message, so the null field can be found in it.
        assertFalse(before, before.contains(":null"));
        Bundle bundle = new Bundle();
        // Parcels.wrap gives the model's generated Parcelable wrapper, the form an Intent extra
        // would carry.
        bundle.putParcelable("model", Parcels.wrap(model));
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // The parcel must be rewound to its start before reading, or createFromParcel reads from
        // the end of the written data.
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The class loader is set so getParcelable can find the model's wrapper class when
        // unpacking.
        read.setClassLoader(model.getClass().getClassLoader());
        Object after = Parcels.unwrap(read.getParcelable("model"));
        parcel.recycle();
        // The class is compared too, since two different model types could give the same JSON.
        assertEquals(model.getClass(), after.getClass());
        assertEquals(before, GSON.toJson(after));
    }

    private static JSONObject attachment() throws JSONException {
        // An attachment answer holds a path and a one-item list, shared by the news and service
        // answers.
        return o("path").put("list", a(o("id title mimetype description file")));
    }

    /** A product or service answer, with every key the service parser reads. */
    private static JSONObject service() throws JSONException {
        // Keys the parser reads as numbers or objects (top, units, sale, attachment, attr) are put
        // explicitly; all others map to their own names.
        return o("path munit url cart cartcost").put("thumbnails", o("thumbnail100"))
                .put("list", a(o("id code domain_id category_id service_code pic title unit cost like options capacity summary description "
                        + "updated_at profile expert_phone cart shop_id ulike share yourprice category").put("top", 3).put("units", o("kg"))
                        .put("sale", o("min max step time tsale"))
                        .put("attachment", attachment()).put("attr", a(o("id title inputtype").put("items", a(o("key text")))))));
    }

    /** The invoice fields of a service item, which only the invoice parser (private) fills. */
    private static ServiceModel withInvoiceFields(ServiceModel service) {
        // Only the first, and only, list item gets the invoice fields; count is 2 so it differs
        // from the default 0.
        ServicePropertiesModel item = service.getServicePropertiesModelList().get(0);
        item.setInvoiceId("invoiceId");
        item.setCount(2);
        item.setStatus("status");
        item.setStatusKeyword("statusKeyword");
        return service;
    }

    @Test
    public void aDashboardWithAFullProviderComesBackWhole() throws Exception {
        JSONObject contacts = new JSONObject();
        for (String key : ("country ostan city lat lng phone address mobile email url instagram facebook telegram telegrambot aparat gplus "
                + "twitter linkedin youtube fax postcode").split(" ")) contacts.put(key, a(key, "2"));
        // Flags are given as "1" and enables as numbers so that the parser's boolean fields come
        // out true.
        JSONObject club = o("id code title logo icon cover color lang domain_id path upload domain service_wait_time status admin")
                .put("pin", "1").put("follow", "1").put("main", "1").put("enables", new JSONObject().put("club", 1).put("shop", 1))
                .put("app", a(o("products wellcome news").put("changeMenu", true).put("menu", a(o("type item title count icon").put("login", true)))))
                .put("slider", o("path").put("list", a(o("id key_id title description file"))))
                .put("userscore", o("total totalp").put("percent", a(o("title point date"))).put("archive", a(o("title point date")))
                        .put("politics", a(o("title pic point description points"))).put("detail", a(o("positive negetive month"))))
                .put("usercategory", o("infoboard category pic"));
        DashboardModel dashboard = new DashboardController().parseDashboard(o("counter wallet referLink").put("counter_total", 5)
                .put("enableWallet", "1").put("referEnable", true).put("clubs", a(club))
                .put("changeLog", new JSONObject().put("descriptions", a(o("versionName description")))));

        ProviderModel provider = dashboard.getProviderModelList().get(0);
        ContactModel contactModel = new UserController().parseContacts(contacts);
        contactModel.setUrl(new String[]{"url"}); // parseContacts reads "url" but drops it
        provider.setContactModel(contactModel);
        NewsModel news = new NewsController().parseNews(o("path").put("thumbnails", o("thumbnail100"))
                .put("list", a(o("id title summary pic created_at description updated_at like comments").put("attachment", attachment()))));
        // setGrid(true) gives the flag a non-default value, so a flag lost in the trip would show
        // up as false.
        news.setGrid(true);
        provider.setNewsModel(news);
        provider.setServiceModel(withInvoiceFields(new ServiceController().parseService(service())));
        dashboard.setNotificationCounterModel(new NotificationController().parseNotificationCounter(
                o("versions counter_info counter_message counter_news counter_product counter_total")));
        // status and the change log's description are set by hand so that no field of the
        // dashboard stays null.
        dashboard.getNotificationCounterModel().setStatus("status");
        dashboard.getChangeLogModel().setDescription("description");

        assertRoundTrip(dashboard);
    }

    @Test
    public void theTopLevelModelsADashboardDoesNotHoldComeBackWhole() throws Exception {
        // Settings flags are given as the text "true"; one language entry carries default "1" and
        // direction "rtl".
        assertRoundTrip(new ClubController().parseSetting(o("version versionCode path referLink referMessage").put("forceUpdate", "true")
                .put("forceLogin", "true").put("referEnable", "true").put("trackLocation", "true")
                .put("langs", a(o("lang title").put("default", "1").put("direction", "rtl")))));
        // The service answer gains type, category and search for the combined parser; the invoice
        // fields are then set on its inner ServiceModel.
        assertRoundTrip(withInvoiceFieldsOf(new ServiceController().parseServiceAndCategory(service().put("type", "type")
                .put("category", a(o("title id pic"))).put("search", a(o("id title inputtype").put("items", a(o("key text"))))))));
        assertRoundTrip(new ShopController().parseWalletChargeSetting(o("canGive minCharge minGive munit wallet").put("listwbs", a(o("id title icon")))));
        assertRoundTrip(new GeneralTasksController().parseCategory(o("path").put("category", a(o("title id pic")))));
        assertRoundTrip(new ChatController().parseMessage(o("thread date message_id user pic message")));
    }

    /**
     * Returns the outer model so the call can go straight into assertRoundTrip after its inner
     * ServiceModel gets the invoice fields.
     */
    private static Object withInvoiceFieldsOf(ServiceAndCategoryModel model) {
        withInvoiceFields(model.getServiceModel());
        return model;
    }
}
