/*
 * Inflates every layout in the generated DataBinderMapperImpl lookup through DataBindingUtil. By
 * reflection, it then checks that each instance field of type View is set, in the binding class
 * and its superclasses down to ViewDataBinding. A context themed with AppTheme gives views that
 * read theme attributes the app's theme. Idling the looper after each layout lets the work the
 * binding posted run before the next one.
 */
package com.jaltaren.tietie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout of the app's mapper inflates through DataBindingUtil into its binding, which finds
 * each view it binds (by tag binding_<n> or by id), and runs its first bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyBindingLayoutFindsEveryBoundView() throws IllegalAccessException {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Pins the mapped layouts at 46, so adding or removing a data-binding layout means
        // updating this number.
        assertEquals(46, DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.size());
        for (int layoutId : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.values()) {
            // attachToParent is false: the FrameLayout only supplies layout params, and the
            // binding's root stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false);
            String name = context.getResources().getResourceEntryName(layoutId);
            assertNotNull(name, binding);
            // the binding's view fields, public ones of its base class and the Impl's own mboundView<n>
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Static fields and fields whose type is not a View, such as bound variables,
                    // are skipped.
                    if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(name + " " + field.getName(), field.get(binding));
                    }
                }
            }
            // Runs what this inflation posted to the main thread, so a failure there shows up
            // under this layout.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
