package com.yy.encryt_media;

/**
 * Constant ids for the ButterKnife annotations in this module.
 */
public final class R2 {
    public static final class id {
        public static final int et_photo_name = R.id.et_photo_name;
        public static final int bottom_title_tv = R.id.bottom_title_tv;
        public static final int tv_create = R.id.tv_create;
        public static final int context_tv = R.id.context_tv;
    }
}
