/*
 * Contract for list models: each one reports an integer view type.
 */
package com.prisaria.sohoapp.abs;

public interface BaseModel {
    public int getItemViewType();
}
