/*
 * Completes the profile of an account identified by the "user_id" extra: the user enters names,
 * email, a city and a code, and signUp posts them together with the stored country code, mobile
 * number and push token. onCreate starts two requests. Firebase fetches the instance token and
 * saves it as USER_FCM, and getCities fills lstCity from the get_city endpoint. The city picker
 * lists lstCity by name and puts the chosen city's id in cityId, which signUp sends. On success
 * the profile, including USER_ID, is stored and MainActivity opens as a new task that replaces the
 * back stack.
 */
package com.home.in.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivitySignUpWithMobileNumberBinding;
import com.home.in.pojo.City;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SignUpWithMobileNumber extends AppCompatActivity {
    ActivitySignUpWithMobileNumberBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    /**
     * Stays empty until a city is picked; signUp sends it as the last argument.
     */
    String cityId = "";
    /**
     * Picker row positions index into this list, so its order must match the name list built from
     * it.
     */
    ArrayList<City.Pojo> lstCity = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_with_mobile_number);
        activity = this;

        storeUserData = new StoreUserData(activity);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first failing check shows its alert and stops, in this order: first name,
                // last name, email, city, then code.
                if (Utils.isEmpty(binding.firstName)) {
                    Utils.showAlert(activity, getString(R.string.please_enter_first_name));
                } else if (Utils.isEmpty(binding.lastName)) {
                    Utils.showAlert(activity, getString(R.string.please_enter_last_name));
                } else if (!Utils.isValidEmail(binding.email)) {
                    Utils.showAlert(activity, getString(R.string.enter_valid_email));
                } else if (Utils.isEmpty(binding.city)) {
                    Utils.showAlert(activity, getString(R.string.please_select_city));
                } else if (Utils.isEmpty(binding.confirmPassword)) {
                    Utils.showAlert(activity, getString(R.string.enter_verification_code));
                } else {
                    // The keyboard is hidden before the request starts.
                    Utils.hideKB(activity, binding.email);
                    signUp();
                }
            }
        });

        // Runs alongside the form. If the user submits before this listener fires, signUp reads
        // whatever USER_FCM already holds. Because the listener is tied to the activity, the Tasks
        // API drops it when the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(activity, new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                storeUserData.setString("USER_FCM", newToken);
            }
        });

        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name list is rebuilt from lstCity on every tap, so cities that arrive after
                // an earlier tap show up on the next one. Before getCities succeeds, the dialog is
                // empty.
                ArrayList<String> list = new ArrayList<>();
                for (City.Pojo pojo : lstCity) {
                    list.add(pojo.city_name);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setAdapter(new ArrayAdapter<>(activity,R.layout.row_dropdown,list), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's position, and list and lstCity share indices.
                        // For example, row 2 sets the text to list.get(2) and cityId to
                        // lstCity.get(2).city_id.
                        binding.city.setText(list.get(which));
                        cityId = lstCity.get(which).city_id;
                    }
                });
                builder.create().show();
            }
        });

        getCities();
    }

    private void getCities() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().get_city();
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String rs = response.body().string();
                        Log.i("TAG", "onSuccess: "+rs);
                        Reader reader = new StringReader(rs);
                        // Gson skips final, transient and static fields of City while reading;
                        // serializeNulls only affects writing.
                        City city = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(reader, City.class);
                        // Appends rather than replaces, so each successful call adds to lstCity;
                        // only onCreate calls getCities here.
                        lstCity.addAll(city.cities);
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * Sends the update for the user_id extra. The country code and mobile number come from
     * StoreUserData, not from this screen.
     */
    private void signUp() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().mobile_no_user_profile_update(getIntent().getStringExtra("user_id"), binding.firstName.getText().toString(), binding.lastName.getText().toString(),
                binding.email.getText().toString(), storeUserData.getString("USER_COUNTRY_CODE"), storeUserData.getString("USER_MOBILE"), binding.confirmPassword.getText().toString(), storeUserData.getString("USER_FCM"), "Android", cityId);
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: " + result);
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getBoolean("success")) {
                            // Unlike SignUpActivity, this reply's user_id is stored.
                            storeUserData.setString("USER_ID", jsonObject.getString("user_id"));
                            storeUserData.setString("USER_TYPE", jsonObject.getString("user_type"));
                            storeUserData.setString("USER_FIRST_NAME", jsonObject.getString("first_name"));
                            storeUserData.setString("USER_LAST_NAME", jsonObject.getString("last_name"));
                            storeUserData.setString("USER_EMAIL", jsonObject.getString("email"));
                            storeUserData.setString("USER_IMAGE", jsonObject.getString("profile_image"));
                            // NEW_TASK with CLEAR_TASK empties the current task before
                            // MainActivity starts, so Back does not return to the sign-up screens.
                            startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else {
                            Utils.showAlert(activity, jsonObject.getString("message"));
                        }
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                Utils.dismissProgress();
            }
        });
    }
}
