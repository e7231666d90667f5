package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.home.in.AppTest;

import org.robolectric.shadows.ShadowDialog;


/** Helpers of the start, onboarding and account tests. */
abstract class AuthScreens extends AppTest {

    /** Taps the row with this text in the newest list dialog. */
    static void pick(String text) {
        ListView[] list = new ListView[1];
        // List rows can come from a backend reply, so the wait lasts until the dialog's list has a
        // row.
        waitFor("a list dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && (list[0] = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()) != null
                && list[0].getAdapter().getCount() > 0);
        for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
            if (list[0].getAdapter().getItem(i).toString().equals(text)) {
                // The click passes no row view.
                list[0].performItemClick(null, i, i);
                // The condition is always true, so this just idles the main looper once.
                waitFor("the pick", () -> true);
                return;
            }
        }
        // No row with this text.
        throw new AssertionError("no row " + text);
    }

    /** The verification code the backend last sent by SMS to this number. */
    static String code(String mobile) {
        // The backend gives null when it has sent no code to this number.
        String code = backend.code(mobile);
        assertNotNull("no code sent to " + mobile, code);
        return code;
    }
}
