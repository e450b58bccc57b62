/*
 * Builds a framed preview from a picked local image and saves the rendered preview as a JPEG in
 * the gallery, gating the save on membership and ad state. initView sizes the frame after setup
 * and wires the file and pick buttons. Results come back through onActivityResult: request code
 * 2002 loads the picked image, and 2003 and 2004 decide whether saving is granted. The grant is
 * the saveAllowed flag. onResume reads it right after a result arrives, and saveBitmap clears it
 * before writing the file.
 */
package com.jaltaren.tietie.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.bean.CreateExampleBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.ActivityDiyBinding;
import com.jaltaren.tietie.ui.mine.LoginByPhoneActivity;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.media.image.ImageLoader;
import app.dialog.SeeAdDialog;
import app.listeners.VipNavigator;
import app.home.listeners.DiyLayoutRunnable;
import app.home.listeners.DiyPickClickListener;
import app.home.listeners.LocalFileOpenClickListener;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import app.util2.ActivityUtils;

public class DiyActivity extends MvvmActivity {

    // 传递过来的数据
    public CreateExampleBean exampleBean;

    // 选中的本地图片
    public File imageFile = null;

    // 保存，如果是VIP，直接保存，而如果是广告，则需要观看后才可保存
    public boolean saveAllowed = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diy;
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(DiyViewModel.class);
    }

    @Override
    public void initView() {
        // 获取屏幕的宽度和高度
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Both sizes are read now and handed to DiyLayoutRunnable, which post defers to the UI
        // message queue so it runs after this setup.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 布局完成后按屏幕尺寸设置画框
        ((ActivityDiyBinding) binding).previewLayout.post(new DiyLayoutRunnable(this, screenHeight, screenWidth));


        // 文件选择按钮的事件
        ((ActivityDiyBinding) binding).fileButton.setOnClickListener(new LocalFileOpenClickListener(this));

        // 选择框选择的事件
        ((ActivityDiyBinding) binding).pickButton.setOnClickListener(new DiyPickClickListener(this));

    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is handled on its own; any other code changes nothing.
        switch (requestCode) {
           // A result without data or extras leaves the current image in place.
           case 2002:
               // 加载选中的本地图片
               if (data != null && data.getExtras() != null) {
                   MediaDetailsInfo info = (MediaDetailsInfo) data.getExtras().get("data");
                   data.getExtras().getInt("type");
                   if (info != null) {
                       // The picked path becomes imageFile and is shown in coverImage with corner
                       // radius 8.
                       imageFile = new File(info.getImgUrl());
                       ImageLoader.loadRoundedImage(this, 8, imageFile.getPath(), ((ActivityDiyBinding) binding).coverImage);
                   }
               }
               break;
            // 2003 is the request code given to openVipPage below, so this also runs when the VIP
            // page returns.
            case 2003:
                // 非VIP需要观看广告后才能保存
                if (!MyApplication.getUserInfo().isVip()) {
                    // A non-VIP with member status "1" who is a visitor must log in and gets no
                    // grant; every other non-VIP falls through to the ad.
                    if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                        if (MyApplication.getUserInfo().isVisitor()) {
                            LoginByPhoneActivity.start(this);
                            return;
                        }
                    }

                    // Cleared before the dialog opens, so the onResume that follows this result
                    // does not save; only the ad's onComplete sets it again.
                    saveAllowed = false;
                    SeeAdDialog adDialog = new SeeAdDialog(this);
                    adDialog.show(new SeeAdDialog.SeeAdListener() {
                        @Override
                        public void onComplete() {
                            saveAllowed = true;
                        }

                        @Override
                        public void onCancel() {
                            saveAllowed = false;
                        }
                    });
                } else {
                    // A VIP reports the bvf_create event; a VIP visitor is sent to login with no
                    // grant, and any other VIP is granted so onResume saves at once.
                    ActivityUtils.reportUmengEvent(this, "bvf_create");
                    if (MyApplication.getUserInfo().isVisitor()) {
                        LoginByPhoneActivity.start(this);
                        return;
                    }
                    saveAllowed = true;
                }
                break;
            // A non-VIP with member status "1", sign status other than 1 and no visitor flag is
            // sent to the VIP page under code 2003, so its return is handled by the case above.
            case 2004:
                if (!MyApplication.getUserInfo().isVip()) {
                    if ("1".equals(MyApplication.getUserInfo().getMemberStatus())
                            && MyApplication.getUserInfo().getSignStatus() != 1
                            && !MyApplication.getUserInfo().isVisitor()) {
                        new VipNavigator(this).openVipPage(Boolean.FALSE, 2003, null);
                        return;
                    }
                    // A visitor with member status "1" is granted with no ad; other non-VIPs must
                    // finish the ad, and VIPs are granted directly.
                    if (MyApplication.getUserInfo().isVisitor() && "1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                        saveAllowed = true;
                    } else {
                        saveAllowed = false;
                        SeeAdDialog adDialog = new SeeAdDialog(this);
                        adDialog.show(new SeeAdDialog.SeeAdListener() {
                            @Override
                            public void onComplete() {
                                saveAllowed = true;
                            }

                            @Override
                            public void onCancel() {
                                saveAllowed = false;
                            }
                        });
                    }
                } else {
                    saveAllowed = true;
                }

                break;
        }
    }

    /**
     * 允许保存时生成并保存画板图片
     */
    @Override
    public void onResume() {
        super.onResume();

        // Android calls onActivityResult before onResume, so a grant set there is acted on here,
        // once: the save spends the pass (as does a save through the button).
        if (saveAllowed) {
            this.saveBitmap();
        }

    }

    /**
     * 生成画板图片
     */
    public final void saveBitmap() {
        // The membership gate applies only when the app config value is 0; any other value goes
        // straight to rendering.
        if (AccountPrefs.getAppConfigInfo(this).getValue() == 0) {
            // Because && binds tighter than ||, this passes for a pending grant, or for a VIP with
            // sign status 1 or a visitor flag. Example: a VIP with sign status 0, no visitor flag
            // and no grant is sent to the VIP page.
            if (saveAllowed || MyApplication.getUserInfo().isVip() && (MyApplication.getUserInfo().getSignStatus() == 1 || MyApplication.getUserInfo().isVisitor())) {

            } else {
                // 不合法用户开通VIP
                new VipNavigator(this).openVipPage(Boolean.FALSE, 2003, null);
                return;
            }
            // A visitor who passed only as a VIP, with no grant, must still log in before anything
            // is written.
            if (!saveAllowed && MyApplication.getUserInfo().isVisitor()) {
                LoginByPhoneActivity.start(this);
                return;
            }
        }
        // The grant is spent before rendering, so a later onResume will not save again.
        saveAllowed = false;
        View view = ((ActivityDiyBinding) binding).previewLayout;
        // The bitmap takes previewLayout's current size, so the view must already be laid out;
        // Bitmap.createBitmap throws when either side is 0.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        view.draw(canvas);
        System.out.println("bmpW::" + bmp.getWidth());
        System.out.println("bmpH::" + bmp.getHeight());

        // The millisecond timestamp gives each save its own name unless two saves fall in the same
        // millisecond.
        String fileName = "wallpaper_diy_" + System.currentTimeMillis() + ".jpg";
        // 保存路径
        String absolutePath = "";
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is then used instead.
        File rootFile = MyApplication.getContext().getExternalFilesDir("wallpaper");
        if (rootFile == null) {
            rootFile = new File(MyApplication.getContext().getFilesDir(), "wallpaper");
        }
        // If that folder cannot be created, a Codec folder in external storage is tried next, then
        // the app's external files root.
        if (!rootFile.exists() && !rootFile.mkdirs()) { // 目录创建失败
            StringBuilder builder = new StringBuilder();
            String rootPath = Environment.getExternalStorageDirectory() + "/Codec/";
            File file1 = new File(rootPath);
            if (file1.exists()) {
                builder.append(rootPath);
            } else {
                if (!file1.mkdirs()) {   // 目录创建失败
                    builder.append(MyApplication.getContext().getExternalFilesDir(null).getAbsolutePath() + "/");
                } else {
                    builder.append(rootPath);
                }
            }
            builder.append(fileName);
            absolutePath = builder.toString();
        } else {
            File file = new File(rootFile, fileName);
            absolutePath = file.getAbsolutePath();
        }
        System.currentTimeMillis();
        // Both streams close on exit from the block; the JPEG is written at quality 100 and
        // flushed through the buffer.
        try (FileOutputStream out = new FileOutputStream(absolutePath);
             BufferedOutputStream bos = new BufferedOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            // On a write failure the user gets a toast, and the gallery step is skipped.
            e.printStackTrace();
            CommonUtils.showToast(this, "保存失败");
            return;
        }
        // 更新到相册
        File file = new File(absolutePath);
        // Only a successful write reaches here, so the gallery gets a complete file.
        ActivityUtils.insertImageToGallery(this, file);
        CommonUtils.showSuccessDialog(this, "保存成功");
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }

}
