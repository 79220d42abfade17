/*
 * Twelve fixed tiers alternate unpaired and paired, with levels from 0 to 10, and FIVE and
 * FIVE_PAIRED share level 10. next() and previous() move between an unpaired tier and its paired
 * partner; isBefore orders tiers by level with a tie rule.
 */
package app.flags;

/** Tier definition */
public class Tier {
    // next() and previous() look tiers up in VALUES by level
    public static final Tier ZERO = new Tier(0, false);
    public static final Tier ZERO_PAIRED = new Tier(1, true);
    public static final Tier ONE = new Tier(2, false);
    public static final Tier ONE_PAIRED = new Tier(3, true);
    public static final Tier TWO = new Tier(4, false);
    public static final Tier TWO_PAIRED = new Tier(5, true);
    public static final Tier THREE = new Tier(6, false);
    public static final Tier THREE_PAIRED = new Tier(7, true);
    public static final Tier FOUR = new Tier(8, false);
    public static final Tier FOUR_PAIRED = new Tier(9, true);
    public static final Tier FIVE = new Tier(10, false);
    public static final Tier FIVE_PAIRED = new Tier(10, true);

    public static final Tier VALUES[] = {
        ZERO,
        ZERO_PAIRED,
        ONE,
        ONE_PAIRED,
        TWO,
        TWO_PAIRED,
        THREE,
        THREE_PAIRED,
        FOUR,
        FOUR_PAIRED,
        FIVE,
        FIVE_PAIRED,
    };


    public final int level;
    public final boolean paired;

    public Tier(int level, boolean paired) {
        this.level = level;
        this.paired = paired;
    }

    public Tier next() {
        // Unpaired level L returns VALUES[L + 1]: ZERO (0) gives ZERO_PAIRED, and FIVE (10) gives
        // index 11, FIVE_PAIRED. A paired tier returns itself.
        return !paired ? VALUES[level + 1] : this;
    }

    public Tier previous() {
        if (paired) {
            Tier previous = VALUES[level - 1];
            if (!previous.paired) {
                return previous;
            } else {
                // Only FIVE_PAIRED lands on another paired tier here
                return FIVE;
            }
        } else {
            return this;
        }
    }

    public boolean isBefore(Tier other) {
        // && binds before ||, so the result is true when this level is lower, or when levels tie
        // and this is unpaired or FOUR_PAIRED. FIVE.isBefore(FIVE_PAIRED) is true;
        // FIVE_PAIRED.isBefore(FIVE) is false.
        return level < other.level || (!paired || FOUR_PAIRED == this) && level == other.level;
    }
}
