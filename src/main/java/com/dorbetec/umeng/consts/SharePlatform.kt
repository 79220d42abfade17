package com.dorbetec.umeng.consts

/**
 * Share targets: FRIEND sends to a single chat, CIRCLE posts to Moments.
 */
enum class SharePlatform {
    FRIEND,//好友
    CIRCLE//朋友圈
}
