/*
 * Lists the subcategories of the category given by the "categoryId" extra, fetched from the
 * sub_category endpoint and shown through SubCategoryAdapter. Tapping a subcategory opens
 * CategoryDetailActivity with the category name and id from this activity's intent, plus the
 * chosen sub_category_id.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.home.in.R;
import com.home.in.adapter.SubCategoryAdapter;
import com.home.in.databinding.ActivitySubCategoryBinding;
import com.home.in.pojo.Categories;
import com.home.in.pojo.Product;
import com.home.in.utils.RetrofitHelper;
import com.home.in.utils.StoreUserData;
import com.home.in.utils.Utils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Modifier;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class SubCategoryActivity extends AppCompatActivity {
    ActivitySubCategoryBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    /**
     * Handed to SubCategoryAdapter. onSelectCategory forwards the incoming categoryName and
     * categoryId unchanged and adds the tapped row's sub_category_id.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onSelectCategory(Categories.Pojo pojo) {
            startActivity(new Intent(activity, CategoryDetailActivity.class).putExtra("categoryName", getIntent().getStringExtra("categoryName"))
                    .putExtra("categoryId", getIntent().getStringExtra("categoryId")).putExtra("subCategoryId", pojo.sub_category_id));
        }

        // Product taps do nothing on this screen.
        @Override
        public void onClick(Product.Pojo pojo) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        activity = this;

        storeUserData = new StoreUserData(activity);

        // Called before the RecyclerView is configured; the adapter is attached only inside the
        // response callback.
        getSubCategories();

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getSubCategories() {
        RetrofitHelper retrofitHelper = new RetrofitHelper(activity);
        Call<ResponseBody> call = retrofitHelper.api().sub_category(getIntent().getStringExtra("categoryId"));
        retrofitHelper.callApi(activity, call, new RetrofitHelper.ConnectionCallBack() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        String result = response.body().string();
                        Log.i("TAG", "onSuccess: "+result);
                        Reader reader = new StringReader(result);
                        Categories categories = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create().fromJson(reader, Categories.class);
                        // The list comes from Categories.orders. A null body or null parse result
                        // lands in the NullPointerException branch and leaves the list without an
                        // adapter.
                        binding.recyclerView.setAdapter(new SubCategoryAdapter(activity, categories.orders,itemClickListener));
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
     * Lets an adapter report either a product tap or a subcategory tap back to the screen that
     * created it.
     */
    public interface ItemClickListener {
        void onClick(Product.Pojo pojo);
        void onSelectCategory(Categories.Pojo pojo);
    }
}
