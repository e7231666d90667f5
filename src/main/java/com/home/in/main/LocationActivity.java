/*
 * Lets the user choose a city and then one of its districts from two dropdown dialogs, both driven
 * by hard-coded lists. Choosing a city rebuilds lstDistrict, which the district dialog reads each
 * time it opens, so a city must be picked before districts appear. Save and back both go through
 * onBackPressed, which restarts MainActivity in a fresh task, and neither writes the chosen city
 * or district anywhere.
 */
package com.home.in.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.ActivityLocationBinding;
import com.home.in.utils.StoreUserData;

import java.util.ArrayList;

public class LocationActivity extends AppCompatActivity {

    AppCompatActivity activity;
    StoreUserData storeUserData;
    ActivityLocationBinding binding;
    /**
     * The four city names shown in the city dialog. Their text is also the key of the switch that
     * fills the districts.
     */
    ArrayList<String> lstCity = new ArrayList<>();
    /**
     * Districts of the current city. It is rebuilt on every city choice and stays empty until the
     * first one, so the district dialog shows no rows before that.
     */
    ArrayList<String> lstDistrict = new ArrayList<>();
    ArrayList<String> jeddah = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        activity = this;
        storeUserData = new StoreUserData(activity);

        lstCity.add("Jeddah");
        lstCity.add("Makka");
        lstCity.add("Khamis_Mushait");
        lstCity.add("Abha");

        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog works on a copy of the list, and the click handler resolves the
                // chosen index against that same copy.
                ArrayList<String> list = new ArrayList<>();
                for (String s : lstCity) {
                    list.add(s);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setAdapter(new ArrayAdapter<>(activity, R.layout.row_dropdown, list), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.city.setText(list.get(which));
                        // Clearing first stops districts from the previous city piling up, and
                        // the old city's district no longer shows.
                        lstDistrict.clear();
                        binding.district.setText("");
                        // The switch compares the exact displayed text, so "Khamis_Mushait" must
                        // keep its underscore in both places. A name without a case leaves the
                        // district list empty.
                        switch (list.get(which)) {
                            case "Jeddah":
                                lstDistrict.add("Obur Al Shamaliyah");//شمال عُبر
                                lstDistrict.add("Abhur Al Junoobiyah");//جنوب عبر

                                lstDistrict.add("Al Falah");//الفلاح
                                lstDistrict.add("Taiba");//طيبة
                                break;

                            case "Makka":
                                lstDistrict.add("King Fahd");//الملك فهد
                                lstDistrict.add("Al Iskan");//السكن
                                lstDistrict.add("At Taqwa");//التقوى
                                lstDistrict.add("Al Mansur");//المنصور
                                break;

                            case "Khamis_Mushait":
                                lstDistrict.add("Ar Rabie");//الربيع
                                lstDistrict.add("Al Jazirah");//الجزيرة
                                lstDistrict.add("Qambar");//قنبر
                                lstDistrict.add("Al Bawadi");//البوادي
                                lstDistrict.add("Damak");//دمك
                                break;

                            case "Abha":
                                lstDistrict.add("Ad Dabab");//الدباب
                                lstDistrict.add("Downtown");//وسط البلد
                                lstDistrict.add("Mansak");//منساك
                                lstDistrict.add("Al Maroj");//المروج
                                break;

                        }

                    }
                });
                builder.create().show();
            }
        });

        binding.district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh copy is taken on each open, so the dialog always shows the districts of
                // the latest city choice.
                ArrayList<String> list = new ArrayList<>();
                for (String s : lstDistrict) {
                    list.add(s);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setAdapter(new ArrayAdapter<>(activity, R.layout.row_dropdown, list), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        binding.district.setText(list.get(which));
                    }
                });
                builder.create().show();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Back does not call super. It starts MainActivity with NEW_TASK and CLEAR_TASK, which clears
     * the current task, this screen included, and leaves MainActivity as its only activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
