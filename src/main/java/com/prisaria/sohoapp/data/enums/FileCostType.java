/*
 * Two string codes that mark a file cost as income or as expense.
 */
package com.prisaria.sohoapp.data.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FileCostType {
    public static final String INCOME = "income";
    public static final String EXPENSE = "expense";
}
