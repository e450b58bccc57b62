/*
 * Shows a two-column grid of three built-in example styles and two entry points into the editor.
 * Tapping an example opens DiyActivity with that example as its "data" extra. Tapping firstView
 * asks the host activity to open LocalFileActivity for a picked image.
 */
package com.jaltaren.tietie.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.CreateExampleListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.CreateExampleBean;
import com.jaltaren.tietie.databinding.FragmentCreateBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import java.util.ArrayList;

/**
 * The example list belongs to the fragment instance, not to its view, so it outlives a rebuilt
 * view while the adapter is rebuilt each time.
 */
public class CreateFragment extends MvvmFragment {

    public CreateExampleListAdapter exampleAdapter;
    /**
     * Starts empty and is filled with the defaults on the first initView.
     */
    public ArrayList<CreateExampleBean> exampleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create;
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(CreateFragmentViewModel.class);
    }

    @Override
    public void initView(View view) {
        // 默认示例
        if (exampleList.size() == 0) {
            // These run only while the list is empty, so a second initView on the same instance
            // reuses the three entries instead of adding them again.
            exampleList.add(new CreateExampleBean(0, "漫山花丛"));
            exampleList.add(new CreateExampleBean(1, "沿海公路"));
            exampleList.add(new CreateExampleBean(2, "甜美可爱"));
        }

        ((FragmentCreateBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter wraps this same list, so a click position indexes exampleList directly.
        exampleAdapter = new CreateExampleListAdapter(exampleList);
        ((FragmentCreateBinding) binding).recyclerView.setAdapter(exampleAdapter);

        // recyclerView点击事件
        exampleAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped CreateExampleBean itself is put in the intent under "data".
                getActivity().startActivity(new Intent(getActivity(), DiyActivity.class).putExtra("data", exampleList.get(position)));
            }
        };

        ((FragmentCreateBinding) binding).firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is started through the activity, so result 2002 goes to the host activity's
                // onActivityResult, not to this fragment's.
                getActivity().startActivityForResult(new Intent(getActivity(), LocalFileActivity.class), 2002);
            }
        });

    }

    @Override
    public void initData() { }

    @Override
    public int getBindingVariable() {
        return 2;
    }

}
