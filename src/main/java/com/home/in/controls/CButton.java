package com.home.in.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button; it behaves as a plain AppCompatButton.
 */
public class CButton extends AppCompatButton {
    /**
     * Only the two-argument constructor exists, so this button comes from layout XML.
     */
    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
