/*
 * Fetches club-level data from the server: app settings, about and rule texts, and contact
 * details. Each request uses a new NetworkController and a default tag when the key is null. It
 * reports through a three-method listener: Success with parsed data, Failure with the server's
 * error text, and Error for transport problems. parseSetting turns the settings response into a
 * SettingModel and hands its "langs" array to parseLanguageModelList. That method builds
 * LanguageModel entries, including an icon path derived from the settings' path. Contacts are
 * parsed by UserController.
 */
package ir.cylatec.webservice.club.controller;

import android.content.Context;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.club.model.LanguageModel;
import ir.cylatec.webservice.club.model.LanguagePropertiesModel;
import ir.cylatec.webservice.club.model.SettingModel;
import ir.cylatec.webservice.club.utils.LanguageModelUtils;
import ir.cylatec.webservice.user.controller.UserController;
import ir.cylatec.webservice.user.model.ContactModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubController {

    //region Setting:

    public void getSetting(final Context context, String domain, String key,
                           Map<String, String> extra, Priority priority, boolean cache,
                           final OnGetSettingListener onGetSettingListener,
                           OfflineRequestConfig... configs) {

        final NetworkController networkController = new NetworkController();
        // Only the user token is sent as a parameter for the settings request.
        final JSONObject params = networkController.setPostRequestParams("token", networkController.getUserToken(context));
        key = key == null ? "CLUB_GET_SETTING_TAG" : key;
        // Without a domain, the one-argument concatDomain builds the "get-setting" endpoint.
        final String finalDomain = domain != null ? networkController.concatDomain(domain, "get-setting", true) : networkController.concatDomain("get-setting", true);

        networkController.sendPostRequest(context, finalDomain, key, params, extra, priority, cache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jResponse, WebServiceMode webServiceMode) {

                if (networkController.checkRequestStatusIsOK(jResponse)) {

                    // parseSetting reads the top-level keys of the whole response.
                    onGetSettingListener.onGetSettingSuccess(parseSetting(jResponse), jResponse);
                } else {
                    onGetSettingListener.onGetSettingFailure(networkController.getRequestErrorMsg(jResponse));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {

                onGetSettingListener.onGetSettingError(networkErrors);
            }
        }, configs);
    }

    public interface OnGetSettingListener{
        void onGetSettingSuccess(SettingModel settingModel, JSONObject jSetting);
        void onGetSettingFailure(String error);
        void onGetSettingError(NetworkErrors networkErrors);
    }

    //endregion

    //region About:

    public void getClubAboutUs(final Context context, String domain, String key,
                               Map<String, String> extra, Priority priority,
                               boolean cache,
                               final OnGetClubAboutUsListener onClubAboutUsListener,
                               OfflineRequestConfig... configs){

        final NetworkController networkController = new NetworkController();

        // A null key falls back to the about tag; the caller's cache flag and offline configs are
        // forwarded.
        key = key == null ? "CLUB_ABOUT_TAG" : key;
        final String finalDomain = domain != null ? networkController.concatDomain(domain, "get-about", true) : networkController.concatDomain("get-about", true);
        final JSONObject params = networkController.setPostRequestParams("token", networkController.getUserToken(context));

        networkController.sendPostRequest(context, finalDomain, key, params, extra, priority,cache,new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject jResponse, WebServiceMode webServiceMode) {

                        try {

                            if (networkController.checkRequestStatusIsOK(jResponse)) {

                                // getString throws if "about" or "rule" is missing; the catch
                                // below prints the exception, and no listener method runs for that
                                // response.
                                String clubAbout = jResponse.getString("about");
                                String clubRule  = jResponse.getString("rule");

                                onClubAboutUsListener.onGetClubAboutUsSuccess(clubAbout, clubRule,
                                        jResponse);
                            } else {
                                onClubAboutUsListener.onGetClubAboutUsFailure
                                        (networkController.getRequestErrorMsg(jResponse));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors networkErrors) {

                        onClubAboutUsListener.onGetClubAboutUsError(networkErrors);
                    }
                }
                , configs);
    }

    public interface OnGetClubAboutUsListener {
        void onGetClubAboutUsSuccess(String clubAbout, String clubRule, JSONObject jAbout);

        void onGetClubAboutUsFailure(String error);

        void onGetClubAboutUsError(NetworkErrors networkErrors);
    }

    //endregion

    //region Contacts:

    public void getClubContacts(final Context context, String domain, String key,
                                Map<String, String> extra, Priority priority,
                                boolean cache,
                                final OnGetClubContactsListener onGetClubContactsListener,
                                OfflineRequestConfig... configs){

        final NetworkController networkController = new NetworkController();
        // Contacts have their own default tag; the request body is null, so no token parameter is
        // sent.
        key = key == null ? "CLUB_CLBCNTC_TAG" : key;
        final String finalDomain = domain != null ? networkController.concatDomain(domain, "get-contacts", true) : networkController.concatDomain("get-contacts", true);

        // Contacts are requested without a parameter object.
        networkController.sendPostRequest(context,finalDomain, key, null, extra, priority,cache,new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject jResponse, WebServiceMode webServiceMode) {

                        try {

                            if (networkController.checkRequestStatusIsOK(jResponse)) {

                                // The "contacts" value must be a JSON object; otherwise
                                // getJSONObject throws and the catch prints it.
                                JSONObject jContact = jResponse.getJSONObject("contacts");
                                // Contact parsing is delegated to UserController, so both
                                // controllers share a single contact format.
                                ContactModel contacts = new UserController().parseContacts(jContact);
                                onGetClubContactsListener.onGetClubContactsSuccess(contacts, jResponse);
                            } else {
                                onGetClubContactsListener.onGetClubContactsFailure
                                        (networkController.getRequestErrorMsg(jResponse));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors networkErrors) {

                        onGetClubContactsListener.onGetClubContactsError(networkErrors);
                    }
                }, configs);
    }

    public interface OnGetClubContactsListener {
        void onGetClubContactsSuccess(ContactModel contacts, JSONObject jResponse);

        void onGetClubContactsFailure(String error);

        void onGetClubContactsError(NetworkErrors networkErrors);
    }

    //endregion

    //region Parse

    public SettingModel parseSetting(JSONObject jSetting) {

        // Fields whose keys are absent keep the defaults SettingModel gives them.
        SettingModel settingModel = new SettingModel();

        try {

            if (jSetting.has("version") && jSetting.get("version") != null)
                settingModel.setAppNameWithVersionName(jSetting.getString("version"));

            if (jSetting.has("versionCode") && jSetting.get("versionCode") != null)
                settingModel.setVersionCode(jSetting.getString("versionCode"));

            if (jSetting.has("forceUpdate") && jSetting.get("forceUpdate") != null)
                settingModel.setForceUpdate(jSetting.getString("forceUpdate").equalsIgnoreCase("true"));

            // path is parsed before langs because the language parsing below reads it back through
            // getPath to build icon paths.
            if (jSetting.has("path") && !jSetting.isNull("path"))
                settingModel.setPath(jSetting.getString("path"));

            // If "langs" is absent or null, the language list is never set.
            if (jSetting.has("langs") && !jSetting.isNull("langs"))
                settingModel.setLanguageModelList(parseLanguageModelList(jSetting, settingModel.getPath()));

            if (jSetting.has("forceLogin") &&  !jSetting.isNull("forceLogin"))
                settingModel.setForceLogin(jSetting.getString("forceLogin").equalsIgnoreCase("true"));

            if (jSetting.has("referEnable") &&  !jSetting.isNull("referEnable"))
                settingModel.setReferEnable(jSetting.getString("referEnable").equalsIgnoreCase("true"));

            if (jSetting.has("referLink") &&  !jSetting.isNull("referLink"))
                settingModel.setReferLink(jSetting.getString("referLink"));

            if (jSetting.has("referMessage") &&  !jSetting.isNull("referMessage"))
                settingModel.setReferMessage(jSetting.getString("referMessage"));

            // Only the presence of the key is checked here, not whether its value is null.
            if (jSetting.has("trackLocation"))
                settingModel.setTrackLocation(jSetting.getString("trackLocation").equalsIgnoreCase("true"));

        } catch (JSONException e) {
            // An exception skips all later keys, but the partly filled model is still returned.
            e.printStackTrace();
        }


        return settingModel;
    }

    public List<LanguageModel> parseLanguageModelList(JSONObject jSetting, String path) {

        List<LanguageModel> languageModelList = new ArrayList<>();

        try {

            // getJSONArray throws if "langs" is not an array; the catch then returns an empty
            // list.
            JSONArray jLanguages = jSetting.getJSONArray("langs");


            // Languages are added in array order. If an element fails to parse, the loop stops,
            // and the list keeps only the entries before it.
            for (int i = 0; i < jLanguages.length(); i++) {

                JSONObject jLanguage = jLanguages.getJSONObject(i);
                LanguageModel languageModel = new LanguageModel();

                LanguagePropertiesModel propertiesModel = new LanguagePropertiesModel();

                if (jLanguage.has("lang"))
                    propertiesModel.setLang(jLanguage.getString("lang"));

                if (jLanguage.has("title"))
                    propertiesModel.setTitle(jLanguage.getString("title"));

                if (jLanguage.has("default"))
                    propertiesModel.setDefault(jLanguage.getString("default").equalsIgnoreCase("1"));

                if (jLanguage.has("direction"))
                    propertiesModel.setRTL(jLanguage.getString("direction").equalsIgnoreCase("rtl"));

                languageModel.setPropertiesModel(propertiesModel);

                // The properties are attached before getIconPath is called, because the icon path
                // is computed from the model together with the settings path.
                String iconPath = new LanguageModelUtils().getIconPath(path, languageModel);

                languageModel.setIconPath(iconPath);

                languageModelList.add(languageModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return languageModelList;
    }

    //endregion
}
