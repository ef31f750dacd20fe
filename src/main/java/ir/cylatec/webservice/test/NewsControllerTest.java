/*
 * Requests the news list once with only the Context set, a false flag and an OfflineRequestConfig
 * passed after the listener; all three callbacks are empty, so the result, the raw JSON and the
 * WebServiceMode are discarded.
 */
package ir.cylatec.webservice.test;

import android.content.Context;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.news.controller.NewsController;
import ir.cylatec.webservice.news.model.NewsModel;

import org.json.JSONObject;

public class NewsControllerTest {


    /**
     * Package-private, so only classes in this package can call it.
     */
    void useGetNewsList(Context context) {
        new NewsController().getNewsList(context, null, null, null, null, false, new NewsController.OnGetNewsListListener() {
            @Override
            public void onGetNewsListSuccess(NewsModel news, JSONObject rawResult, WebServiceMode mode) {

            }

            @Override
            public void onGetNewsListFailure(String error_msg) {

            }

            @Override
            public void onGetNewsListError(NetworkErrors networkErrors) {

            }
        },new OfflineRequestConfig(10, "test.realm", 5));
    }


}
