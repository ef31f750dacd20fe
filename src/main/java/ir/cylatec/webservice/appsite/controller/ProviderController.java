/*
 * Sends token-authenticated POST requests for provider (club) features: listing, searching,
 * registering, and pinning or adding a provider for the user. Each reply goes to a listener that
 * the caller passes in. Every request method builds a fresh NetworkController, resolves the
 * endpoint URL from the default domain or a given baseURL, and sends the user token along with the
 * call's own fields. Replies take one of three routes: a status that passes checkRequestStatusIsOK
 * goes to the success callback, any other reply goes to the failure callback with the server's
 * message, and network-layer errors go to the error callback. The search and manage methods are
 * thin wrappers that fix the arguments of two private workers, and parseClubList turns a "clubs"
 * array into models.
 */
package ir.cylatec.webservice.appsite.controller;

import android.content.Context;

import androidx.annotation.Nullable;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.R;
import ir.cylatec.webservice.appsite.model.ClubModel;
import ir.cylatec.webservice.appsite.model.ProviderModel;
import ir.cylatec.webservice.user.controller.UserController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so calls made through one instance share nothing; each call owns its
 * NetworkController and its listener.
 */
public class ProviderController {
    /**
     * Callbacks for getProviderList: success when the status check passes, failure for any other
     * reply, and error when the network layer reports one.
     */
    public interface OnGetProviderListListener {
        /**
         * mode is passed through from the network layer, and the raw response comes with it so
         * callers can read fields the parsed list leaves out.
         */
        void onGetProviderListSuccess(List<ProviderModel> providerModelList, JSONObject respond, WebServiceMode mode);

        /**
         * errorMsg is what NetworkController.getRequestErrorMsg extracts from a reply whose status
         * was not accepted.
         */
        void onGetProviderListFailure(String errorMsg);

        void onGetProviderListError(NetworkErrors error);
    }

    /**
     * Shared by all three search entry points; despite the parameter name, the list holds
     * ClubModel items built by parseClubList.
     */
    public interface OnSearchProviderListener {

        //is last page
        void onSearchClubSuccess(List<ClubModel> providerModelList, boolean isLastPage, JSONObject respond);

        void onSearchClubFailure(String errorMsg);

        void onSearchClubError(NetworkErrors error);
    }

    /**
     * Callbacks for registerProvider; on success, resultMsg is the server's message text, read
     * with the same helper used for failure messages.
     */
    public interface OnRegisterProviderListener {

        void onRegisterProviderSuccess(String resultMsg, JSONObject respond);

        void onRegisterProviderFailure(String errorMsg);

        void onRegisterProviderError(NetworkErrors error);
    }

    /**
     * Shared by pin, unpin, add and remove; on success, result is the reply's "domain" string.
     */
    public interface OnManageUserProviderListener {
        void onManageUserProviderSuccess(String result, JSONObject respond);

        void onManageUserProviderFailure(String errorMsg);

        void onManageUserProviderError(NetworkErrors error);
    }

    /**
     * pin is sent as given in the "pin" field and may be null; the offline configs are forwarded
     * to the network layer unchanged.
     */
    public void getProviderList(
            @Nullable String pin,
            Context context,
            @Nullable String baseURL,
            @Nullable String reqTag,
            @Nullable Map<String, String> headers,
            Priority priority,
            @Nullable Boolean isCache,
            OnGetProviderListListener onGetProviderListListener,
            OfflineRequestConfig... offlineRequestConfig) {

        NetworkController networkController = new NetworkController();
        // The default tag applies only when reqTag is null, so an empty string is kept as the tag.
        String tag = reqTag == null ? "PROVIDER_LIST_TAG" : reqTag;
        //getting url
        String url = baseURL == null ?
                networkController.concatDomain("hologram", true) :
                networkController.concatDomain(baseURL, "hologram", true);

        // Keys and values are paired by position, so both arrays must keep the same length and
        // order: token with the stored user token, pin with the argument.
        networkController.sendPostRequest(context,
                url,
                tag,
                networkController.setPostRequestParams(
                        new String[]{"token","pin"},
                        new String[]{networkController.getUserToken(context),pin}),
                headers,
                priority,
                isCache,
                new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject respond, WebServiceMode mode) {
                        // A reply that fails this check still came back from the server, so it is
                        // reported as a failure with the server's message rather than as a network
                        // error.
                        if(networkController.checkRequestStatusIsOK(respond)){
                            // Provider-list parsing is delegated to DashboardController, and a new
                            // instance is created for each response.
                            DashboardController dashboardController = new DashboardController();
                            List<ProviderModel> list = dashboardController.parseProviderList(respond);
                            onGetProviderListListener.onGetProviderListSuccess(list,respond,mode);
                        }else {
                            onGetProviderListListener.onGetProviderListFailure(networkController.getRequestErrorMsg(respond));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors error) {
                        onGetProviderListListener.onGetProviderListError(error);
                    }
                },
                offlineRequestConfig);
    }

    /**
     * Common worker for the three public search calls. Each caller sets the filters it does not
     * use to empty strings, so the server receives all five fields every time. page is a string
     * and is sent as given. Unlike the other methods, this one applies no default tag and relies
     * on its callers to pass one.
     */
    private void searchClub(
            String category_id,
            String club_id,
            String keyword,
            String page,
            Context context,
            @Nullable String baseURL,
            @Nullable String reqTag,
            @Nullable Map<String, String> headers,
            Priority priority,
            @Nullable Boolean isCache,
            OnSearchProviderListener onSearchProviderListener,
            OfflineRequestConfig... offlineRequestConfig) {

        // The anonymous listener below captures this instance for the status check and for message
        // extraction.
        NetworkController networkController = new NetworkController();
        //getting url
        String url = baseURL == null ?
                networkController.concatDomain("search-club", true) :
                networkController.concatDomain(baseURL, "search-club", true);

        networkController.sendPostRequest(context,
                url,
                reqTag,
                networkController.setPostRequestParams(
                        //keys
                        new String[]{"token", "category", "id", "keyword", "page"},
                        //values
                        new String[]{networkController.getUserToken(context), category_id, club_id, keyword, page}),
                headers,
                priority,
                isCache,
                new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject respond, WebServiceMode mode) {
                        // Any exception thrown inside this block is swallowed, including one
                        // raised by a listener callback, and the listener then receives nothing
                        // for this request.
                        try {
                            if (networkController.checkRequestStatusIsOK(respond)) {
                                // A reply without "lastPage" counts as not the last page. For
                                // example, {"lastPage": true} yields true, while a missing key
                                // yields false, so the caller goes on to request another page.
                                boolean isLastpage = respond.has("lastPage") && respond.getBoolean("lastPage");
                                onSearchProviderListener.onSearchClubSuccess(parseClubList(respond), isLastpage, respond);
                            } else {
                                onSearchProviderListener.onSearchClubFailure(networkController.getRequestErrorMsg(respond));
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors error) {
                        onSearchProviderListener.onSearchClubError(error);
                    }
                },
                offlineRequestConfig);

    }

    public void searchProvider(
            String keyword,
            String page,
            Context context,
            @Nullable String baseURL,
            @Nullable String reqTag,
            @Nullable Map<String, String> headers,
            Priority priority,
            OnSearchProviderListener onSearchProviderListener,
            OfflineRequestConfig... offlineRequestConfig) {

        String tag = reqTag == null ? "SEARCH_CLUB_BY_KEYWORD_TAG" : reqTag;
        // Keyword search always sends isCache as false, whatever the caller might want, and leaves
        // the category and id filters empty.
        this.searchClub("", "", keyword, page, context, baseURL, tag, headers, priority, false, onSearchProviderListener, offlineRequestConfig);
    }

    public void searchPreviewProvider(
            String id,
            String page,
            Context context,
            @Nullable String baseURL,
            @Nullable String reqTag,
            @Nullable Map<String, String> headers,
            Priority priority,
            @Nullable Boolean isCache,
            OnSearchProviderListener onSearchProviderListener,
            OfflineRequestConfig... offlineRequestConfig) {

        String tag = reqTag == null ? "SEARCH_CLUB_BY_ID_TAG" : reqTag;
        // The club id goes in the "id" field with category and keyword left empty; the caller's
        // isCache choice is kept.
        this.searchClub("", id, "", page, context, baseURL, tag, headers, priority, isCache, onSearchProviderListener, offlineRequestConfig);
    }

    public void searchProviderByCategoryId(
            String category_id,
            String page,
            Context context,
            @Nullable String baseURL,
            @Nullable String reqTag,
            @Nullable Map<String, String> headers,
            Priority priority,
            @Nullable Boolean isCache,
            OnSearchProviderListener onSearchProviderListener,
            OfflineRequestConfig... offlineRequestConfig) {

        String tag = reqTag == null ? "SEARCH_CLUB_BY_CATEGORY_ID_TAG" : reqTag;
        // Filters by category only, with id and keyword sent empty.
        this.searchClub(category_id, "", "", page, context, baseURL, tag, headers, priority, isCache, onSearchProviderListener, offlineRequestConfig);

    }


    /**
     * title and value are read in pairs by index, so value needs at least as many entries as
     * title; otherwise get throws IndexOutOfBoundsException before any request is sent. Caching is
     * off and no offline config is passed.
     */
    public void registerProvider(
            ArrayList<String> title,
            ArrayList<String> value,
            Context context,
            @Nullable String baseURL,
            @Nullable String reqTag,
            @Nullable Map<String, String> headers,
            Priority priority,
            OnRegisterProviderListener onRegisterProviderListener) {

        NetworkController networkController = new NetworkController();
        String tag = reqTag == null ? "REGISTER_PROVIDER_TAG" : reqTag;
        //getting url
        String url = baseURL == null ?
                networkController.concatDomain("send-desktop", true) :
                networkController.concatDomain(baseURL, "send-desktop", true);

        // The message starts with the REGISTER_PROVIDER_START string resource and adds one line
        // per pair. For title ["Name","City"] and value ["A","B"], it appends "Name : A\nCity :
        // B\n". An empty title list sends only the resource string.
        String message = context.getResources().getString(R.string.REGISTER_PROVIDER_START);
        for (int i=0; i<title.size(); i++){
            message+= title.get(i)+" : "+value.get(i)+"\n";
        }

        networkController.sendPostRequest(context,
                url,
                tag,
                networkController.setPostRequestParams(
                        new String[]{"token","message"},
                        new String[]{networkController.getUserToken(context), message}),
                headers,
                priority,
                false,
                new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject respond, WebServiceMode mode) {
                        if(networkController.checkRequestStatusIsOK(respond)){
                            // The success text comes from getRequestErrorMsg, the same helper the
                            // failure branch uses, so both branches report the server's message.
                            onRegisterProviderListener.onRegisterProviderSuccess(networkController.getRequestErrorMsg(respond),respond);
                        }else {
                            onRegisterProviderListener.onRegisterProviderFailure(networkController.getRequestErrorMsg(respond));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors error) {
                        onRegisterProviderListener.onRegisterProviderError(error);
                    }
                });
    }

    /**
     * Worker behind pin, unpin, add and remove; the operation is chosen only by the pin and option
     * strings sent with the provider's domain id. Caching is always off and no offline config is
     * passed.
     */
    private void manageUserProvider(String provider_domain_id,
                                    String pin,
                                    String option,
                                    Context context,
                                    @Nullable String baseURL,
                                    @Nullable String reqTag,
                                    @Nullable Map<String, String> headers,
                                    Priority priority,
                                    OnManageUserProviderListener onManageUserProviderListener) {
        NetworkController networkController = new NetworkController();
        //getting url
        String url = baseURL == null ?
                networkController.concatDomain("user-club", true) :
                networkController.concatDomain(baseURL, "user-club", true);

        networkController.sendPostRequest(context,
                url,
                reqTag,
                networkController.setPostRequestParams(
                        new String[]{"token", "id", "pin", "option"},
                        new String[]{networkController.getUserToken(context), provider_domain_id, pin, option}),
                headers,
                priority,
                false,
                new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject respond, WebServiceMode mode) {
                        try {
                            if (networkController.checkRequestStatusIsOK(respond)) {
                                // getString throws JSONException when "domain" is absent; the
                                // catch below absorbs it, and no callback fires for that reply.
                                String result = respond.getString("domain");
                                onManageUserProviderListener.onManageUserProviderSuccess(result, respond);
                            } else {
                                onManageUserProviderListener.onManageUserProviderFailure(networkController.getRequestErrorMsg(respond));
                            }
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors error) {
                        onManageUserProviderListener.onManageUserProviderError(error);
                    }
                });
    }

    public void pinProvider(String provider_domain_id,
                            Context context,
                            @Nullable String baseURL,
                            @Nullable String reqTag,
                            @Nullable Map<String, String> headers,
                            Priority priority,
                            OnManageUserProviderListener onManageUserProviderListener){
        String tag = reqTag == null ? "MANAGE_USER_PROVIDER_PIN_TAG" : reqTag;
        // Pinning sends pin "1" with an empty option.
        this.manageUserProvider(provider_domain_id,"1","",context, baseURL, tag, headers, priority, onManageUserProviderListener);

    }

    public void unPinProvider(String provider_domain_id,
                              Context context,
                              @Nullable String baseURL,
                              @Nullable String reqTag,
                              @Nullable Map<String, String> headers,
                              Priority priority,
                              OnManageUserProviderListener onManageUserProviderListener){
        String tag = reqTag == null ? "MANAGE_USER_PROVIDER_UNPIN_TAG" : reqTag;
        // Unpinning sends pin "0" with an empty option.
        this.manageUserProvider(provider_domain_id,"0","",context, baseURL, tag, headers, priority, onManageUserProviderListener);
    }

    public void addUserProvider(String provider_domain_id,
                                Context context,
                                @Nullable String baseURL,
                                @Nullable String reqTag,
                                @Nullable Map<String, String> headers,
                                Priority priority,
                                OnManageUserProviderListener onManageUserProviderListener){
        String tag = reqTag == null ? "MANAGE_USER_PROVIDER_ADD_TAG" : reqTag;
        // Adding sends option "add" with an empty pin.
        this.manageUserProvider(provider_domain_id,"","add",context, baseURL, tag, headers, priority, onManageUserProviderListener);

    }

    public void removeUserProvider(String provider_domain_id,
                                   Context context,
                                   @Nullable String baseURL,
                                   @Nullable String reqTag,
                                   @Nullable Map<String, String> headers,
                                   Priority priority,
                                   OnManageUserProviderListener onManageUserProviderListener){
        String tag = reqTag == null ? "MANAGE_USER_PROVIDER_REMOVE_TAG" : reqTag;
        // Removing sends both pin and option empty, which is the only thing that sets it apart
        // from add in the request.
        this.manageUserProvider(provider_domain_id,"","",context, baseURL, tag, headers, priority, onManageUserProviderListener);

    }

    /**
     * Builds one ClubModel per element of the "clubs" array and copies only the keys that are
     * present, so absent keys leave the model's defaults in place. searchClub calls it on every
     * accepted reply.
     */
    public List<ClubModel> parseClubList(JSONObject respond){
        List<ClubModel> list = new ArrayList<>();
        JSONArray jsonArray;
        ClubModel clubModel;
        try {
            // A missing or non-array "clubs" value throws here, and the method then returns an
            // empty list.
            jsonArray = respond.getJSONArray("clubs");
            for(int i=0; i<jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                clubModel = new ClubModel();

                if (jsonObject.has("id")) {
                    clubModel.setId(jsonObject.getString("id"));
                }

                if (jsonObject.has("title")) {
                    clubModel.setTitle(jsonObject.getString("title"));
                }

                if (jsonObject.has("logo")) {
                    clubModel.setLogo(jsonObject.getString("logo"));
                }

                if (jsonObject.has("code")) {
                    clubModel.setCode(jsonObject.getString("code"));
                }

                if (jsonObject.has("cover")) {
                    clubModel.setCover(jsonObject.getString("cover"));
                }

                if (jsonObject.has("icon")) {
                    clubModel.setIcon(jsonObject.getString("icon"));
                }

                if (jsonObject.has("color")) {
                    clubModel.setColor(jsonObject.getString("color"));
                }

                if (jsonObject.has("lang")) {
                    clubModel.setLang(jsonObject.getString("lang"));
                }

                if (jsonObject.has("domain_id")) {
                    clubModel.setDomainId(jsonObject.getString("domain_id"));
                }

                // The flags active, follow, like and pin are true only for the exact string "1";
                // "0", "true" and an empty string all give false.
                if (jsonObject.has("active")) {
                    clubModel.setActive(jsonObject.getString("active").equals("1"));
                }

                if (jsonObject.has("follow")) {
                    clubModel.setFollow(jsonObject.getString("follow").equals("1"));
                }

                if (jsonObject.has("like")) {
                    clubModel.setLike(jsonObject.getString("like").equals("1"));
                }

                if (jsonObject.has("pin")) {
                    clubModel.setPin(jsonObject.getString("pin").equals("1"));
                }

                if (jsonObject.has("name")) {
                    clubModel.setName(jsonObject.getString("name"));
                }

                if (jsonObject.has("description")) {
                    clubModel.setDescription(jsonObject.getString("description"));
                }

                if (jsonObject.has("category")) {
                    clubModel.setCategory(jsonObject.getString("category"));
                }

                if (jsonObject.has("path")) {
                    clubModel.setPath(jsonObject.getString("path"));
                }

                if (jsonObject.has("upload")) {
                    clubModel.setUpload(jsonObject.getString("upload"));
                }

                if (jsonObject.has("domain")) {
                    clubModel.setDomain(jsonObject.getString("domain"));
                }

                if (jsonObject.has("service_wait_time")) {
                    clubModel.setServiceWaitTime(jsonObject.getString("service_wait_time"));
                }

                // Contact parsing is handed to UserController.parseContacts; a "contacts" value
                // that is not an object throws and ends the loop.
                if(jsonObject.has("contacts")) {
                    JSONObject contacts = jsonObject.getJSONObject("contacts");
                    clubModel.setContactModel(
                            new UserController().parseContacts(contacts)

                    );


                }
                // The model is added only after every field has been read, so an element that
                // throws partway through is left out entirely.
                list.add(clubModel);
            }
        } catch (JSONException e) {
            // On any JSON error the stack trace is printed and the clubs parsed before the failing
            // element are still returned. For example, if the third element is malformed, the list
            // holds the first two.
            e.printStackTrace();
        }
        return list;
    }
}
