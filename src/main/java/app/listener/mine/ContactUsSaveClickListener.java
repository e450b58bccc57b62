package app.listener.mine;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.jaltaren.tietie.ui.mine.ContactUsActivity;

import app.util2.AccountPrefs;
import app.util2.CommonUtils;
import lib.common.base.text.StringBuilderUtils;

/**
 * 保存按钮点击监听器
 * 处理保存测试设置的点击事件，将各项测试配置保存到SharedPreferences中
 */
public final class ContactUsSaveClickListener implements View.OnClickListener {

    /**
     * ContactUsActivity实例引用
     * 用于访问Activity中的输入框和SharedPreferences
     */
    public final ContactUsActivity activity;

    /**
     * 构造函数
     *
     * @param activity ContactUsActivity实例
     */
    public ContactUsSaveClickListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理点击事件
     * 收集各项测试配置的输入值，并保存到SharedPreferences中
     * 保存内容包括：首次引导类型、进首页VIP配置、成为VIP类型、测试值等
     * 保存完成后显示成功提示并关闭当前页面
     *
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        ContactUsActivity activity = this.activity;
        String firstGuideType = StringBuilderUtils.getText(activity.binding.firstGuideInput);
        String goHomeBeVip = StringBuilderUtils.getText(activity.binding.goHomeVipInput);
        String becomeVipType = StringBuilderUtils.getText(activity.binding.becomeVipInput);
        String value = StringBuilderUtils.getText(activity.binding.valueInput);

        // Every key below goes into the same file that the other account settings use.
        SharedPreferences mSp = activity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        //首次引导测试配置
        SharedPreferences.Editor mEditor = mSp.edit();
        // Each value is committed separately. A later failure leaves the earlier writes in place.
        mEditor.putString("TestFirstGuideType", firstGuideType);
        mEditor.commit();
        //进首页VIP测试配置
        mEditor = mSp.edit();
        mEditor.putString("TestGoHomeBeVip", goHomeBeVip);
        mEditor.commit();
        //成为VIP测试配置
        mEditor = mSp.edit();
        mEditor.putString("TestBecomeVipType", becomeVipType);
        mEditor.commit();
        //测试值：输入0保存"1"，否则保存"0"
        mEditor = mSp.edit();
        // An empty field stores null, which SharedPreferences treats as removing the key. Input 0
        // (written as parseInt reads zero: an optional sign, then zeros) saves "1" and any other
        // input saves "0" (e.g. 5 gives "0").
        mEditor.putString("TestValue", TextUtils.isEmpty(value)?null:value.matches("[+-]?0+")?"1":"0");
        mEditor.commit();
        //清空首次引导标记
        mEditor = mSp.edit();
        // This, the free-use count and "agree" are reset so the guide, free-use and agreement
        // flows run again.
        mEditor.putBoolean("HomeGuideStatus",false);
        mEditor.commit();
        //把免费使用次数置为0
        AccountPrefs.setFreeUsedCount(activity,0);
        //将阅读协议设置为false
        mEditor = mSp.edit();
        mEditor.putBoolean("agree",false);
        mEditor.commit();
        CommonUtils.showToast(activity,"保存成功！");
        // Closes only after every write has committed.
        activity.finish();

    }
}
