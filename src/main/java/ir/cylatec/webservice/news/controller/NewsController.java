/*
 * Fetches the news list from the web service and turns its JSON into a NewsModel. getNewsList
 * sends a POST to the get-news-list endpoint through NetworkController and reports one of three
 * outcomes to the caller's OnGetNewsListListener. These are a parsed success, a failure message
 * when the response status is not OK, or a network error. parseNews and parseNewsPropertiesList do
 * the JSON mapping and rely on GeneralTasksController for the thumbnail and for each item's
 * attachment.
 */
package ir.cylatec.webservice.news.controller;

import android.content.Context;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.news.model.NewsModel;
import ir.cylatec.webservice.news.model.NewsProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsController {
    public void getNewsList(
            final Context context,
            String domain,
            final String TAG,
            Map<String, String> params,
            Priority priority,
            Boolean shouldCacheRequest,
            final OnGetNewsListListener onGetNewsListListener,
            OfflineRequestConfig... offlineRequestConfig
    ) {
        final NetworkController networkController = new NetworkController();
        // Both the group tag and the domain have fallbacks, so callers may pass null for either.
        // With no domain, concatDomain builds the endpoint from the name alone.
        String groupTag = TAG == null ? "NEWS_TAG" : TAG;
        String apiName = domain != null
                ? networkController.concatDomain(domain, "get-news-list", true)
                : networkController.concatDomain("get-news-list", true);

        // Any offline request config given as varargs is handed on unchanged to NetworkController.
        networkController.sendPostRequest(context, apiName, groupTag, null, params, priority,
                shouldCacheRequest, new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject response,  WebServiceMode webServiceMode) {
                        if (networkController.checkRequestStatusIsOK(response)) {
                            NewsModel newsModel = parseNews(response);
                            // The raw response and the mode it was served in are passed along with
                            // the parsed model, so callers can use fields that parseNews does not
                            // map.
                            onGetNewsListListener.onGetNewsListSuccess(newsModel, response, webServiceMode);
                        } else {
                            String msg = networkController.getRequestErrorMsg(response);
                            onGetNewsListListener.onGetNewsListFailure(msg);
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors error) {
                        onGetNewsListListener.onGetNewsListError(error);
                    }
                }, offlineRequestConfig);
    }

    /**
     * Each top-level key is optional. A JSONException stops the mapping, but the partly filled
     * model is still returned, so the fields not yet reached stay null. isGrid is never set here
     * and stays false.
     */
    public NewsModel parseNews(JSONObject response) {
        NewsModel newsModel = new NewsModel();
        try {
            if (response.has("path"))
                newsModel.setPath(response.getString("path"));
            if (response.has("thumbnails"))
                newsModel.setThumbnail(new GeneralTasksController().parseThumbnail(response));
            if (response.has("list"))
                newsModel.setNewsPropertiesList(parseNewsPropertiesList(response));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newsModel;
    }

    /**
     * Every listed key is required in each item, and the first missing key ends the loop, keeping
     * the items already added. Example: with three items where the second lacks like, the returned
     * list holds only the first item. If the list key itself is missing, the result is an empty
     * list.
     */
    public List<NewsProperties> parseNewsPropertiesList(JSONObject jsonObject) {
        List<NewsProperties> newsPropertyList = new ArrayList<>();
        try {
            JSONArray newsArrayJSON = jsonObject.getJSONArray("list");
            for (int i = 0; i < newsArrayJSON.length(); i++) {
                JSONObject newsJSON = newsArrayJSON.getJSONObject(i);
                NewsProperties newsProperties = new NewsProperties();
                newsProperties.setId(newsJSON.getString("id"));
                newsProperties.setTitle(newsJSON.getString("title"));
                newsProperties.setSummary(newsJSON.getString("summary"));
                newsProperties.setPic(newsJSON.getString("pic"));
                newsProperties.setCreatedAt(newsJSON.getString("created_at"));
                newsProperties.setDescription(newsJSON.getString("description"));
                newsProperties.setUpdatedAt(newsJSON.getString("updated_at"));
                newsProperties.setLike(newsJSON.getString("like"));
                newsProperties.setComments(newsJSON.getString("comments"));
                newsProperties.setAttachmentModel(new GeneralTasksController().parseAttachment(newsJSON));
                newsPropertyList.add(newsProperties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newsPropertyList;
    }

    public interface OnGetNewsListListener {
        void onGetNewsListSuccess(NewsModel newsModel, JSONObject rawResponse, WebServiceMode webServiceMode);

        void onGetNewsListFailure(String msg);

        void onGetNewsListError(NetworkErrors error);
    }
}
