/*
 * Tests ClubController's settings, about-us and contacts calls. setUp fills jobs with an
 * insertion-ordered map from route name to an action that starts one call with a listener from the
 * given Calls. Calls.call runs such an action and returns the recorded callback, which holds its
 * name and arguments. The same map is handed to Calls.assertFailures and Calls.assertErrors for
 * the shared failure and error checks. The token "tk" is stored before every test.
 */
package ir.cylatec.webservice.club;

import static ir.cylatec.webservice.Calls.call;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.club.controller.ClubController;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W7: settings with languages, about us and contacts, called as SplashActivity and the usage examples call them. */
@RunWith(RobolectricTestRunner.class)
public class ClubControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * LinkedHashMap keeps the routes in the order they were put.
     */
    private final Map<String, Consumer<Calls>> jobs = new LinkedHashMap<>();

    @Before
    public void setUp() {
        new NetworkController().setUserToken(context, "tk");
        // The sixth argument is true for settings and about-us and false for contacts. Of these,
        // only the about-us test shows an effect: the earlier answer is given again after the
        // server stops.
        jobs.put("get-setting", a -> new ClubController().getSetting(context, null, null, null, null, true,
                a.of(ClubController.OnGetSettingListener.class)));
        jobs.put("get-about", a -> new ClubController().getClubAboutUs(context, null, null, null, null, true,
                a.of(ClubController.OnGetClubAboutUsListener.class)));
        jobs.put("get-contacts", a -> new ClubController().getClubContacts(context, null, null, null, null, false,
                a.of(ClubController.OnGetClubContactsListener.class)));
    }

    @Test
    public void settingsGiveFlagsAndLanguagesWithTheirIcons() throws Exception {
        // Worked values: forceUpdate "1" gives isForceUpdate false and forceLogin "TRUE" gives
        // true. fa's default "1" makes it the default, while en's default "true" does not.
        // Direction "RTL" gives isRTL true and "ltr" gives false.
        portal.answer("get-setting", "{\"status\":\"OK\",\"version\":\"App 2.1\",\"versionCode\":\"21\",\"forceUpdate\":\"1\","
                + "\"path\":\"flags\",\"langs\":[{\"lang\":\"fa\",\"title\":\"Farsi\",\"default\":\"1\",\"direction\":\"RTL\"},"
                + "{\"lang\":\"en\",\"title\":\"English\",\"default\":\"true\",\"direction\":\"ltr\"}],\"forceLogin\":\"TRUE\","
                + "\"referEnable\":\"false\",\"referLink\":\"r.example\",\"referMessage\":\"join\",\"trackLocation\":\"true\"}");
        // version becomes appNameWithVersionName. Each language's iconPath joins path, its lang
        // and ".png", so "flags" and "fa" give "flags/fa.png".
        Calls a = call(jobs.get("get-setting"));
        assertEquals("onGetSettingSuccess", a.name);
        // Settings post only the token.
        assertEquals("{\"token\":\"tk\"}", portal.last("get-setting").bodyText());
        // Flags are true for "true" in any case only; "default" is true for "1" only.
        assertEquals("{\"versionCode\":\"21\",\"appNameWithVersionName\":\"App 2.1\",\"isReferEnable\":false,"
                + "\"referLink\":\"r.example\",\"referMessage\":\"join\",\"trackLocation\":true,\"path\":\"flags\",\"languageModelList\":["
                + "{\"propertiesModel\":{\"lang\":\"fa\",\"title\":\"Farsi\",\"isDefault\":true,\"isRTL\":true},\"iconPath\":\"flags/fa.png\"},"
                + "{\"propertiesModel\":{\"lang\":\"en\",\"title\":\"English\",\"isDefault\":false,\"isRTL\":false},\"iconPath\":\"flags/en.png\"}],"
                + "\"isForceUpdate\":false,\"forceLogin\":true}", new Gson().toJson(a.arg(0)));
    }

    @Test
    public void aboutUsGivesAboutAndRuleAndIsKeptForWhenNothingAnswers() throws Exception {
        portal.answer("get-about", "{\"status\":\"OK\",\"about\":\"We\",\"rule\":\"Be kind\"}");
        Calls a = call(jobs.get("get-about"));
        assertEquals("onGetClubAboutUsSuccess We Be kind", a.name + " " + a.arg(0) + " " + a.arg(1));
        assertEquals("{\"token\":\"tk\"}", portal.last("get-about").bodyText());

        // With the server stopped, the same job still reports success with the first reply's about
        // and rule.
        portal.server.stop();
        a = call(jobs.get("get-about"));
        assertEquals("onGetClubAboutUsSuccess We Be kind", a.name + " " + a.arg(0) + " " + a.arg(1));
    }

    @Test
    public void contactsAreParsedFromTheirArrays() throws Exception {
        // fax is a plain string, not an array.
        portal.answer("get-contacts", "{\"status\":\"OK\",\"contacts\":{\"phone\":[\"021\",\"022\"],\"url\":[\"site.example\"],"
                + "\"fax\":\"0\",\"instagram\":[]}}");
        Calls a = call(jobs.get("get-contacts"));
        assertEquals("onGetClubContactsSuccess", a.name);
        // Contacts post an empty body, unlike the other two routes, which carry the token.
        assertEquals("", portal.last("get-contacts").bodyText());
        // A value that is not an array is left out; every listed key is kept.
        assertEquals("{\"phone\":[\"021\",\"022\"],\"url\":[\"site.example\"],\"instagram\":[]}", new Gson().toJson(a.arg(0)));
    }

    @Test
    public void failuresCarryTheServerMessage() throws Exception {
        // Runs the shared failure check for every route in jobs.
        Calls.assertFailures(portal, jobs);
    }

    @Test
    public void errorsComeWhenNothingAnswers() throws Exception {
        // Only get-setting and get-about are named, the two jobs started with true.
        Calls.assertErrors(portal, jobs, "get-setting", "get-about");
    }
}
