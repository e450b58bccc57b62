package com.jaltaren.tietie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every data-binding layout inflates in the processed form that its binding reads: the root tag
 * layout/<name>_0, each tag binding_<n> and each id that the binding finds its views by.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /** Layout, how many views it binds by tag (binding_1 ...), then the ids of the views found by id. */
    private static final int[][] LAYOUTS = {
        {R.layout.activity_about_us, 0, R.id.img_back, R.id.title, R.id.img_logo, R.id.app_name_text, R.id.version,
            R.id.first_menu, R.id.second_menu},
        {R.layout.activity_become_vip_by_service, 0, R.id.img_back, R.id.vip_image_1, R.id.vip_image_2, R.id.vip_text_1,
            R.id.vip_text_2, R.id.vip_text_3, R.id.vip_text_4, R.id.vip_text_5, R.id.vip_text_6, R.id.vip_text_7,
            R.id.vip_text_8, R.id.vip_text_9, R.id.vip_line, R.id.alipay_layout},
        {R.layout.activity_contact_us, 0, R.id.img_back, R.id.title, R.id.img_logo, R.id.app_name_text, R.id.text_contact,
            R.id.hidden_layout, R.id.debug_input_1, R.id.debug_input_2, R.id.debug_input_3, R.id.debug_input_4,
            R.id.text_second},
        {R.layout.activity_diy, 1, R.id.preview_layout, R.id.cover_image, R.id.example_image, R.id.text_first,
            R.id.text_second},
        {R.layout.activity_head_details, 1, R.id.title, R.id.frameLayout},
        {R.layout.activity_head_image_details, 1, R.id.view_pager2},
        {R.layout.activity_info, 1, R.id.second_image, R.id.info_text_1, R.id.info_text_2, R.id.info_text_3},
        {R.layout.activity_local_file, 1, R.id.tab_layout, R.id.view_pager},
        {R.layout.activity_login, 0, R.id.backButton, R.id.agreeImage, R.id.ivAgreement, R.id.wechatButton,
            R.id.switchButton, R.id.privacyText, R.id.agreementText, R.id.iconImage},
        {R.layout.activity_login_account, 0, R.id.backButton, R.id.agreeCheck, R.id.ivCheck, R.id.submitButton,
            R.id.wechatButton, R.id.privacyText, R.id.agreementText, R.id.iconImage, R.id.etAccount, R.id.etPassword},
        {R.layout.activity_login_by_phone, 0, R.id.backImage, R.id.phoneInput, R.id.codeInput, R.id.sendCodeButton,
            R.id.loginButton, R.id.agreeCheck, R.id.agreementText, R.id.privacyText},
        {R.layout.activity_main, 0, R.id.frameLayout, R.id.homeTab, R.id.ringTab, R.id.createTab, R.id.mineTab,
            R.id.findTab},
        {R.layout.activity_media_details, 0, R.id.viewPager, R.id.actionButton, R.id.nextButton, R.id.guideOverlay,
            R.id.guideTip, R.id.toolLayout, R.id.menuLayout, R.id.infoLayout, R.id.tipLayout},
        {R.layout.activity_migu, 0, R.id.backImage, R.id.phoneInput, R.id.codeInput, R.id.sendCodeButton,
            R.id.hintText, R.id.titleText, R.id.submitButton},
        {R.layout.activity_my_collect, 0, R.id.backImage, R.id.tabLayout, R.id.viewPager, R.id.textView},
        {R.layout.activity_my_setting, 0, R.id.backImage, R.id.tabLayout, R.id.viewPager},
        {R.layout.activity_register_sure, 0, R.id.backImage, R.id.textView},
        {R.layout.activity_suggestion, 0, R.id.backButton, R.id.firstOption, R.id.secondOption, R.id.thirdOption,
            R.id.submitButton, R.id.etContent, R.id.etContact},
        {R.layout.activity_tag_details, 0, R.id.backImage, R.id.tvTitle, R.id.rvList, R.id.srlHome},
        {R.layout.activity_webview, 0, R.id.webView, R.id.textView, R.id.imageView},
        {R.layout.dialog_first_reward, 0, R.id.firstImage, R.id.secondImage, R.id.thirdImage},
        {R.layout.dialog_first_reward_success, 0, R.id.firstText, R.id.secondText},
        {R.layout.dialog_load_success, 0, R.id.textMessage},
        {R.layout.dialog_see_ad, 0, R.id.firstText, R.id.secondText},
        {R.layout.dialog_tip, 0, R.id.firstText, R.id.secondText, R.id.thirdText, R.id.fourthText},
        {R.layout.dialog_voice_switch, 0, R.id.firstText, R.id.secondText},
        {R.layout.fragment_collect_wallpaper, 0, R.id.recyclerView, R.id.swipeRefresh},
        {R.layout.fragment_create, 0, R.id.recyclerView, R.id.firstView},
        {R.layout.fragment_draw_ad, 0, R.id.frameLayout},
        {R.layout.fragment_find, 0, R.id.title, R.id.swipe_refresh, R.id.recycler_view},
        {R.layout.fragment_head_image_details, 0, R.id.second_image, R.id.first_image},
        {R.layout.fragment_head_list, 0, R.id.swipe_refresh, R.id.recycler_view, R.id.img_top},
        {R.layout.fragment_home_list, 0, R.id.swipe_refresh, R.id.recycler_view, R.id.img_top},
        {R.layout.fragment_local_file_list, 0, R.id.recycler_view},
        {R.layout.fragment_main_create, 0, R.id.main_create_title, R.id.main_create_load_container, R.id.content},
        {R.layout.fragment_mine, 15, R.id.mine_top_nested_scroll, R.id.title_layout, R.id.app_bar_layout,
            R.id.vip_badge_view, R.id.surplus_day_text, R.id.version_text},
        {R.layout.fragment_ring, 0, R.id.main_create_title, R.id.ring_category_tab, R.id.ring_content_view_pager},
        {R.layout.fragment_ring_list, 0, R.id.ring_refresh_layout, R.id.recycler_view},
        {R.layout.fragment_setting_ring_list, 0, R.id.recycler_view},
        {R.layout.fragment_setting_wallpaper_list, 0, R.id.wallpaper_title_text, R.id.recycler_view},
        {R.layout.layout_empty_list, 0, R.id.emptyImageView, R.id.emptyAnimationView, R.id.emptyPrimaryText,
            R.id.emptySecondaryText},
        {R.layout.test_activity_test, 0, R.id.testButton},
    };

    @Test
    public void everyBindingLayoutHasItsTagsAndIds() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        for (int[] row : LAYOUTS) {
            String name = context.getResources().getResourceEntryName(row[0]);
            View root = LayoutInflater.from(context).inflate(row[0], new FrameLayout(context), false);
            assertEquals(name, "layout/" + name + "_0", root.getTag());
            for (int n = 1; n <= row[1]; n++) {
                assertNotNull(name + " binding_" + n, root.findViewWithTag("binding_" + n));
            }
            for (int i = 2; i < row.length; i++) {
                assertNotNull(name + " " + context.getResources().getResourceEntryName(row[i]), root.findViewById(row[i]));
            }
        }
    }
}
