package com.prisaria.sohoapp;

/**
 * A utility class to provide references to the IDs for the variable declared as
 *
 * {@literal <variable>} elements in the layouts directory.
 */
@SuppressWarnings("unused")
public class BR {
  /**
   * _all is 0; the other ids run 1 to 4 and must stay equal to the keys in InnerBrLookup.
   */
  public static final int _all = 0;

  public static final int historyVm = 1;

  public static final int otpVm = 2;

  public static final int thanksVm = 3;

  public static final int viewModel = 4;
}
