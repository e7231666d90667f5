package com.home.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.home.in.utils.StoreUserData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import shop.ShopBackend;

/**
 * Runs the app's screens under Robolectric against one in-process backend replacement, whose data
 * is put back to the seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one backend serves every test in the run; only its data is reset between tests.
     */
    protected static final ShopBackend backend;

    static {
        // Retrofit posts replies to the main looper only when it believes it runs on Android.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            backend = ShopBackend.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Set in the static block, so the URL is in place before any test starts a screen.
        System.setProperty("backend.url", backend.url());
    }

    protected StoreUserData store;

    @Before
    public void resetBackend() {
        // The seed is put back first, and the store is created after it for this test.
        backend.reset();
        store = new StoreUserData(context());
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(context(), type));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Idles the main looper until the condition holds, or fails after about ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // 500 rounds of idle plus 20 ms sleep make about ten seconds. After the loop, one last
        // check decides the failure.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and waiting goes on.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static void type(TextView view, String text) {
        // Sets the text directly; no key events are sent.
        view.setText(text);
    }

    protected static void click(View view) {
        // performClick is false when the view has no click listener, so a tap that does nothing
        // fails here. Idling then runs what the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, waiting for a reply that starts it. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes each intent, so a second call waits for a later start.
        waitFor("a started screen", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next started screen, checked to be of this class, started as the intent says. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Asks the backend itself, as another client would. */
    protected static JsonObject post(String path, String form) {
        try {
            // setDoOutput makes HttpURLConnection send a POST. The form goes as given, so the
            // caller must encode it.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message of the newest dialog that shows one, waiting for a reply that opens it. */
    protected static String alertText() {
        String[] text = new String[1];
        waitFor("an alert", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Progress dialogs are passed over, so the wait goes on until the reply's alert opens.
            if (dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog) {
                return false;
            }
            TextView message = dialog.findViewById(android.R.id.message);
            // A dialog with empty message text keeps the wait going.
            return message != null && (text[0] = message.getText().toString()).length() > 0;
        });
        return text[0];
    }
}
