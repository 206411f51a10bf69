/*
 * Integer ids, one per bindable variable name, that data binding layouts and bound objects use to
 * address a variable or property; the ids rise by one in name order, starting at 0.
 */
package com.pelsanor.logistics;

public class BR {
  /**
   * Id 0 is the data binding value that marks a change to all bindable properties of an object at
   * once, so it must not be given to any named variable.
   */
  public static final int _all = 0;

  public static final int addressViewModel = 1;

  public static final int dateType = 2;

  public static final int deliveryName = 3;

  public static final int deliveryRemarks = 4;

  public static final int deliveryType = 5;

  public static final int mModel = 6;

  public static final int mSearchWaybillViewModel = 7;

  public static final int mViewModel = 8;

  public static final int model = 9;

  public static final int paymentName = 10;

  public static final int paymentType = 11;

  public static final int sAddressBookViewModel = 12;

  public static final int sBasePhoneViewdel = 13;

  public static final int sContactViewModel = 14;

  public static final int sItemInformationViewModel = 15;

  public static final int sLoginViewdel = 16;

  public static final int sOrderViewModel = 17;

  public static final int sSetPasswordViewdel = 18;

  public static final int sendViewModel = 19;

  public static final int stationId = 20;

  public static final int stationName = 21;

  public static final int timeDate = 22;

  public static final int timeDay = 23;

  public static final int timeName = 24;

  public static final int timeType = 25;

  public static final int viewModel = 26;
}
