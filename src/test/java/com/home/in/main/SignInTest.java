/*
 * Tests sign-in from the getting-started chooser: e-mail login, code verification for an account
 * whose mobile isn't verified, and forgot password. A pending action travels as the cmd and pojo
 * extras. Each step must hand these extras on until the main screen acts on them. USER_ID is
 * stored only when sign-in finishes. Validation alerts come before any server call, in a fixed
 * order.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.home.in.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The chooser, e-mail sign-in, verification by code, forgot password. */
public class SignInTest extends AuthScreens {

    static Intent pending(Class<?> type) {
        // cmd 2 with a pojo stands for a pending action the user started before signing in.
        return new Intent(context(), type).putExtra("cmd", 2).putExtra("pojo", "product 4");
    }

    static void assertCarried(Intent next) {
        // The default of -1 makes a missing extra fail, since it can never equal 2.
        assertEquals(2, next.getIntExtra("cmd", -1));
        assertEquals("product 4", next.getSerializableExtra("pojo"));
    }

    @Test
    public void chooserOpensEachPathWithCmdAndPojo() {
        GettingStartedActivity chooser = start(GettingStartedActivity.class, pending(GettingStartedActivity.class));
        View[] buttons = {chooser.binding.signIn, chooser.binding.signUp, chooser.binding.skip, chooser.binding.expressCheckout};
        Class<?>[] screens = {LoginActivity.class, SignUpActivity.class, MainActivity.class, ExpressCheckoutActivity.class};
        // Each button must start its own screen and pass both extras on.
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            Intent next = nextStarted(chooser);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertCarried(next);
        }
        // Opening the chooser stores the Firebase instance token as USER_FCM.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), store.getString("USER_FCM"));
    }

    @Test
    public void emailSignInStoresTheUserAndOpensMain() {
        GettingStartedActivity chooser = start(GettingStartedActivity.class, pending(GettingStartedActivity.class));
        click(chooser.binding.signIn);
        LoginActivity login = follow(chooser, LoginActivity.class);
        type(login.binding.email, "sara@example.com");
        type(login.binding.password, "secret1");
        click(login.binding.loginWithMobile);
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertCarried(next);
        assertEquals("1", store.getString("USER_ID"));
        assertEquals("Sara", store.getString("USER_FIRST_NAME"));
        assertEquals("50000001", store.getString("USER_MOBILE"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The main screen acts on the carried cmd by opening the item screen.
        assertEquals(ItemDetailActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        main.recreate();
        // The recreated instance starts nothing, so the same pending item is not reopened.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    /** Validation order, then the server's answer to a wrong password: nothing is stored. */
    @Test
    public void loginChecksEmailThenPasswordThenServer() {
        LoginActivity login = start(LoginActivity.class);
        // An e-mail without a domain fails the local check before the password is looked at.
        type(login.binding.email, "sara@");
        type(login.binding.password, "secret1");
        click(login.binding.loginWithMobile);
        assertEquals(login.getString(R.string.enter_valid_email), alertText());
        type(login.binding.email, "sara@example.com");
        // A password of only a space counts as empty.
        type(login.binding.password, " ");
        click(login.binding.loginWithMobile);
        assertEquals(login.getString(R.string.enter_password), alertText());
        type(login.binding.password, "secret2");
        click(login.binding.loginWithMobile);
        // A wrong password is sent to the server, its message is shown, and no user id is stored.
        assertEquals("Invalid email or password", alertText());
        assertEquals("", store.getString("USER_ID"));
    }

    /**
     * An account that never verified its mobile is sent from sign-in to the code screen; only a
     * right code stores USER_ID and opens the main screen, with cmd and pojo handed on.
     */
    @Test
    public void unverifiedSignInIsSignedInByTheCode() throws Exception {
        // Registering straight through the API leaves the account's mobile unverified.
        String userId = post("auth/user_register", "first_name=Omar&last_name=Saleh&email=omar@example.com"
                + "&country_code=%2B965&mobile_no=50000002&password=pass12").get("user_id").getAsString();
        LoginActivity login = start(LoginActivity.class, pending(LoginActivity.class));
        type(login.binding.email, "omar@example.com");
        type(login.binding.password, "pass12");
        click(login.binding.loginWithMobile);
        VerificationActivity verification = follow(login, VerificationActivity.class);
        assertEquals(userId, verification.getIntent().getStringExtra("user_id"));
        assertEquals("omar@example.com", store.getString("USER_EMAIL"));
        // Login stores the e-mail at once but holds back USER_ID until the code is accepted.
        assertEquals("", store.getString("USER_ID"));
        assertTrue(verification.binding.mobile.getText().toString().contains("50000002"));

        click(verification.binding.submit);
        assertEquals(verification.getString(R.string.enter_verification_code), alertText());
        // An extra character in front makes the code wrong. The server refuses it and nothing is
        // stored.
        type(verification.binding.otp, "x" + code("50000002"));
        click(verification.binding.submit);
        assertEquals("Invalid verification code", alertText());
        assertEquals("", store.getString("USER_ID"));

        type(verification.binding.otp, code("50000002"));
        click(verification.binding.submit);
        // The right code opens the main screen with the extras handed on, and stores the user id.
        Intent next = nextStarted(verification);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertCarried(next);
        assertEquals(userId, store.getString("USER_ID"));
        // The account can now log in with its password.
        assertTrue(post("auth/login", "email=omar@example.com&password=pass12").get("success").getAsBoolean());
    }

    @Test
    public void forgotPasswordMailsAResetLink() {
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.forgotPassword);
        ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
        type(forgot.binding.email, "nobody@example.com");
        click(forgot.binding.loginWithMobile);
        // An unknown e-mail gets the server's message and the screen stays.
        assertEquals("No account with this e-mail", alertText());
        type(forgot.binding.email, "sara@example.com");
        click(forgot.binding.loginWithMobile);
        follow(forgot, EmailSentActivity.class);
        // The backend's sent mail for the address holds a reset_password link with a token.
        assertTrue(backend.sent("sara@example.com").contains("auth/reset_password?token="));
    }
}
