package com.home.in.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.home.in.AppTest;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/** Helpers of the start, onboarding and account tests. */
abstract class AuthScreens extends AppTest {

    /** Taps the row with this text in the newest list dialog. */
    static void pick(String text) {
        ListView[] list = new ListView[1];
        waitFor("a list dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && (list[0] = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()) != null
                && list[0].getAdapter().getCount() > 0);
        for (int i = 0; i < list[0].getAdapter().getCount(); i++) {
            if (list[0].getAdapter().getItem(i).toString().equals(text)) {
                list[0].performItemClick(null, i, i);
                waitFor("the pick", () -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The next started screen, checked to be of this class, started as the intent says. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Asks the backend itself, as another client would. */
    static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), UTF_8));
    }

    /** The verification code the backend last sent by SMS to this number. */
    static String code(String mobile) {
        String code = backend.code(mobile);
        assertNotNull("no code sent to " + mobile, code);
        return code;
    }
}
