/*
 * Replaces SearchActivity's results with the items of a JSON array response, parsing each element
 * into a MediaDetailsInfo. The adapter then gets the results list as its new data, and the empty
 * view shows when nothing was added. Failures leave the previous results on screen.
 */
package app.home.listeners;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.ui.home.SearchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.header.ResponseListener;
import util.JsonUtil;

public class SearchResultCallback implements ResponseListener {
    private final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // Old results are cleared first, so a null array shows as empty. The same happens when
        // JsonUtil returns null for every element.
        if (activity.results != null) {
            activity.results.clear();
        }
        JSONArray jsonArray = (JSONArray) result;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if(jsonObject != null) {
                        MediaDetailsInfo resourceInfo = JsonUtil.fromJson(jsonObject.toString(), MediaDetailsInfo.class);
                        if (resourceInfo != null) {
                            activity.results.add(resourceInfo);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed element ends parsing with an unchecked exception, so the adapter
                    // and empty view are not updated.
                    throw new RuntimeException(e);
                }
            }
        }
        activity.adapter.setNewData(activity.results);
        activity.emptyView.showEmpty(activity.results == null || activity.results.size() == 0);
    }

    @Override
    public void onFailure(String code, String msg, String jobId) {

    }
}
