// Stand-in for the analytics SDK the device-id manager starts: nothing is collected or sent.
package analytics;

import android.app.Application;

public class AnalyticsSdk {
    public static void init(Application application) {
    }
}
