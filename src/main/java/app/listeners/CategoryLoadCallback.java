/*
 * Loads the category list during splash. It replaces the contents of the shared
 * MyApplication.categoryList with the parsed CategoryBean items and starts the video list request
 * for the first category. That request's VideoListCallback later sets requestFinished, while a
 * failure here sets it at once.
 */
package app.listeners;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.ui.HomeSplashActivity;

import java.util.ArrayList;

import app.net.header.ResponseListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.JsonUtil;

public class CategoryLoadCallback implements ResponseListener {
    public final HomeSplashActivity activity;

    public CategoryLoadCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JSONArray array = (JSONArray) data;
        if (array != null) {
            ArrayList<CategoryBean> categoryList = MyApplication.categoryList;
            if (categoryList != null) {
                // The list is cleared before parsing, so a repeated load replaces the categories
                // instead of appending to them.
                categoryList.clear();
            }
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (jsonObject != null) {
                        CategoryBean bean = JsonUtil.fromJson(jsonObject.toString(), CategoryBean.class);
                        if (bean != null) {
                            MyApplication.categoryList.add(bean);
                            //第一个分类加载视频列表
                            if (i == 0) {
                                // If the array is null, or element 0 yields no bean, this callback
                                // never starts the video request and never sets requestFinished.
                                JsonUtil.loadMediaList(0, 1, bean.getId(), new VideoListCallback(activity, 0));
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A non-object element throws here and stops parsing, leaving only the
                    // categories added so far.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void onFailure(String request, String response, String msg) {
        // Lets the splash proceed without categories or videos.
        activity.requestFinished = true;
    }
}
