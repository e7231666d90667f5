/*
 * Tests the profile tab's screens against the test backend. Sign-in is faked by writing the user's
 * fields into the local store. The tests cover editing the profile and uploading a photo, changing
 * the password, switching the language and logging out, and the About pages. profileTab taps the
 * tab and waits for the profile fragment's view. ok confirms the newest appcompat alert.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.home.in.R;
import com.home.in.fragment.ProfileFragment;
import com.home.in.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/** The profile and its photo, change password, log out and language, the About pages. */
public class ProfileTest extends AuthScreens {

    /** What an e-mail sign-in of the seed's user stores. */
    void signIn() {
        // Writes the store directly, without a server call, so each test starts signed in.
        store.setString("USER_ID", "1");
        store.setString("USER_FIRST_NAME", "Sara");
        store.setString("USER_LAST_NAME", "Ali");
        store.setString("USER_EMAIL", "sara@example.com");
        store.setString("USER_MOBILE", "50000001");
    }

    /** Taps the profile tab and gives the tab's view. */
    static View profileTab(MainActivity main) {
        // The fragment is added after the tap, so the test waits until a ProfileFragment with a
        // view is among the fragment manager's fragments.
        click(main.binding.llProfile);
        View[] tab = new View[1];
        waitFor("the profile tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProfileFragment && (tab[0] = f.getView()) != null));
        return tab[0];
    }

    static void ok() {
        // The cast assumes the newest dialog is an appcompat AlertDialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void profileIsShownEditedAndGetsAPhoto() throws Exception {
        signIn();
        MainActivity main = start(MainActivity.class);
        click(profileTab(main).findViewById(R.id.profile));
        UserProfileActivity profile = follow(main, UserProfileActivity.class);
        assertEquals("Sara", profile.binding.firstName.getText().toString());
        assertEquals("sara@example.com", profile.binding.email.getText().toString());
        type(profile.binding.firstName, "Sarah");
        type(profile.binding.mobile, "50000009");
        click(profile.binding.save);
        // Saving writes the new name and mobile to the local store and sends them to the server.
        assertEquals("Profile updated", alertText());
        assertEquals("Sarah", store.getString("USER_FIRST_NAME"));
        assertEquals("50000009", store.getString("USER_MOBILE"));
        assertEquals("50000009", post("auth/get_profile", "user_id=1").get("mobile_no").getAsString());

        click(profile.binding.image);
        // Tapping the image asks for a result with an ACTION_GET_CONTENT chooser.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        // The content resolver gets three bytes for the picked URI, so the upload has data to
        // read.
        shadowOf(context().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        // The upload finishes only when USER_IMAGE points under the backend's uploads path. The
        // server profile must then hold the same URL.
        waitFor("the photo", () -> store.getString("USER_IMAGE").startsWith(backend.url() + "uploads/"));
        assertEquals(store.getString("USER_IMAGE"), post("auth/get_profile", "user_id=1").get("profile_image").getAsString());
    }

    /** Validation order, the server's answer to a wrong current password, then the change. */
    @Test
    public void passwordIsChangedFromTheProfileScreen() throws Exception {
        signIn();
        UserProfileActivity profile = start(UserProfileActivity.class);
        click(profile.binding.changePassword);
        ChangePasswordActivity change = follow(profile, ChangePasswordActivity.class);
        TextView[] fields = {change.binding.current, change.binding.newPass, change.binding.confirmPassword};
        String[] values = {"secret2", "secret9", "secret8"};
        int[] alerts = {R.string.enter_current_pass, R.string.enter_new_pass, R.string.enter_confirm_pass};
        // Each tap fails on the first empty field, in this order: current, new, then confirm. The
        // loop fills that field before the next tap.
        for (int i = 0; i < fields.length; i++) {
            click(change.binding.update);
            assertEquals(change.getString(alerts[i]), alertText());
            type(fields[i], values[i]);
        }
        click(change.binding.update);
        // New and confirm differ (secret9 vs secret8), so the next check is their match.
        assertEquals(change.getString(R.string.new_and_confirm), alertText());
        type(change.binding.confirmPassword, "secret9");
        click(change.binding.update);
        // With the fields matching, the wrong current password reaches the server, and its message
        // is shown. Confirming it leaves the screen open.
        assertEquals("Current password is wrong", alertText());
        ok();
        assertFalse(change.isFinishing());

        type(change.binding.current, "secret1");
        click(change.binding.update);
        assertEquals("Password changed", alertText());
        ok();
        // Confirming the success alert closes the screen, and logging in afterwards works with the
        // new password.
        assertTrue(change.isFinishing());
        assertTrue(post("auth/login", "email=sara@example.com&password=secret9").get("success").getAsBoolean());
    }

    @Test
    public void languageSwitchAndLogOutFromTheProfileTab() {
        signIn();
        store.setString("USER_LANGUAGE", "en");
        MainActivity main = start(MainActivity.class);
        click(profileTab(main).findViewById(R.id.changeLanguage));
        // Tapping the language entry switches the stored language from en to ar and restarts the
        // main screen on the profile tab.
        assertEquals("ar", store.getString("USER_LANGUAGE"));
        Intent next = nextStarted(main);
        assertTrue(next.getBooleanExtra("openProfile", false));
        main = start(MainActivity.class, next);
        View logout = profileTab(main).findViewById(R.id.logout);
        // The logout entry is visible only while a user is stored.
        assertEquals(View.VISIBLE, logout.getVisibility());
        click(logout);
        assertEquals(main.getString(R.string.confirm_logout), alertText());
        ok();
        Intent splash = nextStarted(main);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("", store.getString("USER_ID"));
        // Logging out clears the user id and the language, and sets the WELCOME flag.
        assertEquals("", store.getString("USER_LANGUAGE"));
        assertTrue(store.getBoolean("WELCOME"));
        // With the language cleared, the splash screen's next screen must be the language screen.
        follow(start(SplashActivity.class, splash), LanguageActivity.class);
        // A fresh main screen with no user hides the logout entry.
        assertEquals(View.GONE, profileTab(start(MainActivity.class)).findViewById(R.id.logout).getVisibility());
    }

    @Test
    public void aboutPagesShowTheirOwnText() {
        MainActivity main = start(MainActivity.class);
        click(profileTab(main).findViewById(R.id.about));
        AboutActivity about = follow(main, AboutActivity.class);
        View[] rows = {about.binding.termsAndConditions, about.binding.privacyPolicy, about.binding.helpAndSupport};
        Class<?>[] pages = {TermsAndConditionsActivity.class, PrivacyPolicyActivity.class, HelpSupportActivity.class};
        String[] titles = {"Terms and conditions", "Privacy policy", "Help and support"};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            // asSubclass gives follow an Activity class, so it can check the started screen and
            // build it.
            WebView web = follow(about, pages[i].asSubclass(Activity.class)).findViewById(R.id.webView);
            // The page is loaded into the WebView with loadDataWithBaseURL after a server reply,
            // so the test waits for that call before reading its data.
            waitFor("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>" + titles[i] + "</h3>"));
        }
    }

    /** Two calls on one helper: each reply reaches the listener of its own call. */
    @Test
    public void eachCallOnOneHelperAnswersItsOwnListener() {
        Activity screen = start(AboutActivity.class);
        RetrofitHelper helper = new RetrofitHelper(screen);
        String[] got = new String[2];
        for (int i = 0; i < 2; i++) {
            // `call` is an effectively final copy of i, so each listener writes its own slot.
            int call = i;
            helper.callApi(screen, i == 0 ? helper.api().terms_and_condition() : helper.api().privacy_policy(), new RetrofitHelper.ConnectionCallBack() {
                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    try {
                        got[call] = response.body().string();
                    } catch (IOException e) {
                        // A body that can't be read fails the test instead of leaving a slot
                        // empty.
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void onError(int code, String error) {
                }
            });
        }
        // onError does nothing, so a failed call leaves its slot null and the wait never succeeds.
        waitFor("both replies", () -> got[0] != null && got[1] != null);
        assertTrue(got[0].contains("Terms and conditions"));
        assertTrue(got[1].contains("Privacy policy"));
    }
}
