/*
 * Fills the search screen from a SearchTagListBean. The hot topics go into the hot tag flow view
 * through TagAdapter. Each featured topic gets its own inflated section: a title, a "more" link
 * handled by OpenTagDetailsClick, and a RecyclerView filled by a separate page-1 request through
 * FeaturedTagItemsCallback. A null bean or list, or a failure, leaves that part untouched.
 */
package app.home.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.SearchTagListBean;
import com.jaltaren.tietie.bean.WallpaperTagInfo;
import com.jaltaren.tietie.databinding.ActivitySearchBinding;
import com.jaltaren.tietie.ui.home.SearchActivity;
import com.jaltaren.tietie.widget.FlowTagView;

import app.list.action.TagAdapter;
import app.net.header.ResponseListener;
import util.JsonUtil;

public class SearchTagCallback implements ResponseListener {
    public final SearchActivity activity;

    public SearchTagCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        SearchTagListBean bean = (SearchTagListBean) data;
        if (bean != null) {
            if (bean.getHotZhuantiList() != null) {
                TagAdapter adapter = new TagAdapter(activity, bean.getHotZhuantiList());
                ((ActivitySearchBinding) activity.binding).hotTagFlowView.setAdapter(adapter);
                ((ActivitySearchBinding) activity.binding).hotTagFlowView.setItemClickListener(new FlowTagView.OnTagClickListener() {});
            }
            if (bean.getJingxuanZhuantiList() != null) {
                //每个精选专题添加一个分组，并加载其列表
                for (int i = 0; i < bean.getJingxuanZhuantiList().size(); i++) {
                    // Elements are cast to WallpaperTagInfo, so the featured list must hold only
                    // that type.
                    WallpaperTagInfo info = (WallpaperTagInfo) bean.getJingxuanZhuantiList().get(i);
                    // The view is inflated with a null parent, so the XML root's layout params are
                    // not applied; addView then gives it the container's defaults.
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_head_view, null);
                    TextView titleView = view.findViewById(R.id.title);
                    TextView moreView = view.findViewById(R.id.open_more);
                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    titleView.setText(info.getName());
                    moreView.setOnClickListener(new OpenTagDetailsClick(activity, info));
                    ((ActivitySearchBinding) activity.binding).featuredTagContainer.addView(view);
                    String name = info.getName();
                    // One request per featured topic, keyed by topic name. Each callback holds its
                    // own RecyclerView, so items reach the right section whatever order the
                    // responses arrive in.
                    JsonUtil.loadTagPage(1, name, new FeaturedTagItemsCallback(activity, recyclerView, name));
                }
            }
        }
    }

    @Override
    public void onFailure(String request, String response, String msg) {
    }
}
