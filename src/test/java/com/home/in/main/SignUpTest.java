/*
 * Drives the sign-up and express-checkout forms reached from the getting-started chooser. For each
 * form it checks three things: a valid submission reaches the verification screen, each empty or
 * wrong field raises its own alert in form order, and a country code picked in the dialog reaches
 * the backend profile. signUpForm gives the other tests a fully valid form to change, and pickUae
 * is shared by the sign-up and mobile-login forms. Results are read back three ways: through the
 * local store, through the backend's issued codes, and through auth/get_profile posts.
 */
package com.home.in.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.home.in.R;
import com.home.in.databinding.DialogCountryCodeBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/** Sign up and express checkout lead to verification; the country code picker. */
public class SignUpTest extends AuthScreens {

    /**
     * Returns the sign-up screen with every field valid and both passwords equal, so a test can
     * blank or change one field and see only that field's alert. The chooser is started with what
     * SignInTest.pending gives, and the tests that reach verification check the verification
     * intent with SignInTest.assertCarried.
     */
    static SignUpActivity signUpForm() {
        GettingStartedActivity chooser = start(GettingStartedActivity.class, SignInTest.pending(GettingStartedActivity.class));
        click(chooser.binding.signUp);
        SignUpActivity signUp = follow(chooser, SignUpActivity.class);
        type(signUp.binding.firstName, "Omar");
        type(signUp.binding.lastName, "Saleh");
        type(signUp.binding.email, "omar@example.com");
        type(signUp.binding.mobile, "50000002");
        type(signUp.binding.password, "pass12");
        type(signUp.binding.confirmPassword, "pass12");
        return signUp;
    }

    @Test
    public void signUpCreatesTheAccountAndAsksForTheCode() throws Exception {
        SignUpActivity signUp = signUpForm();
        click(signUp.binding.signUp);
        VerificationActivity verification = follow(signUp, VerificationActivity.class);
        SignInTest.assertCarried(verification.getIntent());
        assertEquals("omar@example.com", store.getString("USER_EMAIL"));
        assertEquals("50000002", store.getString("USER_MOBILE"));
        // The account is not signed in yet: USER_ID is still empty, and its id is carried only in
        // the verification intent's user_id extra, read on the next line.
        assertEquals("", store.getString("USER_ID"));
        String userId = verification.getIntent().getStringExtra("user_id");
        // Reading the profile straight from the backend under that id shows the account was really
        // created, not just the screen changed.
        assertEquals("Omar", post("auth/get_profile", "user_id=" + userId).get("first_name").getAsString());
        code("50000002");
    }

    /** Each empty or wrong field gets its alert, in the form's order, before anything is sent. */
    @Test
    public void signUpChecksFieldsInOrder() {
        SignUpActivity signUp = signUpForm();
        // Parallel arrays: alerts[i] is the alert expected while fields[i] is the first empty
        // field. The mobile number stays filled, so its own alert is not exercised here.
        TextView[] fields = {signUp.binding.firstName, signUp.binding.lastName, signUp.binding.email,
                signUp.binding.password, signUp.binding.confirmPassword};
        int[] alerts = {R.string.enter_first_name, R.string.enter_last_name, R.string.enter_valid_email,
                R.string.enter_password, R.string.enter_confirm_password};
        for (TextView field : fields)
            type(field, "");
        // Each pass submits with fields[i] as the first empty field, checks its alert, then fills
        // it so the next pass reaches the following field. Index 2 is the email and gets an
        // address; the others, names included, get "pass12", so after the loop both passwords
        // match.
        for (int i = 0; i < fields.length; i++) {
            click(signUp.binding.signUp);
            assertEquals(signUp.getString(alerts[i]), alertText());
            type(fields[i], i == 2 ? "omar@example.com" : "pass12");
        }
        // With every field now valid, a different confirmation alone must give the mismatch alert.
        type(signUp.binding.confirmPassword, "pass13");
        click(signUp.binding.signUp);
        assertEquals(signUp.getString(R.string.confirm_match), alertText());
        // backend.code gives null when no account has this mobile or it holds no code, so none of
        // the failed submissions registered anything.
        assertNull(backend.code("50000002"));
    }

    /** Opens the picker with a tap on the code and picks the second country, the UAE. */
    static void pickUae(TextView countryCode, Supplier<DialogCountryCodeBinding> dialog) {
        click(countryCode);
        // Waits for two things: the dialog binding is only set once the picker opens, and row 1
        // has a view holder only after the list has laid it out.
        waitFor("the country list", () -> dialog.get() != null
                && dialog.get().recyclerView.findViewHolderForAdapterPosition(1) != null);
        click(dialog.get().recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("+971", countryCode.getText().toString());
        // The same tap both fills the code field and closes the picker.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void countryCodePickedOnBothFormsIsSent() throws Exception {
        SignUpActivity signUp = signUpForm();
        // A Supplier rather than the binding itself, so pickUae reads the field after its tap has
        // opened the picker.
        pickUae(signUp.binding.countryCode, () -> signUp.countryCodeBinding);
        click(signUp.binding.signUp);
        String userId = nextStarted(signUp).getStringExtra("user_id");
        assertEquals("+971", post("auth/get_profile", "user_id=" + userId).get("country_code").getAsString());

        // Second half: the mobile-login form must send the picked code too, and also keep it
        // locally as USER_COUNTRY_CODE.
        LoginWithMobileNumber mobile = start(LoginWithMobileNumber.class);
        pickUae(mobile.binding.countryCode, () -> mobile.countryCodeBinding);
        type(mobile.binding.mobile, "50000003");
        click(mobile.binding.loginWithMobile);
        userId = nextStarted(mobile).getStringExtra("user_id");
        assertEquals("+971", store.getString("USER_COUNTRY_CODE"));
        assertEquals("+971", post("auth/get_profile", "user_id=" + userId).get("country_code").getAsString());
    }

    @Test
    public void expressCheckoutChecksFieldsThenAsksForTheCode() {
        GettingStartedActivity chooser = start(GettingStartedActivity.class, SignInTest.pending(GettingStartedActivity.class));
        click(chooser.binding.expressCheckout);
        ExpressCheckoutActivity express = follow(chooser, ExpressCheckoutActivity.class);
        // Fields, typed values and expected alerts share an index; the submit loop fills them in
        // this order, so it also proves the order of the checks.
        TextView[] fields = {express.binding.name, express.binding.mobile, express.binding.email};
        String[] values = {"Omar Saleh", "50000002", "omar@example.com"};
        int[] alerts = {R.string.enter_name, R.string.enter_mobile_number, R.string.enter_valid_email};
        for (int i = 0; i < fields.length; i++) {
            click(express.binding.submit);
            assertEquals(express.getString(alerts[i]), alertText());
            type(fields[i], values[i]);
        }
        click(express.binding.submit);
        VerificationActivity verification = follow(express, VerificationActivity.class);
        SignInTest.assertCarried(verification.getIntent());
        // The stored last name is the part of the typed name after its first word; USER_ID again
        // stays empty until verification.
        assertEquals("Saleh", store.getString("USER_LAST_NAME"));
        assertEquals("", store.getString("USER_ID"));
        code("50000002");
    }
}
