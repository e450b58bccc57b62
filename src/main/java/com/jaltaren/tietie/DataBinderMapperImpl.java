/*
 * Maps this app's layout resources to the binding classes that wrap their inflated views, for the
 * data binding library. A layout resource id is first turned into a small local code (1 to 46)
 * through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that code. It then checks that
 * the root view's tag holds the exact tag string expected for that layout, and builds the matching
 * binding from the component and view. getLayoutId runs the other way, from a tag string back to a
 * layout resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. All three tables are static and are filled in
 * static initializers when the class loads, and collectDependencies returns two further mappers.
 */
package com.jaltaren.tietie;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltaren.tietie.databinding.ActivityAboutUsBindingImpl;
import com.jaltaren.tietie.databinding.ActivityBecomeVipByServiceBindingImpl;
import com.jaltaren.tietie.databinding.ActivityContactUsBindingImpl;
import com.jaltaren.tietie.databinding.ActivityDiyBindingImpl;
import com.jaltaren.tietie.databinding.ActivityHeadDetailsBindingImpl;
import com.jaltaren.tietie.databinding.ActivityHeadImageDetailsBindingImpl;
import com.jaltaren.tietie.databinding.ActivityInfoBindingImpl;
import com.jaltaren.tietie.databinding.ActivityLocalFileBindingImpl;
import com.jaltaren.tietie.databinding.ActivityLoginAccountBindingImpl;
import com.jaltaren.tietie.databinding.ActivityLoginBindingImpl;
import com.jaltaren.tietie.databinding.ActivityLoginByPhoneBindingImpl;
import com.jaltaren.tietie.databinding.ActivityMainBindingImpl;
import com.jaltaren.tietie.databinding.ActivityMediaDetailsBindingImpl;
import com.jaltaren.tietie.databinding.ActivityMiguBindingImpl;
import com.jaltaren.tietie.databinding.ActivityMyCollectBindingImpl;
import com.jaltaren.tietie.databinding.ActivityMySettingBindingImpl;
import com.jaltaren.tietie.databinding.ActivityRegisterSureBindingImpl;
import com.jaltaren.tietie.databinding.ActivitySearchBindingImpl;
import com.jaltaren.tietie.databinding.ActivitySuggestionBindingImpl;
import com.jaltaren.tietie.databinding.ActivityTagDetailsBindingImpl;
import com.jaltaren.tietie.databinding.ActivityWebviewBindingImpl;
import com.jaltaren.tietie.databinding.DialogFirstRewardBindingImpl;
import com.jaltaren.tietie.databinding.DialogFirstRewardSuccessBindingImpl;
import com.jaltaren.tietie.databinding.DialogLoadSuccessBindingImpl;
import com.jaltaren.tietie.databinding.DialogSeeAdBindingImpl;
import com.jaltaren.tietie.databinding.DialogTipBindingImpl;
import com.jaltaren.tietie.databinding.DialogVoiceSwitchBindingImpl;
import com.jaltaren.tietie.databinding.FragmentCollectWallpaperBindingImpl;
import com.jaltaren.tietie.databinding.FragmentCreateBindingImpl;
import com.jaltaren.tietie.databinding.FragmentDrawAdBindingImpl;
import com.jaltaren.tietie.databinding.FragmentFindBindingImpl;
import com.jaltaren.tietie.databinding.FragmentHeadImageDetailsBindingImpl;
import com.jaltaren.tietie.databinding.FragmentHeadListBindingImpl;
import com.jaltaren.tietie.databinding.FragmentHomeBindingImpl;
import com.jaltaren.tietie.databinding.FragmentHomeChildBindingImpl;
import com.jaltaren.tietie.databinding.FragmentHomeListBindingImpl;
import com.jaltaren.tietie.databinding.FragmentLocalFileListBindingImpl;
import com.jaltaren.tietie.databinding.FragmentMainCreateBindingImpl;
import com.jaltaren.tietie.databinding.FragmentMediaDetailsBindingImpl;
import com.jaltaren.tietie.databinding.FragmentMineBindingImpl;
import com.jaltaren.tietie.databinding.FragmentRingBindingImpl;
import com.jaltaren.tietie.databinding.FragmentRingListBindingImpl;
import com.jaltaren.tietie.databinding.FragmentSettingRingListBindingImpl;
import com.jaltaren.tietie.databinding.FragmentSettingWallpaperListBindingImpl;
import com.jaltaren.tietie.databinding.LayoutEmptyListBindingImpl;
import com.jaltaren.tietie.databinding.TestActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups only for the 46 layouts listed here, and returns null or 0 for any other layout,
 * tag or id so that a lookup never yields a binding for a layout it does not know. Any of these
 * layouts that is added, renamed or removed has to be changed in four places that are kept in step
 * by hand: its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case in
 * getDataBinder, and its tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't hold.
   * That leaves 0 free to mean "not a layout of this mapper", which is the value the guard in
   * getDataBinder tests for. Each code must be unique and must match one case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBECOMEVIPBYSERVICE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYDIY = 4;

  private static final int LAYOUT_ACTIVITYHEADDETAILS = 5;

  private static final int LAYOUT_ACTIVITYHEADIMAGEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYINFO = 7;

  private static final int LAYOUT_ACTIVITYLOCALFILE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYLOGINBYPHONE = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMEDIADETAILS = 13;

  private static final int LAYOUT_ACTIVITYMIGU = 14;

  private static final int LAYOUT_ACTIVITYMYCOLLECT = 15;

  private static final int LAYOUT_ACTIVITYMYSETTING = 16;

  private static final int LAYOUT_ACTIVITYREGISTERSURE = 17;

  private static final int LAYOUT_ACTIVITYSEARCH = 18;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 19;

  private static final int LAYOUT_ACTIVITYTAGDETAILS = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_DIALOGFIRSTREWARD = 22;

  private static final int LAYOUT_DIALOGFIRSTREWARDSUCCESS = 23;

  private static final int LAYOUT_DIALOGLOADSUCCESS = 24;

  private static final int LAYOUT_DIALOGSEEAD = 25;

  private static final int LAYOUT_DIALOGTIP = 26;

  private static final int LAYOUT_DIALOGVOICESWITCH = 27;

  private static final int LAYOUT_FRAGMENTCOLLECTWALLPAPER = 28;

  private static final int LAYOUT_FRAGMENTCREATE = 29;

  private static final int LAYOUT_FRAGMENTDRAWAD = 30;

  private static final int LAYOUT_FRAGMENTFIND = 31;

  private static final int LAYOUT_FRAGMENTHEADIMAGEDETAILS = 32;

  private static final int LAYOUT_FRAGMENTHEADLIST = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTHOMECHILD = 35;

  private static final int LAYOUT_FRAGMENTHOMELIST = 36;

  private static final int LAYOUT_FRAGMENTLOCALFILELIST = 37;

  private static final int LAYOUT_FRAGMENTMAINCREATE = 38;

  private static final int LAYOUT_FRAGMENTMEDIADETAILS = 39;

  private static final int LAYOUT_FRAGMENTMINE = 40;

  private static final int LAYOUT_FRAGMENTRING = 41;

  private static final int LAYOUT_FRAGMENTRINGLIST = 42;

  private static final int LAYOUT_FRAGMENTSETTINGRINGLIST = 43;

  private static final int LAYOUT_FRAGMENTSETTINGWALLPAPERLIST = 44;

  private static final int LAYOUT_LAYOUTEMPTYLIST = 45;

  /**
   * Highest code. The constants run 1 through 46 with no gaps, one per layout, so the count of
   * layouts equals this value and matches the sizing passed to both lookup tables.
   */
  private static final int LAYOUT_TESTACTIVITYTEST = 46;

  /**
   * Keys are the app's R.layout resource ids and values are the local LAYOUT_ codes. The 46 passed
   * in is only the starting capacity of the sparse array; more entries would still fit. The field
   * is public and static, so the table is shared by every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it. For example, a
    // lookup of R.layout.activity_about_us yields 1 (LAYOUT_ACTIVITYABOUTUS), and a lookup of
    // R.layout.dialog_tip yields 26.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_become_vip_by_service, LAYOUT_ACTIVITYBECOMEVIPBYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_diy, LAYOUT_ACTIVITYDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_head_details, LAYOUT_ACTIVITYHEADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_head_image_details, LAYOUT_ACTIVITYHEADIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_local_file, LAYOUT_ACTIVITYLOCALFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_login_by_phone, LAYOUT_ACTIVITYLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_media_details, LAYOUT_ACTIVITYMEDIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_migu, LAYOUT_ACTIVITYMIGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_my_collect, LAYOUT_ACTIVITYMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_my_setting, LAYOUT_ACTIVITYMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_register_sure, LAYOUT_ACTIVITYREGISTERSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_tag_details, LAYOUT_ACTIVITYTAGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.dialog_first_reward, LAYOUT_DIALOGFIRSTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.dialog_first_reward_success, LAYOUT_DIALOGFIRSTREWARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.dialog_load_success, LAYOUT_DIALOGLOADSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.dialog_see_ad, LAYOUT_DIALOGSEEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.dialog_voice_switch, LAYOUT_DIALOGVOICESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_collect_wallpaper, LAYOUT_FRAGMENTCOLLECTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_draw_ad, LAYOUT_FRAGMENTDRAWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_head_image_details, LAYOUT_FRAGMENTHEADIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_head_list, LAYOUT_FRAGMENTHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_home_child, LAYOUT_FRAGMENTHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_local_file_list, LAYOUT_FRAGMENTLOCALFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_main_create, LAYOUT_FRAGMENTMAINCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_media_details, LAYOUT_FRAGMENTMEDIADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_ring, LAYOUT_FRAGMENTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_ring_list, LAYOUT_FRAGMENTRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_setting_ring_list, LAYOUT_FRAGMENTSETTINGRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.fragment_setting_wallpaper_list, LAYOUT_FRAGMENTSETTINGWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    // Last of the 46 entries. A layout left out of this block reads back as 0, so getDataBinder
    // returns null for it even when it has a case in the switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltaren.tietie.R.layout.test_activity_test, LAYOUT_TESTACTIVITYTEST);
  }

  /**
   * Builds the binding for a single inflated root view. It turns the resource id into a local
   * code, gives up with null if the code is 0, and otherwise requires a non-null tag on the view.
   * It then requires the tag to equal the one string accepted for that layout and constructs that
   * layout's binding. A known layout whose view carries a wrong tag throws
   * IllegalArgumentException instead of returning null, so a mismatch between view and layout id
   * fails loudly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 34. Any resource id that isn't in the table, such as a
    // layout from another module, gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are handled; every code stored above is between 1 and 46.
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read, never a child's. The tag is kept as an Object
      // because a view's tag can be of any type.
      final Object tag = view.getTag();
      // A known layout with no tag on its root is rejected before the switch with a plain
      // RuntimeException, which differs from the IllegalArgumentException thrown for a tag that is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no default branch. Each code from 1 to 46 has its own case, and each case either
      // returns a new binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal keeps the test correct for tags that aren't Strings: a
          // tag of another type just compares unequal and leads to the throw below. This string
          // must stay identical to the key for the same layout in InnerLayoutIdLookup, or
          // getLayoutId and this check will disagree.
          if("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is built on every call, and the component passed in is handed
            // straight to it.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the tag actually received so the wrong view can be traced. The
          // same pattern of one accepted tag, one constructor and one throw repeats for every case
          // that follows.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMEVIPBYSERVICE: {
          if("layout/activity_become_vip_by_service_0".equals(tag)) {
            return new ActivityBecomeVipByServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_vip_by_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIY: {
          if("layout/activity_diy_0".equals(tag)) {
            return new ActivityDiyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADDETAILS: {
          if("layout/activity_head_details_0".equals(tag)) {
            return new ActivityHeadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADIMAGEDETAILS: {
          if("layout/activity_head_image_details_0".equals(tag)) {
            return new ActivityHeadImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALFILE: {
          if("layout/activity_local_file_0".equals(tag)) {
            return new ActivityLocalFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYPHONE: {
          if("layout/activity_login_by_phone_0".equals(tag)) {
            return new ActivityLoginByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
        }
        // Same check as the other cases: R.layout.activity_main maps to code 12, and the view must
        // carry the tag "layout/activity_main_0" to get an ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIADETAILS: {
          if("layout/activity_media_details_0".equals(tag)) {
            return new ActivityMediaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIGU: {
          if("layout/activity_migu_0".equals(tag)) {
            return new ActivityMiguBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_migu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECT: {
          if("layout/activity_my_collect_0".equals(tag)) {
            return new ActivityMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTING: {
          if("layout/activity_my_setting_0".equals(tag)) {
            return new ActivityMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSURE: {
          if("layout/activity_register_sure_0".equals(tag)) {
            return new ActivityRegisterSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGDETAILS: {
          if("layout/activity_tag_details_0".equals(tag)) {
            return new ActivityTagDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // From here the dialog layouts (codes 22 to 27) follow the same rule as the activity
        // layouts before them, and each accepts one tag.
        case  LAYOUT_DIALOGFIRSTREWARD: {
          if("layout/dialog_first_reward_0".equals(tag)) {
            return new DialogFirstRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTREWARDSUCCESS: {
          if("layout/dialog_first_reward_success_0".equals(tag)) {
            return new DialogFirstRewardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_reward_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADSUCCESS: {
          if("layout/dialog_load_success_0".equals(tag)) {
            return new DialogLoadSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEEAD: {
          if("layout/dialog_see_ad_0".equals(tag)) {
            return new DialogSeeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_see_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICESWITCH: {
          if("layout/dialog_voice_switch_0".equals(tag)) {
            return new DialogVoiceSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_switch is invalid. Received: " + tag);
        }
        // Fragment layouts cover codes 28 to 44. Their tag strings follow the same
        // prefix-and-suffix form as the activity tags, built from the layout file name.
        case  LAYOUT_FRAGMENTCOLLECTWALLPAPER: {
          if("layout/fragment_collect_wallpaper_0".equals(tag)) {
            return new FragmentCollectWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWAD: {
          if("layout/fragment_draw_ad_0".equals(tag)) {
            return new FragmentDrawAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADIMAGEDETAILS: {
          if("layout/fragment_head_image_details_0".equals(tag)) {
            return new FragmentHeadImageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_image_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADLIST: {
          if("layout/fragment_head_list_0".equals(tag)) {
            return new FragmentHeadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_head_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECHILD: {
          if("layout/fragment_home_child_0".equals(tag)) {
            return new FragmentHomeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELIST: {
          if("layout/fragment_home_list_0".equals(tag)) {
            return new FragmentHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALFILELIST: {
          if("layout/fragment_local_file_list_0".equals(tag)) {
            return new FragmentLocalFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCREATE: {
          if("layout/fragment_main_create_0".equals(tag)) {
            return new FragmentMainCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIADETAILS: {
          if("layout/fragment_media_details_0".equals(tag)) {
            return new FragmentMediaDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRING: {
          if("layout/fragment_ring_0".equals(tag)) {
            return new FragmentRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGLIST: {
          if("layout/fragment_ring_list_0".equals(tag)) {
            return new FragmentRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGRINGLIST: {
          if("layout/fragment_setting_ring_list_0".equals(tag)) {
            return new FragmentSettingRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_ring_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGWALLPAPERLIST: {
          if("layout/fragment_setting_wallpaper_list_0".equals(tag)) {
            return new FragmentSettingWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_wallpaper_list is invalid. Received: " + tag);
        }
        // Code 45. It is matched and built like the others, so a view inflated from this layout
        // also needs its exact tag.
        case  LAYOUT_LAYOUTEMPTYLIST: {
          if("layout/layout_empty_list_0".equals(tag)) {
            return new LayoutEmptyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
        }
        // Code 46, the final case, which keeps the switch in step with the highest constant.
        case  LAYOUT_TESTACTIVITYTEST: {
          if("layout/test_activity_test_0".equals(tag)) {
            return new TestActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, since every known code returns or throws inside
    // its case.
    return null;
  }

  /**
   * Array variant for layouts whose content spans several root views. A null or empty array
   * returns null at once. For a known layout the only check made is that the first view carries a
   * tag, which throws if it is missing. After that check, null is returned as on every other path,
   * so no binding is ever built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so the views[0] read below can't hit a null array or an out-of-bounds index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant; a layout this mapper doesn't know returns null
    // without its views being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array aren't examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that doesn't throw, including for known layouts whose first view has
    // a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. A null tag and a tag
   * missing from InnerLayoutIdLookup both give 0. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, while "layout/fragment_home_1" gives 0 because only the exact string
   * is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so a null tag gives 0 the same way an unknown tag does.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Holding the result in an Integer first avoids
    // the NullPointerException that unboxing null straight into an int would cause.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name registered for a binding variable id, or null for any id outside 0 to
   * 25, since SparseArray.get returns null for a key it doesn't hold. Example: 15 gives
   * "mainActivityViewModel" and 26 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two mappers this one relies on, in a fixed order. New instances are made on each
   * call and put into a fresh list, so nothing is shared between calls through this method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to variable names, read by convertBrIdToString. The ids run 0
   * to 25 without gaps, 26 in all, which matches the capacity passed to the SparseArray.
   */
  public static class InnerBrLookup {
    /**
     * Public and static, so every caller reads the same table, which is filled once when
     * InnerBrLookup is first used.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is stored under the name "_all"; the remaining ids follow, one per named view model.
      sKeys.put(0, "_all");
      sKeys.put(1, "collectWallpaperViewModel");
      sKeys.put(2, "createFragmentViewModel");
      sKeys.put(3, "diyViewModel");
      sKeys.put(4, "findViewModel");
      sKeys.put(5, "headDetailsFragmentViewModel");
      sKeys.put(6, "headDetailsListViewModel");
      sKeys.put(7, "headImageDetailsViewModel");
      sKeys.put(8, "headListViewModel");
      sKeys.put(9, "homeChildFragmentViewModel");
      sKeys.put(10, "homeFragmentViewModel");
      sKeys.put(11, "homeListFragmentViewModel");
      sKeys.put(12, "infoViewModel");
      sKeys.put(13, "localFileViewModel");
      sKeys.put(14, "loginByPhoneViewModel");
      sKeys.put(15, "mainActivityViewModel");
      sKeys.put(16, "mediaDetailsViewModel");
      sKeys.put(17, "miguViewModel");
      sKeys.put(18, "mineFragmentViewModel");
      sKeys.put(19, "myCollectViewModel");
      sKeys.put(20, "mySettingViewModel");
      sKeys.put(21, "registerSureViewModel");
      sKeys.put(22, "ringFragmentViewModel");
      sKeys.put(23, "searchViewModel");
      sKeys.put(24, "settingWallpaperFragmentViewModel");
      // Last id, 25. Any id above this one reads back as null from convertBrIdToString.
      sKeys.put(25, "tagDetailsViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: it maps each accepted tag string to its R.layout
   * id. Every key here must be written exactly like the literal in the matching switch case, so
   * the two directions agree, and it holds 46 entries, one per layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag string, so the lookup is case-sensitive and the suffix must match.
     * The 46 passed in is only a starting-capacity hint for the HashMap.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Example: "layout/activity_about_us_0" maps to R.layout.activity_about_us, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local code 1.
      sKeys.put("layout/activity_about_us_0", com.jaltaren.tietie.R.layout.activity_about_us);
      sKeys.put("layout/activity_become_vip_by_service_0", com.jaltaren.tietie.R.layout.activity_become_vip_by_service);
      sKeys.put("layout/activity_contact_us_0", com.jaltaren.tietie.R.layout.activity_contact_us);
      sKeys.put("layout/activity_diy_0", com.jaltaren.tietie.R.layout.activity_diy);
      sKeys.put("layout/activity_head_details_0", com.jaltaren.tietie.R.layout.activity_head_details);
      sKeys.put("layout/activity_head_image_details_0", com.jaltaren.tietie.R.layout.activity_head_image_details);
      sKeys.put("layout/activity_info_0", com.jaltaren.tietie.R.layout.activity_info);
      sKeys.put("layout/activity_local_file_0", com.jaltaren.tietie.R.layout.activity_local_file);
      sKeys.put("layout/activity_login_0", com.jaltaren.tietie.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.jaltaren.tietie.R.layout.activity_login_account);
      sKeys.put("layout/activity_login_by_phone_0", com.jaltaren.tietie.R.layout.activity_login_by_phone);
      sKeys.put("layout/activity_main_0", com.jaltaren.tietie.R.layout.activity_main);
      sKeys.put("layout/activity_media_details_0", com.jaltaren.tietie.R.layout.activity_media_details);
      sKeys.put("layout/activity_migu_0", com.jaltaren.tietie.R.layout.activity_migu);
      sKeys.put("layout/activity_my_collect_0", com.jaltaren.tietie.R.layout.activity_my_collect);
      sKeys.put("layout/activity_my_setting_0", com.jaltaren.tietie.R.layout.activity_my_setting);
      sKeys.put("layout/activity_register_sure_0", com.jaltaren.tietie.R.layout.activity_register_sure);
      sKeys.put("layout/activity_search_0", com.jaltaren.tietie.R.layout.activity_search);
      sKeys.put("layout/activity_suggestion_0", com.jaltaren.tietie.R.layout.activity_suggestion);
      sKeys.put("layout/activity_tag_details_0", com.jaltaren.tietie.R.layout.activity_tag_details);
      sKeys.put("layout/activity_webview_0", com.jaltaren.tietie.R.layout.activity_webview);
      sKeys.put("layout/dialog_first_reward_0", com.jaltaren.tietie.R.layout.dialog_first_reward);
      sKeys.put("layout/dialog_first_reward_success_0", com.jaltaren.tietie.R.layout.dialog_first_reward_success);
      sKeys.put("layout/dialog_load_success_0", com.jaltaren.tietie.R.layout.dialog_load_success);
      sKeys.put("layout/dialog_see_ad_0", com.jaltaren.tietie.R.layout.dialog_see_ad);
      sKeys.put("layout/dialog_tip_0", com.jaltaren.tietie.R.layout.dialog_tip);
      sKeys.put("layout/dialog_voice_switch_0", com.jaltaren.tietie.R.layout.dialog_voice_switch);
      sKeys.put("layout/fragment_collect_wallpaper_0", com.jaltaren.tietie.R.layout.fragment_collect_wallpaper);
      sKeys.put("layout/fragment_create_0", com.jaltaren.tietie.R.layout.fragment_create);
      sKeys.put("layout/fragment_draw_ad_0", com.jaltaren.tietie.R.layout.fragment_draw_ad);
      sKeys.put("layout/fragment_find_0", com.jaltaren.tietie.R.layout.fragment_find);
      sKeys.put("layout/fragment_head_image_details_0", com.jaltaren.tietie.R.layout.fragment_head_image_details);
      sKeys.put("layout/fragment_head_list_0", com.jaltaren.tietie.R.layout.fragment_head_list);
      sKeys.put("layout/fragment_home_0", com.jaltaren.tietie.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_child_0", com.jaltaren.tietie.R.layout.fragment_home_child);
      sKeys.put("layout/fragment_home_list_0", com.jaltaren.tietie.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_local_file_list_0", com.jaltaren.tietie.R.layout.fragment_local_file_list);
      sKeys.put("layout/fragment_main_create_0", com.jaltaren.tietie.R.layout.fragment_main_create);
      sKeys.put("layout/fragment_media_details_0", com.jaltaren.tietie.R.layout.fragment_media_details);
      sKeys.put("layout/fragment_mine_0", com.jaltaren.tietie.R.layout.fragment_mine);
      sKeys.put("layout/fragment_ring_0", com.jaltaren.tietie.R.layout.fragment_ring);
      sKeys.put("layout/fragment_ring_list_0", com.jaltaren.tietie.R.layout.fragment_ring_list);
      sKeys.put("layout/fragment_setting_ring_list_0", com.jaltaren.tietie.R.layout.fragment_setting_ring_list);
      sKeys.put("layout/fragment_setting_wallpaper_list_0", com.jaltaren.tietie.R.layout.fragment_setting_wallpaper_list);
      sKeys.put("layout/layout_empty_list_0", com.jaltaren.tietie.R.layout.layout_empty_list);
      // Last of the 46 entries, matching the final switch case, LAYOUT_TESTACTIVITYTEST.
      sKeys.put("layout/test_activity_test_0", com.jaltaren.tietie.R.layout.test_activity_test);
    }
  }
}
