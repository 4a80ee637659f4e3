// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), not served by any registry:
// the listener a CrystalSeekbar calls with its selected value.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
