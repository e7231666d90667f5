package com.home.in.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.home.in.AppTest;

import org.junit.Test;

/** Job 1: the launcher routes by what is stored, and reports the view to the backend. */
public class StartTest extends AppTest {

    /** The README's start command: the launcher on a first run, printing where it lands. */
    @Test
    public void firstRunLandsOnLanguageScreen() {
        SplashActivity splash = start(SplashActivity.class);
        Intent next = nextStarted(splash);
        System.out.println("Landed on: " + next.getComponent().getShortClassName());
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }
}
