/*
 * Wraps one private SharedPreferences file, named sx, behind a shared instance with helpers for
 * boolean and string values; writes go through apply, so they are queued asynchronously rather
 * than waiting for disk.
 */
package device.info;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    /**
     * Opened when the holder class first loads, so AppContext must hold the Application before the
     * first getInstance call.
     */
    public final SharedPreferences prefs = app.context.AppContext.getApplication().getSharedPreferences("sx", Context.MODE_PRIVATE);

    private SharedPrefs() {
    }

    public static class InstanceHolder {
        public static final SharedPrefs INSTANCE = new SharedPrefs();

        public static SharedPrefs getInstance() {
            return INSTANCE;
        }
    }

    public static SharedPrefs getInstance() {
        return InstanceHolder.getInstance();
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
    
    public String getString(String key) {
        // Missing keys read as an empty string, which callers test with TextUtils.isEmpty.
        return prefs.getString(key, "");
    }

}
