/*
 * Lets the user pick a price range, brand, category and sub-category, then opens
 * CategoryDetailActivity with those choices as string extras. The chosen ids live in four String
 * fields that stay empty until a pick is made from a dialog. Each dialog is built from a fresh
 * server list whose positions match the parsed list, so the tapped index reads the id from the
 * same position. A sub-category can only be fetched once a category id exists. Passing a true
 * "hide" extra removes the category rows, leaving brand and price.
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

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.databinding.ActivityFilterBinding;
import com.home.in.pojo.Categories;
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

public class FilterActivity extends AppCompatActivity {
    ActivityFilterBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    /**
     * Selections as strings; "" means nothing chosen, and that empty value is what apply sends for
     * any row left on "any".
     */
    String brandId = "", categoryId = "", subCategoryId = "", categoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        activity = this;
        storeUserData = new StoreUserData(activity);
        // Price slider bounds; the labels and the min and max extras all come from values inside 0
        // to 100.
        binding.rangeSeekbar1.setMinValue(0);
        binding.rangeSeekbar1.setMaxValue(100);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rangeSeekbar1.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                // Updates the labels live while dragging; each shows the number's string form
                // followed by " KD".
                binding.min.setText(minValue + " KD");
                binding.max.setText(maxValue + " KD");
            }
        });
        binding.rangeSeekbar1.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                // Fires once the thumb is released; it repeats the label update and logs the final
                // pair.
                Log.d("CRS=>", minValue + " : " + maxValue);
                binding.min.setText(minValue + " KD");
                binding.max.setText(maxValue + " KD");
            }
        });

        // When "hide" is true the category and sub-category rows and the vCat and vSubCat views
        // are gone, so categoryId stays "" and apply sends empty category extras.
        if (getIntent().getBooleanExtra("hide", false)){
            binding.vCat.setVisibility(View.GONE);
            binding.vSubCat.setVisibility(View.GONE);

            binding.llCategory.setVisibility(View.GONE);
            binding.llSubCategory.setVisibility(View.GONE);
        }

        binding.llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBrands();
            }
        });

        binding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCategories();
            }
        });

        binding.llSubCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sub-category request needs a category id, so this guard blocks the call
                // until the category dialog has stored one.
                if (categoryId.length() > 0) {
                    getSubCategories();
                } else {
                    Utils.showAlert(activity, "Please select category.");
                }
            }
        });

        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All values are sent as strings; the slider numbers become text through "" +
                // value, and brandId, categoryId and subCategoryId pass through as "" when unset.
                startActivity(new Intent(activity, CategoryDetailActivity.class).putExtra("categoryName", categoryName).putExtra("categoryId", categoryId).putExtra("subCategoryId", subCategoryId).putExtra("brandId", brandId).putExtra("min", "" + binding.rangeSeekbar1.getSelectedMinValue()).putExtra("max", "" + binding.rangeSeekbar1.getSelectedMaxValue()));
            }
        });
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all four selections and resets the three labels; the price slider keeps
                // its current range.
                categoryId = "";
                categoryName = "";
                subCategoryId = "";
                brandId = "";

                binding.tvSubCategory.setText(R.string.any);
                binding.tvBrand.setText(R.string.any);
                binding.tvCategory.setText(R.string.any);
            }
        });
    }

    /**
     * Fetches the category list on every tap, with no caching and no progress dialog, and shows it
     * as a pick list; getBrands and getSubCategories repeat this shape with a different endpoint
     * and name field.
     */
    private void getCategories() {
        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().category();
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String flData = response.body().string();
                        Log.i("TAG", "onSuccess: " + flData);
                        StringReader stringReader = new StringReader(flData);
                        // Fields marked final, transient or static are skipped when mapping the
                        // JSON into Categories.
                        final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        Categories categories = gson.fromJson(stringReader, Categories.class);
                        ArrayList<String> list = new ArrayList<>();
                        // list is filled in the same order as categories.orders, so a tapped index
                        // of 2 reads both list.get(2) and orders.get(2); a missing orders array
                        // throws NullPointerException, caught below.
                        for (Categories.Pojo cat : categories.orders) {
                            list.add(cat.category_name);
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, list);
                        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                binding.tvCategory.setText(list.get(which));
                                // The id is turned into text by string concatenation.
                                categoryId = categories.orders.get(which).category_id + "";
                                categoryName = categories.orders.get(which).category_name;
                                subCategoryId = "";
                                // The label is reset along with the field, so the screen and
                                // subCategoryId agree.
                                binding.tvSubCategory.setText(R.string.any);
                            }
                        });
                        builder.create().show();
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Read or parse failures are only logged; no dialog appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String error) {

            }
        });
    }

    /**
     * Same flow as getCategories but keyed by the chosen categoryId. Choosing a new category
     * clears an earlier subCategoryId.
     */
    private void getSubCategories() {
        RetrofitHelper helper = new RetrofitHelper(activity);
        // categoryId is the value stored by the category dialog, so this list depends on that
        // earlier pick.
        Call<ResponseBody> call = helper.api().sub_category(categoryId);
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String flData = response.body().string();
                        Log.i("TAG", "onSuccess: " + flData);
                        StringReader stringReader = new StringReader(flData);
                        final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        Categories categories = gson.fromJson(stringReader, Categories.class);
                        ArrayList<String> list = new ArrayList<>();
                        for (Categories.Pojo cat : categories.orders) {
                            // Names come from sub_category_name and ids below from sub_category_id
                            // on the same Categories entries; index positions line up as in
                            // getCategories.
                            list.add(cat.sub_category_name);
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, list);
                        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                binding.tvSubCategory.setText(list.get(which));
                                // Picking a sub-category leaves categoryId and brandId as they
                                // were.
                                subCategoryId = categories.orders.get(which).sub_category_id + "";
                            }
                        });
                        builder.create().show();
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String error) {

            }
        });
    }

    /**
     * Brand picker; unlike the sub-category list it has no precondition and does not touch the
     * category fields.
     */
    private void getBrands() {
        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().getBrand();
        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String flData = response.body().string();
                        Log.i("TAG", "onSuccess: " + flData);
                        StringReader stringReader = new StringReader(flData);
                        final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
                        Categories categories = gson.fromJson(stringReader, Categories.class);
                        ArrayList<String> list = new ArrayList<>();
                        for (Categories.Pojo cat : categories.orders) {
                            // brand_name fills the list; the matching brand_id is read by index
                            // when a row is tapped.
                            list.add(cat.brand_name);
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, list);
                        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                binding.tvBrand.setText(list.get(which));
                                brandId = categories.orders.get(which).brand_id + "";
                            }
                        });
                        builder.create().show();
                    } else {
                        Utils.serverError(activity, response.code());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String error) {

            }
        });
    }
}
