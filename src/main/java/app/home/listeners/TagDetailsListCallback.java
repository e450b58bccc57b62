/*
 * Handles a tag-details page response by casting it to TagDetailsListBean, appending its items to
 * the activity's shared mediaList, and then passing a list of ad positions to loadDrawAds if any
 * were found, or the whole mediaList to pagerAdapter if none were. The activity's isLoadingMore
 * flag is overwritten with the bean's last-page value on every non-null response. onFailure is
 * empty, so a failed request leaves the list, adapter and flag as they were.
 */
package app.home.listeners;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.TagDetailsListBean;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;

import app.net.header.ResponseListener;

/**
 * 标签详情列表数据回调监听器
 * 负责处理标签详情页面的列表数据加载，包括分页逻辑、广告插入和数据展示
 * 实现ResponseListener接口，处理标签相关API的回调结果
 */
public class TagDetailsListCallback implements ResponseListener {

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
    public TagDetailsListCallback(MediaDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * 标签详情列表数据加载成功回调
     * 解析返回的标签详情列表数据，更新加载状态，添加数据到列表，并在满足条件时插入广告
     *
     * @param data 返回的标签详情列表数据对象，类型为TagDetailsListBean
     */
    @Override
    public void onSuccess(Object data) {
        ArrayList<MediaDetailsInfo> videoList = new ArrayList<>();
        // The cast lets null through but throws ClassCastException if the response is any other
        // type.
        TagDetailsListBean dataBean = (TagDetailsListBean) data;
        if (dataBean != null) {
            activity.isLoadingMore = dataBean.isLastPage(); // 更新是否最后一页标识
            // A null from getZhuantiList replaces the empty default, so the size check below must
            // test for null.
            videoList = dataBean.getZhuantiList(); // 获取标签详情列表
        }
        // Null data, a null list or an empty page leaves mediaList and the adapter untouched.
        if (videoList != null && videoList.size() > 0) {
            activity.mediaList.addAll(videoList); // 将新数据添加到列表
            ArrayList<Integer> postionList = new ArrayList<>(); // 存储广告插入位置

            // 根据条件决定是否加载广告
            if (activity.isGuest && TTAdSdk.isInitSuccess() && !MyApplication.getUserInfo().isVip()) {
                // An interval of 1 or less disables ads, which also keeps the modulo below from
                // dividing by zero.
                if (activity.adConfig.getDetailsDistanceADCount() > 1) {
                    // 按照广告间隔配置计算广告插入位置
                    for (int i = 0; i < activity.mediaList.size(); i++) {
                        // The scan covers the whole accumulated mediaList, not just the new page.
                        // With an interval of 4 and 10 items, indexes 3 and 7 qualify unless that
                        // item's layout type is 1.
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
     * 标签详情列表数据加载失败回调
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
