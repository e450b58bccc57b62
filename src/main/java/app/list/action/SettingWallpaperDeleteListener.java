/*
 * Click handler for deleting a saved wallpaper row. After confirmation in a TipDialog, it deletes
 * the image file and the cached wallpaper.mp4 and clears the stored wallpaper setting. It then
 * removes the row and sets the system's current wallpaper again as a plain bitmap.
 */
package app.list.action;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.adapter.SettingWallpaperListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MediaDetailsInfo;

import java.io.File;
import java.io.IOException;

import app.dialog.TipDialog;
import app.util2.AccountPrefs;

public class SettingWallpaperDeleteListener implements View.OnClickListener {

   public final SettingWallpaperListAdapter adapter;
   public final MediaDetailsInfo info;
   public final BaseViewHolder holder;

   public SettingWallpaperDeleteListener(SettingWallpaperListAdapter adapter, MediaDetailsInfo info, BaseViewHolder holder) {
      this.adapter = adapter;
      this.info = info;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      TipDialog dialog = new TipDialog(adapter.mContext);
      dialog.show("提示", "确定删除吗？", new TipDialog.TipCallback() {
         @Override
         public void onConfirm() {
            new File(info.getImgUrl()).delete();
            // The cached video has a fixed name in the external cache directory, so it is removed
            // whichever row is deleted.
            new File(adapter.mContext.getExternalCacheDir() + "/wallpaper.mp4").delete();
            AccountPrefs.setSettingWallpaper(adapter.mContext, null);
            adapter.removeItem(holder.getLayoutPosition());


            // 将当前壁纸绘制成位图后重新设置为壁纸
            WallpaperManager manager = WallpaperManager.getInstance(MyApplication.getContext());
            Drawable drawable = manager.getDrawable();
            // The bitmap takes the drawable's intrinsic size. A drawable that is not opaque gets
            // ARGB_8888 to keep its alpha, and an opaque one gets the 16-bit RGB_565.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565
            );
            Canvas canvas = new Canvas(bitmap);
            // A drawable's bounds start empty, so without this call nothing would be drawn onto
            // the canvas.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            try {
               // A failure here is only printed; the files, preference and row are already gone by
               // then.
               manager.setBitmap(bitmap);
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      });
   }

}
