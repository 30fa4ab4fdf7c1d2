/*
 * ARouter injector for Ac_TextActivity: inject() sets the target's id from the intent's long extra
 * "id". With no extra, id keeps its current value, 0 by default.
 */
package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Ac_TextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Ac_TextActivity substitute = (Ac_TextActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
