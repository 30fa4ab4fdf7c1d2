/*
 * Integer ids for binding variables; InnerBrLookup in this package's mapper maps ids 0 and 1 back
 * to these names.
 */
package com.yy.encryt_media;

public class BR {
    public static final int _all = 0;

    public static final int clickHandler = 1;
}
