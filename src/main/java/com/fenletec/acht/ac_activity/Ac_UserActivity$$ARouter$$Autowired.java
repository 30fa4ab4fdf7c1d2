/*
 * ARouter injector for Ac_UserActivity: inject() reads the intent's Serializable "user" extra and
 * casts it to User. With no extra, user becomes null.
 */
package com.fenletec.acht.ac_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenletec.acht.ac_bean.User;

public class Ac_UserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Ac_UserActivity substitute = (Ac_UserActivity)target;
    substitute.user = (User) substitute.getIntent().getSerializableExtra("user");
  }
}
