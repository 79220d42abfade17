// Stand-in for Umeng's share SDK (com.umeng.umsdk:share-core, not served): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
