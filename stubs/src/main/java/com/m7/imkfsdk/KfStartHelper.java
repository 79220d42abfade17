// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk), which is not served on Maven Central:
// only the members the app calls. No chat is started; the values passed are kept.
package com.m7.imkfsdk;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();

    public Object imageLoader;
    public String accessId;
    public String userName;
    public String userId;

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(Object imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
    }
}
