/*
 * Lets the user create a delivery address or edit one passed in as the "pojo" extra, then sends it
 * to the server. onCreate fills the form from that extra, wires the type buttons, the map picker
 * and the submit button, and then calls getArea. getArea loads the area list that the area picker
 * needs and, when editing, maps the stored area id to its name. The map screen returns coordinates
 * through onActivityResult into the same pojo, and saveAddress reads its address_id and
 * coordinates. On success, the saved id and type go back to the caller as the result.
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.controls.CButton;
import com.home.in.databinding.ActivityAddAddressBinding;
import com.home.in.pojo.Address;
import com.home.in.pojo.Area;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AddAddressActivity extends AppCompatActivity {

    ActivityAddAddressBinding binding;
    AppCompatActivity activity;
    /**
     * type holds "Home", "Work" or "Other" as set by the buttons; areaId is set by the area picker
     * or by getArea; subAreaId is never changed in this class, so it is sent as an empty string.
     */
    String type = "", areaId = "", subAreaId = "";
    /**
     * area holds the parsed get_area response and stays null until that call succeeds, which keeps
     * the area picker inert.
     */
    Area area;
    Area subArea;
    /**
     * pojo is the address being edited, or an empty Address.Pojo for a new address once getArea or
     * the map result creates it; saveAddress reads its address_id and coordinates.
     */
    Address.Pojo pojo;
    StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        activity = this;
        storeUserData = new StoreUserData(activity);
        // With no "pojo" extra, as when AddressListActivity opens this from its add button, this
        // is null and the screen treats the address as new.
        pojo = ((Address.Pojo) getIntent().getSerializableExtra("pojo"));
        if (pojo != null) {
            // Any address_type other than these three leaves type empty and no button highlighted.
            switch (pojo.address_type) {
                case "Home":
                    type = "Home";
                    changeSelection(binding.home);
                    break;
                case "Work":
                    type = "Work";
                    changeSelection(binding.work);
                    break;
                case "Other":
                    type = "Other";
                    changeSelection(binding.other);
                    break;
            }
            // The area text here is the stored value, which getArea may later replace with the
            // matching area name.
            binding.additionalNotes.setText(pojo.extra_details);
            binding.apartment.setText(pojo.apartment);
            binding.area.setText(pojo.area);
            binding.street.setText(pojo.street);
            binding.avenue.setText(pojo.avenue);
            binding.addressName.setText(pojo.address_name);
            binding.block.setText(pojo.block);
            binding.floor.setText(pojo.floor);
            binding.house.setText(pojo.house);
        }
        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "Home";
                changeSelection(binding.home);
            }
        });
        binding.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "Other";
                changeSelection(binding.other);
            }
        });
        binding.work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "Work";
                changeSelection(binding.work);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 35 is the request code that onActivityResult checks before reading the
                // coordinates back.
                startActivityForResult(new Intent(activity, MapsActivity.class), 35);
            }
        });
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and only the first empty field's alert shows. For
                // example, with area filled and block empty, only select_block appears and nothing
                // is sent. Address name, avenue, apartment and notes may be left empty.
                if (Utils.isEmpty(binding.area))
                    Utils.showAlert(activity, getString(R.string.select_area));
                else if (Utils.isEmpty(binding.block))
                    Utils.showAlert(activity, getString(R.string.select_block));
                else if (Utils.isEmpty(binding.house))
                    Utils.showAlert(activity, getString(R.string.select_house));
                else if (Utils.isEmpty(binding.street))
                    Utils.showAlert(activity, getString(R.string.select_street));
                else
                    saveAddress();
            }
        });
        // Default to "Home" only for a new address, keeping an edited address's type
        if (pojo == null)
            binding.home.performClick();
        // Needs area from getArea; until that response has come, a tap does nothing.
        binding.area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (area == null || area.address == null) return;
                ArrayList<String> list = new ArrayList<>();

                // Names are added in the order of area.address, so the tapped index i points into
                // both list and area.address. For example, tapping the third row sets the third
                // name as text and the third area_id as areaId.
                for (Area.Pojo a : area.address)
                    list.add(a.area_name);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setAdapter(new ArrayAdapter<>(activity, R.layout.row_dropdown, list), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        binding.area.setText(list.get(i));
                        areaId = area.address.get(i).area_id;
                    }
                });
                builder.create().show();
            }
        });
        // Called last, after every listener is set; its response fills area and, for an edit,
        // areaId.
        getArea();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map result, or any other request code, leaves pojo and the button text
        // unchanged.
        if (resultCode == RESULT_OK)
            if (requestCode == 35) {
                // Writes into pojo, which for a new address is made here when getArea has not
                // made it. -99.99 is the value used when the extra is missing.
                if (pojo == null) pojo = new Address.Pojo();
                pojo.latitude = data.getDoubleExtra("latitude", -99.99);
                pojo.longitude = data.getDoubleExtra("longitude", -99.99);
                // The button text changes to show that a location is already set.
                binding.location.setText(getString(R.string.change_loc));
            }
    }

    /**
     * Resets all three type buttons to the bordered style with primary-colour text, then gives
     * only the passed button the filled style with white text, so exactly one looks selected.
     */
    void changeSelection(CButton button) {
        binding.home.setBackground(ContextCompat.getDrawable(activity, R.drawable.red_border));
        binding.work.setBackground(ContextCompat.getDrawable(activity, R.drawable.red_border));
        binding.other.setBackground(ContextCompat.getDrawable(activity, R.drawable.red_border));
        binding.other.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        binding.work.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        binding.home.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        button.setBackground(ContextCompat.getDrawable(activity, R.drawable.red_button));
        button.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Shows progress, picks one of two add_address calls, and sends the form fields. On HTTP 200
     * with success true it returns the result and closes. Otherwise it shows the server message or
     * a server error.
     */
    private void saveAddress() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call;
        // A non-zero address_id picks the overload that updates that address; zero creates a new
        // one. Both send the coordinates set from the map.
        if (pojo.address_id != 0)
            call = retrofitHelper.api().add_address(
                    pojo.address_id,
                    storeUserData.getString("USER_ID"),
                    type,
                    binding.addressName.getText().toString(),
                    areaId,
                    subAreaId,
                    binding.block.getText().toString(),
                    binding.street.getText().toString(),
                    binding.avenue.getText().toString(),
                    binding.house.getText().toString(),
                    binding.apartment.getText().toString(),
                    binding.additionalNotes.getText().toString(),
                    pojo.latitude,
                    pojo.longitude);
        else
            call = retrofitHelper.api().add_address(
                    storeUserData.getString("USER_ID"),
                    type,
                    binding.addressName.getText().toString(),
                    areaId,
                    subAreaId,
                    binding.block.getText().toString(),
                    binding.street.getText().toString(),
                    binding.avenue.getText().toString(),
                    binding.house.getText().toString(),
                    binding.apartment.getText().toString(),
                    binding.additionalNotes.getText().toString(),
                    pojo.latitude,
                    pojo.longitude);
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    // Only HTTP 200 is parsed; any other code goes straight to Utils.serverError
                    // with that code.
                    if (response.code() == 200) {
                        String str = response.body().string();
                        Log.i("TAG", "onSuccess: " + str);
                        JSONObject jsonObject = new JSONObject(str);
                        if (jsonObject.getBoolean("success")) {
                            Intent intent = new Intent();
                            // JSONObject.getString returns the id as text even when the server
                            // sends it as a number.
                            intent.putExtra("address_id", jsonObject.getString("address_id"));
                            intent.putExtra("address_type", type);
                            // RESULT_OK with these extras lets a caller that used
                            // startActivityForResult pick up the saved address.
                            setResult(RESULT_OK, intent);
                            finish();
                        } else
                            Utils.showAlert(activity, jsonObject.getString("message"));
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    // The stack trace is only logged. The user sees serverError with the HTTP
                    // code, which is 200 when a 200 body fails to parse or lacks the "success"
                    // key.
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Only the progress indicator is cleared here and the form stays filled, so the
                // user can tap next again.
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Fetches the area list once, from onCreate, and keeps it in area for the picker.
     */
    private void getArea() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().get_area();
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String str = response.body().string();
                        Log.i("TAG", "onSuccess: " + str);
                        StringReader stringReader = new StringReader(str);
                        // This Gson skips final, transient and static fields; serializeNulls only
                        // affects writing, so it has no effect on this read.
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        // Gson fills Area by field name; a response without address leaves
                        // area.address null, which the area picker checks for.
                        area = gson.fromJson(stringReader, Area.class);
                        // For a new address, the else branch creates an empty pojo here so that
                        // saveAddress and the map result have one to write into.
                        if (pojo != null) {
                            // areaId stays the address's area id even when no area matches,
                            // and the text then stays as set in onCreate.
                            areaId = pojo.area_id;
                            // Every entry whose id matches sets the text, so if ids repeat, the
                            // last match wins.
                            for (Area.Pojo p : area.address)
                                if (areaId.equals(p.area_id)) {
                                    binding.area.setText(p.area_name);
                                }
                        } else pojo = new Address.Pojo();
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    Utils.serverError(activity, response.code());
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // Without a successful response, area stays null and tapping the area field does
                // nothing.
                Utils.dismissProgress();

            }
        });
    }

}
