/*
 * Inflates one generated view binding under Robolectric and pins a few values of the generated R
 * class. A build that drops the included view or renumbers resources fails here.
 */
package com.brirelio.eatgether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.databinding.ViewRegisterV5Page1Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's resources: aapt's R keeps the first commit's numbers and a binding inflates its layout. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void signInPageBindingInflatesWithPinnedIds() {
        ViewRegisterV5Page1Binding binding = ViewRegisterV5Page1Binding.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()));
        assertNotNull(binding.vInclude);
        // Fixed expected numbers: any resource change that shifts aapt's numbering breaks these
        // asserts.
        assertEquals(0x7f0d0338, R.layout.view_witness_list);
        assertEquals(2131362619, R.id.llBtnChat);
        // The binding's view must carry the id that R gives, so the binding and R come from one
        // build.
        assertEquals(binding.btnNext.getId(), R.id.btnNext);
    }
}
