/*
 * Turns a JSON array of categories into CategoryBean objects appended to HomeChildFragment's
 * categories, then builds the fragment's tabs from its tab layout and view pager. Failures are
 * ignored, so tabs are built only after a successful response.
 */
package app.home.listeners;

import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.databinding.FragmentHomeChildBinding;
import com.jaltaren.tietie.ui.home.HomeChildFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.header.ResponseListener;
import util.JsonUtil;

public class HomeChildCategoryCallback implements ResponseListener {
    private final HomeChildFragment fragment;

    public HomeChildCategoryCallback(HomeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JSONArray jsonArray = (JSONArray) result;
        if (jsonArray != null) {
            // Each element is re-serialized and parsed by JsonUtil. A null array skips the loop,
            // but tabs are still built from whatever categories the fragment already holds.
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        CategoryBean categoryBean = JsonUtil.fromJson(jsonObject.toString(), CategoryBean.class);
                        fragment.categories.add(categoryBean);
                    }
                } catch (JSONException e) {
                    // A malformed element ends the loop with an unchecked exception, so initTabs
                    // is not reached.
                    throw new RuntimeException(e);
                }
            }
        }
        fragment.initTabs(((FragmentHomeChildBinding) fragment.binding).tabLayout, ((FragmentHomeChildBinding) fragment.binding).viewPager);
    }

    @Override
    public void onFailure(String code, String msg, String jobId) {

    }
}
