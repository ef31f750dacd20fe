/*
 * Sends a POST for a club's dashboard to the "hologram" endpoint and turns the JSON reply into a
 * DashboardModel tree for a caller-supplied listener. getDashboard builds the request and sends it
 * through NetworkController; on a response whose status check passes, parseDashboard fans out to
 * the helper parsers, each of which reads one named key from the object it is given. Club entries
 * hand their nested sections to the user, news, customers-club and service controllers. Each
 * parser catches its own JSONException, prints it and returns whatever it filled so far, so
 * malformed replies give partial models rather than exceptions.
 */
package ir.cylatec.webservice.appsite.controller;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.appsite.model.BottomNavigationItemModel;
import ir.cylatec.webservice.appsite.model.ChangeLogModel;
import ir.cylatec.webservice.appsite.model.DashboardModel;
import ir.cylatec.webservice.appsite.model.HomeSliderModel;
import ir.cylatec.webservice.appsite.model.HomeSliderPropertiedModel;
import ir.cylatec.webservice.appsite.model.JsonDescriptionModel;
import ir.cylatec.webservice.appsite.model.ProviderEnabledFeaturesModel;
import ir.cylatec.webservice.appsite.model.ProviderModel;
import ir.cylatec.webservice.appsite.model.ProviderSettingsModel;
import ir.cylatec.webservice.customersclub.controller.CustomersClubController;
import ir.cylatec.webservice.news.controller.NewsController;
import ir.cylatec.webservice.service.controller.ServiceController;
import ir.cylatec.webservice.user.controller.UserController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so an instance keeps no state between calls; each getDashboard call makes
 * its own NetworkController, which the response callback captures for the status check and error
 * message.
 */
public class DashboardController {
/**
 * listener is called in every outcome without a null check, so it must not be null; vName, path
 * and tag may be null and get defaults, and offlineRequestConfigs are handed on unchanged.
 */
public void getDashboard(String club, Context ctx, String path, String tag, Map<String, String> headerParams, Priority priority, Boolean defCache, String[] vName, OnGetDashboardListener listener, OfflineRequestConfig... offlineRequestConfigs) {
    NetworkController networkController = new NetworkController();
    // A null tag falls back to a fixed tag, so calls that pass no tag all share that one.
    if (tag == null) {
        tag = "GET_DASHBOARD_TAG";
    }
    String domain;
    // A non-null path selects the concatDomain overload that takes the path along with the
    // endpoint name; otherwise only the endpoint name is used.
    if (path != null) {
        domain = networkController.concatDomain(path, "hologram", true);
    } else {
        domain = networkController.concatDomain("hologram", true);
    }
    JSONObject jsonObject;
    // Without vName the version object comes from setPostRequestParams with the fixed pair "0" and
    // "3.5.5" instead of createVersionName.
    if (vName == null) {
        jsonObject = networkController.setPostRequestParams("0", "3.5.5");
    } else {
        jsonObject = createVersionName(vName);
    }

    // Keys and values are paired by position: token gets the user token read through ctx, club
    // gets club, dashboard, pin and info each get "1", and versionname gets the version object as
    // JSON text, e.g. vName {"x","y"} sends {"0":"x","1":"y"}.
    networkController.sendPostRequest(ctx, domain, tag,
            networkController.setPostRequestParams(new String[]{"token","club","dashboard","pin","info","versionname"},
                    new String[]{networkController.getUserToken(ctx),club, "1","1","1",jsonObject.toString()}),
            headerParams, priority, defCache, new NetworkController.OnRequestListener() {

        @Override
        public void onResponseSuccess(JSONObject response, WebServiceMode mode) {
            // A reply can arrive but still fail the status check; then no parsing happens and the
            // listener gets only the server's error message.
            if (networkController.checkRequestStatusIsOK(response)) {
                // parseDashboard never throws a JSONException, so a passing reply always yields a
                // model, possibly partly filled, together with the raw response and the mode it
                // came from.
                listener.onGetDashboardSuccess(parseDashboard(response), response, mode);
            } else {
                listener.onGetDashboardFailure(networkController.getRequestErrorMsg(response));
            }
        }

        @Override
        public void onResponseError(NetworkErrors error) {
            // Transport-level errors go to a separate callback from failures the server reports in
            // the reply.
            listener.onGetDashboardError(error);
        }
    }, offlineRequestConfigs);
}

    // Builds {"0": version[0], "1": version[1], ...}
    public JSONObject createVersionName(String[] version) {
        // An empty array gives {}, and with Android's JSONObject a null element removes its key,
        // so {"a",null,"c"} gives {"0":"a","2":"c"}.
        JSONObject result = new JSONObject();
        for (int i = 0; i < version.length; i++) {
            // The try sits inside the loop, so a failing put skips only that index and the
            // remaining elements are still added.
            try {
                result.put("" + i, version[i]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Every field is optional, but one try covers them all: the first JSONException stops the
     * rest, e.g. a counter_total of "abc" makes getInt throw and leaves wallet, referral, clubs
     * and changeLog unset.
     */
    public DashboardModel parseDashboard(JSONObject response) {
        DashboardModel dashboardModel = new DashboardModel();
        try {
            if (response.has("counter")) {
                dashboardModel.setCounter(response.getString("counter"));
            }
            if (response.has("counter_total")) {
                dashboardModel.setCounterTotal(response.getInt("counter_total"));
            }
            // Only the text "1" enables the wallet; getString turns a number 1 into "1", so 1 and
            // "1" both count, while "true" gives false.
            if (response.has("enableWallet")) {
                if (response.getString("enableWallet").equals("1"))
                    dashboardModel.setEnableWallet(true);
                else dashboardModel.setEnableWallet(false);
            }
            if (response.has("wallet")) {
                dashboardModel.setWallet(response.getString("wallet"));
            }
            // referEnable is read with getBoolean, unlike enableWallet, so a value such as "1"
            // throws and ends parsing of the fields after it.
            if (response.has("referEnable")) {
                dashboardModel.setEnableRefer(response.getBoolean("referEnable"));
            }
            if (response.has("referLink")) {
                dashboardModel.setReferText(response.getString("referLink"));
            }
            // parseProviderList is given the whole response because it looks up "clubs" itself.
            if (response.has("clubs")) {
                dashboardModel.setProviderModelList(parseProviderList(response));
            }
            if (response.has("changeLog")) {
                // getJSONObject throws rather than returning null when the value is not an object,
                // such as JSON null; the outer catch takes it, and since changeLog is read last
                // every earlier field is kept.
                if (response.getJSONObject("changeLog") != null) {
                    dashboardModel.setChangeLogModel(parseChangeLogModel(response));

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dashboardModel;
    }

    /**
     * Given the parent object, not the change log itself, because it looks up "changeLog" on its
     * own; "descriptions" is either an array of per-version entries or a single text.
     */
    public ChangeLogModel parseChangeLogModel(JSONObject response) {
        ChangeLogModel changeLogModel = new ChangeLogModel();
        try {
            JSONObject changelog = response.getJSONObject("changeLog");
            if (changelog.has("descriptions")) {
                if (changelog.get("descriptions") != null) {
                    // An array goes to the versioned list; any other value is stored as one
                    // description string, so only one of the two model fields is set.
                    if (changelog.get("descriptions") instanceof JSONArray) {
                        changeLogModel.setJsonDescriptionModelList(parseJsonDescriptionModelList(changelog));
                        Log.i("dlog","change log object: " + changelog.toString());
                    } else {
                        changeLogModel.setDescription(changelog.getString("descriptions"));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return changeLogModel;
    }

    /**
     * Each array entry must have both versionName and description; a missing key throws, ends the
     * loop and returns only the entries parsed before it.
     */
    public List<JsonDescriptionModel> parseJsonDescriptionModelList(JSONObject jsonObject) {
        List<JsonDescriptionModel> list = new ArrayList<>();
        try {
            JSONArray descriptions = jsonObject.getJSONArray("descriptions");
            for (int i = 0; i < descriptions.length(); i++) {
                JSONObject descriptionItem = descriptions.getJSONObject(i);
                JsonDescriptionModel jsonDescriptionModel = new JsonDescriptionModel();
                jsonDescriptionModel.setVersionName(descriptionItem.getString("versionName"));
                jsonDescriptionModel.setDescription(descriptionItem.getString("description"));
                list.add(jsonDescriptionModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * One try wraps the whole loop, so a JSONException drops the club being built and every club
     * after it, while earlier clubs stay in the returned list.
     */
    public List<ProviderModel> parseProviderList(JSONObject response) {
        List<ProviderModel> list = new ArrayList<>();
        try {
            JSONArray clubs = response.getJSONArray("clubs");
            for (int i = 0; i < clubs.length(); i++) {
                JSONObject jsonObject = clubs.getJSONObject(i);
                ProviderModel providerModel = new ProviderModel();
                if (jsonObject.has("id")) {
                    providerModel.setId(jsonObject.getString("id"));
                }
                if (jsonObject.has("code")) {
                    providerModel.setCode(jsonObject.getString("code"));
                }
                if (jsonObject.has("title")) {
                    providerModel.setTitle(jsonObject.getString("title"));
                }
                if (jsonObject.has("logo")) {
                    providerModel.setLogo(jsonObject.getString("logo"));
                }
                if (jsonObject.has("icon")) {
                    providerModel.setIcon(jsonObject.getString("icon"));
                }
                if (jsonObject.has("cover")) {
                    providerModel.setCover(jsonObject.getString("cover"));
                }
                if (jsonObject.has("color")) {
                    providerModel.setColor(jsonObject.getString("color"));
                }
                if (jsonObject.has("lang")) {
                    providerModel.setLang(jsonObject.getString("lang"));
                }
                if (jsonObject.has("domain_id")) {
                    providerModel.setDomainId(jsonObject.getString("domain_id"));
                }
                if (jsonObject.has("path")) {
                    providerModel.setPath(jsonObject.getString("path"));
                }
                if (jsonObject.has("upload")) {
                    providerModel.setUploadDir(jsonObject.getString("upload"));
                }
                if (jsonObject.has("domain")) {
                    providerModel.setDomain(jsonObject.getString("domain"));
                }
                if (jsonObject.has("pin")) {
                    // pin and follow are true only for the text "1"; any other value, including
                    // "true", gives false.
                    providerModel.setPin(jsonObject.getString("pin").equals("1"));
                }
                if (jsonObject.has("follow")) {
                    providerModel.setFollow(jsonObject.getString("follow").equals("1"));
                }
                if (jsonObject.has("service_wait_time")) {
                    providerModel.setServiceWaitTime(jsonObject.getString("service_wait_time"));
                }
                if (jsonObject.has("status")) {
                    providerModel.setStatus(jsonObject.getString("status"));
                }
                if (jsonObject.has("admin")) {
                    providerModel.setAdminPanelUrl(jsonObject.getString("admin"));
                }
                if (jsonObject.has("main")) {
                    // A main value of "1" marks the club as the parent; any other value gives
                    // false.
                    if (jsonObject.getString("main").equals("1"))
                        providerModel.setParent(true);
                    else providerModel.setParent(false);
                }
                if (jsonObject.has("enables")) {
                    // has alone is true for an explicit JSON null, and getJSONObject or
                    // getJSONArray would then throw and end the loop, so each nested section also
                    // checks isNull.
                    if (!jsonObject.isNull("enables")) {
                        providerModel.setProviderEnabledFeaturesModel(parseProviderEnabledFeatures(jsonObject));
                    }
                }
                if (jsonObject.has("app")) {
                    if (!jsonObject.isNull("app")) {
                        providerModel.setProviderSettingsModelList(parseProviderSettingsList(jsonObject));
                    }
                }
                if (jsonObject.has("contacts")) {
                    if (!jsonObject.isNull("contacts")) {
                        JSONObject contacts = jsonObject.getJSONObject("contacts");
                        // Nested sections are parsed by new instances of the other controllers,
                        // each given only its own sub-object.
                        providerModel.setContactModel(new UserController().parseContacts(contacts));
                    }
                }
                if (jsonObject.has("news")) {
                    if(!jsonObject.isNull("news")) {
                        JSONObject news = jsonObject.getJSONObject("news");
                        providerModel.setNewsModel(new NewsController().parseNews(news));
                    }
                }
                if (jsonObject.has("slider")) {
                    if(!jsonObject.isNull("slider")) {
                        providerModel.setHomeSliderModel(parseHomeSlider(jsonObject));
                    }
                }
                if (jsonObject.has("userscore")) {
                    if(!jsonObject.isNull("userscore")) {
                        JSONObject userscore = jsonObject.getJSONObject("userscore");
                        providerModel.setCustomersClubsModel(new CustomersClubController().parseCustomersClub(userscore));
                    }
                }
                if (jsonObject.has("usercategory")) {
                    if(!jsonObject.isNull("usercategory")) {
                        JSONObject usercategory = jsonObject.getJSONObject("usercategory");
                        providerModel.setUserCategory(new CustomersClubController().parseUserCategory(usercategory));
                    }
                }
                if (jsonObject.has("product")) {
                    if(!jsonObject.isNull("product")) {
                        JSONObject product = jsonObject.getJSONObject("product");
                        providerModel.setServiceModel(new ServiceController().parseService(product));
                    }
                }
                list.add(providerModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads "enables" from the club object; club and shop are true only when getInt gives 1, which
     * also accepts the text "1", and a non-numeric club value throws before shop is read.
     */
    public ProviderEnabledFeaturesModel parseProviderEnabledFeatures(JSONObject jsonObject) {
        ProviderEnabledFeaturesModel model = new ProviderEnabledFeaturesModel();
        try {
            JSONObject enables = jsonObject.getJSONObject("enables");
            if (enables.has("club")) {
                if (enables.getInt("club") == 1)
                    model.setEnabledClub(true);
                else model.setEnabledClub(false);
            }
            if (enables.has("shop")) {
                if (enables.getInt("shop") == 1)
                    model.setEnabledShop(true);
                else model.setEnabledShop(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Each "app" entry gives one settings model; the key "wellcome" is read as spelled in the
     * reply and stored through setWelcome.
     */
    public List<ProviderSettingsModel> parseProviderSettingsList(JSONObject jsonObject) {
        List<ProviderSettingsModel> list = new ArrayList<>();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("app");
            for (int i = 0; i < jsonArray.length(); i++) {
                ProviderSettingsModel model = new ProviderSettingsModel();
                JSONObject appSetting = jsonArray.getJSONObject(i);
                if (appSetting.has("products")) {
                    model.setProducts(appSetting.getString("products"));
                }
                if (appSetting.has("wellcome")) {
                    model.setWelcome(appSetting.getString("wellcome"));
                }
                if (appSetting.has("news")) {
                    model.setNews(appSetting.getString("news"));
                }
                // Only the text "true" sets the flag; getString turns a JSON true into "true", so
                // both forms count.
                if (appSetting.has("changeMenu")) {
                    if (appSetting.getString("changeMenu").equals("true"))
                        model.setChangedMenu(true);
                    else model.setChangedMenu(false);
                }
                // parseBottomNavigationItemList is given the settings entry because it looks up
                // "menu" itself.
                if (appSetting.has("menu")) {
                    model.setBottomNavigationItemModelList(parseBottomNavigationItemList(appSetting));
                }
                list.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Given the club object, since it looks up "slider" itself; path and list are optional, and a
     * failure while parsing list leaves path already set.
     */
    public HomeSliderModel parseHomeSlider(JSONObject jsonObject) {
        HomeSliderModel model = new HomeSliderModel();
        try {
            JSONObject slider = jsonObject.getJSONObject("slider");
            if (slider.has("path")) {
                model.setPath(slider.getString("path"));
            }
            if (slider.has("list")) {
                model.setHomeSliderPropertiedModelList(parseHomeSliderPropertiesList(slider));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Every item key is optional, but login uses getBoolean, so a value other than a boolean or
     * true/false text throws and drops that item and all after it.
     */
    public List<BottomNavigationItemModel> parseBottomNavigationItemList(JSONObject jsonObject) {
        List<BottomNavigationItemModel> list = new ArrayList<>();
        try {
            JSONArray menu = jsonObject.getJSONArray("menu");
            for (int i = 0; i < menu.length(); i++) {
                JSONObject menuItem = menu.getJSONObject(i);

                BottomNavigationItemModel model = new BottomNavigationItemModel();
                if (menuItem.has("type")) {
                    model.setType(menuItem.getString("type"));
                }
                if (menuItem.has("item")) {
                    model.setItem(menuItem.getString("item"));
                }
                if (menuItem.has("title")) {
                    model.setTitle(menuItem.getString("title"));
                }
                if (menuItem.has("count")) {
                    model.setCount(menuItem.getString("count"));
                }
                if (menuItem.has("icon")) {
                    model.setIcon(menuItem.getString("icon"));
                }
                if (menuItem.has("login")) {
                    model.setLogin(menuItem.getBoolean("login"));
                }
                list.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * All item keys are optional and read with getString, so numeric ids come back as their text
     * form, e.g. 7 becomes "7".
     */
    public List<HomeSliderPropertiedModel> parseHomeSliderPropertiesList(JSONObject jsonObject) {
        List<HomeSliderPropertiedModel> list = new ArrayList<>();
        try {
            JSONArray listArr = jsonObject.getJSONArray("list");
            for (int i = 0; i < listArr.length(); i++) {
                JSONObject sliderItem = listArr.getJSONObject(i);
                HomeSliderPropertiedModel model = new HomeSliderPropertiedModel();
                if (sliderItem.has("id")) {
                    model.setId(sliderItem.getString("id"));
                }
                if (sliderItem.has("key_id")) {
                    model.setKeyId(sliderItem.getString("key_id"));
                }
                if (sliderItem.has("title")) {
                    model.setTitle(sliderItem.getString("title"));
                }
                if (sliderItem.has("description")) {
                    model.setDescription(sliderItem.getString("description"));
                }
                if (sliderItem.has("file")) {
                    model.setFile(sliderItem.getString("file"));
                }
                list.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * One of the three methods is called per request: success when the reply passes the status
     * check, failure with the server's message when it does not, and error when no usable reply
     * arrives.
     */
    public interface OnGetDashboardListener {
        void onGetDashboardSuccess(DashboardModel dashboardModel, JSONObject response, WebServiceMode webServiceMode);

        void onGetDashboardFailure(String errorMsg);

        void onGetDashboardError(NetworkErrors error);
    }
}
