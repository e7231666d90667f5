/*
 * Checks the launcher's routing and the first-run screens. The splash goes to language choice when
 * nothing is stored, to the welcome slider once USER_LANGUAGE is set, and to the main screen once
 * WELCOME is true. Each test either seeds the shared store directly or walks the screens in order
 * (language, slider, location), following the intent each screen starts. The app-views count is
 * checked through the log lines under the tag TAG.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.home.in.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The launcher routes by what is stored and reports the view; language, slider, location. */
public class StartTest extends AuthScreens {

    /** The README's start command: the launcher on a first run, printing where it lands. */
    @Test
    public void firstRunLandsOnLanguageScreen() {
        SplashActivity splash = start(SplashActivity.class);
        Intent next = nextStarted(splash);
        System.out.println("Landed on: " + next.getComponent().getShortClassName());
        // With an empty store the splash must pick the language screen; only the class name is
        // compared, not extras.
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A chosen language leads to the slider until WELCOME is set, then to the main screen. */
    @Test
    public void laterRunsGoToSliderThenMain() {
        // The store is seeded directly instead of walking the language screen, so only the
        // splash's routing is under test.
        store.setString("USER_LANGUAGE", "en");
        follow(start(SplashActivity.class), WelcomeSliderActivity.class);
        store.setBoolean("WELCOME", true);
        follow(start(SplashActivity.class), MainActivity.class);
        // both launches were counted, from one device
        waitFor("the views reported", () -> ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(log -> log.msg.contains("\"views\":2,\"devices\":1")));
    }

    @Test
    public void languageChoiceIsStoredAndOpensSlider() {
        // The splash is started on an empty store, so it must route to the language screen first.
        LanguageActivity language = follow(start(SplashActivity.class), LanguageActivity.class);
        click(language.binding.arabic);
        assertEquals("ar", store.getString("USER_LANGUAGE"));
        follow(language, WelcomeSliderActivity.class);
        assertTrue(language.isFinishing());
    }

    @Test
    public void sliderPagesOnThenSetsWelcomeAndOpensLocation() {
        LanguageActivity language = start(LanguageActivity.class);
        click(language.binding.english);
        WelcomeSliderActivity slider = follow(language, WelcomeSliderActivity.class);
        // Three pages: on each, the page index must match and WELCOME must still be false, so the
        // flag is set only by the last tap on next. On page 2 the button reads the get-started
        // text before that tap.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, slider.binding.viewPager.getCurrentItem());
            assertFalse(store.getBoolean("WELCOME"));
            if (page == 2)
                assertEquals(slider.getString(R.string.act_get_started), slider.binding.next.getText().toString());
            click(slider.binding.next);
        }
        assertTrue(store.getBoolean("WELCOME"));
        follow(slider, LocationActivity.class);
    }

    @Test
    public void cityAndDistrictThenMain() {
        WelcomeSliderActivity slider = start(WelcomeSliderActivity.class);
        // Skip goes straight to the location screen without paging.
        click(slider.binding.skip);
        LocationActivity location = follow(slider, LocationActivity.class);
        click(location.binding.city);
        pick("Makka");
        click(location.binding.district);
        pick("Al Iskan");
        assertEquals("Makka", location.binding.city.getText().toString());
        assertEquals("Al Iskan", location.binding.district.getText().toString());
        // another city clears the old city's district
        click(location.binding.city);
        pick("Abha");
        assertEquals("", location.binding.district.getText().toString());
        click(location.binding.save);
        Intent next = nextStarted(location);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task when main starts, so the first-run
        // screens are not kept under it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
