/*
 * Drives the mobile-number sign-in from the login screen against the test backend. A number the
 * server already knows goes to the code screen, and the user's details are stored locally right
 * away. A new number goes to a profile form instead. USER_ID stays empty until that form is sent
 * with a city and the right code. Only then does the form open the main screen in a cleared task.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.home.in.R;

import com.google.gson.JsonObject;
import org.junit.Test;

/** Sign in with a mobile number; a new number completes its profile. */
public class MobileSignInTest extends AuthScreens {

    /**
     * Opens the login screen and taps the mobile option. The helper then checks that the started
     * screen is the mobile-number form and gives that form back.
     */
    static LoginWithMobileNumber mobileForm() {
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.signInWithMobile);
        return follow(login, LoginWithMobileNumber.class);
    }

    @Test
    public void knownNumberIsAskedForTheCode() {
        // The first tap, with the field still empty, has to raise the enter-number alert before
        // any request is made.
        LoginWithMobileNumber mobile = mobileForm();
        click(mobile.binding.loginWithMobile);
        assertEquals(mobile.getString(R.string.enter_mobile_number), alertText());
        type(mobile.binding.mobile, "50000001");
        click(mobile.binding.loginWithMobile);
        // A known number skips the profile form, and the code screen gets the server's user id as
        // an extra.
        VerificationActivity verification = follow(mobile, VerificationActivity.class);
        assertEquals("1", verification.getIntent().getStringExtra("user_id"));
        assertEquals("Sara", store.getString("USER_FIRST_NAME"));
        assertEquals("50000001", store.getString("USER_MOBILE"));
        assertEquals("+966", store.getString("USER_COUNTRY_CODE"));
        code("50000001");
    }

    @Test
    public void newNumberCompletesItsProfileAndIsSignedIn() throws Exception {
        LoginWithMobileNumber mobile = mobileForm();
        type(mobile.binding.mobile, "50000004");
        click(mobile.binding.loginWithMobile);
        // An unknown number opens the profile form instead. Its user id extra is the id that
        // signing in later stores.
        SignUpWithMobileNumber profile = follow(mobile, SignUpWithMobileNumber.class);
        String userId = profile.getIntent().getStringExtra("user_id");
        // USER_ID stays empty while the profile is incomplete, so the user is not yet treated as
        // signed in.
        assertEquals("", store.getString("USER_ID"));

        type(profile.binding.firstName, "Huda");
        type(profile.binding.lastName, "Nasser");
        type(profile.binding.email, "huda@example.com");
        click(profile.binding.signUp);
        // The city is checked before the code, so the first tap complains about the city.
        assertEquals(profile.getString(R.string.please_select_city), alertText());
        // The city list fills from a server reply, so the test waits for lstCity before opening
        // the picker.
        waitFor("the cities", () -> !profile.lstCity.isEmpty());
        click(profile.binding.city);
        pick("Hawalli");
        click(profile.binding.signUp);
        assertEquals(profile.getString(R.string.enter_verification_code), alertText());
        // The code is typed into the confirmPassword field. Putting an extra character in front
        // makes it wrong, and the server's refusal is shown as the alert.
        type(profile.binding.confirmPassword, "x" + code("50000004"));
        click(profile.binding.signUp);
        assertEquals("Invalid verification code", alertText());

        type(profile.binding.confirmPassword, code("50000004"));
        click(profile.binding.signUp);
        Intent next = nextStarted(profile);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen must start with FLAG_ACTIVITY_CLEAR_TASK, so Back cannot return to the
        // sign-up screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(userId, store.getString("USER_ID"));
        assertEquals("Huda", store.getString("USER_FIRST_NAME"));
        // The server's profile must hold the picked city's id, the typed e-mail and the default
        // country code, so the form sent all three.
        JsonObject account = post("auth/get_profile", "user_id=" + userId);
        assertEquals("2", account.get("city_id").getAsString());
        assertEquals("huda@example.com", account.get("email").getAsString());
        assertEquals("+966", account.get("country_code").getAsString());
    }
}
