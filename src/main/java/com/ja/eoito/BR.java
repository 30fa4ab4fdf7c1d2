/*
 * Integer ids that data binding uses for the bindable variables; _all is 0.
 */
package com.ja.eoito;

public class BR {
  public static final int _all = 0;

  public static final int jigsawHandler = 2;

  public static final int lineHandler = 3;
}
