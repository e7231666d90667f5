package com.home.in.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view; it behaves as a plain AppCompatTextView.
 */
public class CTextView extends AppCompatTextView {
    /**
     * Only the two-argument constructor exists, so this view comes from layout XML.
     */
    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
