/*
 * Gives a LinearLayout a ShapeDrawableBuilder bound to itself. Nothing here applies it, so the
 * background changes only when a caller configures the builder and calls intoBackground().
 */
package com.dorbetec.widget.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorbetec.widget.shape.builder.ShapeDrawableBuilder;


/** A LinearLayout whose background shape is set through its ShapeDrawableBuilder. */
public class ShapeLinearLayout extends LinearLayout {
    /**
     * There is one builder per layout, so settings made through earlier getShapeDrawableBuilder()
     * calls carry into later ones.
     */
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);


    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

}
