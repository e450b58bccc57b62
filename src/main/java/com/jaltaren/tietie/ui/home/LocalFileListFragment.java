/*
 * Shows a three-column grid of local videos or images read from the MediaStore. The "type"
 * argument picks the source: 0 runs an unfiltered video query and copies each row's title and file
 * path, and any other value collects JPEG and PNG images. The resulting list goes to
 * LocalFileListAdapter along with the type, and item clicks go to a LocalFileItemClickListener
 * that is given this fragment.
 */
package com.jaltaren.tietie.ui.home;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltaren.tietie.adapter.LocalFileListAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentLocalFileListBinding;

import java.util.ArrayList;

import app.home.listeners.LocalFileItemClickListener;

public class LocalFileListFragment extends Fragment {

    public FragmentLocalFileListBinding binding;
    public LocalFileListAdapter adapter;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    public int listType = 0;//0 视频 1 图片

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLocalFileListBinding.inflate(LayoutInflater.from(getActivity()));
        if (getArguments()!=null){
            // Stays 0 when there are no arguments or the key is absent.
            listType = getArguments().getInt("type",0);
        }
        if (listType == 0) {
            Cursor cursor = getVideoList(getActivity());
            // Cleared first so that, when the cursor is null (getVideoList returns null for a null
            // activity), mediaList stays null and the adapter receives null instead of an empty
            // list.
            mediaList = null;
            if (cursor != null) {
                mediaList = new ArrayList<>();
                // Each row gives one entry: TITLE becomes the name and DATA, the file path, is
                // stored as the image URL. getColumnIndexOrThrow throws if either column is
                // absent.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                    String data = cursor.getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

                    MediaDetailsInfo info = new MediaDetailsInfo();
                    info.setName(name);
                    info.setImgUrl(data);
                    mediaList.add(info);
                }
                cursor.close();
            }
        } else {
            mediaList = getJPEGList(getActivity());
        }
        adapter = new LocalFileListAdapter(mediaList, listType);
        // Three items per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        // The listener holds a reference to this fragment.
        adapter.onItemClickListener = new LocalFileItemClickListener(this);
        return binding.getRoot();
    }


    /**
     * Queries external images whose MIME type is image/jpeg or image/png, newest modified first.
     * Each row maps to an entry with the path as URL, the display name, media type 1 and resource
     * type "1". A null cursor gives an empty list.
     */
    private ArrayList<MediaDetailsInfo> getJPEGList(Context context) {

        ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] proj = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DISPLAY_NAME};

        // Two placeholders joined by or, filled in order from selectionArgs.
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"image/jpeg", "image/png"};

        Cursor mCursor = context.getContentResolver().query(mImageUri, proj, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (mCursor != null) {
            while (mCursor.moveToNext()) {

                // Unlike getColumnIndexOrThrow, getColumnIndex returns -1 for a missing column
                // instead of throwing.
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));

                int fileSize = (int) (mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)) / 1024);

                String name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME));
                MediaDetailsInfo info = new MediaDetailsInfo();
                info.setImgUrl(path);
                info.setMediaType(1);
                info.setResourceType("1");
                info.setName(name);

                mediaList.add(info);

            }
            mCursor.close();
        }
        return mediaList;

    }

    // 获取视频文件信息
    public Cursor getVideoList(Context context) {
        // A null context returns null without querying. Otherwise it returns all columns of every
        // external video in the provider's default order, and the caller must close the cursor.
        if (context == null) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        return contentResolver.query(uri, null, null, null, null);
    }

}
