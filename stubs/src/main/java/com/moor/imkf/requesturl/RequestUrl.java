// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which is not served on Maven Central:
// only the members the app calls.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;

    public static int requestBasic;

    public static void setRequestBasic(int requestBasic) {
        RequestUrl.requestBasic = requestBasic;
    }
}
