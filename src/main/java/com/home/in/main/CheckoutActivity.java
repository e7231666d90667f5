/*
 * Drives checkout from the shared Constants.cart: onCreate wires the buttons, and setUI redraws
 * address, items and totals on each resume and after each accepted promo reply. The delivery date
 * and time live in two string fields that the picker dialogs fill and placeOrder sends as they
 * are. The place-order button reaches placeOrder only once an address, a date and a time are set.
 * applyPromoCode merges server pricing into the cart, setUI adds gift wrapping and its VAT on top
 * for display, and placeOrder sends the totals as stored in the cart, then blanks each item's
 * CART_ key and restarts the task at the order-placed screen.
 */
package com.home.in.main;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.CheckoutCartAdapter;
import com.home.in.databinding.ActivityCheckoutBinding;
import com.home.in.databinding.DialogPromoCodeBinding;
import com.home.in.pojo.Address;
import com.home.in.pojo.Cart;
import com.home.in.utils.Constants;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Order review and placement for the shared Constants.cart: its address, items, gift options,
 * promo code, delivery slot and totals. Declared singleTask: the address list and the gift card
 * screen start it again, which brings this instance back, and onResume shows the changes.
 */
public class CheckoutActivity extends AppCompatActivity {
    ActivityCheckoutBinding binding;
    AppCompatActivity activity;
    /**
     * Supplies USER_ID for both requests and holds the per-product CART_ keys that are blanked
     * after an order.
     */
    StoreUserData storeUserData;
    CheckoutCartAdapter adapter;
    /**
     * Belongs to the most recently created promo dialog; its click listeners read the code from
     * it.
     */
    DialogPromoCodeBinding promoCodeBinding;
    /**
     * Empty until a picker sets them, and placeOrder is only reached when both are non-empty; the
     * date has the form yyyy-MM-dd and the time HH:mm.
     */
    String deliveryDate = "", deliveryTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        activity = this;
        storeUserData = new StoreUserData(activity);

        adapter = new CheckoutCartAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.changeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever address ends up in Constants.cart.address is the one placeOrder sends.
                startActivity(new Intent(activity, AddressListActivity.class).putExtra("isSelect", true));
            }
        });
        binding.giftOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift screen gets the cart as an extra, while setUI totals the wrapping from
                // Constants.cart.items.
                startActivity(new Intent(activity, GiftWrappingActivity.class).putExtra("cart", Constants.cart));
            }
        });
        binding.promoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is made on each tap, which also replaces promoCodeBinding.
                new PromoCodeDialog(activity).show();
            }
        });
        binding.deliveryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months start at 0, hence month + 1; month and day are padded
                        // to two digits and the year to four.
                        deliveryDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                        binding.deliveryDate.setText(deliveryDate);
                    }
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                // The minimum is one second before the dialog opened, so today stays selectable
                // and earlier days are not.
                dialog.getDatePicker().setMinDate(now.getTimeInMillis() - 1000);
                dialog.show();
            }
        });
        binding.deliveryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar now = Calendar.getInstance();
                // A 24-hour picker that starts at the current time.
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        // Zero-padded 24-hour time: hour 9 and minute 5 give 09:05.
                        deliveryTime = String.format(Locale.US, "%02d:%02d", hour, minute);
                        binding.deliveryTime.setText(deliveryTime);
                    }
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
            }
        });
        binding.placeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run address, then date, then time, and stop at the first missing one,
                // so placeOrder can rely on a non-null address.
                if (Constants.cart.address == null)
                    Utils.showAlert(activity, getString(R.string.act_select_address));
                else if (deliveryDate.isEmpty())
                    Utils.showAlert(activity, getString(R.string.act_select_date));
                else if (deliveryTime.isEmpty())
                    Utils.showAlert(activity, getString(R.string.act_select_time));
                else
                    placeOrder();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUI();
    }

    /**
     * Shows the address, items and totals as Constants.cart holds them now.
     */
    void setUI() {
        Address.Pojo a = Constants.cart.address;
        // Without an address only a placeholder text is shown, and the click check blocks placing
        // the order.
        if (a == null) {
            binding.deliveryAddress.setText(R.string.act_no_address);
        } else {
            // The first non-empty part goes on a new line after the name and type, and the rest
            // follow it separated by commas; null or empty parts are skipped. With area x, an
            // empty block and street y, the text reads name (type) and then x, y on the next line.
            StringBuilder text = new StringBuilder(a.address_name + " (" + a.address_type + ")");
            for (String part : new String[]{a.area, a.block, a.street, a.avenue, a.house, a.apartment, a.floor, a.extra_details})
                if (part != null && !part.isEmpty())
                    text.append(text.indexOf("\n") < 0 ? "\n" : ", ").append(part);
            binding.deliveryAddress.setText(text);
        }
        // Redraws the item rows on each resume and after each promo reply.
        adapter.notifyDataSetChanged();

        Cart c = Constants.cart;
        double wrapping = 0;
        // Sums qty × gift_wrapping_price over the items marked for wrapping; two items at 0.250
        // give 0.500.
        for (Cart.Pojo pojo : c.items)
            if (pojo.gift_wrapping)
                wrapping += pojo.qty * pojo.gift_wrapping_price;
        double vat = number(c.total_vat), total = number(c.total);
        // Without wrapping, the server's VAT and total are shown unchanged. Multiplying by 10 and
        // then dividing by 1000 applies vat as a percentage rounded to three decimals. With
        // sub_total 10, vat 5, total_vat 0.5, total 11.5 and wrapping 0.5, the VAT becomes
        // round(10.5 × 5 × 10) / 1000 = 0.525, and the total becomes 11.5 + 0.5 + 0.525 − 0.5 =
        // 12.025.
        if (wrapping > 0) {
            // The wrapping is chosen after get_cart priced the cart, so it and its VAT are added
            // here as add_order charges them: VAT on goods and wrapping together.
            double wrappedVat = Math.round((number(c.sub_total) + wrapping) * number(c.vat) * 10) / 1000.0;
            total += wrapping + wrappedVat - vat;
            vat = wrappedVat;
        }
        // Every row goes through kd, so values show with three decimals; the delivery charge is
        // passed as a number, while the other values are parsed from text.
        binding.subTotal.setText(kd(number(c.sub_total)));
        binding.deliveryCharges.setText(kd(c.total_delivery_charge));
        binding.wrapping.setText(kd(wrapping));
        binding.vat.setText(kd(vat));
        binding.discount.setText(kd(number(c.promo_code_discount)));
        binding.total.setText(kd(total));
    }

    private static double number(String value) {
        // Null or empty text counts as 0; any other text must parse as a double, or
        // NumberFormatException is thrown.
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static String kd(double value) {
        // Locale.US keeps the dot as the decimal mark, so 0.5 becomes 0.500 KD.
        return String.format(Locale.US, "%.3f KD", value);
    }

    /**
     * Re-reads the cart with the promo code and takes over only its totals and promo fields: the
     * address and the gift choices live in Constants.cart alone.
     */
    private void applyPromoCode(String promoCode) {
        Utils.showProgress(activity);
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // The promo code goes to get_cart along with the user id and Yes; the reply is a whole
        // cart priced with that code.
        Call<ResponseBody> call = retrofitHelper.api().get_cart(storeUserData.getString("USER_ID"), "Yes", promoCode);
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // The progress is dismissed before parsing, so it goes away even when the reply
                // can't be read.
                Utils.dismissProgress();
                try {
                    String json = response.body().string();
                    Log.i("TAG", "onSuccess: " + json);
                    // Final, transient and static fields of Cart are skipped when the reply is
                    // read; serializeNulls only matters when writing.
                    Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                    Cart cart = gson.fromJson(new StringReader(json), Cart.class);
                    // A refusal only shows the message, and the cart keeps its earlier promo and
                    // totals.
                    if (!cart.success) {
                        Utils.showAlert(activity, cart.message);
                        return;
                    }
                    Cart c = Constants.cart;
                    c.promo_code = cart.promo_code;
                    c.promo_code_id = cart.promo_code_id;
                    c.promo_code_type = cart.promo_code_type;
                    c.promo_code_value = cart.promo_code_value;
                    c.promo_code_discount = cart.promo_code_discount;
                    c.promo_code_message = cart.promo_code_message;
                    c.sub_total = cart.sub_total;
                    c.delivery_charge = cart.delivery_charge;
                    c.total_delivery_charge = cart.total_delivery_charge;
                    c.vat = cart.vat;
                    c.total_vat = cart.total_vat;
                    c.total = cart.total;
                    // Redrawn after the copy, so the wrapping and its VAT are recomputed on the
                    // new totals.
                    setUI();
                    // The server's promo message, if there is one, is shown after the redraw.
                    if (c.promo_code_message != null && !c.promo_code_message.isEmpty())
                        Utils.showAlert(activity, c.promo_code_message);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A reply that can't be read or parsed is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
                // A failed call only removes the progress, and the cart is left untouched.
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Sends the order with the totals and promo fields of the last get_cart and the items, gift
     * choices included, as JSON. Payment is cash on delivery, so there is no transaction id.
     */
    private void placeOrder() {
        Utils.showProgress(activity);
        Cart c = Constants.cart;
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        // The address is non-null here because the click handler checks it. The totals sent are
        // those stored in the cart, without the wrapping that setUI adds, and the items go as one
        // JSON string with their gift fields.
        Call<ResponseBody> call = retrofitHelper.api().add_order(storeUserData.getString("USER_ID"),
                c.address.address_id, "Yes", "Cash", c.total_vat, c.sub_total, c.total, c.delivery_charge,
                c.total_delivery_charge, c.vat, deliveryDate, deliveryTime, "",
                c.promo_code, c.promo_code_discount, c.promo_code_type, c.promo_code_value, c.promo_code_id,
                new Gson().toJson(c.items));
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                Utils.dismissProgress();
                try {
                    String output = response.body().string();
                    Log.i("TAG", "onSuccess: " + output);
                    JSONObject object = new JSONObject(output);
                    // A missing success or order_id key throws JSONException, which is caught and
                    // only logged.
                    if (object.getBoolean("success")) {
                        // The ordered lines leave the cart, so their locally kept gift choices go too.
                        for (Cart.Pojo pojo : c.items)
                            storeUserData.setString("CART_" + pojo.product_id, "");
                        // NEW_TASK with CLEAR_TASK empties the task first, so pressing back from
                        // the order-placed screen doesn't lead into checkout; the order id from
                        // the reply goes along.
                        startActivity(new Intent(activity, OrderPlacedActivity.class)
                                .putExtra("order_id", object.getString("order_id"))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    } else {
                        // On refusal the server's message is shown and the cart stays as it was.
                        Utils.showAlert(activity, object.getString("message"));
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException | JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {
                // As with the promo call, a failure only removes the progress.
                Utils.dismissProgress();
            }
        });
    }

    /**
     * Asks for a promo code, starting with the one applied now.
     */
    class PromoCodeDialog extends Dialog {

        public PromoCodeDialog(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This must come before setContentView below, because a window feature can't be
            // requested once content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated without a parent and kept in promoCodeBinding, which the click listeners
            // read.
            promoCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_promo_code, null, false);
            setContentView(promoCodeBinding.getRoot());

            promoCodeBinding.apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field only shows an alert and leaves the dialog open.
                    if (Utils.isEmpty(promoCodeBinding.promo)) {
                        Utils.showAlert(activity, getString(R.string.act_enter_promo));
                    } else {
                        // The dialog closes before the request starts, whatever the request's
                        // result.
                        dismiss();
                        applyPromoCode(promoCodeBinding.promo.getText().toString().trim());
                    }
                }
            });
            promoCodeBinding.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            promoCodeBinding.promo.setText(Constants.cart.promo_code);
        }
    }
}
