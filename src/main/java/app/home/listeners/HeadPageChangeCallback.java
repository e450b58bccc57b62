/*
 * Records the selected page of HeadImageDetailsActivity's ViewPager2 and starts loading more head
 * images once the last loaded item is selected. The scroll overrides only pass through to the base
 * class.
 */
package app.home.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.jaltaren.tietie.ui.home.HeadImageDetailsActivity;

import util.JsonUtil;

public class HeadPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final HeadImageDetailsActivity activity;

    public HeadPageChangeCallback(HeadImageDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.position = position;
        // Selecting the last item requests the next page, unless lastPage (last page reached) is
        // set or page is -1.
        if(position == activity.list.size() -1){
            if(!activity.lastPage && activity.page != -1){
                // The page is advanced before the request. HeadListCallback takes it back on
                // failure, so the same page is asked for again the next time the last item is
                // selected.
                activity.page ++;
                JsonUtil.loadHeadImages(activity.page, activity.categoryId, new HeadListCallback(activity));
            }
        }
        System.out.println("onPageSelected===" + position);
    }
}
