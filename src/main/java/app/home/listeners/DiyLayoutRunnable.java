/*
 * Sizes the DIY preview area to a fixed aspect ratio taken from its measured width. It then reads
 * the CreateExampleBean passed in the intent extras under "data", stores it on the activity, and
 * shows the drawable that matches it as the example image.
 */
package app.home.listeners;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaltaren.tietie.bean.CreateExampleBean;
import com.jaltaren.tietie.databinding.ActivityDiyBinding;
import com.jaltaren.tietie.ui.home.DiyActivity;

import lib.common.base.text.StringBuilderUtils;

//按宽高比设置预览区域高度，并显示示例图片
public final class DiyLayoutRunnable implements Runnable {
    public final DiyActivity activity;
    /**
     * The ratio is height over width: ratioNumerator / ratioDenominator.
     */
    public final int ratioNumerator;
    public final int ratioDenominator;

    @Override
    public final void run() {
        int width = ((ActivityDiyBinding) activity.binding).previewLayout.getWidth();
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ActivityDiyBinding) activity.binding).previewLayout
                .getLayoutParams();
        // The multiplication happens before the integer division, so width 1080 with ratio 16/9
        // gives 1080*16/9 = 1920. ratioDenominator must not be zero. If this runs before layout,
        // getWidth is 0 and the height becomes 0.
        layoutParams.height = width * ratioNumerator / ratioDenominator;
        ((ActivityDiyBinding) activity.binding).previewLayout.setLayoutParams(layoutParams);
        if (activity.getIntent().getExtras() != null) {
            // A missing "data" key gives null, which still overwrites exampleBean and leaves the
            // image unchanged.
            CreateExampleBean bean = (CreateExampleBean) activity.getIntent().getExtras().get("data");
            activity.exampleBean = bean;
            if (bean != null) {
                ImageView exampleImage = ((ActivityDiyBinding) activity.binding).exampleImage;
                // Looks up a drawable by name in the app's own package: "ic_create_model_"
                // followed by the bean id, so id 3 gives ic_create_model_3.
                exampleImage.setImageResource(activity.getResources()
                        .getIdentifier(StringBuilderUtils.concat("ic_create_model_", bean.id), "drawable", activity.getPackageName()));
            }
        }
    }

    public DiyLayoutRunnable(DiyActivity activity, int ratioNumerator, int ratioDenominator) {
        this.activity = activity;
        this.ratioNumerator = ratioNumerator;
        this.ratioDenominator = ratioDenominator;
    }
}
