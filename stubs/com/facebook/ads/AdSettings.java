// Stand-in for Audience Network (com.facebook.ads): settings, a no-op.
package com.facebook.ads;

public class AdSettings {
    /**
     * Ignores the id; Audience Network registers it as a test device.
     */
    public static void addTestDevice(String deviceId) {}
}
