/*
 * Shows one order's details, taking a serialized Order.Pojo from the intent extra "pojo" or, when
 * that extra is absent, fetching the order from the server by the "orderId" extra. Both paths fill
 * the same views: address, charges, totals, the item list, a status badge, and the choice of
 * rating bar, add-rating button or cancel button. Cancelling asks for confirmation, sends the
 * status "Canceled" and closes the screen on success; adding a rating sends the rating bar's
 * value. Both actions read pojo.order_id, so they depend on pojo having been set from the intent
 * or by a finished fetch. Each network call shows a progress indicator first and dismisses it in
 * both callbacks.
 */
package com.home.in.main;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.OrderItemAdapter;
import com.home.in.controls.ClickListener;
import com.home.in.databinding.ActivityOrderBinding;
import com.home.in.pojo.Order;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderActivity extends AppCompatActivity {

    ActivityOrderBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    Order.Pojo pojo;
    /**
     * Passed to every OrderItemAdapter built here; its onClick body is empty, so anything the
     * adapter routes to it does nothing.
     */
    ClickListener clickListener = new ClickListener() {
        @Override
        public void onClick() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        activity = this;
        storeUserData = new StoreUserData(activity);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Returns null when the intent carries no "pojo" extra, which sends control to the fetch
        // in the else branch.
        pojo = (Order.Pojo) getIntent().getSerializableExtra("pojo");
        if(pojo != null){
            // Builds three lines. For example, address_type "Home", apartment "12", house "4",
            // street_address "Main St" and area "Salmiya" give "Home", "12,4" and "Main
            // St,Salmiya". Unlike the fetch path, the notes are not appended here.
            binding.deliveryAddress.setText(pojo.address_type + "\n" +
                    pojo.apartment + "," + pojo.house + "\n" +
                    pojo.street_address + "," + pojo.area);
            binding.deliveryCharges.setText(pojo.total_delivery_charge + " KD");
            binding.note.setText(pojo.additional_notes);
            binding.status.setText(pojo.order_status);
            binding.orderId.setText("#" + pojo.order_id);
            binding.subTotal.setText(pojo.sub_total + " KD");
            binding.total.setText(pojo.total + " KD");

            // The list sits inside the page's own scrolling layout, so nested scrolling is turned
            // off and the page scrolls as a whole.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(new OrderItemAdapter(activity, pojo.item, clickListener));

            // Picks the badge colour by a case-insensitive match on six statuses, where "Canceled"
            // and "Reject" share one drawable. Any other status keeps the layout's default
            // background.
            if (pojo.order_status.equalsIgnoreCase("Pending")) {
                binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.pending));
            } else if (pojo.order_status.equalsIgnoreCase("In Progress")) {
                binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.in_progress));
            } else if (pojo.order_status.equalsIgnoreCase("On Way")) {
                binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.on_way));
            } else if (pojo.order_status.equalsIgnoreCase("Complete")) {
                binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.completed));
            } else if (pojo.order_status.equalsIgnoreCase("Canceled")) {
                binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.cancelled));
            } else if (pojo.order_status.equalsIgnoreCase("Reject")) {
                binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.cancelled));
            }

            // Chooses the bottom controls. A non-empty total_rating, such as "4.5", is parsed to
            // 4.5f and shown read-only, with both buttons hidden. Unrated "Complete" orders get an
            // editable bar plus the add button. "Pending" orders get only the cancel button. All
            // other statuses hide everything. A total_rating that is not a number makes parseFloat
            // throw.
            if(pojo.total_rating.length() > 0){
                binding.rating.setRating(Float.parseFloat(pojo.total_rating));
                binding.rating.setIsIndicator(true);
                binding.addRating.setVisibility(View.GONE);
                binding.rating.setVisibility(View.VISIBLE);
                binding.cancelOrder.setVisibility(View.GONE);

            } else if (pojo.order_status.equalsIgnoreCase("Complete")) {
                binding.rating.setIsIndicator(false);
                binding.rating.setVisibility(View.VISIBLE);
                binding.addRating.setVisibility(View.VISIBLE);
                binding.cancelOrder.setVisibility(View.GONE);

            } else if (pojo.order_status.equalsIgnoreCase("Pending")) {
                binding.cancelOrder.setVisibility(View.VISIBLE);
                binding.addRating.setVisibility(View.GONE);
                binding.rating.setVisibility(View.GONE);
                binding.rating.setIsIndicator(true);

            } else {
                binding.rating.setVisibility(View.GONE);
                binding.rating.setIsIndicator(false);
                binding.cancelOrder.setVisibility(View.GONE);
                binding.addRating.setVisibility(View.GONE);
            }
        }
        else{
            getOrderDetails();
        }

        // Attached on both paths, before any fetch has returned, and cancelOrder reads
        // pojo.order_id when the user confirms.
        binding.cancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes runs cancelOrder and then closes the dialog; No only closes it.
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.confirm_cancel_order)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                cancelOrder();
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        });

        binding.addRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addRating();
            }
        });
    }

    /**
     * Loads the order by ID and repeats the onCreate rendering once the response arrives on the
     * callback.
     */
    private void getOrderDetails() {
        Utils.showProgress(activity);
        RetrofitHelper helper = new RetrofitHelper(activity);
        // Uses the "orderId" extra; when the intent has none, null is passed to the API call.
        Call<ResponseBody> call = helper.api().get_order_details(getIntent().getStringExtra("orderId"));
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        // The body can be read only once, so the string is kept for both logging
                        // and parsing.
                        String res = response.body().string();
                        Log.i("TAG", "onSuccess: " + res);
                        StringReader reader = new StringReader(res);
                        // When mapping JSON, Gson skips final, transient and static fields of
                        // Order. serializeNulls affects only writing JSON, not this read.
                        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                                .serializeNulls().create();
                        Order order = gson.fromJson(reader, Order.class);
                        // Only the first entry of orders is used; an empty list or a missing
                        // orders field ends in the catch below.
                        pojo = order.orders.get(0);

                        // Same layout as in onCreate, but additional_notes is added as a fourth
                        // line, so on this path the notes appear both here and in the note view.
                        binding.deliveryAddress.setText(pojo.address_type + "\n" +
                                pojo.apartment + "," + pojo.house + "\n" +
                                pojo.street_address + "," + pojo.area + "\n"+
                                pojo.additional_notes);
                        binding.deliveryCharges.setText(pojo.total_delivery_charge + " KD");
                        binding.note.setText(pojo.additional_notes);
                        binding.status.setText(pojo.order_status);
                        binding.orderId.setText("#" + pojo.order_id);
                        binding.subTotal.setText(pojo.sub_total + " KD");
                        binding.total.setText(pojo.total + " KD");

                        binding.recyclerView.setHasFixedSize(true);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        binding.recyclerView.setNestedScrollingEnabled(false);
                        binding.recyclerView.setAdapter(new OrderItemAdapter(activity, pojo.item, clickListener));

                        if (pojo.order_status.equalsIgnoreCase("Pending")) {
                            binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.pending));
                        } else if (pojo.order_status.equalsIgnoreCase("In Progress")) {
                            binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.in_progress));
                        } else if (pojo.order_status.equalsIgnoreCase("On Way")) {
                            binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.on_way));
                        } else if (pojo.order_status.equalsIgnoreCase("Complete")) {
                            binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.completed));
                        } else if (pojo.order_status.equalsIgnoreCase("Canceled")) {
                            binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.cancelled));
                        } else if (pojo.order_status.equalsIgnoreCase("Reject")) {
                            binding.status.setBackground(ContextCompat.getDrawable(activity, R.drawable.cancelled));
                        }

                        if(pojo.total_rating.length() > 0){
                            binding.rating.setRating(Float.parseFloat(pojo.total_rating));
                            binding.rating.setIsIndicator(true);
                            binding.addRating.setVisibility(View.GONE);
                            binding.rating.setVisibility(View.VISIBLE);
                            binding.cancelOrder.setVisibility(View.GONE);

                        } else if (pojo.order_status.equalsIgnoreCase("Complete")) {
                            binding.rating.setIsIndicator(false);
                            binding.rating.setVisibility(View.VISIBLE);
                            binding.addRating.setVisibility(View.VISIBLE);
                            binding.cancelOrder.setVisibility(View.GONE);

                        } else if (pojo.order_status.equalsIgnoreCase("Pending")) {
                            binding.cancelOrder.setVisibility(View.VISIBLE);
                            binding.addRating.setVisibility(View.GONE);
                            binding.rating.setVisibility(View.GONE);
                            binding.rating.setIsIndicator(true);

                        } else {
                            binding.rating.setVisibility(View.GONE);
                            binding.rating.setIsIndicator(false);
                            binding.cancelOrder.setVisibility(View.GONE);
                            binding.addRating.setVisibility(View.GONE);
                        }
                    } else {
                        // Non-200 codes are reported through Utils.serverError with the HTTP code,
                        // and the views keep their layout contents.
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int responseCode, String message) {
                // Connection errors only close the progress indicator; the screen stays unfilled.
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Sends the rating bar's current float value for this order, so it relies on pojo being set.
     */
    private void addRating() {
        Utils.showProgress(activity);
        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().add_rating(binding.rating.getRating(), pojo.order_id);
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String res = response.body().string();
                        Log.i("TAG", "onSuccess: " + res);
                        JSONObject object = new JSONObject(res);
                        if (object.getBoolean("success")) {
                            // On success the bar is locked read-only and the button hidden,
                            // leaving the chosen rating visible. pojo.total_rating is not updated
                            // here.
                            binding.rating.setIsIndicator(true);
                            binding.addRating.setVisibility(View.GONE);
                        } else {
                            // When success is false, the server's "message" text is shown in an
                            // alert.
                            Utils.showAlert(activity, object.getString("message"));
                        }
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int responseCode, String message) {
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Asks the server to move this order to "Canceled", the same spelling the badge logic matches.
     */
    private void cancelOrder() {
        Utils.showProgress(activity);
        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().order_status_change(pojo.order_id, "Canceled");
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    if (response.code() == 200) {
                        String res = response.body().string();
                        Log.i("TAG", "onSuccess: " + res);
                        JSONObject object = new JSONObject(res);
                        if (object.getBoolean("success")) {
                            // Closes this screen on success without updating its own views.
                            finish();
                        } else {
                            Utils.showAlert(activity, object.getString("message"));
                        }
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int responseCode, String message) {
                Utils.dismissProgress();
            }
        });
    }
}
