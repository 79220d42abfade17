// Stand-in for Umeng's WeChat share module (com.umeng.umsdk:share-wx, not served): the callback activity base.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
