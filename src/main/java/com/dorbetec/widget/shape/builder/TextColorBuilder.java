/*
 * Holds a text colour and an optional pressed colour for one TextView and applies them only when
 * intoTextColor() is called, either as a plain colour or as a pressed/default colour list.
 */
package com.dorbetec.widget.shape.builder;

import android.content.res.ColorStateList;
import android.widget.TextView;

/** Sets a text view's text colour and its pressed colour, applied by intoTextColor(). */
public final class TextColorBuilder {
    private final TextView view;
    private int textColor;
    private Integer pressedColor;

    public TextColorBuilder(TextView view) {
        this.view = view;
        // Because it starts from the view's current colour, intoTextColor() keeps that colour when
        // setTextColor was never called.
        this.textColor = view.getCurrentTextColor();
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public TextColorBuilder setTextPressedColor(int color) {
        pressedColor = color;
        return this;
    }

    public void intoTextColor() {
        if (pressedColor == null) {
            view.setTextColor(textColor);
        } else {
            view.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedColor, textColor}));
        }
    }
}
