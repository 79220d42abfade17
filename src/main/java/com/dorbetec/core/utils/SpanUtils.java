/*
 * Example: append("¥").setFontSize(12, true).append("99").setForegroundColor(red).create() sizes
 * only ¥ and colours only 99. All spans share one builder, which create() returns as it is.
 */
package com.dorbetec.core.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each style call applies to the text appended last; create() returns the text
 * and, when built with(TextView), shows it there.
 */
public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private TextView textView;
    /**
     * Where the last append began; 0 before any append, so a style set first covers an empty
     * range.
     */
    private int start;

    public SpanUtils() {
    }

    public static SpanUtils with(TextView textView) {
        SpanUtils utils = new SpanUtils();
        utils.textView = textView;
        return utils;
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    /**
     * Without isSp the size is in pixels.
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends at the end outside this span.
        builder.setSpan(new AbsoluteSizeSpan(size, isSp), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        // Without with(), textView is null and create() only returns the text.
        if (textView != null) {
            textView.setText(builder);
        }
        return builder;
    }
}
