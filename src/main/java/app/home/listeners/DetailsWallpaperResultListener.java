package app.home.listeners;

import com.jaltaren.tietie.ui.home.MediaDetailsActivity;

import app.ad.callback.AdResultListener;

/**
 * 媒体详情页面设置壁纸的结果监听器
 * 空实现类，不处理任何回调
 */
public class DetailsWallpaperResultListener implements AdResultListener {
    
    /**
     * 构造方法
     * @param activity 媒体详情页面实例
     */
    public DetailsWallpaperResultListener(MediaDetailsActivity activity) {

    }
    
    /** 成功回调 */
    @Override
    public void onSuccess() {

    }
    
    /** 失败回调 */
    @Override
    public void onError() {

    }
}
