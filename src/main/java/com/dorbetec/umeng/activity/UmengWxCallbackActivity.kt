/*
 * Declares the Umeng WeChat callback activity, adding nothing to WXCallbackActivity.
 */
package com.dorbetec.umeng.activity

import com.umeng.socialize.weixin.view.WXCallbackActivity

class UmengWxCallbackActivity : WXCallbackActivity()
