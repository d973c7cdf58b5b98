/*
 * Finds each ViewBinding class by listing the Binding.class files beside ActivityChatBinding. It
 * inflates each one into a fresh FrameLayout inside an AppCompatActivity themed with AppTheme.
 * Every failure is collected as a line instead of stopping the test at the first. A layout rule is
 * checked too: where vDropCardItem exists, the photo, name, other, flexbox and hint views must sit
 * inside it.
 */
package com.brirelio.eatgether.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout inflates through its ViewBinding class in an Activity with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // This needs the classes in a directory on disk. A jar URL is not hierarchical, and the
        // File constructor rejects it.
        File dir = new File(ActivityChatBinding.class.getResource("ActivityChatBinding.class").toURI()).getParentFile();
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
        // File.list gives no guaranteed order, so sorting keeps the failure report in a stable
        // order.
        Arrays.sort(names);
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            Class<?> c = Class.forName("com.brirelio.eatgether.databinding." + name.replace(".class", ""));
            try {
                FrameLayout parent = new FrameLayout(activity);
                Object binding;
                try {
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // ViewBinding generates only this two-argument inflate for layouts with a
                    // merge root, and it always attaches to the parent.
                    binding = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                // The match cards fill these from the card view itself (ExploreMeetupAdapter, MatchCardNormalView).
                View root = ((ViewBinding) binding).getRoot(), card = root.findViewById(R.id.vDropCardItem);
                for (int id : new int[] {R.id.ivPhoto, R.id.tvName, R.id.tvOther, R.id.vFlexbox, R.id.tvHint}) {
                    // A layout is skipped when it has no card or lacks the id. It fails only when
                    // the id exists in the root but not under the card.
                    if (card != null && root.findViewById(id) != null && card.findViewById(id) == null) {
                        failures.add(c.getSimpleName() + ": " + activity.getResources().getResourceEntryName(id) + " outside vDropCardItem");
                    }
                }
            } catch (Throwable t) {
                while (t.getCause() != null) t = t.getCause();
                // Reflective calls wrap the layout's error in InvocationTargetException, so the
                // loop above unwraps to the root cause first.
                failures.add(c.getSimpleName() + ": " + t);
            }
        }
        // A floor on the count keeps an empty or wrong listing from passing with zero failures.
        assertTrue(names.length > 500);
        assertTrue(failures.size() + " of " + names.length + " fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
