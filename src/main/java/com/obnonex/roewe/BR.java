/*
 * Integer ids for bindable property names, starting with _all at 0; InnerBrLookup in
 * DataBinderMapperImpl maps these same numbers back to their names.
 */
package com.obnonex.roewe;

public class BR {
  public static final int _all = 0;

  public static final int account = 12;

  public static final int address = 2;

  public static final int disableLabel = 8;

  public static final int distance = 3;

  public static final int endTime = 9;

  public static final int item = 1;

  public static final int name = 4;

  public static final int startTime = 5;

  public static final int tag = 7;

  public static final int typeLabel = 6;

  public static final int type = 11;

  public static final int userName = 10;
}
