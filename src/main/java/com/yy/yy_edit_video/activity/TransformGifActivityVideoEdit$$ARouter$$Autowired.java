/*
 * Copies the "videoPath" intent extra into TransformGifActivityVideoEdit.videoPath when ARouter
 * injects the activity; with no extras the field keeps its current value.
 */
package com.yy.yy_edit_video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransformGifActivityVideoEdit$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransformGifActivityVideoEdit substitute = (TransformGifActivityVideoEdit)target;
    // The default argument of getString also keeps the old value when extras exist but lack the
    // key.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
