/*
 * Copies intent extras into the annotated fields of a HomeActivity when ARouter injection runs.
 * Each extra falls back to the field's current value when it is absent, so a missing key leaves
 * the field unchanged.
 */
package com.evriza.iortyi.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeActivity substitute = (HomeActivity)target;
    substitute.shouldDownload = substitute.getIntent().getBooleanExtra("download", substitute.shouldDownload);
    // The string extras are read through getExtras(), which can be null, so a null bundle keeps
    // the field as it is. The boolean and long extras are read straight from the intent, with the
    // field itself as the default.
    substitute.downloadUrl = null == substitute.getIntent().getExtras() ? substitute.downloadUrl : substitute.getIntent().getExtras().getString("download_url", substitute.downloadUrl);
    substitute.imageUrl = null == substitute.getIntent().getExtras() ? substitute.imageUrl : substitute.getIntent().getExtras().getString("image_url", substitute.imageUrl);
    substitute.tailId = substitute.getIntent().getLongExtra("tailId", substitute.tailId);
  }
}
