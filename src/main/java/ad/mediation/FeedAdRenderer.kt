/*
 * Renders a loaded ad-SDK feed ad into a caller-supplied FrameLayout and requests feed ads by code
 * id. loadFeedAds asks the SDK for ads and hands them to a FeedAdListener through
 * FeedLoadListener. The caller then passes one ad to show, which stores it along with the
 * container and listener. show either lets the SDK render an express ad or inflates a layout
 * chosen by the ad's image mode, fills a view holder and calls bindAdViews to register clicks and
 * set texts. The finished view is then added to the container with rounded clipping. The ad stored
 * by show is the shared state that bindAdViews, createVideoView and playVideo read, so show must
 * run before any of them.
 */
package ad.mediation

import android.app.Activity
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import app.ad.callback.AdLoadListener
import app.ad.callback.FeedAdListener
import app.ad.core.view.RoundedOutlineProvider
import app.media.image.ImageLoader
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.jaltaren.tietie.R
import util.JsonUtil.dpToPx
import util.JsonUtil.getScreenWidth

/**
 * Holds one ad at a time: each call to show replaces the ad, the container and the listener, so an
 * instance shows whichever ad it was given last.
 */
class FeedAdRenderer {
    val context: Activity
    /**
     * Only show assigns this. bindAdViews returns without doing anything while it is null, and
     * playVideo reads its custom video from it.
     */
    private var feedAd: TTFeedAd? = null
    /**
     * Set by playVideo, which creates a fresh VideoView on each call and overwrites the previous
     * reference.
     */
    @JvmField var videoView: VideoView? = null
    /**
     * Copied from the ad in playVideo so the player callbacks can report start, completion and
     * errors back to the SDK.
     */
    @JvmField var customVideo: TTFeedAd.CustomizeVideo? = null

    /**
     * Assigned only in show. Calling getContainer before the first show throws
     * UninitializedPropertyAccessException because this is lateinit.
     */
    private lateinit var flContent: FrameLayout
    /**
     * Receives success once a self-rendered view has been attached, and error when no ad is
     * present or the image mode is not handled.
     */
    var listener: AdLoadListener? = null
    /**
     * Read only when choosing the small-image layout in show.
     */
    private var mediaId: String? = null

    constructor(context: Activity, mediaId: String?) {
        this.context = context
        this.mediaId = mediaId
    }

    /**
     * This constructor leaves mediaId null, so the small-image case always inflates the non-media
     * layout.
     */
    constructor(context: Activity) {
        this.context = context
    }

    /**
     * Wires one inflated ad view to the stored ad. The caller must fill the holder, including its
     * binder, before calling this, because the holder's views and binder are passed straight to
     * registerViewForInteraction.
     */
    private fun bindAdViews(convertView: View, holder: AdViewHolder) {
        val ad = feedAd ?: return
        val mediationManager = ad.mediationManager
        // The dislike icon is shown and given a click handler only when the ad has a mediation
        // manager that reports dislike support; otherwise it is hidden.
        if (mediationManager != null && mediationManager.hasDislike()) {
            val out = ad.getDislikeDialog(context)
            holder.dislike?.visibility = View.VISIBLE
            holder.dislike?.setOnClickListener(DislikeClickListener(out, this))
        } else holder.dislike?.visibility = View.GONE
        ad.complianceInfo
        // The logo layout is hidden for every holder type, whatever the ad provides.
        holder.logoLayout?.visibility = View.GONE

        // Entries may be null when a layout lacks one of these ids, which is why the list element
        // type is nullable.
        val clickViews: MutableList<View?> = ArrayList()
        clickViews.add(convertView)
        clickViews.add(holder.source)
        clickViews.add(holder.title)
        clickViews.add(holder.description)
        clickViews.add(holder.icon)
        // The holder subclasses are siblings, so at most one branch matches and the order of these
        // checks does not matter; each adds only the media views its layout has.
        if (holder is LargeImageHolder) {
            clickViews.add(holder.mainImage)
        } else if (holder is SmallImageHolder) {
            clickViews.add(holder.mainImage)
        } else if (holder is ImageHolder) {
            clickViews.add(holder.mainImage)
        } else if (holder is VideoHolder) {
            clickViews.add(holder.videoContainer)
        } else if (holder is GroupImageHolder) {
            clickViews.add(holder.groupImage1)
            clickViews.add(holder.groupImage2)
            clickViews.add(holder.groupImage3)
        }
        // The call-to-action button goes into a separate creative list so the SDK can tell a
        // button click apart from a click on the rest of the ad.
        val creativeViews: MutableList<View?> = ArrayList()
        creativeViews.add(holder.callToAction)
        // The third list is passed as null. Clicks and impressions reach FeedInteractionListener,
        // which only logs them.
        feedAd?.registerViewForInteraction(context, convertView as ViewGroup, clickViews, creativeViews, null, FeedInteractionListener(), holder.binder)

        holder.title?.text = feedAd?.title
        holder.description?.text = feedAd?.description
        // If the ad has no source text, the title is shown in the source slot instead.
        holder.source?.text = if (TextUtils.isEmpty(feedAd?.source)) "${feedAd?.title}" else feedAd?.source
        val icon = feedAd?.icon
        if (icon != null) {
            ImageLoader.loadImage(context, icon.imageUrl, holder.icon)
        }
        val callToAction = holder.callToAction
        // The button label depends on the interaction type. Types 4, 2 and 3 use the ad's button
        // text and fall back to a fixed label only when it is null, not when it is empty. Type 5
        // always uses a fixed label, and any other type hides the button.
        when (feedAd?.interactionType) {
            4 -> {
                callToAction?.visibility = View.VISIBLE
                callToAction?.text = feedAd?.buttonText ?: "立即下载"
            }
            5 -> {
                callToAction?.visibility = View.VISIBLE
                callToAction?.text = "立即拨打"
            }
            2, 3 -> {
                callToAction?.visibility = View.VISIBLE
                callToAction?.text = feedAd?.buttonText ?: "查看详情"
            }
            else -> {
                callToAction?.visibility = View.GONE
                Log.i("mediationAd", "交互类型异常")
            }
        }
    }

    /**
     * Throws if show has not yet assigned the container.
     */
    fun getContainer(): FrameLayout {
        return flContent
    }

    /**
     * 创建视频类型广告 view
     */
    private fun createVideoView(group: ViewGroup): View? {
        // Returns null only when inflation fails. Failures after inflation are printed and the
        // partly bound view is still returned, so show will attach it.
        val convertView: View
        val holder = VideoHolder()
        convertView = try {
            LayoutInflater.from(context).inflate(R.layout.listitem_ad_video, group, false)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        try {
            holder.title = convertView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
            holder.description = convertView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
            holder.source = convertView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
            holder.videoContainer = convertView.findViewById<View>(R.id.iv_listitem_video) as FrameLayout
            holder.icon = convertView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
            holder.dislike = convertView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
            holder.callToAction = convertView.findViewById<View>(R.id.btn_listitem_creative) as Button
            //======================头条广告适配==============================
            val logoLayout = convertView.findViewById<View>(R.id.logo_layout) as RelativeLayout?
            holder.logoLayout = convertView.findViewById<View>(R.id.ll_ad_logo) as LinearLayout?
            val ll_media_scale = convertView.findViewById<View>(R.id.tv_media_scale) as TextView?
            val ll_tv_skip = convertView.findViewById<View>(R.id.tv_skip) as TextView?
            val ll_listitem_ad_title = convertView.findViewById<View>(R.id.ad_title) as TextView?
            val ll_listitem_ad_desc = convertView.findViewById<View>(R.id.ad_desc) as TextView?
            val ll_listitem_ad_source = convertView.findViewById<View>(R.id.ad_source) as TextView?
            val ll_listitem_creative = convertView.findViewById<View>(R.id.ad_creative) as TextView?
            val ll_tv_extra = convertView.findViewById<View>(R.id.tv_extra) as TextView?

            holder.binder = MediationViewBinder.Builder(R.layout.listitem_ad_video_binder)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mediaViewIdId(R.id.iv_listitem_video)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.logo_layout)
                .iconImageId(R.id.iv_listitem_icon)
                .build()

            // The URL becomes empty when the ad has no custom video or the video has no URL. In
            // that case no VideoView is added and the container is not clipped here.
            val videoUrl = if (null == feedAd?.customVideo) null else feedAd?.customVideo?.videoUrl
            val globalUrl = if (null == videoUrl) "" else videoUrl
            if (!TextUtils.isEmpty(globalUrl)) {
                // playVideo adds its VideoView inside the holder's video container, which must
                // therefore already be found above.
                playVideo(holder.videoContainer as FrameLayout, globalUrl)

                val provider = RoundedOutlineProvider(dpToPx(context, 8f))
                // The clip height is derived from the screen width minus a 36 dp margin, scaled by
                // 302/170. For example, a 1080 px screen where 36 dp is 108 px leaves 972, giving
                // 972 × 302 / 170, roughly 1,726.
                provider.height = (getScreenWidth(context) - dpToPx(context, 36f)) * 302 / 170
                holder.videoContainer?.outlineProvider = provider
                holder.videoContainer?.clipToOutline = true
            }
            // Both listeners are set before bindAdViews registers the view, and both only log.
            feedAd?.setVideoAdListener(FeedVideoListener())
            feedAd?.setDownloadListener(FeedDownloadListener())

            bindAdViews(convertView, holder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView
    }

    /**
     * 创建信息流
     */
    fun loadFeedAds(adCount: Int, mediaId: String, loadListener: FeedAdListener) {
        // The requested ad count is capped at 3: 5 asks for 3 and 2 asks for 2.
        // Only the screen width is given as accepted image size, with height 0. Results arrive
        // later through FeedLoadListener.
        val mTTAdManager = TTAdSdk.getAdManager()
        // A new TTAdNative bound to this activity is created on every call.
        val mTTAdNative = mTTAdManager.createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(mediaId)
            .setImageAcceptedSize(getScreenWidth(context), 0)
            .setAdCount(if (adCount > 3) 3 else adCount)
            .build()
        println("DEVUSER====load feed = $mediaId")
        // The load is asynchronous and this method returns at once; success or failure reaches
        // loadListener later through FeedLoadListener.
        mTTAdNative.loadFeedAd(adSlot, FeedLoadListener(loadListener))
    }

    /**
     * Plays the ad's own video URL in a new VideoView and relays player events to the ad's
     * custom-video reporter. Each call adds another VideoView to the container without removing
     * earlier ones.
     */
    private fun playVideo(containerView: ViewGroup, url: String) {
        // 初始化VideoView
        videoView = VideoView(context)
        containerView.addView(videoView)

        // 播放视频
        customVideo = feedAd?.customVideo
        videoView?.setVideoURI(Uri.parse(url))
        // Returning true marks the error as handled, so the player does not go on to fire the
        // completion listener for this failure.
        videoView?.setOnErrorListener(object : MediaPlayer.OnErrorListener {
            override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                customVideo?.reportVideoError()
                return true
            }
        })
        videoView?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                customVideo?.reportVideoComplete()
            }
        })
        videoView?.start()
        // Start is reported as soon as playback is requested, not when the first frame appears.
        customVideo?.reportVideoStart()
    }

    /**
     * AdViewHolder 几种广告样式只是布局方式有区别
     */
    internal open class AdViewHolder {
        /**
         * Every field starts null and is filled by show or createVideoView before bindAdViews
         * reads it; fields a layout lacks stay null and are skipped by the safe calls.
         */
        var icon: ImageView? = null           //应用icon
        var dislike: ImageView? = null       //dislike icon, 建议不要移除
        var callToAction: Button? = null     //行动按钮, 建议不要移除
        var title: TextView? = null   //广告描述标题
        var description: TextView? = null     //广告描述, 建议使用广告提供的文案
        var source: TextView? = null          //广告来源
        var logoLayout: LinearLayout? = null  //logo layout
        /**
         * Built per layout and passed to registerViewForInteraction; it maps SDK roles such as
         * title, icon and media view to view ids.
         */
        var binder: MediationViewBinder? = null
    }

    // 视频类别iv_listitem_video
    internal class VideoHolder : AdViewHolder() {
        /**
         * The VideoView from playVideo is added inside this container, and bindAdViews registers
         * it as a clickable view.
         */
        var videoContainer: FrameLayout? = null
    }

    // 大图
    internal class LargeImageHolder : AdViewHolder() {
        var mainImage: ImageView? = null       //大图
    }

    // 小图
    internal class SmallImageHolder : AdViewHolder() {
        var mainImage: ImageView? = null      //小图
    }

    // 组图
    internal class GroupImageHolder : AdViewHolder() {
        /**
         * Filled only from the first three entries of the ad's image list, and only when that list
         * has at least three images.
         */
        var groupImage1: ImageView? = null
        var groupImage2: ImageView? = null
        var groupImage3: ImageView? = null
    }


    /**
     * Used for the vertical-image layout; it carries one main image like the small and large
     * holders.
     */
    internal class ImageHolder : AdViewHolder() {
        var mainImage: ImageView? = null
    }

    /**
     * Replaces the stored ad, container and listener, then renders the ad. Express ads are left to
     * the SDK renderer, while self-rendered ads get a layout chosen by image mode. Listener
     * success is called only after a self-rendered view is attached.
     */
    fun show(feedAd: TTFeedAd, frameLayout: FrameLayout, listener: AdLoadListener) {
        this.feedAd = feedAd
        this.flContent = frameLayout
        this.listener = listener
        // The container is cleared before anything else, so it stays empty when the ad cannot be
        // shown.
        getContainer().removeAllViews()
        if (null == this.feedAd) {
            Log.i("mediationAd", "请先加载广告或等待广告加载完毕后再调用show方法")
            this.listener?.error()
            return
        }
        val mMediationManager = this.feedAd?.mediationManager
        // Express ads are drawn by the SDK. The result goes to FeedRenderListener, which receives
        // the ad and this renderer, and no view is added here.
        if (mMediationManager?.isExpress!!) {
            //模板渲染
            println("DEVUSER进入模板渲染广告===============")
            feedAd.setExpressRenderListener(FeedRenderListener(this.feedAd!!, this))
            feedAd.render()
        } else {
            //自渲染
            println("DEVUSER进入自渲染广告=================：${this.feedAd?.imageMode}")
            // Stays null for unknown image modes and when createVideoView fails, and in those
            // cases nothing is attached.
            var adView:View? = null
            when (this.feedAd?.imageMode) {

                2 -> {
                    // The media variant of the small-image layout is used only when mediaId equals
                    // the literal compared here.
                    adView = LayoutInflater.from(context).inflate(if ("YOUR_MEDIA_ID" == mediaId) R.layout.listitem_ad_small_pic_media else R.layout.listitem_ad_small_pic, getContainer(), false)
                    val holder = SmallImageHolder()
                    holder.title = adView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                    holder.source = adView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                    holder.description = adView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                    holder.mainImage = adView.findViewById<View>(R.id.iv_listitem_image) as ImageView
                    holder.icon = adView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                    holder.dislike = adView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
                    holder.callToAction = adView.findViewById<View>(R.id.btn_listitem_creative) as Button
                    //======================头条广告适配==============================
                    holder.logoLayout = adView.findViewById<View>(R.id.ll_ad_logo) as LinearLayout?
                    val ll_media_scale = adView.findViewById<View>(R.id.tv_media_scale) as TextView?
                    val ll_tv_skip = adView.findViewById<View>(R.id.tv_skip) as TextView?
                    val ll_listitem_ad_title = adView.findViewById<View>(R.id.ad_title) as TextView?
                    val ll_listitem_ad_desc = adView.findViewById<View>(R.id.ad_desc) as TextView?
                    val ll_listitem_ad_source = adView.findViewById<View>(R.id.ad_source) as TextView?
                    val ll_listitem_creative = adView.findViewById<View>(R.id.ad_creative) as TextView?
                    val ll_tv_extra = adView.findViewById<View>(R.id.tv_extra) as TextView?

                    holder.binder = MediationViewBinder.Builder(R.layout.listitem_ad_small_pic_binder)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .logoLayoutId(R.id.logo_layout)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build()

                    // Binding runs before the image load, so texts, the button and click handling
                    // are set even if no image URL is found.
                    bindAdViews(adView, holder)
                    // Image loading is skipped when the image list exists but is empty; otherwise
                    // the first image's URL, if present, is loaded with 8-unit rounded corners.
                    if (!(null != this.feedAd?.imageList && this.feedAd?.imageList?.size == 0)) {
                        this.feedAd?.let { img ->
                            val image: TTImage? = img.imageList[0]
                            image?.imageUrl?.let { url ->
                                ImageLoader.loadRoundedImage(context, 8, url, holder.mainImage)
                            }
                        }
                    }
                }

                3 -> {
                    adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_large_pic, getContainer(), false)
                    val holder = LargeImageHolder()
                    holder.title = adView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                    holder.description = adView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                    holder.source = adView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                    holder.mainImage = adView.findViewById<View>(R.id.iv_listitem_image) as ImageView
                    holder.icon = adView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                    holder.dislike = adView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
                    holder.callToAction = adView.findViewById<View>(R.id.btn_listitem_creative) as Button
                    //======================头条广告适配==============================
                    val logoLayout = adView.findViewById<View>(R.id.logo_layout) as RelativeLayout?
                    holder.logoLayout = adView.findViewById<View>(R.id.ll_ad_logo) as LinearLayout?
                    val ll_media_scale = adView.findViewById<View>(R.id.tv_media_scale) as TextView?
                    val ll_tv_skip = adView.findViewById<View>(R.id.tv_skip) as TextView?
                    val ll_listitem_ad_title = adView.findViewById<View>(R.id.ad_title) as TextView?
                    val ll_listitem_ad_desc = adView.findViewById<View>(R.id.ad_desc) as TextView?
                    val ll_listitem_ad_source = adView.findViewById<View>(R.id.ad_source) as TextView?
                    val ll_listitem_creative = adView.findViewById<View>(R.id.ad_creative) as TextView?
                    val ll_tv_extra = adView.findViewById<View>(R.id.tv_extra) as TextView?

                    holder.binder = MediationViewBinder.Builder(R.layout.listitem_ad_large_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.logo_layout)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build()

                    bindAdViews(adView, holder)
                    // Same guard as the small-image case, but the first image is loaded without
                    // rounding.
                    if (!(null != this.feedAd?.imageList && this.feedAd?.imageList?.size == 0)) {
                        this.feedAd?.let { img ->
                            val image: TTImage? = img.imageList[0]
                            image?.imageUrl?.let { url ->
                                ImageLoader.loadImage(context, url, holder.mainImage)
                            }
                        }
                    }
                }

                // Video inflation, view lookup, binding and playback all happen inside
                // createVideoView.
                5, 15 ->                     //视频显示
                    adView = createVideoView(getContainer())

                4 -> {
                    adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_group_pic, getContainer(), false)
                    val holder = GroupImageHolder()
                    holder.title = adView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                    holder.source = adView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                    holder.description = adView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                    holder.groupImage1 = adView.findViewById<View>(R.id.iv_listitem_image1) as ImageView
                    holder.groupImage2 = adView.findViewById<View>(R.id.iv_listitem_image2) as ImageView
                    holder.groupImage3 = adView.findViewById<View>(R.id.iv_listitem_image3) as ImageView
                    holder.icon = adView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                    holder.dislike = adView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
                    holder.callToAction = adView.findViewById<View>(R.id.btn_listitem_creative) as Button
                    //======================头条广告适配==============================
                    val logoLayout = adView.findViewById<View>(R.id.logo_layout) as RelativeLayout?
                    holder.logoLayout = adView.findViewById<View>(R.id.ll_ad_logo) as LinearLayout?
                    val ll_media_scale = adView.findViewById<View>(R.id.tv_media_scale) as TextView?
                    val ll_tv_skip = adView.findViewById<View>(R.id.tv_skip) as TextView?
                    val ll_listitem_ad_title = adView.findViewById<View>(R.id.ad_title) as TextView?
                    val ll_listitem_ad_desc = adView.findViewById<View>(R.id.ad_desc) as TextView?
                    val ll_listitem_ad_source = adView.findViewById<View>(R.id.ad_source) as TextView?
                    val ll_listitem_creative = adView.findViewById<View>(R.id.ad_creative) as TextView?
                    val ll_tv_extra = adView.findViewById<View>(R.id.tv_extra) as TextView?

                    holder.binder = MediationViewBinder.Builder(R.layout.listitem_ad_group_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image1)
                        .groupImage1Id(R.id.iv_listitem_image1)
                        .groupImage2Id(R.id.iv_listitem_image2)
                        .groupImage3Id(R.id.iv_listitem_image3)
                        .logoLayoutId(R.id.logo_layout)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build()

                    bindAdViews(adView, holder)
                    // Counts the images so that all three slots are filled only when three or more
                    // exist; with fewer, all three slots stay empty.
                    val mPicSize = if (null != this.feedAd?.imageList) this.feedAd?.imageList!!.size else 0
                    if (mPicSize >= 3) {
                        val url1 = this.feedAd?.imageList?.get(0)?.imageUrl
                        val url2 = this.feedAd?.imageList?.get(1)?.imageUrl
                        val url3 = this.feedAd?.imageList?.get(2)?.imageUrl
                        if (url1 != null) {
                            ImageLoader.loadImage(context, url1, holder.groupImage1)
                        }
                        if (url2 != null) {
                            ImageLoader.loadImage(context, url2, holder.groupImage2)
                        }
                        if (url3 != null) {
                            ImageLoader.loadImage(context, url3, holder.groupImage3)
                        }
                    }
                }
                // This case follows the small-image pattern with its own layout, and loads the
                // first image rounded.
                16 -> {
                    adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_vertical_pic, getContainer(), false)
                    val holder = ImageHolder()
                    holder.title = adView.findViewById<View>(R.id.tv_listitem_ad_title) as TextView
                    holder.source = adView.findViewById<View>(R.id.tv_listitem_ad_source) as TextView
                    holder.description = adView.findViewById<View>(R.id.tv_listitem_ad_desc) as TextView
                    holder.mainImage = adView.findViewById<View>(R.id.iv_listitem_image) as ImageView?
                    holder.icon = adView.findViewById<View>(R.id.iv_listitem_icon) as ImageView
                    holder.dislike = adView.findViewById<View>(R.id.iv_listitem_dislike) as ImageView
                    holder.callToAction = adView.findViewById<View>(R.id.btn_listitem_creative) as Button
                    //======================头条广告适配==============================
                    val logoLayout = adView.findViewById<View>(R.id.logo_layout) as RelativeLayout?
                    holder.logoLayout = adView.findViewById<View>(R.id.ll_ad_logo) as LinearLayout?
                    val ll_media_scale = adView.findViewById<View>(R.id.tv_media_scale) as TextView?
                    val ll_tv_skip = adView.findViewById<View>(R.id.tv_skip) as TextView?
                    val ll_listitem_ad_title = adView.findViewById<View>(R.id.ad_title) as TextView?
                    val ll_listitem_ad_desc = adView.findViewById<View>(R.id.ad_desc) as TextView?
                    val ll_listitem_ad_source = adView.findViewById<View>(R.id.ad_source) as TextView?
                    val ll_listitem_creative = adView.findViewById<View>(R.id.ad_creative) as TextView?
                    val ll_tv_extra = adView.findViewById<View>(R.id.tv_extra) as TextView?

                    holder.binder = MediationViewBinder.Builder(R.layout.listitem_ad_vertical_pic_binder)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .iconImageId(R.id.iv_listitem_icon)
                        .callToActionId(R.id.btn_listitem_creative)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .logoLayoutId(R.id.logo_layout)
                        .build()

                    bindAdViews(adView, holder)
                    if (!(null != this.feedAd?.imageList && this.feedAd?.imageList?.size == 0)) {
                        this.feedAd?.let {
                            val list = it.imageList
                            val image: TTImage? = list[0]
                            image?.imageUrl?.let { url ->
                                ImageLoader.loadRoundedImage(context, 8, url, holder.mainImage)
                            }
                        }
                    }
                }
                else -> {
                    // No view is built, so the listener gets error and success is never called for
                    // this ad.
                    Log.i("mediationAd", "展示样式错误")
                    this.listener?.error()
                }
            }
            if (null != adView) {
                // The ad view is sized to fill the container.
                adView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The container is cleared again so the ad view is its only child.
                getContainer().removeAllViews()
                getContainer().addView(adView)
                this.listener?.success()
                val provider = RoundedOutlineProvider(dpToPx(context, 8f))
                // This uses the same margin as the video clip but a 300/170 ratio: a 972 px net
                // width gives 972 × 300 / 170, roughly 1,715.
                provider.height = (getScreenWidth(context) - dpToPx(context, 36f)) * 300 / 170
                getContainer().outlineProvider = provider
                getContainer().clipToOutline = true
            }
        }
    }

    /**
     * Only logs clicks, creative clicks and impressions; nothing is forwarded to the listener
     * passed to show.
     */
    private class FeedInteractionListener : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View, ad: TTNativeAd) {
            Log.i("mediationAd", "onAdClicked")
        }

        override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
            Log.i("mediationAd", "onAdCreativeClick")
        }

        override fun onAdShow(ad: TTNativeAd) {
            Log.i("mediationAd", "onAdShow")
        }
    }

    /**
     * Attached in createVideoView; every callback only logs its own name.
     */
    class FeedVideoListener : TTFeedAd.VideoAdListener {
        override fun onVideoLoad(ad: TTFeedAd) {
            Log.i("mediationAd", "onVideoLoad")
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            Log.i("mediationAd", "onVideoError")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd) {
            Log.i("mediationAd", "onVideoAdStartPlay")
        }

        override fun onVideoAdPaused(ad: TTFeedAd) {
            Log.i("mediationAd", "onVideoAdPaused")
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd) {
            Log.i("mediationAd", "onVideoAdContinuePlay")
        }

        override fun onProgressUpdate(current: Long, duration: Long) {
            Log.i("mediationAd", "onProgressUpdate")
        }

        override fun onVideoAdComplete(ad: TTFeedAd) {
            Log.i("mediationAd", "onVideoAdComplete")
        }
    }

    /**
     * Attached in createVideoView; callbacks only log, and none reports download progress to the
     * caller.
     */
    class FeedDownloadListener : TTAppDownloadListener {

        override fun onIdle() {
            Log.i("mediationAd", "setDownloadListener")
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            Log.i("mediationAd", "onDownloadActive")
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            Log.i("mediationAd", "onDownloadPaused")
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            Log.i("mediationAd", "onDownloadFailed")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            Log.i("mediationAd", "onDownloadFinished")
        }

        override fun onInstalled(fileName: String, appName: String) {
            Log.i("mediationAd", "onInstalled")
        }
    }
    /**
     * Bridges the SDK load callback to the app's FeedAdListener; a null loadListener makes every
     * outcome a log line only.
     */
    class FeedLoadListener(private val loadListener: FeedAdListener?) : TTAdNative.FeedAdListener {
        override fun onError(code: Int, message: String) {
            Log.i("mediationAd", "onError code = $code msg = $message")
            println("DEVUSER====onError code = $code msg = $message")
            // Error codes and messages are logged but not passed on; the app listener only learns
            // that loading failed.
            loadListener?.error()
        }

        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>) {
            Log.i("mediationAd", "onFeedAdLoad list.size = ${ads.size}")
            println("DEVUSER====onFeedAdLoad list.size：" + ads.size)
            // A successful callback with an empty list is treated as a failure, so onFeedLoaded
            // only ever receives a non-empty list of ads.
            if (ads.isNotEmpty()) {
                loadListener?.onFeedLoaded(ads)
            } else {
                loadListener?.error()
            }
        }
    }
}
