/*
 * Supplies the app's agreement and policy page addresses and fills shared settings at startup.
 * getPactUrl turns a numeric jump type into a PactUrls.PactType. It then picks an address by the
 * running package name and, for two of the three handled packages, by the channel id. onCreate
 * runs the base setup first, then resets the SettingsBuilder singleton. It fills the builder with
 * the five addresses, icon download addresses, a retry limit, a package init type and a theme
 * color, then registers a storage permission with its rationale text.
 */
package com.yy.base;

import android.Manifest;

import app.download.IconUrls;
import app.download.share.SettingsBuilder;
import app.download.type.PackageInitType;
import app.common.util.AppMetaData;
import app.common.core.util.AppUtils;
import app.common.core.util.PactUrls;
import app.common.helper.permission.PermissionUtils;

public class MyApplication extends BaseApplication {
    /**
     * Returns null when the jump type matches no PactType, when the package name is none of the
     * three handled below, or when the type has no case here. For example, PRO_PACT on the second
     * package with any channel other than the one tested returns the address in that branch's
     * else.
     */
    public static String getPactUrl(int jumpType) {
        PactUrls.PactType pactType = PactUrls.PactType.fromValue(jumpType);

        // Both values are read on every call rather than cached, so the result follows whatever
        // package and channel the running build reports.
        String packageName = AppUtils.getPackageName(getContext());
        String channelId = AppMetaData.getChannelId(getContext());
        // When fromValue yields null, the switch is skipped and the method falls through to return
        // null.
        if (pactType != null) {
            switch (pactType) {
                case USER_PACT:
                    // Every case has the same shape. The first package has one address for all
                    // channels, while the other two choose between a channel-specific address and
                    // a default by exact, case-sensitive string comparison.
                    if ("com.yl.fhv".equals(packageName)) {
                        return "https://docs.example/data/com.yl.fhv/QwqVQbIq0UnvGyr.html";
                    } else if ("com.zhaiteng.shenteng".equals(packageName)) {
                        // Channel is compared only inside this package's branch, so a matching
                        // channel on another package changes nothing.
                        if ("huawei".equals(channelId)) {
                            return "https://docs.example/data/com.zhaiteng.shenteng/huawei/XZLBp0h0BX3hVInUuRs1bWonj.html";
                        } else {
                            return "https://docs.example/data/com.zhaiteng.shenteng/4jCA1iqEv4ROJSbLkDYVk0dQ5Aqey6qE.html";
                        }
                    } else if ("com.Taco.tuesday".equals(packageName)) {
                        if ("vivo".equals(channelId)) {
                            return "http://pages.example/account/com.Taco.tuesday/vivo/8YU9Stn8PNaj.html";
                        } else {
                            return "http://pages.example/account/com.Taco.tuesday/oSM9Ou46W6gzoC2A8AA0IBiSi7yOl.html";
                        }
                    }
                    // Reached only when the package matched none of the three names; control
                    // leaves the switch and the method returns null.
                    break;
                case PRO_PACT:
                    if ("com.yl.fhv".equals(packageName)) {
                        return "https://docs.example/data/com.yl.fhv/RCVNXnY7Xn2qEo.html";
                    } else if ("com.zhaiteng.shenteng".equals(packageName)) {
                        if ("huawei".equals(channelId)) {
                            return "https://docs.example/data/com.zhaiteng.shenteng/huawei/kKeV5fHGnBEMeJJh5KfZnhEALQ8b.html";
                        } else {
                            return "https://docs.example/data/com.zhaiteng.shenteng/o0RGTTFYQ94pghUE44H0sNlJLRS31vpxirJL.html";
                        }
                    } else if ("com.Taco.tuesday".equals(packageName)) {
                        if ("vivo".equals(channelId)) {
                            return "http://pages.example/account/com.Taco.tuesday/vivo/P04OkM6g6vbeMFTa0tVI4pR73tUn3Aqoq.html";
                        } else {
                            return "http://pages.example/account/com.Taco.tuesday/vvXsw64QENpI7OofH89dRtiw0E6cYPq.html";
                        }
                    }
                    break;
                case USER_INFO_MANIFEST:
                    if ("com.yl.fhv".equals(packageName)) {
                        return "https://docs.example/data/com.yl.fhv/x7AUl6TYUxYENtoV6oXaydpAUqDTE6Yr6hH850t.html";
                    } else if ("com.zhaiteng.shenteng".equals(packageName)) {
                        if ("huawei".equals(channelId)) {
                            return "https://docs.example/data/com.zhaiteng.shenteng/huawei/RxFsNfR9QeqOQw3pgi.html";
                        } else {
                            return "https://docs.example/data/com.zhaiteng.shenteng/yRgkisJ6KL5JZoKE8.html";
                        }
                    } else if ("com.Taco.tuesday".equals(packageName)) {
                        if ("vivo".equals(channelId)) {
                            return "http://pages.example/account/com.Taco.tuesday/vivo/6Fv8qU3s228kftrJCtdwC1c2iLUghc8wHuy9fJ.html";
                        } else {
                            return "http://pages.example/account/com.Taco.tuesday/1PaMLHofnbTRF5u0mSpie0E2DDxN8SWoUO.html";
                        }
                    }
                    break;
                case THREED_SDK_MANIFEST:
                    if ("com.yl.fhv".equals(packageName)) {
                        return "https://docs.example/data/com.yl.fhv/R5NfW6N4S8011N2zv9d7UM6vM4SjAMDzmv.html";
                    } else if ("com.zhaiteng.shenteng".equals(packageName)) {
                        if ("huawei".equals(channelId)) {
                            return "https://docs.example/data/com.zhaiteng.shenteng/huawei/v3xkys0yfdG84erDqaZAP2nEUctubWFRTXaxs.html";
                        } else {
                            return "https://docs.example/data/com.zhaiteng.shenteng/pKGCoRwOvTNxxWRHT.html";
                        }
                    } else if ("com.Taco.tuesday".equals(packageName)) {
                        if ("vivo".equals(channelId)) {
                            return "http://pages.example/account/com.Taco.tuesday/vivo/36x4i22CspG5dCnDFveV0EKkOSolZ7KEW6VO8hX.html";
                        } else {
                            return "http://pages.example/account/com.Taco.tuesday/Ou2uifDNSV0XbyqMhUqJLEJa.html";
                        }
                    }
                    break;
                case CHILD_PACT:
                    if ("com.yl.fhv".equals(packageName)) {
                        return "https://docs.example/data/com.yl.fhv/KdKQuNeEBuZluAjmL0nzAevsE0UMNom.html";
                    } else if ("com.zhaiteng.shenteng".equals(packageName)) {
                        if ("huawei".equals(channelId)) {
                            return "https://docs.example/data/com.zhaiteng.shenteng/huawei/Go90hBKoZC6j.html";
                        } else {
                            return "https://docs.example/data/com.zhaiteng.shenteng/877rR7WrdzP88.html";
                        }
                    } else if ("com.Taco.tuesday".equals(packageName)) {
                        if ("vivo".equals(channelId)) {
                            return "http://pages.example/account/com.Taco.tuesday/vivo/xigrBlaD2giSskznB1t2OBMlhy.html";
                        } else {
                            return "http://pages.example/account/com.Taco.tuesday/DVA0Bs7VKQiu1HxkMH1poRp2AnOc49ABQ.html";
                        }
                    }
                    break;
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset runs on the shared instance before the chain below, so every value in the chain is
        // set after it.
        SettingsBuilder.getInstance().resetConfig();
        // getPactUrl is called once per type, in the order USER_PACT, PRO_PACT,
        // USER_INFO_MANIFEST, THREED_SDK_MANIFEST, CHILD_PACT. Each address goes to the setter at
        // the same position in the chain, and on an unhandled package all five are null. The retry
        // limit is fixed at 10 and the color comes from the appColor resource.
        SettingsBuilder.getInstance()
                .setDownloadUrls(IconUrls.primaryIconUrl, IconUrls.secondaryIconUrl)
                .setMessage(getPactUrl(PactUrls.PactType.USER_PACT.getValue()))
                .setPositiveText(getPactUrl(PactUrls.PactType.PRO_PACT.getValue()))
                .setNegativeText(getPactUrl(PactUrls.PactType.USER_INFO_MANIFEST.getValue()))
                .setButtonText(getPactUrl(PactUrls.PactType.THREED_SDK_MANIFEST.getValue()))
                .setHint(getPactUrl(PactUrls.PactType.CHILD_PACT.getValue()))
                .setPackageInitType(PackageInitType.TOOL_TYPE)
                .setRetryLimit(10)
                .setColor(getResources().getColor(R.color.appColor));
        // Registers READ_EXTERNAL_STORAGE together with a Chinese rationale text covering material
        // import and export, video and image processing and saving content.
        PermissionUtils.getInstance().addPermission(Manifest.permission.READ_EXTERNAL_STORAGE,"素材导入/导出、提供视频、图片处理相关功能、内容保存");
    }
}
