/*
 * Finds the wlan0 network interface and formats its hardware address, or returns a fixed value
 * when there is none.
 */
package com.fenletec.acht.ac_utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

public class SystemUtil {
    /**
     * The value Android reports when the address cannot be read.
     */
    private static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    /**
     * The wlan0 hardware address as xx:xx:..., or UNKNOWN_MAC.
     */
    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Skips every interface that is not named wlan0 (ignoring case) or that reports no
                // hardware address.
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Two lowercase hex digits per byte, with colons between them. %02x prints a
                    // negative byte in unsigned form, so bytes 0x0a and -1 give 0a:ff.
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UNKNOWN_MAC;
    }
}
