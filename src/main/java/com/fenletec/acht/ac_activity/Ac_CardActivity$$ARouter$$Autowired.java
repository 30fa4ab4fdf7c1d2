/*
 * When ARouter injects an Ac_CardActivity, this fills its type and id fields from the launching
 * Intent's extras. Each field keeps its current value when its extra is missing.
 */
package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Ac_CardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not an Ac_CardActivity.
    Ac_CardActivity substitute = (Ac_CardActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
