/*
 * Handles one page of the media details list, reading it as a VideoListBean when
 * activity.mediaType is 0 and as an ImageListBean for any other value. It then appends the page to
 * the activity's shared mediaList. Next it either sends the computed ad positions to loadDrawAds
 * or, if there are none, sends the whole list to pagerAdapter. Every non-null response overwrites
 * isLoadingMore with the bean's last-page value. onFailure does nothing, so errors leave all state
 * unchanged.
 */
package app.home.listeners;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.ImageListBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.VideoListBean;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;

import app.net.header.ResponseListener;

/**
 * 视频图片列表数据回调监听器
 * 负责处理媒体详情页面的列表数据加载，包括分页逻辑、广告插入和数据展示
 * 根据媒体类型（视频/图片）分别处理不同的数据格式，并在满足条件时插入广告
 */
public class VideoImageListCallback implements ResponseListener {

    /**
     * MediaDetailsActivity实例引用
     * 用于访问列表数据、适配器和广告配置
     */
    public final MediaDetailsActivity activity;

    /**
     * 构造函数，初始化回调监听器
     *
     * @param activity MediaDetailsActivity的实例，用于访问列表数据、适配器和广告配置
     */
    public VideoImageListCallback(MediaDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * 列表数据加载成功回调
     * 解析返回的列表数据，更新加载状态，添加数据到列表，并在满足条件时插入广告
     *
     * @param data 返回的列表数据对象，类型根据媒体类型不同（VideoListBean或ImageListBean）
     */
    @Override
    public void onSuccess(Object data) {
        ArrayList<MediaDetailsInfo> items = new ArrayList<>();

        // 根据媒体类型解析数据
        if (activity.mediaType == 0) { // 视频类型
            // The bean type must match mediaType, or the cast throws ClassCastException. A null
            // response passes the cast and is skipped below.
            VideoListBean videoListBean = (VideoListBean) data;
            if (videoListBean != null) {
                activity.isLoadingMore = videoListBean.isLastPage(); // 更新是否最后一页标识
                // A null list from the bean replaces the empty default, so the check below must
                // test for null.
                items = videoListBean.getVideoList(); // 获取视频列表
            }
        } else { // 图片类型
            ImageListBean imageListBean = (ImageListBean) data;
            if (imageListBean != null) {
                activity.isLoadingMore = imageListBean.isLastPage(); // 更新是否最后一页标识
                items = imageListBean.getPhotoList(); // 获取图片列表
            }
        }

        // Null data, a null list or an empty page appends nothing and does not refresh the
        // adapter.
        if (items != null && items.size() > 0) {
            activity.mediaList.addAll(items); // 将新数据添加到列表
            ArrayList<Integer> postionList = new ArrayList<>(); // 存储广告插入位置

            // 根据条件决定是否加载广告
            if (activity.isGuest && TTAdSdk.isInitSuccess() && !MyApplication.getUserInfo().isVip()) {
                // Ads are placed only when the interval is greater than 1, so a zero divisor never
                // reaches the modulo below.
                if (activity.adConfig.getDetailsDistanceADCount() > 1) {
                    // 按照广告间隔配置计算广告插入位置
                    for (int i = 0; i < activity.mediaList.size(); i++) {
                        // Positions are recomputed over every item loaded so far. For example,
                        // with an interval of 3 and 7 items, indexes 2 and 5 are chosen, but an
                        // item whose layout type is 1 is skipped.
                        if (i != 0 && (i + 1) % activity.adConfig.getDetailsDistanceADCount() == 0 && activity.mediaList.get(i).getLayoutType() != 1) {
                            postionList.add(i);
                        }
                    }
                }
            }

            // 根据是否有广告位置决定加载模式
            if (postionList.size() > 0) {
                // 有广告位置，使用广告加载流程
                activity.loadDrawAds(postionList);
            } else {
                // 无广告位置，直接更新适配器数据
                activity.pagerAdapter.setItems(activity.mediaList);
            }
        }
    }

    /**
     * 列表数据加载失败回调
     * 当前实现为空实现
     *
     * @param code     错误码
     * @param desc     错误描述
     * @param response 原始响应数据
     */
    @Override
    public void onFailure(String code, String desc, String response) {

    }
}
