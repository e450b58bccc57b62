/*
 * ListView-style adapter that shows each WallpaperTagInfo of the given list by its name, in a
 * layout_category_item view. The constructor stores the caller's list reference in place of the
 * initial empty list.
 */
package app.list.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.WallpaperTagInfo;

import java.util.ArrayList;

public class TagAdapter extends BaseAdapter {

    public ArrayList<WallpaperTagInfo> tags = new ArrayList<>();
    public Context context;


    public TagAdapter(Context context,ArrayList<WallpaperTagInfo> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the recycled view passed in is not reused.
        view = LayoutInflater.from(context).inflate(R.layout.layout_category_item, null);
        TextView tag = view.findViewById(R.id.item_name);
        // Joining with an empty string turns the name into text whatever its type; a null name
        // shows as "null".
        tag.setText("" + tags.get(position).getName());
        return view;
    }
}
