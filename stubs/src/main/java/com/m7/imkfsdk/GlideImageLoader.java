// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk), which is not served on Maven Central:
// only the members the app calls.
package com.m7.imkfsdk;

public class GlideImageLoader {
}
