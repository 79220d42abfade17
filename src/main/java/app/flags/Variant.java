/*
 * Five fixed flag variants, each a code with visible and legacy flags; VALUES lists them in code
 * order, so VALUES[code] gives the variant with that code.
 */
package app.flags;

/** Flag variant */
public class Variant {
    public static final Variant NORMAL = new Variant(0, true, false);
    @Deprecated
    public static final Variant DEPRECATED = new Variant(1, true, true);
    /**
     * The only variant with visible set to false.
     */
    public static final Variant HIDDEN = new Variant(2, false, false);
    public static final Variant ALTERNATE = new Variant(3, true, false);
    public static final Variant PRIMARY = new Variant(4, true, false);

    public static final Variant VALUES[] = { NORMAL, DEPRECATED, HIDDEN, ALTERNATE, PRIMARY };

    public final int code;
    public final boolean visible;
    public final boolean legacy;

    public Variant(int code, boolean visible, boolean legacy) {
        this.code = code;
        this.visible = visible;
        this.legacy = legacy;
    }
}
