/*
 * Lets one list show several row layouts. Each MultiItem reports its type, addItemType maps that
 * type to a layout resource, and view holders are inflated from the mapped layout.
 */
package com.jaltaren.tietie.base.recyclerviewbase;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.List;

import app.list.multitype.MultiItem;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItem, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /**
     * Stays null until the first addItemType call, so types must be registered before any holder
     * is created.
     */
    public SparseArray<Integer> layoutIds;

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    @Override
    public int getDefItemViewType(int position) {
        Object item = data.get(position);
        if (item instanceof MultiItem) {
            return ((MultiItem)item).getItemType();
        }
        // Items that are not MultiItem get the type -0xff, which is -255.
        return -0xff;
    }

    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Every type must be registered first: an unmapped type returns null from the SparseArray,
        // and unboxing it to int throws.
        int layoutId = layoutIds.get(viewType);
        return createBaseViewHolder(mLayoutInflater.inflate(layoutId, parent, false));
    }

    public void addItemType(int type, @LayoutRes int layoutResId) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(type, layoutResId);
    }
}
