// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), not served by any registry:
// the listener a CrystalRangeSeekbar calls with its selected minimum and maximum.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
