/*
 * Checks the app's signing certificate against a list of allowed MD5 fingerprints. verify stores
 * the list on the shared instance and calls checkSignature. checkSignature hashes the first
 * signature from PackageManager and compares it with each entry after removing colons and
 * lowercasing. If nothing matches, verify shows a toast, finishes the activity and ends the
 * process.
 */
package app.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureVerifier {
    public String[] allowedSignatures;
    public static SignatureVerifier instance;

    public static SignatureVerifier getInstance() {
        if (instance == null) {
            instance = new SignatureVerifier();
        }
        return instance;
    }

    public static String toMd5String(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();
        try {

            MessageDigest md;

            md = MessageDigest.getInstance("MD5");

            md.reset();
            md.update(bytes);
            byte[] messageDigest = md.digest();

            for (int i = 0; i < messageDigest.length; i++) {
                // Pads single-digit values with a leading zero so each byte gives two hex
                // characters; for example, 0x0a gives "0a".
                if (Integer.toHexString(0xFF & messageDigest[i]).length() == 1) {
                    hexString.append("0").append(
                            Integer.toHexString(0xFF & messageDigest[i]));
                } else {
                    hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
                }
            }


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns an empty string if MD5 is not available.
        return hexString.toString();
    }

    public static String getSignatureMd5(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            // 获得签名
            Signature sign = packageInfo.signatures[0];
            // 计算md5
            return toMd5String(sign.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public boolean checkSignature(Context context) {
        String sign = getSignatureMd5(context);
        // A null list matches nothing, so the check fails.
        if (allowedSignatures != null) {
            for (String allowedSignature : allowedSignatures) {
                // Entries may be given in colon-separated upper-case form: "AB:CD:..." becomes
                // "abcd...", which matches the lowercase hex from toMd5String.
                String allowedSign = allowedSignature.replace(":", "").toLowerCase();
                if (allowedSign.equals(sign)) {
                    return true;
                }
            }
        }
        Logger.log("签名对不上:" + sign);
        return false;
    }

    public void verify(Activity activity, String[] ss) {
        allowedSignatures = ss;
        if (checkSignature(activity)) {
        } else {
            ToastUtils.show(activity, "当前应用为非官方应用");
            activity.finish();
            // The process ends right after finish, so no more app code runs after a failed check.
            System.exit(0);
        }
    }
}
