/*
 * Callback that receives a changed item value together with its key.
 */
package com.prisaria.sohoapp.abs;

public interface OnViewHolderItemValueChangeListener {
    public void onChange(CharSequence key, Object value);
}
