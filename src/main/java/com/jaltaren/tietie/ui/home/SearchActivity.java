/*
 * Search screen for wallpaper resources. The "type" extra sets searchType, which is sent as
 * resourcesType with every query. Results fill the shared results list shown in a three-column
 * grid. Each non-empty edit of the text box sets the view model's searching flag to true and runs
 * search. Clearing the text empties the results and sets the flag to false, and a false flag in
 * turn clears the text, so the back icon first leaves search mode and only then closes the screen.
 * initView also adds a head-image section and requests the hot tag list, each handled by its own
 * callback.
 */
package com.jaltaren.tietie.ui.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.HomeListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.SearchTagListBean;
import com.jaltaren.tietie.databinding.ActivitySearchBinding;
import com.jaltaren.tietie.widget.EmptyAndLoadingView;
import com.svkj.basemvvm.base.MvvmActivity;

import util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.api.WallpaperServiceClient;
import app.net.api.ContentCallback;
import app.home.listeners.SearchTagCallback;
import app.home.listeners.SearchHeadCallback;
import app.home.listeners.OpenHeadDetailsClick;
import app.home.listeners.SearchResultCallback;
import app.util2.CommonUtils;
import lib.common.base.text.StringBuilderUtils;

public class SearchActivity extends MvvmActivity<ActivitySearchBinding, SearchViewModel> {
    public static final int defaultValue = 0;
    public HomeListAdapter adapter;
    /**
     * Shared by reference with the adapter and handed to MediaDetailsActivity, so the callbacks
     * and the details screen see the same list.
     */
    public ArrayList<MediaDetailsInfo> results = new ArrayList<>();
    /**
     * Read from the "type" extra, defaulting to 0, and sent as resourcesType.
     */
    public int searchType = 0;
    public EmptyAndLoadingView emptyView;

    public SearchActivity() {
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public SearchViewModel getViewModel() {
        return obtainViewModel(SearchViewModel.class);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        if(getIntent().getExtras()!=null){
            searchType = getIntent().getExtras().getInt("type",0);
        }
        emptyView = new EmptyAndLoadingView(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new HomeListAdapter(results);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        // Passes the whole results list and the tapped index, so the details screen can page
        // through every result.
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MediaDetailsActivity.start(SearchActivity.this,searchType,-1,0,results,position);
            }
        };
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty here.
                if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                    binding.rightIcon.setVisibility(View.GONE);
                    results.clear();
                    adapter.setNewData(results);
                    // The observer sees false but the text is already empty, so it does nothing
                    // further.
                    getViewModel().searching.setValue(false);
                }else {
                    binding.rightIcon.setVisibility(View.VISIBLE);
                    getViewModel().searching.setValue(true);
                    // A request is sent on every non-empty edit, not only on submit.
                    search(SearchActivity.this);
                }
            }
        });
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(binding.editText.getText().toString())){
                    CommonUtils.showToast(SearchActivity.this,"\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                    return;
                }
                search(SearchActivity.this);
            }
        });
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Reacts to the keyboard's search action or to a hardware Enter key; any other
                // action returns false and is left to the system.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((keyEvent != null) && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // the soft keyboard's search action comes without a key event
                    switch (keyEvent == null ? KeyEvent.ACTION_UP : keyEvent.getAction()) {
                        // Searches only on key-up, so a hardware Enter does not search twice;
                        // every branch returns true and consumes the event.
                        case KeyEvent.ACTION_UP:
                            if(TextUtils.isEmpty(binding.editText.getText().toString())){
                                CommonUtils.showToast(SearchActivity.this,"\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                            }else {
                                search(SearchActivity.this);
                            }
                        case KeyEvent.ACTION_DOWN:
                            return true;
                        default:
                            return true;
                    }
                }
                return false;
            }
        });
        // Clearing the text here fires afterTextChanged with empty text, which sets searching to
        // false again. This time the text is already empty, so the exchange stops after one round.
        getViewModel().searching.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (!(Boolean) o) {
                    if (!TextUtils.isEmpty(binding.editText.getText().toString())) {
                        binding.editText.setText("");
                    }
                }
            }
        });
        binding.leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unboxes the value directly; this relies on SearchViewModel starting the flag at
                // false rather than null.
                if (getViewModel().searching.getValue()) {
                    getViewModel().searching.setValue(false);
                    return;
                }
                finish();
            }
        });
        // Inflated without a parent and appended to linearLayout. Its recycler view is filled
        // later by SearchHeadCallback.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_view,null);
        TextView titleView = view.findViewById(R.id.title);
        TextView openMore = view.findViewById(R.id.open_more);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        titleView.setText("\u7cbe\u9009\u5934\u50cf");
        openMore.setOnClickListener(new OpenHeadDetailsClick(this));
        binding.linearLayout.addView(view);
        JsonUtil.loadCategories(3,new SearchHeadCallback(this,recyclerView));
        SearchTagCallback tagCallback = new SearchTagCallback(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("hotZhuantiReturnNums", 10);
        map.put("userId", MyApplication.getCurrentUserId());
        // The response is parsed as SearchTagListBean and handed to SearchTagCallback.
        JsonUtil.enqueue(WallpaperServiceClient.getApi().getZhuantiSearchList(JsonUtil.toRequestBody(map)), tagCallback, SearchTagListBean.class);
    }

    /**
     * Builds the request body from the current box text, searchType and the current user id.
     * SearchResultCallback, wrapped in ContentCallback, receives the response for this activity.
     * Each call enqueues its own independent request.
     */
    public static void search(SearchActivity activity){
        String text = StringBuilderUtils.getText(activity.binding.editText);
        int type = activity.searchType;
        SearchResultCallback callback = new SearchResultCallback(activity);
        HashMap map = StringBuilderUtils.newMap("content", text);
        map.put("resourcesType", type);
        map.put("userId", MyApplication.getCurrentUserId());
        WallpaperServiceClient.getApi().searchResources(JsonUtil.toRequestBody(map)).enqueue(new ContentCallback(callback));
    }
}
