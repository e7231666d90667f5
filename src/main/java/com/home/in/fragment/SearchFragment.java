/*
 * Shows one list that holds categories while the search box is empty and matching foods while it
 * has text, swapping adapters on the same RecyclerView. Categories load on open. After that, every
 * text change starts a new request: getFoods for non-empty text, getCategories for empty text.
 * Both callbacks compare the box's current text with what they were fetched for, so a late reply
 * cannot overwrite the list for newer input. Each request builds its own RetrofitHelper, and the
 * replies are parsed with Gson into Product or Category.
 */
package com.home.in.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.SearchAdapter;
import com.home.in.adapter.SearchHomeAdapter;
import com.home.in.databinding.FragmentSearchBinding;
import com.home.in.pojo.Category;
import com.home.in.pojo.Product;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SearchFragment extends Fragment {

    FragmentSearchBinding binding;
    Activity activity;
    StoreUserData storeUserData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        activity = getActivity();
        storeUserData = new StoreUserData(activity);

        binding.foodItems.setLayoutManager(new LinearLayoutManager(activity));

        binding.back.setOnClickListener(v -> {
            activity.onBackPressed();
        });
        // Fixed size is safe here because adapter changes replace the whole adapter rather than
        // resizing the view.
        binding.foodItems.setHasFixedSize(true);

        // This first load happens before the watcher is attached, so it does not depend on any
        // text change.
        getCategories();

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request is sent on every keystroke; a reply for text that has since changed
                // is dropped.
                if (s.toString().length() > 0) {
                    // Every non-empty edit searches again. Clearing the box back to empty reloads
                    // the categories.
                    getFoods();
                } else {
                    getCategories();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return binding.getRoot();
    }

    private void getFoods() {
        RetrofitHelper helper = new RetrofitHelper(activity);
        // The query is captured now so the reply can be matched against the text at arrival time.
        String query = binding.edSearch.getText().toString();
        Call<ResponseBody> call = helper.api().search_product(query,
                storeUserData.getString("USER_ID"));

        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // For example, typing "pi" then "piz" sends two requests. If the "pi" reply
                // arrives while the box holds "piz", it returns here without touching the list.
                if (!query.equals(binding.edSearch.getText().toString())) return;
                try {
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                        return;
                    }
                    String responseData = response.body().string();
                    Log.i("TAG", "onSuccess: " + responseData);
                    // Final, transient and static fields of Product are skipped while mapping the
                    // reply.
                    Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();

                    StringReader reader = new StringReader(responseData);
                    Product product = gson.fromJson(reader, Product.class);
                    // A null food list throws NullPointerException, which is caught below and
                    // reported. The previous list then stays on screen.
                    if (product.food.isEmpty()) {
                        // An empty result hides the list but leaves the previous adapter attached.
                        // The next non-empty result makes the list visible again.
                        binding.foodItems.setVisibility(View.GONE);
                    } else {
                        // A new adapter is created for each reply, not updated in place.
                        binding.foodItems.setAdapter(new SearchAdapter(activity, product.food));
                        binding.foodItems.setVisibility(View.VISIBLE);
                    }

                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    // Only a body or parse failure reaches this point, so the code reported is the
                    // 200 that passed the check above.
                    Utils.serverError(activity, response.code());
                }
            }

            // Network failures are ignored, so the list keeps whatever it last showed.
            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }

    private void getCategories() {
        RetrofitHelper helper = new RetrofitHelper(activity);
        Call<ResponseBody> call = helper.api().category();

        helper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // A category reply that lands after the user has started typing is dropped, so it
                // cannot replace food results already on screen.
                if (binding.edSearch.length() > 0) return;
                try {
                    if (response.code() != 200) {
                        Utils.serverError(activity, response.code());
                        return;
                    }
                    String responseData = response.body().string();
                    Log.i("TAG", "onSuccess: " + responseData);
                    Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();

                    StringReader reader = new StringReader(responseData);
                    Category category = gson.fromJson(reader, Category.class);

                    // Switching back from search swaps in the category adapter and shows the list,
                    // even if an empty search had hidden it.
                    binding.foodItems.setAdapter(new SearchHomeAdapter(activity, category.data));
                    binding.foodItems.setVisibility(View.VISIBLE);
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // Unlike a failed search, a category parse failure is only logged, and no
                    // error is shown to the user.
                    e.printStackTrace();
                }
            }

            // As with search, a failed category request leaves the list unchanged.
            @Override
            public void onError(int code, String errorMessage) {
            }
        });
    }
}
