// Stand-in for the crystalrangeseekbar library (not served by a registry): a two-thumb range bar.
// A touch takes the nearer thumb and drags it; the thumbs can't pass each other. Values are
// reported as whole numbers.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {
    private static final int TRACK = 0xFFBDBDBD, RANGE = 0xFF00796B;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float minValue = 0, maxValue = 100, selectedMin = 0, selectedMax = 100;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 12 * getResources().getDisplayMetrics().density;
    }

    /** Sets the lowest value; the selection becomes the whole range. */
    public void setMinValue(float value) {
        minValue = value;
        selectAll();
    }

    /** Sets the highest value; the selection becomes the whole range. */
    public void setMaxValue(float value) {
        maxValue = value;
        selectAll();
    }

    private void selectAll() {
        selectedMin = minValue;
        selectedMax = maxValue;
        invalidate();
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    /** The listener is told the current range at once, then on every move. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    private float start() {
        return getPaddingLeft() + radius;
    }

    private float length() {
        return Math.max(1, getWidth() - getPaddingRight() - radius - start());
    }

    private float xOf(float value) {
        return maxValue == minValue ? start() : start() + (value - minValue) / (maxValue - minValue) * length();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = xOf(selectedMin), right = xOf(selectedMax);
        paint.setStrokeWidth(radius / 3);
        paint.setColor(TRACK);
        canvas.drawLine(start(), y, start() + length(), y, paint);
        paint.setColor(RANGE);
        canvas.drawLine(left, y, right, y, paint);
        canvas.drawCircle(left, y, radius, paint);
        canvas.drawCircle(right, y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = minValue + (event.getX() - start()) / length() * (maxValue - minValue);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = value - selectedMin < selectedMax - value;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveTo(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(value);
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(value);
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (finalValueListener != null) {
                    finalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float value) {
        if (draggingMin) {
            selectedMin = Math.min(Math.max(value, minValue), selectedMax);
        } else {
            selectedMax = Math.max(Math.min(value, maxValue), selectedMin);
        }
        invalidate();
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
