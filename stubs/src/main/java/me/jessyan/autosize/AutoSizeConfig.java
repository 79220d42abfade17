// Stand-in for AndroidAutoSize (me.jessyan:autosize, JitPack only): the settings the app makes.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Ignored; the real config stores this flag.
     */
    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        return this;
    }

    public AutoSizeConfig setCustomFragment(boolean custom) {
        return this;
    }
}
