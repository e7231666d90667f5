// Stand-in for the crystalrangeseekbar library (not served by a registry): told the selected range
// while a thumb moves.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
