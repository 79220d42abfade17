// Stand-in for Umeng's share SDK (com.umeng.umsdk:share-core, not served): the platform settings the app makes.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setFileProvider(String authority) {
    }
}
