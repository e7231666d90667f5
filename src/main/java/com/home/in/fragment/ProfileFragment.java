/*
 * Builds the profile menu screen and ties each row to an action. An empty stored USER_ID counts as
 * signed out: the logout row is hidden, and every account-only row opens GettingStartedActivity
 * with cmd 3 instead of its own target. For a signed-in user, rows either swap fragments through
 * the host MainActivity or start an activity. Logout, after a confirm dialog, wipes stored data
 * and restarts at SplashActivity. The language row flips the stored language and relaunches
 * MainActivity. getProfile fetches the user record and then either stores the user type or opens
 * UserProfileActivity.
 */
package com.home.in.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.FragmentProfileBinding;
import com.home.in.main.AboutActivity;
import com.home.in.main.AddressListActivity;
import com.home.in.main.GettingStartedActivity;
import com.home.in.main.MainActivity;
import com.home.in.main.SplashActivity;
import com.home.in.main.UserProfileActivity;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    /**
     * These three fields are set in onCreateView and read later by the click listeners and
     * getProfile, so no listener can run before the view has been created.
     */
    FragmentProfileBinding binding;
    StoreUserData storeUserData;
    Activity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        binding.logout.setOnClickListener(v -> {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.confirm)
                    .setMessage(R.string.confirm_logout)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        //clear prefs data
                        storeUserData.clearData(activity);
                        // This is set after clearData, so it is already in place once the wipe has
                        // run.
                        storeUserData.setBoolean("WELCOME", true);

                        // CLEAR_TASK with NEW_TASK drops the whole back stack, so Back cannot
                        // return to screens opened while signed in.
                        startActivity(new Intent(activity, SplashActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                    .show();
        });


        // The visibility is decided once, when the view is created, from the USER_ID stored at
        // that moment.
        if (storeUserData.getString("USER_ID").length() == 0) {
            binding.logout.setVisibility(View.GONE);
        } else {
            binding.logout.setVisibility(View.VISIBLE);
        }

        binding.about.setOnClickListener(v -> {
            startActivity(new Intent(activity, AboutActivity.class));
        });

        binding.profile.setOnClickListener(v -> {
            if (storeUserData.getString("USER_ID").length() == 0) {
                // Guests are sent to GettingStartedActivity with cmd 3. The favourite,
                // notification, orders and address rows below use the same redirect.
                startActivity(new Intent(activity, GettingStartedActivity.class)
                        .putExtra("cmd", 3));
            } else {
                getProfile();
            }
        });
        // The cast means this fragment only works when its host is a MainActivity.
        binding.favourite.setOnClickListener(v -> {
            if (storeUserData.getString("USER_ID").length() == 0) {
                startActivity(new Intent(activity, GettingStartedActivity.class)
                        .putExtra("cmd", 3));
            } else {
                ((MainActivity) getActivity()).changeFragment(new FavouriteFragment(), "", null, true);
            }
        });

        binding.notification.setOnClickListener(v -> {
            if (storeUserData.getString("USER_ID").length() == 0) {
                startActivity(new Intent(activity, GettingStartedActivity.class)
                        .putExtra("cmd", 3));
            } else {
                ((MainActivity) getActivity()).changeFragment(new NotificationFragment(), "", null, true);
            }
        });
        binding.orders.setOnClickListener(v -> {
            if (storeUserData.getString("USER_ID").length() == 0) {
                startActivity(new Intent(activity, GettingStartedActivity.class)
                        .putExtra("cmd", 3));
            } else {
                ((MainActivity) getActivity()).changeFragment(new OrderFragment(), "", null, true);
            }
        });
        binding.address.setOnClickListener(v -> {
            if (storeUserData.getString("USER_ID").length() == 0) {
                startActivity(new Intent(activity, GettingStartedActivity.class)
                        .putExtra("cmd", 3));
            } else {
                startActivity(new Intent(activity, AddressListActivity.class));
            }
        });

        binding.changeLanguage.setOnClickListener(v -> {

            // The value "ar" becomes "en". Any other value, including an empty one, becomes "ar".
            String lang = storeUserData.getString("USER_LANGUAGE").equals("ar") ? "en" : "ar";
            storeUserData.setString("USER_LANGUAGE", lang);
            // Relaunches MainActivity as a fresh task with openProfile set to true. The old stack
            // is cleared, so its screens are not kept under the new language.
            startActivity(new Intent(activity, MainActivity.class)
                    .putExtra("openProfile", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });

        //on back button pressed
        binding.back.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        return binding.getRoot();
    }

    /**
     * Shows a progress dialog and requests the profile for the stored USER_ID. Both callbacks
     * dismiss the dialog before doing anything else.
     */
    private void getProfile() {
        Utils.showProgress(activity);

        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().get_profile(storeUserData.getString("USER_ID"));

        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                        return;
                    }
                    String responseData = response.body().string();
                    Log.i("TAG", "onSuccess: " + responseData);
                    JSONObject jsonObject = new JSONObject(responseData);
                    // With success true, only a user_type of "Chef" together with an admin_approve
                    // of "Approve", matched case-insensitively (so "chef"/"APPROVE" also passes),
                    // stores USER_TYPE and stays on this screen. Any other combination opens
                    // UserProfileActivity.
                    if (jsonObject.getBoolean("success")) {
                        if (jsonObject.getString("user_type").equalsIgnoreCase("Chef")
                                && jsonObject.getString("admin_approve").equalsIgnoreCase("Approve")) {
                            storeUserData.setString("USER_TYPE", jsonObject.getString("user_type"));
                        } else {
                            activity.startActivity(new Intent(activity, UserProfileActivity.class));
                        }
                    } else {
                        // With success false, the server's message field is shown as an alert.
                        Utils.showAlert(activity, jsonObject.getString("message"));
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    // A missing body, unreadable JSON or a missing key ends up here. It is
                    // reported through serverError with the response code, which is 200 at this
                    // point.
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                // Failures only close the progress dialog; nothing else is shown from here.
                Utils.dismissProgress();
            }
        });
    }
}
