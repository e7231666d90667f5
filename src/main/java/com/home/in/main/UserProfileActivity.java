/*
 * Edits the signed-in user's profile against the values kept in StoreUserData. onCreate fills the
 * fields from the stored keys and wires the buttons. Save validates the input and calls
 * updateProfile. A picked photo goes through onActivityResult, which copies it to a cache file,
 * and then through uploadImage. Each successful reply writes back to StoreUserData, through store
 * or the USER_IMAGE key, and showImage reloads the photo from that key.
 */
package com.home.in.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityUserProfileBinding;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the stored profile. Names and mobile are saved with update_profile; a tap on the photo
 * picks an image and uploads it. The e-mail can't be changed here.
 */
public class UserProfileActivity extends AppCompatActivity {
    ActivityUserProfileBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // Filled once here; store later writes the saved values back under these same keys.
        binding.firstName.setText(storeUserData.getString("USER_FIRST_NAME"));
        binding.lastName.setText(storeUserData.getString("USER_LAST_NAME"));
        binding.email.setText(storeUserData.getString("USER_EMAIL"));
        binding.mobile.setText(storeUserData.getString("USER_MOBILE"));
        showImage();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ChangePasswordActivity.class));
            }
        });
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run first name, then last name, then mobile, and stop at the first
                // empty one; the e-mail is not checked because it is not sent.
                if (Utils.isEmpty(binding.firstName)) {
                    Utils.showAlert(activity, getString(R.string.enter_first_name));
                } else if (Utils.isEmpty(binding.lastName)) {
                    Utils.showAlert(activity, getString(R.string.enter_last_name));
                } else if (Utils.isEmpty(binding.mobile)) {
                    Utils.showAlert(activity, getString(R.string.enter_mobile_number));
                } else {
                    // Hides the keyboard before the progress appears.
                    Utils.hideKB(activity, binding.firstName);
                    updateProfile();
                }
            }
        });
    }

    private void showImage() {
        // Loads whatever URL USER_IMAGE holds, so calling this again after the key changes shows
        // the new photo; the placeholder shows while the image loads.
        Glide.with(activity).load(storeUserData.getString("USER_IMAGE"))
                .placeholder(R.drawable.bg_act_avatar).circleCrop().into(binding.image);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request code 1, a positive result and a content Uri; a cancelled pick does
        // nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The upload helper takes a file path, so the picked content is copied to the cache
            // first, named with the extension of its type.
            Uri uri = data.getData();
            // Maps the content's MIME type to an extension, such as image/png to png; when no
            // extension comes back, jpg is used.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
            // The cache file has one fixed name, so each pick overwrites the previous copy.
            File file = new File(getCacheDir(), "profile_image." + (extension == null ? "jpg" : extension));
            // Both streams close when the block ends; a null input stream fails with a
            // NullPointerException on the first read, which is caught.
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
                // If the copy fails, nothing is uploaded.
                return;
            }
            uploadImage(file.getPath());
        }
    }

    /**
     * Stores the profile fields of a successful reply, so every screen sees the new values.
     */
    private void store(JSONObject object) throws JSONException {
        // Each getString throws JSONException on a missing key, and the keys saved before it stay
        // saved.
        storeUserData.setString("USER_FIRST_NAME", object.getString("first_name"));
        storeUserData.setString("USER_LAST_NAME", object.getString("last_name"));
        storeUserData.setString("USER_EMAIL", object.getString("email"));
        storeUserData.setString("USER_MOBILE", object.getString("mobile_no"));
        storeUserData.setString("USER_IMAGE", object.getString("profile_image"));
    }

    /**
     * Sends the user id with the trimmed names and mobile; the e-mail and the image are not part
     * of this call.
     */
    private void updateProfile() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().update_profile(storeUserData.getString("USER_ID"),
                binding.firstName.getText().toString().trim(),
                binding.lastName.getText().toString().trim(),
                binding.mobile.getText().toString().trim());
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // Dismissed first, so the progress goes away even when the reply can't be read.
                Utils.dismissProgress();
                try {
                    String output = response.body().string();
                    Log.i("TAG", "onSuccess: " + output);
                    JSONObject object = new JSONObject(output);
                    // The message is shown whether or not the update worked; a missing key in
                    // store skips it, because the exception is caught below.
                    if (object.getBoolean("success")) {
                        store(object);
                    }
                    Utils.showAlert(activity, object.getString("message"));
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
                Utils.dismissProgress();
            }
        });
    }

    private void uploadImage(String path) {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // A multipart upload: the user id as a text part and the cached file under the part name
        // profile_image.
        Call<ResponseBody> call = retrofitHelper.api().update_profile_image(
                RetrofitHelper.createPartFromString(storeUserData.getString("USER_ID")),
                RetrofitHelper.prepareFilePart("profile_image", path));
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String output = response.body().string();
                    Log.i("TAG", "onSuccess: " + output);
                    JSONObject object = new JSONObject(output);
                    if (object.getBoolean("success")) {
                        // Only the image key is updated, and showImage then loads the new URL.
                        storeUserData.setString("USER_IMAGE", object.getString("profile_image"));
                        showImage();
                    } else {
                        Utils.showAlert(activity, object.getString("message"));
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
                // A failed call only removes the progress, and the old photo stays.
                Utils.dismissProgress();
            }
        });
    }
}
