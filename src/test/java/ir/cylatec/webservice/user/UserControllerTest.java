/*
 * Drives every UserController request against the PortalRule and checks three things: the JSON
 * body sent, how the answer is parsed, and which callback fires. setUp saves the token "tk" and
 * registers each request as a Job, which pairs the route the answer is primed for with a lambda
 * that starts the call. run primes that route, starts the job with a fresh Calls recorder, and
 * returns the recorded callback name and arguments. The success tests pick jobs by route. The last
 * two tests loop over every job, once with ERROR answers and once with the server stopped.
 */
package ir.cylatec.webservice.user;

import static ir.cylatec.webservice.Calls.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.FileType;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.user.controller.UserController;
import ir.cylatec.webservice.user.controller.UserController.*;
import ir.cylatec.webservice.user.model.ContactModel;
import ir.cylatec.webservice.user.model.UserModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W1–W6: every UserController job against the portal stand-in, with a saved token "tk". */
@RunWith(RobolectricTestRunner.class)
public class UserControllerTest {
    /**
     * JUnit creates a fresh instance per test, so the portal, the jobs list and the saved token
     * all start anew for each test.
     */
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final UserController uc = new UserController();
    private final NetworkController nc = new NetworkController();

    /**
     * route is the name the answer is primed and read back under. call starts the controller
     * method, taking its listener from the given Calls.
     */
    private record Job(String route, Consumer<Calls> call) {}

    /**
     * Filled in setUp in a fixed order. run(route, json, index) counts matches in this order, and
     * the loop tests walk it in the same order.
     */
    private final List<Job> jobs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Every body expected to hold "token":"tk" relies on this. The failure loop checks at its
        // end that the value is unchanged.
        nc.setUserToken(context, "tk");
        // A three-byte file in the portal's folder is enough for the upload job; its name "me.png"
        // must appear as the multipart filename.
        File image = new File(portal.folder, "me.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // Input for editUserDetail. The phone array has two entries and the email array one, while
        // the mobile array is empty. The body test expects "phone":"021", "email":"a@b" and no
        // mobile key.
        UserModel user = new UserModel();
        user.setFirstName("Ali");
        user.setLastName("Rezaei");
        user.setGendar("m");
        user.setBirthday("1370");
        ContactModel contacts = new ContactModel();
        contacts.setPhone(new String[]{"021", "022"});
        contacts.setMobile(new String[0]);
        contacts.setEmail(new String[]{"a@b"});
        user.setContacts(contacts);
        // The same arguments for every test; null domain, tag, headers and priority as callers pass them.
        job("login", a -> uc.login("ali", "pw", null, context, null, null, null, null, false, a.of(OnLoginListener.class)));
        job("register", a -> uc.register("Ali", "Rezaei", "ali", "pw", "0912", "Co", "m", "1370", "R1",
                context, null, null, null, null, a.of(OnRegisterListener.class)));
        job("isLogin", a -> uc.isLogin(context, null, null, null, null, true, a.of(OnIsLoginListener.class)));
        job("auth", a -> uc.generateAuthCode("0912", context, null, null, null, null, a.of(OnGenerateAuthCodeListener.class)));
        job("check", a -> uc.checkAuthCode("0912", "1234", context, null, null, null, null, a.of(OnCheckAuthCodeListener.class)));
        // generateTwoFactorAuthCode and twoFactorAuth share the route "Auth/login", so they are
        // told apart by their order in jobs (index 0 and index 1).
        job("Auth/login", a -> uc.generateTwoFactorAuthCode("0912", context, null, null, null, null,
                a.of(OnGenerateTwoFactorAuthCodeListener.class)));
        job("Auth/login", a -> uc.twoFactorAuth("0912", "55", context, null, null, null, null, a.of(OnTwoFactorAuthListener.class)));
        job("change-password", a -> uc.changePassword("old", "new", "new", context, null, null, null, null,
                a.of(OnChangePasswordListener.class)));
        job("forgot-password", a -> uc.retrieveForgottenPassword("ali", context, null, null, null, null,
                a.of(OnRetrieveForgottenPasswordListener.class)));
        job("get-user", a -> uc.getUserDetail(context, null, null, null, null, false, a.of(OnGetUserDetailListener.class)));
        job("profile", a -> uc.editUserDetail(user, context, null, null, null, null, a.of(OnEditUserDetailListener.class)));
        // The progress callback is ignored; only the final result callback is recorded.
        job("get-user-image", a -> uc.getUserImage(context, null, null, null, image, new FileType(FileType.IMAGE),
                (done, total) -> {}, a.of(OnGetUserImageListener.class)));
        job("add-user-address", a -> uc.addUserAddress("Street 1", context, null, null, null, null, a.of(OnAddUserAddressListener.class)));
        job("get-shipping-address", a -> uc.getUserAddress(context, null, null, null, null, false, a.of(OnGetUserAddressListener.class)));
        job("delete-user-address", a -> uc.deleteUserAddress("1", context, null, null, null, null, false,
                a.of(OnDeleteUserAddressListener.class)));
        job("location", a -> uc.trackUserLocation("35.7", "51.4", context, null, null, null, null,
                a.of(OnTrackUserLocationListener.class)));
    }

    /**
     * Adds to jobs in call order, which fixes the indexes that run(route, json, index) uses.
     */
    private void job(String route, Consumer<Calls> call) {
        jobs.add(new Job(route, call));
    }

    /** Answers the job's route with json, runs the job and waits for its callback. */
    private Calls run(Job job, String json) throws Exception {
        // The two "Auth/login" jobs get their answer primed under "login". Their bodies are still
        // read back as "Auth/login" in the two-factor test.
        portal.answer(job.route.equals("Auth/login") ? "login" : job.route, json);
        return Calls.call(job.call);
    }

    /** The index-th job of the route. */
    private Calls run(String route, String json, int index) throws Exception {
        // Keeps the jobs whose route matches, skips index of them, and takes the next one. An
        // unknown route or an index that is too large makes get() throw NoSuchElementException.
        return run(jobs.stream().filter(j -> j.route.equals(route)).skip(index).findFirst().get(), json);
    }

    private Calls run(String route, String json) throws Exception {
        return run(route, json, 0);
    }

    /**
     * Returns the body of the latest request the portal recorded for the route, so a later call to
     * the same route replaces it.
     */
    private String body(String route) {
        return portal.last(route).bodyText();
    }

    @Test
    public void loginPostsTheCredentialsParsesTheUserAndSavesItsToken() throws Exception {
        // The answer holds both "uid" and "id", and both "basepath" and "path". "city" is a string
        // inside contacts. These inputs exercise the precedence rules and the rule that leaves out
        // a non-array contact.
        Calls a = run("login", "{\"status\":\"OK\",\"uid\":\"5\",\"id\":\"7\",\"first_name\":\"Ali\",\"last_name\":\"Rezaei\","
                + "\"name\":\"Ali Rezaei\",\"username\":\"ali\",\"company_name\":\"Co\",\"basepath\":\"b1\",\"path\":\"b2\","
                + "\"panel\":\"user\",\"type\":\"1\",\"category\":{\"title\":\"Gold\",\"pic\":\"gold.png\"},\"token\":\"t9\","
                + "\"gender\":\"m\",\"birthday\":\"1370\",\"code\":\"c1\",\"pic\":\"me.png\","
                + "\"contacts\":{\"mobile\":[\"0912\",\"0935\"],\"city\":\"Tehran\"}}");
        assertEquals("onLoginSuccess", a.name);
        // The body is read back under "rest-api/1/login", although its answer was primed as
        // "login". userPushKey goes out as an empty string.
        assertEquals("{\"username\":\"ali\",\"password\":\"pw\",\"userPushKey\":\"\"}", body("rest-api/1/login"));
        // "id" wins over "uid", "path" over "basepath"; a contact that is not an array is left out.
        assertEquals("{\"id\":\"7\",\"firstName\":\"Ali\",\"lastName\":\"Rezaei\",\"fullName\":\"Ali Rezaei\",\"userName\":\"ali\","
                + "\"companyName\":\"Co\",\"basePath\":\"b2\",\"panel\":\"user\",\"type\":\"1\",\"userCatTitle\":\"Gold\","
                + "\"userCatIcon\":\"gold.png\",\"token\":\"t9\",\"gendar\":\"m\",\"birthday\":\"1370\",\"code\":\"c1\","
                + "\"profilePicName\":\"me.png\",\"contacts\":{\"mobile\":[\"0912\",\"0935\"]}}", json(a.arg(0)));
        // The third callback argument is a WebServiceMode whose ServiceMode reports ONLINE.
        assertEquals(WebServiceMode.ONLINE, ((WebServiceMode) a.arg(2)).ServiceMode);
        // Login replaces the token "tk" saved in setUp with the "t9" from the answer.
        assertEquals("t9", nc.getUserToken(context));
    }

    @Test
    public void registerPostsTheProfileAndSkipsABlankCategory() throws Exception {
        // The category is a blank string, so no userCat fields are filled. The parsed model holds
        // only the id and the token.
        Calls a = run("register", "{\"status\":\"OK\",\"id\":\"8\",\"category\":\" \",\"token\":\"t8\"}");
        assertEquals("onRegisterSuccess", a.name);
        assertEquals("{\"first_name\":\"Ali\",\"last_name\":\"Rezaei\",\"username\":\"ali\",\"password\":\"pw\",\"phone\":\"0912\","
                + "\"company_name\":\"Co\",\"gender\":\"m\",\"birthday\":\"1370\",\"refer\":\"R1\"}", body("register"));
        assertEquals("{\"id\":\"8\",\"token\":\"t8\"}", json(a.arg(0)));
    }

    @Test
    public void authCodeIsAskedForAndChecked() throws Exception {
        Calls a = run("auth", "{\"status\":\"OK\",\"code\":\"1234\"}");
        assertEquals("onGenerateAuthCodeSuccess 1234", a.name + " " + a.arg(0));
        assertEquals("{\"mobile\":\"0912\"}", body("auth"));

        a = run("check", "{\"status\":\"OK\"}");
        // The expected text ends in a space: with no "code" in the answer, the callback's argument
        // is an empty string rather than null.
        assertEquals("onCheckAuthCodeSuccess ", a.name + " " + a.arg(0));
        assertEquals("{\"username\":\"0912\",\"code\":\"1234\"}", body("check"));
    }

    @Test
    public void twoFactorLoginAsksForACodeThenSavesTheTokenOfData() throws Exception {
        // Index 0 is generateTwoFactorAuthCode. It reports through onGenerateAuthCodeSuccess, the
        // same callback name the single-factor request uses.
        Calls a = run("Auth/login", "{\"status\":\"OK\"}", 0);
        assertEquals("onGenerateAuthCodeSuccess", a.name);
        assertEquals("{\"username\":\"0912\"}", body("Auth/login"));

        // Index 1 is twoFactorAuth. It takes the token from "data", passes it to the callback and
        // saves it.
        a = run("Auth/login", "{\"status\":\"OK\",\"data\":\"tokX\"}", 1);
        assertEquals("onTwoFactorAuthSuccess tokX", a.name + " " + a.arg(0));
        assertEquals("{\"username\":\"0912\",\"code\":\"55\"}", body("Auth/login"));
        assertEquals("tokX", nc.getUserToken(context));

        // With no "data", the callback gets "" and the saved token is overwritten with "". The
        // stored login is therefore cleared, not kept.
        a = run("Auth/login", "{\"status\":\"OK\"}", 1);
        assertEquals("", a.arg(0));
        assertEquals("", nc.getUserToken(context));
    }

    @Test
    public void passwordsAreChangedWithTheTokenAndRetrievedByUserName() throws Exception {
        assertEquals("onChangePasswordSuccess", run("change-password", "{\"status\":\"OK\"}").name);
        // The saved token is appended after the three password fields.
        assertEquals("{\"oldpassword\":\"old\",\"password\":\"new\",\"repassword\":\"new\",\"token\":\"tk\"}", body("change-password"));

        assertEquals("onRetrieveForgottenPasswordSuccess", run("forgot-password", "{\"status\":\"OK\"}").name);
        assertEquals("{\"username\":\"ali\"}", body("forgot-password"));
    }

    @Test
    public void isLoginAndUserDetailSendTheSavedToken() throws Exception {
        Calls a = run("isLogin", "{\"status\":\"OK\",\"id\":\"3\"}");
        // The isLogin success argument is a model holding only the returned id.
        assertEquals("onIsLoginSuccess {\"id\":\"3\"}", a.name + " " + json(a.arg(0)));
        assertEquals("{\"token\":\"tk\"}", body("isLogin"));

        a = run("get-user", "{\"status\":\"OK\",\"username\":\"ali\"}");
        assertEquals("onGetUserDetailSuccess {\"userName\":\"ali\"}", a.name + " " + json(a.arg(0)));
        // Like login, get-user passes a WebServiceMode as its third argument, here reporting
        // ONLINE.
        assertEquals(WebServiceMode.ONLINE, ((WebServiceMode) a.arg(2)).ServiceMode);
        assertEquals("{\"token\":\"tk\"}", body("get-user"));
    }

    @Test
    public void editUserDetailSendsTheFirstOfEachContact() throws Exception {
        Calls a = run("profile", "{\"status\":\"OK\",\"message\":\"saved\"}");
        // The answer's "message" text becomes the success argument.
        assertEquals("onEditUserDetailSuccess saved", a.name + " " + a.arg(0));
        // Empty or absent contact arrays send no key.
        assertEquals("{\"first_name\":\"Ali\",\"last_name\":\"Rezaei\",\"phone\":\"021\",\"email\":\"a@b\",\"gender\":\"m\","
                + "\"birthday\":\"1370\",\"token\":\"tk\"}", body("profile"));
    }

    @Test
    public void userImageIsUploadedAsMultipartWithTheToken() throws Exception {
        Calls a = run("get-user-image", "{\"status\":\"OK\",\"message\":\"me_1.png\"}");
        assertEquals("onGetUserImageSuccess me_1.png", a.name + " " + a.arg(0));
        // The image goes as multipart/form-data rather than JSON, and the token travels as its own
        // form part.
        assertTrue(portal.last("get-user-image").header("Content-Type").startsWith("multipart/form-data"));
        String body = body("get-user-image");
        assertTrue(body, body.contains("name=\"image\"; filename=\"me.png\""));
        // In multipart encoding a part's value follows a blank line and ends with CRLF, so this
        // matches a token part whose value is exactly "tk".
        assertTrue(body, body.contains("name=\"token\"") && body.contains("\r\n\r\ntk\r\n"));
    }

    @Test
    public void addressesAreAddedListedAndDeleted() throws Exception {
        Calls a = run("add-user-address", "{\"status\":\"OK\",\"message\":\"added\"}");
        assertEquals("onAddUserAddressSuccess added", a.name + " " + a.arg(0));
        assertEquals("{\"address\":\"Street 1\",\"token\":\"tk\"}", body("add-user-address"));

        // An entry without "address" ends the list.
        a = run("get-shipping-address", "{\"status\":\"OK\",\"list\":[{\"id\":\"1\",\"address\":\"A\"},{\"id\":\"2\"},"
                + "{\"id\":\"3\",\"address\":\"C\"}]}");
        // The second entry has no "address", so the parse stops there: the third entry, "C", is
        // dropped even though it is complete.
        assertEquals("onGetUserAddressSuccess [{\"id\":\"1\",\"address\":\"A\"}]", a.name + " " + json(a.arg(0)));
        assertEquals("{\"token\":\"tk\"}", body("get-shipping-address"));
        // With no "list" key the result is an empty list, not null.
        assertEquals("[]", json(run("get-shipping-address", "{\"status\":\"OK\"}").arg(0)));

        a = run("delete-user-address", "{\"status\":\"OK\",\"message\":\"deleted\"}");
        assertEquals("onDeleteUserAddressSuccess deleted", a.name + " " + a.arg(0));
        // The address id "1" is sent first, then the token.
        assertEquals("{\"id\":\"1\",\"token\":\"tk\"}", body("delete-user-address"));
    }

    @Test
    public void locationIsSentWithTheToken() throws Exception {
        assertEquals("onTrackUserLocationSuccess", run("location", "{\"status\":\"OK\"}").name);
        // The token comes first here, before lat and lng.
        assertEquals("{\"token\":\"tk\",\"lat\":\"35.7\",\"lng\":\"51.4\"}", body("location"));
    }

    @Test
    public void everyJobReportsTheServerMessage() throws Exception {
        for (Job job : jobs) {
            // Each job, including both "Auth/login" ones, reads its failure text from "message".
            // The route is put in the text so a mismatch shows which job failed.
            Calls a = run(job, "{\"status\":\"ERROR\",\"message\":\"no " + job.route + "\"}");
            assertTrue(a.name, a.name.endsWith("Failure"));
            assertEquals("no " + job.route, a.arg(0));
        }
        // None of the failure answers touch the saved token.
        assertEquals("tk", nc.getUserToken(context));
    }

    @Test
    public void everyJobReportsAMissingServer() throws Exception {
        // With the server stopped every request fails to connect. The jobs are called directly
        // because there is no answer to prime.
        portal.server.stop();
        for (Job job : jobs) {
            Calls a = Calls.call(job.call);
            assertTrue(a.name, a.name.endsWith("Error"));
            // isLogin asks for the cache, which has nothing for it.
            assertEquals(job.route, job.route.equals("isLogin") ? NetworkErrors.INTERNET_DISCONNECTED_NO_DATA
                    : NetworkErrors.INTERNET_DISCONNECTED, ((NetworkErrors) a.arg(0)).error);
        }
    }
}
