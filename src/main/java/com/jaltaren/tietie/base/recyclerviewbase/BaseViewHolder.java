/*
 * Every helper goes through getView, so each one searches only this row's views. Clicks reach a
 * listener only after the adapter field has been set on the holder.
 */
package com.jaltaren.tietie.base.recyclerviewbase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseQuickAdapter: finds the row's views by id and registers child clicks.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** The adapter that made this holder; child clicks go to its onItemChildClickListener. */
    public BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Searches itemView's tree on every call, with no cache. It returns null when the id is not
     * inside this row, so the helpers below need ids that exist in the row's layout.
     */
    public View getView(@IdRes int viewId) {
        return itemView.findViewById(viewId);
    }

    /**
     * The view must be a TextView or a subclass such as Button or EditText; any other view makes
     * the cast throw ClassCastException.
     */
    public void setText(@IdRes int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
    }

    public void setVisible(@IdRes int viewId, boolean visible) {
        // false gives INVISIBLE, not GONE, so the hidden view still takes its space and the row
        // keeps its size.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Clicks on this child view reach the adapter's onItemChildClickListener with the row's
     * layout position.
     */
    public void addOnClickListener(@IdRes int viewId) {
        // Each call replaces any listener already on that view, so calling twice for one id still
        // leaves a single listener.
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not when the listener was set, so a row
                // shifted by inserts reports where it is now. It is NO_POSITION (-1) when the
                // holder is not laid out, for example while it is being removed.
                int position = getLayoutPosition();
                // The click is dropped when the holder has no adapter, the adapter has no child
                // listener, or the position is -1.
                if (adapter != null && adapter.onItemChildClickListener != null && position >= 0) {
                    adapter.onItemChildClickListener.onItemChildClick(adapter, v, position);
                }
            }
        });
    }
}
