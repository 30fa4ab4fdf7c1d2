/*
 * Hashes a byte array with MD5 into lowercase hex, and builds a request string from fixed field
 * labels.
 */
package app.common.util;

import java.security.MessageDigest;

public class Md5Utils {

    /**
     * MD5加密
     */
    public static final String md5Hex(byte[] data) {
        char[] val = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            byte[] mdBytes = messageDigest.digest();
            int j = mdBytes.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = mdBytes[i];
                // Each byte gives two characters, high nibble first, so the 16-byte digest becomes
                // 32 characters; masking after the shift drops the sign extension, so byte 0xA7
                // gives "a7".
                str[k++] = val[byte0 >>> 4 & 0xf];
                str[k++] = val[byte0 & 0xf];
            }
            return new String(str);

        } catch (Exception e) {

            // Any failure gives the empty string instead of an exception.
            return "";
        }
    }


    /**
     * Example: ("86", "123", 5, 60) gives "ccode=86*phone=123&randStr=5%time=60", with the
     * separators exactly as appended.
     */
    public static String buildRequestString(String ccode, String phone, long randStr,int time)
    {
        StringBuilder requestString = new StringBuilder();
        requestString.append("ccode=");
        requestString.append(ccode);
        requestString.append("*phone=");
        requestString.append(phone);
        requestString.append("&randStr=");
        requestString.append(randStr);
        requestString.append("%time=");
        requestString.append(time);
        return requestString.toString();
    }
}
