/*
 * Inflates fragment_home through DataBindingUtil and binds a HomeFragmentViewModel taken from the
 * activity's ViewModelProvider. The activity is attached as lifecycle owner so the binding
 * observes the view model's page LiveData. A change, whether set on the LiveData or made by a
 * tab's click command, reaches the views only after the main looper idles, so every step is
 * followed by an idle. Page 2 selects the avatar tab and page 1 selects the still tab.
 */
package com.jaltaren.tietie.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.ui.home.HomeFragmentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-binding runtime on fragment_home, inflated through DataBindingUtil as MvvmFragment does:
 * views mapped, the page LiveData and the tab commands bound.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeBindingImplTest {

    @Test
    public void tabsFollowThePageAfterTheLooperIdles() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        FragmentHomeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_home, null, false);
        View root = binding.getRoot();
        HomeFragmentViewModel viewModel = new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(HomeFragmentViewModel.class);
        // setVariable returns true only when the id names a variable of this layout, so this also
        // confirms that the view model was accepted.
        assertTrue(binding.setVariable(10, viewModel));
        // Without a lifecycle owner the binding would not observe LiveData, and the tabs would
        // never follow page.
        binding.setLifecycleOwner(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(root.findViewById(R.id.view_pager), binding.viewPager);
        assertSame(root.findViewById(R.id.home_text), binding.searchButton);
        assertEquals("静态", binding.stillTab.getText().toString());
        assertTrue(binding.dynamicTab.isSelected());

        viewModel.page.setValue(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.avatarTab.isSelected());
        assertFalse(binding.dynamicTab.isSelected());

        // A tab click runs its command, which writes page 1 to the LiveData; the selection then
        // changes through the same observation.
        binding.stillTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) viewModel.page.getValue());
        assertTrue(binding.stillTab.isSelected());
        assertFalse(binding.avatarTab.isSelected());
    }
}
