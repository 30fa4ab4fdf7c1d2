/*
 * Fills PrivateSpaceActivity.mediaType from the launching intent's int extra "encryt_arouter_key".
 * When the extra is absent, the field keeps its current value, which is 0 if nothing assigned it
 * earlier.
 */
package com.yy.encryt_media.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrivateSpaceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrivateSpaceActivity substitute = (PrivateSpaceActivity)target;
    substitute.mediaType = substitute.getIntent().getIntExtra("encryt_arouter_key", substitute.mediaType);
  }
}
