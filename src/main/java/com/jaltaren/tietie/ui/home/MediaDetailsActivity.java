/*
 * Shows the media items from the launching intent (videos or images) in a vertical pager. It plays
 * the selected video, preloads the next one and asks for the next page when the last item is
 * reached. When the config value is 0 and the user is not VIP, it splices draw-feed ad entries
 * into the list. The start helpers strip ad entries from the caller's list and remap the selected
 * index. Operations such as set wallpaper, lock screen, download or ringtone go through
 * saveOperation, which records the pending operation and checks VIP status and storage or settings
 * access before downloading. When the user leaves for the VIP page or a settings screen,
 * onActivityResult and onResume use the isVipAllowed, awaitingStoragePermission and
 * awaitingWallpaperResult flags to retry the pending operation or confirm its result.
 */
package com.jaltaren.tietie.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.MediaAdFragmentAdapter;
import com.jaltaren.tietie.bean.EB_GoWallpaperDetails;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.bean.SetOperationBean;
import com.jaltaren.tietie.databinding.ActivityMediaDetailsBinding;
import com.jaltaren.tietie.ui.mine.LoginByPhoneActivity;
import com.jaltaren.tietie.widget.MyVideoPlayer;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ad.mediation.AdNativeHolder;
import app.base.core.ad.DrawAdInteractionListener;
import ad.mediation.DrawFeedAdListener;
import ad.mediation.DrawVideoListener;
import app.ad.callback.DrawAdLoadCallback;
import app.ad.callback.AdResultListener;
import app.ad.callback.ExpressAdListener;
import app.ad.callback.OperationRepository;
import app.dialog.SeeAdDialog;
import app.listeners.VipNavigator;
import app.home.listeners.DetailsSetLockScreenClickListener;
import app.home.listeners.DetailsSetWallpaperClickListener;
import app.home.listeners.TagDetailsListCallback;
import app.home.listeners.VideoImageListCallback;
import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import app.util2.ActivityUtils;
import app.mvvm.base.permission.request.PermissionRequest;
import app.video.cache.PreloadTask;
import app.video.cache.VideoCacheServer;
import org.greenrobot.eventbus.EventBus;

public class MediaDetailsActivity extends MvvmActivity implements OperationRepository, ExpressAdListener{

    public static final int DEFAULT_INDEX = 0;
    public int mediaType;
    /**
     * Index of the selected page in mediaList; it starts from the "position" extra, onPageSelected
     * updates it, and onResume and the guide overlay read it.
     */
    public int currentPosition = 0;
    /**
     * Grows only when the selection moves to a different index, so reselecting the same page does
     * not count.
     */
    public int pageSwitchCount = 0; //切换页面的次数

    /**
     * Read from the "isLocalFile" extra, which neither start helper puts. When true it stops
     * further pages from loading and switches the VIP-return analytics to the create event.
     */
    public  boolean isLocalFile = false ;

    /**
     * A value of -1 turns paging off, because onPageSelected loads more only when this is not -1.
     * It is incremented before each request.
     */
    public int currentPage=-1;
    public int categoryId;

    /**
     * Listener from the last accepted saveOperation call, handed back to saveOperation when
     * onResume retries.
     */
    public AdResultListener operationCallback;
    /**
     * While this is true, onPageSelected skips the next-page request.
     */
    public boolean isLoadingMore = false;
    public boolean isGuest = false;
    /**
     * When non-empty, more pages come from loadTagPage instead of loadMediaList.
     */
    public String listTag = null;
    public MediaAdFragmentAdapter pagerAdapter;
    /**
     * The last operation that got past the debounce. onResume retries it, and the VIP branch of
     * onActivityResult reads its type for analytics.
     */
    public SetOperationBean pendingOperation;
    /**
     * Tells the ad callbacks whether to refresh the existing adapter or build the pager for the
     * first time.
     */
    public boolean isAdapterCreated = false;
    /**
     * Set after a successful download for operation type 2, so onResume can check whether this
     * app's live wallpaper is now active.
     */
    public boolean awaitingWallpaperResult = false;
    /**
     * Set when saveOperation leaves for a system settings screen, so onResume retries the pending
     * operation on return.
     */
    public boolean awaitingStoragePermission = false;
    /**
     * One-time pass that lets saveOperation skip its VIP gate. It is granted after the VIP page or
     * an ad dialog, and cleared once permissions are granted.
     */
    public  boolean isVipAllowed = false;
    /**
     * Time of the last accepted saveOperation call, used for the 1.5 s debounce.
     */
    public long lastClickTime=0;

    /**
     * Drops ad entries (layout type 1 or carrying a feed ad) and finds the selected item's new
     * index by id. Example: [A, ad, B, C] with currentSelected 2 gives id B, list [A, B, C] and
     * index 1. A selection of 0 or one out of range skips the lookup and yields index 0. If ids
     * repeat, the last match wins.
     */
    public static void start(Context context , int type , int page , int categoryId , ArrayList<MediaDetailsInfo> list , int currentSelected){

        ArrayList<MediaDetailsInfo> temp = new ArrayList<>();
        String currentItemId=null;
        if(currentSelected>0&&currentSelected<list.size()) {
            currentItemId = list.get(currentSelected).getId();
        }
        int currentIndex=0;
        for (int i = 0 ; i < list.size() ; i++){
            if(list.get(i).getLayoutType()!=1&&list.get(i).getTtFeedAd()==null){
                temp.add(list.get(i));
                if(!TextUtils.isEmpty(currentItemId)){
                    if(currentItemId.equals(list.get(i).getId())){
                        currentIndex=temp.size()-1;
                    }
                }
            }
        }
        // initView reads back these same keys. Missing keys fall back to the defaults there.
        context.startActivity(new Intent(context, MediaDetailsActivity.class)
                .putExtra("list",temp)
                .putExtra("position", currentIndex)
                .putExtra("page", page)
                .putExtra("categoryId", categoryId)
                .putExtra("type", type));

    }


    /**
     * Same filtering and index mapping as start, but passes "tag" and no type or categoryId.
     * initView then reads both as 0, and paging goes through the tag loader.
     */
    public static void startWithTag(Context context,  String tag,int currentPage, ArrayList<MediaDetailsInfo> list , int currentSelected){
        ArrayList<MediaDetailsInfo> temp = new ArrayList<>();
        String currentItemId=null;
        if(currentSelected>0&&currentSelected<list.size()) {
            currentItemId = list.get(currentSelected).getId();
        }
        int currentIndex=0;
        for (int i = 0 ; i < list.size() ; i++){
            if(list.get(i).getLayoutType()!=1&&list.get(i).getTtFeedAd()==null){
                temp.add(list.get(i));
                if(!TextUtils.isEmpty(currentItemId)){
                    if(currentItemId.equals(list.get(i).getId())){
                        currentIndex=temp.size()-1;
                    }
                }
            }
        }
        context.startActivity(new Intent(context, MediaDetailsActivity.class)
                .putExtra("list", temp)
                .putExtra("position", currentIndex)
                .putExtra("page", currentPage)
                .putExtra("tag", tag));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_details;
    }

    @Override
    public int getBindingVariable() {
        return 16;
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(MediaDetailsViewModel.class);
    }

    /**
     * Backing list for the pager. It is handed to the adapter and to setItems, and DrawAdCallback
     * rewrites it in place.
     */
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();

    /**
     * App config used for ad spacing; loaded lazily here and in onPageSelected if still null.
     */
    public MyAppServerConfigInfo adConfig;

    /**
     * Reads the extras into mediaList and the fields, sets the guest flag and button listeners,
     * shows the first-run guide, and only then builds the pager, because the adapter is created
     * over the filled mediaList.
     */
    @Override
    public void initView() {

        EventBus.getDefault().post(new EB_GoWallpaperDetails(true));

        if(adConfig==null) {
            adConfig = AccountPrefs.getAppConfigInfo(MediaDetailsActivity.this);
        }

        if(getIntent().getExtras() != null){

            ArrayList<MediaDetailsInfo> list = (ArrayList<MediaDetailsInfo>) getIntent().getExtras().get("list");

            if(list != null){
                mediaList.addAll(list);
            }

            mediaType = getIntent().getExtras().getInt("type");

            currentPosition = getIntent().getExtras().getInt("position");

            // A missing page extra gives -1, which turns off loading more.
            currentPage=getIntent().getExtras().getInt("page",-1);

            categoryId = getIntent().getExtras().getInt("categoryId" ,0);

            isLocalFile = getIntent().getExtras().getBoolean("isLocalFile",false);

            listTag=getIntent().getExtras().getString("tag",null);

            if(currentPosition<mediaList.size()&&!isLocalFile){
                mediaList.get(currentPosition).getId();
            }

        }

        // Guest here means config value 0; the same value gates operations in saveOperation.
        isGuest = AccountPrefs.getAppConfigInfo(MediaDetailsActivity.this).getValue() == 0;
        ((ActivityMediaDetailsBinding) binding).actionButton.setOnClickListener(new DetailsSetLockScreenClickListener(MediaDetailsActivity.this));
        ((ActivityMediaDetailsBinding) binding).nextButton.setOnClickListener(new DetailsSetWallpaperClickListener(MediaDetailsActivity.this));

        // The guide appears only when the shown-flag is not set and the config's guide status is
        // 0. The flag is written with commit, which is synchronous, before the user interacts.
        if (!AccountPrefs.isHomeGuideShown(MediaDetailsActivity.this)) {
            if (AccountPrefs.getAppConfigInfo(MediaDetailsActivity.this).getDetailsGuideStatus() == 0) {
                ((ActivityMediaDetailsBinding) binding).guideOverlay.setVisibility(View.VISIBLE);

                ((ActivityMediaDetailsBinding) binding).guideTip.setVisibility(View.VISIBLE);
                ((ActivityMediaDetailsBinding) binding).actionButton.setVisibility(View.VISIBLE);
                ((ActivityMediaDetailsBinding) binding).nextButton.setVisibility(View.VISIBLE);

                SharedPreferences.Editor edit = getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
                edit.putBoolean("HomeGuideStatus", true);
                edit.commit();

                ((ActivityMediaDetailsBinding) binding).guideOverlay.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The first tap hides the guide views. Once the overlay is gone it can no
                        // longer be tapped.
                        if (((ActivityMediaDetailsBinding) binding).guideTip.getVisibility() == View.VISIBLE) {
                            ((ActivityMediaDetailsBinding) binding).guideTip.setVisibility(View.GONE);
                            ((ActivityMediaDetailsBinding) binding).guideOverlay.setVisibility(View.GONE);

                            ((ActivityMediaDetailsBinding) binding).actionButton.setVisibility(View.GONE);
                            ((ActivityMediaDetailsBinding) binding).nextButton.setVisibility(View.GONE);
                        }

                        // Guards against an empty list, where currentPosition 0 would be out of
                        // range.
                        if(currentPosition<mediaList.size()) {

                            // Tapping the guide runs operation type 2 on the current item, through
                            // the same debounce, VIP and permission checks as any saveOperation
                            // call.
                            saveOperation(new SetOperationBean(2, mediaList.get(currentPosition).getResourceType(),mediaList.get(currentPosition)), new AdResultListener() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        }
                    }

                });
            }
        }

        initViewPager();

    }

    /**
     * Marks the adapter as created before building it, so later ad callbacks refresh it instead of
     * calling this again. It sets up a vertical pager that keeps up to 3 pages offscreen and
     * registers the selection callback. For guests it then picks ad positions and starts the ad
     * load.
     */
    public final void initViewPager(){

        isAdapterCreated=true;
        pagerAdapter = new MediaAdFragmentAdapter(MediaDetailsActivity.this,MediaDetailsActivity.this, mediaList, mediaType,isLocalFile);
        ((ActivityMediaDetailsBinding) binding).viewPager.setOffscreenPageLimit(3);
        ((ActivityMediaDetailsBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((ActivityMediaDetailsBinding) binding).viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        ((ActivityMediaDetailsBinding) binding).viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if(currentPosition!=position){
                    pageSwitchCount++;
                }

                // Stored before the playback and paging checks below, which both read the new
                // index.
                currentPosition = position;

                // Only a non-ad item with resource type 0 has its player started; anything else
                // goes to Jzvd.releaseAllVideos().
                if(mediaList.get(position).getLayoutType()==0){
                    if(mediaList.get(position).getResourceType()==0){
                        MediaAdFragmentAdapter adapter = pagerAdapter;
                        int playPosition = currentPosition;
                        // A video starts only if the adapter has cached a fragment under the
                        // item's hashCode, the fragment is not detached, and its type is 0.
                        // Otherwise nothing plays yet.
                        if (adapter.items.get(playPosition).getLayoutType() == 0
                                && adapter.fragmentCache.containsKey(adapter.items.get(playPosition).hashCode())
                                && adapter.fragmentCache.get(adapter.items.get(playPosition).hashCode()) != null) {
                            MediaDetailsFragment fragment = (MediaDetailsFragment) adapter.fragmentCache.get(adapter.items.get(playPosition).hashCode());
                            System.out.println("播放play");
                            if (!fragment.isDetached() && fragment.type == 0) {
                                System.out.println("播放startVideo");
                                MyVideoPlayer player = fragment.binding.videoPlayer;
                                player.setUp(fragment.detailsInfo.getMovUrl(), fragment.detailsInfo.getTitle(), 0);
                                fragment.binding.videoPlayer.startVideo();
                            }
                        }
                        // The adapter's position is updated even when no cached fragment was
                        // found.
                        adapter.currentPosition = playPosition;
                    }else{
                        Jzvd.releaseAllVideos();
                    }

                }else{
                    Jzvd.releaseAllVideos();
                }

                // Selecting the last item requests the next page once per selection. Example: with
                // 20 items on page 1, reaching index 19 bumps currentPage to 2 and loads it. The
                // callbacks receive this activity so they can update the list.
                if(currentPosition == mediaList.size() - 1 && !isLocalFile && !isLoadingMore && currentPage!=-1){
                    currentPage++;

                    if(adConfig==null){
                        adConfig = AccountPrefs.getAppConfigInfo(MediaDetailsActivity.this);
                    }

                    if(TextUtils.isEmpty(listTag)) {
                        JsonUtil.loadMediaList(mediaType, currentPage, categoryId, new VideoImageListCallback(MediaDetailsActivity.this));
                    }else{
                        JsonUtil.loadTagPage(currentPage, listTag, new TagDetailsListCallback(MediaDetailsActivity.this));
                    }
                }

                System.out.println("onPageSelected==="+position);

                // Preload the next video into the cache
                int next=position+1;
                // Only the immediately following item is preloaded, and only if it is a non-ad
                // item with an http URL. A task already registered for the same proxy URL is not
                // queued twice.
                if(next<mediaList.size()&&mediaList.get(next).getLayoutType()==0){
                    String movUrl=mediaList.get(next).getMovUrl();
                    if(!TextUtils.isEmpty(movUrl)){
                        if(movUrl.startsWith("http")){
                            VideoCacheServer mProxy = MyApplication.getProxy(MediaDetailsActivity.this);
                            String nextUrl = mediaList.get(next).getMovUrl();
                            String proxyUrl = mProxy.getProxyUrl(nextUrl, false);
                            if (mProxy.config.preloadTasks.get(proxyUrl) == null) {
                                mProxy.config.executor.execute(new PreloadTask(mProxy, nextUrl, 10, proxyUrl));
                            }
                        }
                    }
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }


        });

        ((ActivityMediaDetailsBinding) binding).viewPager.setCurrentItem(currentPosition, false);

        //浏览态（未登录或登录非VIP状态）的信息流广告的处理
        if(isGuest&& TTAdSdk.isInitSuccess() && !MyApplication.getUserInfo().isVip()){

            // Picks each index i above 0 where (i + 1) is a multiple of the spacing N and the item
            // is not already an ad. Example: N = 5 over 12 items gives 4 and 9. A spacing of 1 or
            // less gives none.
            ArrayList<Integer> adPositions = new ArrayList<>();

            for(int i = 0 ; i < mediaList.size() ; i++){
                if(adConfig.getDetailsDistanceADCount()>1 && i != 0 && (i + 1) % adConfig.getDetailsDistanceADCount() == 0 && mediaList.get(i).getLayoutType() != 1){
                    adPositions.add(i);
                }
            }

            if(adPositions.size()>0) {
                loadDrawAds(adPositions);
            }

        }

    }

    /**
     * Ad holder shared by loadDrawAds and onAdContainerReady. The latter creates one if no load
     * has run.
     */
    public AdNativeHolder drawAdPresenter;

    /**
     * A null position list, an ad SDK that is not ready, or config value 1 just refreshes or
     * builds the pager without ads. Otherwise ads sized to the full screen are requested, and
     * DrawAdCallback updates the list on success or failure.
     */
    public final void loadDrawAds(ArrayList<Integer> adPositions) {

        if (adPositions == null) {
            if (isAdapterCreated) {
                pagerAdapter.setItems(mediaList);
            } else {
                initViewPager();
            }
            return;
        }

        AdNativeHolder holder = new AdNativeHolder(MediaDetailsActivity.this);
        drawAdPresenter = holder;
        int size = adPositions.size();

        DrawAdLoadCallback adMarker = new DrawAdCallback(MediaDetailsActivity.this, adPositions);

        if (TTAdSdk.isInitSuccess() && AccountPrefs.getAppConfigInfo(holder.context).getValue() != 1) {
            holder.adNative = TTAdSdk.getAdManager().createAdNative(holder.context);
            float expressViewWidth = JsonUtil.getScreenWidth(holder.context);
            float expressViewHeight = JsonUtil.getScreenHeight((Activity) holder.context);
            Log.d("DrawAD", "load draw ad expressViewWidth:" + expressViewWidth);
            Log.d("DrawAD", "load draw ad expressViewHeight:" + expressViewHeight);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_DRAW_AD_CODE_ID")
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setAdCount(size > 3 ? 3 : size)
                    .build();
            Log.d("DrawAD", "LoadExpressDrawFeedAd: begin===================" + "YOUR_DRAW_AD_CODE_ID");
            holder.adNative.loadDrawFeedAd(adSlot, new DrawFeedAdListener(holder, adMarker));
        } else {
            if (isAdapterCreated) {
                pagerAdapter.setItems(mediaList);
            } else {
                initViewPager();
            }
        }
    }

    @Override
    public void initData() {
    }

    /**
     * The first back press hides the guide tip and overlay if the tip is showing. Only a later
     * press leaves the screen.
     */
    @Override
    public void onBackPressed() {

        if(((ActivityMediaDetailsBinding) binding).guideTip.getVisibility() == View.VISIBLE){
            ((ActivityMediaDetailsBinding) binding).guideTip.setVisibility(View.GONE);
            ((ActivityMediaDetailsBinding) binding).guideOverlay.setVisibility(View.GONE);
            return;
        }

        super.onBackPressed();
    }

    /**
     * Debounces the call, records it as pending, reports an analytics event and applies the VIP
     * gate when the config value is 0. It then requires write-settings access for type 7 and
     * all-files access on Android 11+, requests the runtime permissions, and downloads only when
     * all are granted.
     */
    @Override
    public void saveOperation(SetOperationBean setType,AdResultListener adResultListener) {

        // Calls within 1.5 s of the last accepted one are dropped without calling the listener.
        // This also applies to the VIP retry from onResume; the permission retry clears it first.
        if(System.currentTimeMillis()-lastClickTime<1500){
            return;
        }

        // The timestamp is set before the gates, so a call that ends at the VIP page or a settings
        // screen still starts the 1.5 s window.
        lastClickTime=System.currentTimeMillis();

        // Stored before any early return, so onResume and onActivityResult can retry or report the
        // same operation.
        pendingOperation = setType;
        operationCallback = adResultListener;

        // Type 3 reports both the lock and download events. Every type other than 5, 3 and 7
        // reports the wallpaper event.
        switch (setType.operationType){
            case 5:
                ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"wallpaper_details_set_download");
                break;
            case 3:
                ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"wallpaper_details_set_lock");
                ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"wallpaper_details_set_download");
                break;
            case 7:
                ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"wallpaper_details_set_ring");
                break;
            default:
                ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"wallpaper_details_set_wallpaper");
        }

        //判断用户的VIP状态和免费状态-剩余签到次数
        if(AccountPrefs.getAppConfigInfo(MediaDetailsActivity.this).getValue()==0) {
            // Without a pass, the VIP page opens (request 2003) for a non-VIP user, or for a VIP
            // whose sign status is not 1 and who is not a visitor, since && binds tighter than ||.
            // A VIP visitor is sent to phone login instead.
            if (!isVipAllowed) {
                if (!MyApplication.getUserInfo().isVip()
                        || MyApplication.getUserInfo().getSignStatus() != 1 && !MyApplication.getUserInfo().isVisitor()) {
                    new VipNavigator(MediaDetailsActivity.this).openVipPage(false, 2003, null);
                    return;
                }
                if (MyApplication.getUserInfo().isVisitor()) {
                    LoginByPhoneActivity.start(MediaDetailsActivity.this);
                    return;
                }
            }
        }

        JsonUtil.beforeOperation(MediaDetailsActivity.this);

        // 注意是读写权限一起申请
        String[] permissions={Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Ringtone operations also need permission to write system settings. Without it,
        // checkWriteSettings opens that screen and the flag makes onResume retry. With it,
        // CALL_PHONE joins the request.
        if(setType.operationType==7){
            if(checkWriteSettings()) {
                permissions=new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CALL_PHONE};
            }else{
                awaitingStoragePermission=true;
                return;
            }
        }

        // On Android 11 and above, all-files access must be granted in system settings first. The
        // flag set here makes onResume retry the operation on return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!Environment.isExternalStorageManager()) {

                awaitingStoragePermission=true;
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
                return;
            }

        }

        requestPermission(new PermissionRequest(new PermissionRequest.Callback() {

            @Override
            public void onResult(boolean isAllGranted) {
                if (isAllGranted){
                    // Clears the one-time pass as the operation starts, so the next operation is
                    // gated again and a resume before the download ends does not repeat it.
                    isVipAllowed=false;
                    ActivityUtils.downloadVideo(MediaDetailsActivity.this,pendingOperation.operationType, pendingOperation.mediaDetailsInfo, new AdResultListener() {
                        @Override
                            public void onSuccess() {

                            // Only type 2 is followed up in onResume by checking the active live
                            // wallpaper.
                            if(pendingOperation.operationType==2) {
                                awaitingWallpaperResult = true;
                            }

                            }

                            @Override
                            public void onError() {

                            }

                        });
                } else {
                    CommonUtils.showToast(MediaDetailsActivity.this,"请先同意相关权限后继续");
                }
            }

        } , permissions));

    }

    @Override
    public void saveMusic(MusicBean musicBean,AdResultListener listener) {
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    /**
     * Ads keyed by index, replaced wholesale by DrawAdCallback.onSuccess and read by
     * onAdContainerReady.
     */
    public HashMap<Integer, TTDrawFeedAd> drawAdViews = new HashMap<>();

    @Override
    public void onAdContainerReady(int index, FrameLayout adContainer) {
        System.out.println("DEVLOG====="+"加载 drawAd"+" position:"+index);
        if(drawAdPresenter==null){
            drawAdPresenter = new AdNativeHolder(MediaDetailsActivity.this);
        }
        if(drawAdViews.containsKey(index)) {
            AdNativeHolder holder = drawAdPresenter;
            TTDrawFeedAd drawFeedAd = drawAdViews.get(index);
            if (drawFeedAd != null && drawFeedAd.getAdView() != null) {
                adContainer.addView(drawFeedAd.getAdView());
                drawFeedAd.setActivityForDownloadApp((Activity) holder.context);
                drawFeedAd.registerViewForInteraction(adContainer, null, null, new DrawAdInteractionListener(holder));
                drawFeedAd.setDrawVideoListener(new DrawVideoListener(holder));
                drawFeedAd.setCanInterruptVideoPlay(true);
                drawFeedAd.render();
            }
        }
    }

    /**
     * Returns true below Android M or when write-settings access is already granted. Otherwise it
     * opens the system screen for this package and returns false, so the caller stops and waits
     * for onResume.
     */
    public boolean checkWriteSettings() {
        //修改系统写入权限需要系统授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(MediaDetailsActivity.this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * First restarts the current page's video under the same cache checks as onPageSelected. A
     * confirmed wallpaper then shows success and returns early, skipping both retries. After that
     * come the storage retry and the VIP-pass retry. If both flags are set, the first retry resets
     * the debounce and the second falls within 1.5 s and is dropped.
     */
    @Override
    public void onResume() {
        super.onResume();

        MediaAdFragmentAdapter adapter = pagerAdapter;
        if(adapter!=null){
            int playPosition = currentPosition;
            if (adapter.items.get(playPosition).getLayoutType() == 0
                    && adapter.fragmentCache.containsKey(adapter.items.get(playPosition).hashCode())
                    && adapter.fragmentCache.get(adapter.items.get(playPosition).hashCode()) != null) {
                MediaDetailsFragment fragment = (MediaDetailsFragment) adapter.fragmentCache.get(adapter.items.get(playPosition).hashCode());
                if (!fragment.isDetached() && fragment.type == 0) {
                    MyVideoPlayer player = fragment.binding.videoPlayer;
                    player.setUp(fragment.detailsInfo.getMovUrl(), fragment.detailsInfo.getTitle(), 0);
                    fragment.binding.videoPlayer.startVideo();
                }
            }
        }

        if(awaitingWallpaperResult){
            String packageName = getPackageName();
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();
            // getWallpaperInfo returns null for a static wallpaper, so only a live wallpaper from
            // this package counts. Otherwise the flag stays set and the check repeats on each
            // resume.
            boolean isSet = wallpaperInfo != null && wallpaperInfo.getPackageName().equals(packageName);
            if (isSet) {
                CommonUtils.showSuccessDialog(MediaDetailsActivity.this, "设置成功");
                awaitingWallpaperResult = false;
                return;
            }
        }

        if(awaitingStoragePermission){
            if(pendingOperation!=null){
                // Cleared before retrying; saveOperation sets it again if access is still missing.
                // The debounce is cleared too, so a quick return from settings is not dropped.
                awaitingStoragePermission=false;
                lastClickTime=0;
                saveOperation(pendingOperation,operationCallback);
            }
        }

        if(isVipAllowed){
            if(pendingOperation!=null){
                saveOperation(pendingOperation,operationCallback);
            }
        }

    }

    /**
     * Request 2003 is the return from the VIP page. Request 2004 uses its own rules. Both end by
     * setting or clearing the isVipAllowed pass, which the next saveOperation call consumes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2003 is the request code saveOperation uses for the VIP page.
        if(requestCode==2003){
            // A non-VIP visitor with member status "1" is sent to login. Any other non-VIP user
            // loses the pass and is offered an ad dialog, whose completion grants it.
            if(!MyApplication.getUserInfo().isVip()){

                if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {

                    if (MyApplication.getUserInfo().isVisitor()) {
                        LoginByPhoneActivity.start(MediaDetailsActivity.this);
                        return;
                    }

                }

                isVipAllowed=false;

                new SeeAdDialog(MediaDetailsActivity.this).show(new SeeAdDialog.SeeAdListener() {
                    @Override
                    public void onComplete() {
                        isVipAllowed=true;
                    }

                    @Override
                    public void onCancel() {
                        isVipAllowed=false;
                    }

                });

            }else{

                // pendingOperation was set by saveOperation before it opened the VIP page.
                switch (pendingOperation.operationType){
                    case 5:
                        ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"bvf_set_download");
                        break;
                    case 3:
                        if(isLocalFile){
                            ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"bvf_create");
                        }else {
                            ActivityUtils.reportUmengEvent(MediaDetailsActivity.this, "bvf_set_lock");
                        }
                        break;
                    case 7:
                        if(isLocalFile){
                            ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"bvf_create");
                        }else {
                            ActivityUtils.reportUmengEvent(MediaDetailsActivity.this, "bvf_set_ring");
                        }
                        break;
                    default:
                        if(isLocalFile){
                            ActivityUtils.reportUmengEvent(MediaDetailsActivity.this,"bvf_create");
                        }else {
                            ActivityUtils.reportUmengEvent(MediaDetailsActivity.this, "bvf_set_wallpaper");
                        }
                }

                // A visitor who is VIP must log in and gets no pass.
                if(MyApplication.getUserInfo().isVisitor()) {
                    LoginByPhoneActivity.start(MediaDetailsActivity.this);
                    return;
                }

                // onResume runs after this result, so the pending operation is retried at once.
                // The retry is still dropped if the user returns within 1.5 s of the original
                // call.
                isVipAllowed=true;
            }
        }else if(requestCode==2004){

            if(!MyApplication.getUserInfo().isVip()){

                // A non-visitor with member status "1" and sign status not 1 is sent to the VIP
                // page under request 2003, so its result goes through the branch above.
                if ("1".equals(MyApplication.getUserInfo().getMemberStatus())
                        && MyApplication.getUserInfo().getSignStatus()!=1
                        && !MyApplication.getUserInfo().isVisitor()) { // 非VIP
                    new VipNavigator(MediaDetailsActivity.this).openVipPage(false, 2003, null);
                    return;
                }

                // A visitor with member status "1" gets the pass without an ad.
                if (MyApplication.getUserInfo().isVisitor() && "1".equals(MyApplication.getUserInfo().getMemberStatus())) {
                    isVipAllowed=true;
                    return;
                }

                isVipAllowed=false;

                new SeeAdDialog(MediaDetailsActivity.this).show(new SeeAdDialog.SeeAdListener() {
                    @Override
                    public void onComplete() {
                        isVipAllowed=true;
                    }

                    @Override
                    public void onCancel() {
                        isVipAllowed=false;
                    }

                });

            }else{
                // A VIP user gets the pass directly.
                isVipAllowed=true;
            }

        }
    }

    /**
     * What DrawFeedAdListener is handed for a draw-ad load: the list positions the ads go to, and
     * this screen, whose list and pager it updates whether ads come or not.
     */
    public class DrawAdCallback implements DrawAdLoadCallback {
        /**
         * The screen whose list and pager the callback updates.
         */
        public final MediaDetailsActivity activity;
        /**
         * List indexes where ads go, in ascending order as built in initViewPager.
         */
        public final List<Integer> positions;

        public DrawAdCallback(MediaDetailsActivity activity, List<Integer> positions) {
        this.activity = activity;
        this.positions = positions;
        }

        @Override
        public void onSuccess(HashMap<Integer, TTDrawFeedAd> drawAdViews) {

            MediaDetailsActivity.this.drawAdViews = drawAdViews;

            ArrayList<MediaDetailsInfo> temp = new ArrayList<>(mediaList);

            for(int i = 0 ; i < positions.size() ; i++){

                int adIndex = positions.get(i);
                // A position past the current list length is skipped, but the loop counter still
                // advances.
                if(adIndex<mediaList.size()) {
                    int position = adIndex+i ;
                    MediaDetailsInfo mediaDetailsInfo = new MediaDetailsInfo();
                    mediaDetailsInfo.setLayoutType(1);
                    // The ad for the i-th position is taken from the map key i.
                    mediaDetailsInfo.setTtFeedAd(drawAdViews.get(i));
                    mediaDetailsInfo.setTitle("广告");
                    // Layout type 1 marks the entry as an ad, so the start helpers filter it out
                    // and onPageSelected releases video on it.
                    mediaDetailsInfo.setId("-1");
                    temp.add(position,mediaDetailsInfo);
                }
            }

            // Refilling in place keeps the same list object that was handed to the adapter.
            mediaList.clear();
            mediaList.addAll(temp);

            if (isAdapterCreated) {
                pagerAdapter.setItems(mediaList);
            } else {
                initViewPager();
            }
        }

        @Override
        public void onFailure(String error) {
            if (isAdapterCreated) {
                pagerAdapter.setItems(mediaList);
            } else {
                initViewPager();
            }
        }
    }
}
