/*
 * Walks the user through the shared cart one item at a time so they can attach gift-card details
 * (from, to, message, recipient number) to each item, then opens CheckoutActivity. The field
 * currentPosition picks the item on screen, and setUI copies that item's stored values into the
 * fields. The done, skip and previous buttons update that item in Constants.cart, then move the
 * index or open checkout. With the gift switch off, done and skip both clear gift-card data on
 * every cart item and go straight to checkout. Edits are written into the Constants.cart items
 * themselves, not into a local copy.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.home.in.R;
import com.home.in.databinding.ActivityGiftCardBinding;
import com.home.in.utils.Constants;
import com.home.in.utils.StoreUserData;

public class GiftCardActivity extends AppCompatActivity {
    ActivityGiftCardBinding binding;
    AppCompatActivity activity;
    StoreUserData storeUserData;
    /**
     * Index into Constants.cart.items of the item being edited; it starts at the first item and
     * moves by one through done, skip and previous. setUI reads items.get(currentPosition), so
     * this screen needs a cart with at least one item.
     */
    int currentPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_card);
        activity = this;
        storeUserData = new StoreUserData(activity);

        // Must run after the binding is created, since it writes into the bound views; it shows
        // the first item.
        setUI();

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the switch on, only the current item gets the entered details; the other
                // items are handled as the user steps to them.
                if(binding.swGift.isChecked()){

                    Constants.cart.items.get(currentPosition).gift_card=true;
                    Constants.cart.items.get(currentPosition).gift_card_from=binding.from.getText().toString();
                    Constants.cart.items.get(currentPosition).gift_card_to=binding.to.getText().toString();
                    Constants.cart.items.get(currentPosition).gift_card_message=binding.message.getText().toString();
                    Constants.cart.items.get(currentPosition).gift_card_to_number=binding.recipientNumber.getText().toString();

                    // Advances while items remain. With three items, done on positions 0 and 1
                    // advances, and done on position 2 opens checkout.
                    if(currentPosition<Constants.cart.items.size()-1){
                        currentPosition++;
                        setUI();
                    }
                    else {
                        startActivity(new Intent(activity,CheckoutActivity.class));
                    }
                }else {
                    // Switch off means no gift cards at all, so every item is cleared, including
                    // items filled in on earlier steps.
                    for (int i=0;i<Constants.cart.items.size();i++){
                        Constants.cart.items.get(i).gift_card=false;
                        Constants.cart.items.get(i).gift_card_from="";
                        Constants.cart.items.get(i).gift_card_to="";
                        Constants.cart.items.get(i).gift_card_message="";
                        Constants.cart.items.get(i).gift_card_to_number="";
                    }
                    startActivity(new Intent(activity,CheckoutActivity.class));
                }
            }
        });

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.swGift.isChecked()){

                    // Skip with the switch on clears only the current item's gift card, then
                    // advances or opens checkout the same way done does.
                    Constants.cart.items.get(currentPosition).gift_card=false;
                    Constants.cart.items.get(currentPosition).gift_card_from="";
                    Constants.cart.items.get(currentPosition).gift_card_to="";
                    Constants.cart.items.get(currentPosition).gift_card_message="";
                    Constants.cart.items.get(currentPosition).gift_card_to_number="";

                    if(currentPosition<Constants.cart.items.size()-1){
                        currentPosition++;
                        setUI();
                    }
                    else {
                        startActivity(new Intent(activity,CheckoutActivity.class));
                    }
                }else {
                    for (int i=0;i<Constants.cart.items.size();i++){
                        Constants.cart.items.get(i).gift_card=false;
                        Constants.cart.items.get(i).gift_card_from="";
                        Constants.cart.items.get(i).gift_card_to="";
                        Constants.cart.items.get(i).gift_card_message="";
                        Constants.cart.items.get(i).gift_card_to_number="";
                    }
                    startActivity(new Intent(activity,CheckoutActivity.class));
                }
            }
        });

        binding.previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first item. The fields are reloaded from the cart, so details saved
                // with done reappear, while unsaved edits on the current item are lost.
                if(currentPosition>0){
                    currentPosition--;
                    setUI();
                }
            }
        });

        binding.back.setOnClickListener(view -> {
            finish();
        });

        // INVISIBLE hides the gift-card fields but keeps their space in the layout.
        binding.swGift.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                binding.giftCard.setVisibility(View.VISIBLE);
            }else {
                binding.giftCard.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Index 1 of a three-item cart shows "GIFT OPTIONS(2 of 3)". The item's name and saved
     * gift-card values then overwrite whatever the fields held.
     */
    void setUI(){
        binding.giftOptions.setText("GIFT OPTIONS("+(currentPosition+1)+" of "+ Constants.cart.items.size()+")");
        binding.itemName.setText(Constants.cart.items.get(currentPosition).item_name);

        binding.from.setText(Constants.cart.items.get(currentPosition).gift_card_from);
        binding.to.setText(Constants.cart.items.get(currentPosition).gift_card_to);
        binding.message.setText(Constants.cart.items.get(currentPosition).gift_card_message);
        binding.recipientNumber.setText(Constants.cart.items.get(currentPosition).gift_card_to_number);
    }
}
