package com.dorbetec.widget.shape.builder;

import android.widget.TextView;

/** Sets a text view's text colour, applied by intoTextColor(). */
public final class TextColorBuilder {
    private final TextView view;
    private int defaultColor;

    public TextColorBuilder(TextView view) {
        this.view = view;
        this.defaultColor = view.getCurrentTextColor();
    }

    public TextColorBuilder setDefaultColor(int color) {
        defaultColor = color;
        return this;
    }

    public void intoTextColor() {
        view.setTextColor(defaultColor);
    }
}
