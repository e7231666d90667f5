package com.home.in.controls;

/**
 * A click with no argument, passed from a row to the screen that owns the list.
 */
public interface ClickListener {
    /**
     * Carries no item or position; the implementer must already know which row it belongs to.
     */
    void onClick();
}
