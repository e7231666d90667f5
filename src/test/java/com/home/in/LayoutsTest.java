/*
 * Inflates, under the app theme, every layout the generated binding mapper recognises, and checks
 * that each public view field of its binding was filled. The mapper is probed with the tag
 * "layout/<name>_0", and a result of 0 skips that layout. The checked count must be exactly 64, so
 * adding or removing a binding layout means changing that number.
 */
package com.home.in;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every layout the binding mapper knows inflates into its binding with every view found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingLayoutBindsAllItsViews() throws Exception {
        // The themed wrapper lets theme attributes used in the layouts resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(layout.getName(), binding);
            // The public view fields are declared on the generated abstract binding, the
            // superclass of the returned class, so that class is the one scanned.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers())) {
                    assertNotNull(layout.getName() + "." + view.getName(), view.get(binding));
                }
            }
            layouts++;
        }
        assertTrue("binding layouts found: " + layouts, layouts == 64);
    }
}
