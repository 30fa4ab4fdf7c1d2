/*
 * Data binding variable ids for this module; DataBinderMapperImpl.InnerBrLookup maps these same
 * numbers back to the names.
 */
package com.yy.yy_edit_video;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int picInPicPresenter = 2;

  public static final int reversePresenter = 3;

  public static final int transformGifPresenter = 4;
}
