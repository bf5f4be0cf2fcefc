/*
 * Builds MainActivity through its full setup, then drains the main looper so work the screen
 * posted during setup has run. With no modules set, the test expects the personal header button to
 * exist and the card pager to be GONE. After destroy it expects the application to hold no
 * registered receivers, so the screen's broadcast receiver must not outlive it.
 */
package com.bravano.vvportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.shcj.app.R;

import com.bravano.vvportal.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithThePersonalHeaderHidesTheCardsWithoutModulesAndDropsItsReceiverAtDestroy() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.btn_personal_user_logo));
        assertEquals(View.GONE, activity.findViewById(R.id.personal_vip_viewpager).getVisibility());
        controller.destroy();
        // Checks the application context because the screen's receiver is registered there; a
        // leftover receiver would keep reacting to broadcasts after the screen is gone.
        assertTrue(shadowOf(BaseApplication.instance).getRegisteredReceivers().isEmpty());
    }
}
