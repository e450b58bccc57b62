/*
 * When the list is empty and an empty view is set, the adapter shows a single EMPTY_VIEW row that
 * fills a grid row. Otherwise items come first, followed by the footer when there is one. Binding
 * the footer moves it from idle to loading and posts LoadMoreRunnable. loadMoreComplete returns it
 * to idle, and setEnableLoadMore switches it between idle and all loaded. Subclasses supply
 * convert and may override getDefItemViewType, onCreateDefViewHolder and createBaseViewHolder.
 */
package com.jaltaren.tietie.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.list.click.ItemClickListener;
import app.list.click.ItemLongClickListener;
import app.list.click.LoadMoreClickListener;
import app.list.click.LoadMoreRunnable;
import app.list.footer.FooterState;

/**
 * List adapter base: holds the items, binds each through convert, forwards item and child clicks,
 * shows an empty view for an empty list and, once a load-more listener is set, a footer row at
 * index data.size() that asks for the next page when it binds.
 * Footer states (FooterState.state): 1 idle, 2 loading, 3 failed (a click retries), 4 all loaded.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Both types must differ from every value getDefItemViewType returns, which by default is 0
     * for every item.
     */
    public static final int LOAD_MORE_VIEW = 0x222;
    public static final int EMPTY_VIEW = 0x555;

    /**
     * The caller's list is kept, not copied, so changes made from outside need a notify call, and
     * addData and removeItem need the list to be mutable.
     */
    public List<T> data;
    public Context mContext;
    protected LayoutInflater mLayoutInflater;
    private final int layoutResId;

    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Decides whether binding the footer starts a load; the footer row itself shows whenever a
     * listener is set and the list is non-empty.
     */
    public boolean loadMoreEnabled;
    public final FooterState footerState = new FooterState();
    /**
     * Set together with the listener by setOnLoadMoreListener. Binding the footer posts to it, so
     * assigning loadMoreListener directly leaves it null.
     */
    private RecyclerView recyclerView;
    private View emptyView;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a new empty list, so data is never null.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        // A fresh list re-arms loading: even after "all loaded", the footer becomes idle again.
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            footerState.state = 1;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        // From an empty list the rows change shape, so everything is redrawn. Otherwise, 20 items
        // plus 10 inserts rows 20 to 29, and the footer moves from 20 to 30.
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            // Later rows shift up: removing position 3 of 10 leaves 9 items and refreshes
            // positions 3 to 8.
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    public void setEmptyView(View emptyView) {
        if (emptyView.getLayoutParams() == null) {
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreEnabled = true;
        notifyDataSetChanged();
    }

    /** Turning load more off shows the "all loaded" footer; turning it on again makes it idle. */
    public void setEnableLoadMore(boolean enable) {
        if (enable != loadMoreEnabled) {
            loadMoreEnabled = enable;
            // Disabling sets 4 and enabling sets 1, whatever the state was; a failed footer (3)
            // that is disabled and then re-enabled becomes idle.
            footerState.state = enable ? 1 : 4;
            notifyFooterChanged();
        }
    }

    /** The requested page has arrived (or failed): the footer goes back from loading to idle. */
    public void loadMoreComplete() {
        if (footerState.state == 2) {
            footerState.state = 1;
            notifyFooterChanged();
        }
    }

    private boolean hasFooter() {
        // An empty list has no footer, so it never asks for a page.
        return loadMoreListener != null && !data.isEmpty();
    }

    private void notifyFooterChanged() {
        if (hasFooter()) {
            notifyItemChanged(data.size());
        }
    }

    @Override
    public int getItemCount() {
        // The empty view takes precedence: the count is 1 even with a load-more listener.
        if (data.isEmpty() && emptyView != null) {
            return 1;
        }
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty() && emptyView != null) {
            return EMPTY_VIEW;
        }
        // The row after the last item is the footer, such as position 20 in a 20-item list.
        return position == data.size() ? LOAD_MORE_VIEW : getDefItemViewType(position);
    }

    public int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            // Each new holder reuses the single emptyView. A view still attached to an old parent
            // cannot be added again, so it is detached first.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            return createBaseViewHolder(emptyView);
        }
        if (viewType == LOAD_MORE_VIEW) {
            K holder = createBaseViewHolder(mLayoutInflater.inflate(R.layout.item_load_more, parent, false));
            holder.itemView.setOnClickListener(new LoadMoreClickListener(this));
            return holder;
        }
        K holder = onCreateDefViewHolder(parent, viewType);
        holder.adapter = this;
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public K createBaseViewHolder(View view) {
        // The cast is unchecked: a subclass whose K is narrower than BaseViewHolder must override
        // this, or a plain BaseViewHolder fails with ClassCastException where K is used.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                break;
            case LOAD_MORE_VIEW:
                // Only an idle, enabled footer starts a load; binding it again while loading just
                // redraws it, so one request is made per idle period.
                if (footerState.state == 1 && loadMoreEnabled) {
                    footerState.state = 2;
                    // Posting instead of calling makes the listener run after the current layout
                    // pass, when RecyclerView allows adapter changes.
                    recyclerView.post(new LoadMoreRunnable(this));
                }
                // Each state shows one view: 2 shows loading, 3 shows error, 4 shows end; idle (1)
                // shows none.
                footerState.setLoadingVisible(holder, footerState.state == 2);
                footerState.setErrorVisible(holder, footerState.state == 3);
                footerState.setEndVisible(holder, footerState.state == 4);
                break;
            default:
                convert(holder, data.get(position));
        }
    }

    /** In a grid the footer and the empty view take a whole row. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only a layout manager set before the adapter is attached gets this lookup.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // With 3 spans, each item takes 1 and the footer or empty view takes all 3.
                    return type == LOAD_MORE_VIEW || type == EMPTY_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
