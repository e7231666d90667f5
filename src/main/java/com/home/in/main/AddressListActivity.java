/*
 * Lists the user's saved addresses and lets the user add, edit, delete, or pick one for checkout.
 * onResume calls getAddress, so the list loads on first show and again each time the user returns,
 * for example from AddAddressActivity. The adapter shares the same list object, so getAddress
 * refills it in place and notifies the adapter. Row events arrive through ItemClickListener with a
 * position into that list. With the "isSelect" extra true, a tap stores the address in
 * Constants.cart and opens checkout; otherwise it opens the address for editing.
 */
package com.home.in.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.AddressAdapter;
import com.home.in.databinding.ActivityAddressListBinding;
import com.home.in.pojo.Address;
import com.home.in.utils.Constants;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AddressListActivity extends AppCompatActivity {

    AppCompatActivity activity;
    ActivityAddressListBinding binding;
    /**
     * list is handed to AddressAdapter, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old object.
     */
    ArrayList<Address.Pojo> list;
    StoreUserData storeUserData;
    AddressAdapter addressAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        activity = this;
        list = new ArrayList<>();
        storeUserData = new StoreUserData(activity);

        // setHasFixedSize tells the RecyclerView that its own size does not change with the
        // adapter contents.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ItemClickListener itemClickListener = new ItemClickListener() {
            @Override
            public void onClick(int pos) {
                // isSelect comes from the Intent that started this screen and defaults to false,
                // so the same list serves both picking and managing.
                if (getIntent().getBooleanExtra("isSelect", false)) {
                    // Constants.cart is shared state; the chosen address is stored there before
                    // CheckoutActivity starts.
                    Constants.cart.address = list.get(pos);
                    startActivity(new Intent(activity, CheckoutActivity.class));
                } else
                    startActivity(new Intent(activity, AddAddressActivity.class).putExtra("pojo", list.get(pos)));
            }

            @Override
            public void delete(int pos) {
                // Deletes by the row's server address_id, not its position; the list changes only
                // after the server replies.
                deleteAddress(list.get(pos).address_id);
            }
        };
        addressAdapter = new AddressAdapter(activity, list, itemClickListener);
        binding.recyclerView.setAdapter(addressAdapter);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, AddAddressActivity.class));
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate makes additions and edits made in
        // AddAddressActivity appear on return.
        getAddress();

    }

    private void getAddress() {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().address_list(storeUserData.getString("USER_ID"));
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String str = response.body().string();
                        Log.i("TAG", "onSuccess: " + str);
                        StringReader stringReader = new StringReader(str);
                        Address address = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(stringReader, Address.class);
                        // When success is true, address.address replaces the list contents, so an
                        // empty array shows no rows and no prompt; success false shows the prompt
                        // below.
                        if (address.success) {
                            list.clear();
                            list.addAll(address.address);
                            addressAdapter.notifyDataSetChanged();
                        } else {
                            // No addresses: the last one shown is gone as well.
                            list.clear();
                            addressAdapter.notifyDataSetChanged();
                            // The dialog's button opens AddAddressActivity, and onResume reloads
                            // the list on return.
                            new AlertDialog.Builder(activity).setMessage(getString(R.string.empty_add)).setPositiveButton(getString(R.string.add_address__), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    startActivity(new Intent(activity, AddAddressActivity.class));
                                    dialogInterface.dismiss();
                                }
                            }).create().show();
                        }
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Parse failures are only logged, and the list keeps whatever it showed
                    // before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                Utils.dismissProgress();

            }
        });
    }

    /**
     * Asks the server to delete one address by id, then reloads the list.
     */
    private void deleteAddress(int address_id) {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().delete_address(address_id);
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String str = response.body().string();
                        Log.i("TAG", "onSuccess: " + str);
                        // Any 200 reply triggers a reload, whatever its body says, so the list
                        // shown matches the server after the delete.
                        getAddress();
                    } else
                        Utils.serverError(activity, response.code());
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Implemented in onCreate and handed to AddressAdapter to report a row tap or a row delete,
     * each with the row's position in list.
     */
    public interface ItemClickListener {
        void onClick(int pos);

        void delete(int pos);
    }
}
