/*
 * Chained setters only store values and paint nothing. intoBackground() then builds a fresh
 * GradientDrawable from those values and sets it as the view's background. A stroke pressed colour
 * turns the stroke into a pressed/default colour list; without one, the stroke has a single
 * colour.
 */
package com.dorbetec.widget.shape.builder;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Builds a view's background shape: solid colour, stroke and corner radius, applied by intoBackground(). */
public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int strokeColor;
    /**
     * Null means there is no pressed stroke colour; once set, no setter here returns it to null.
     */
    private Integer strokePressedColor;
    private int strokeWidth;
    private int radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokePressedColor(int color) {
        strokePressedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        if (strokePressedColor == null) {
            drawable.setStroke(strokeWidth, strokeColor);
        } else {
            drawable.setStroke(strokeWidth, new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{strokePressedColor, strokeColor}));
        }
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
