/*
 * Copies the launching intent's "jumpType" int extra into the pactType field of the TermsActivity
 * passed to inject, as ARouter field injection for that activity.
 */
package com.yy.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TermsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TermsActivity substitute = (TermsActivity)target;
    // The field's current value is the default, so a missing extra leaves pactType unchanged.
    substitute.pactType = substitute.getIntent().getIntExtra("jumpType", substitute.pactType);
  }
}
