/*
 * Abstract BaseQuickAdapter subclass that starts with layout 0 and no data; its bind override only
 * defers to the base binding.
 */
package com.jaltaren.tietie.base.recyclerviewbase;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    protected BaseItemDraggableAdapter() {
        super(0, null);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
    }

}
