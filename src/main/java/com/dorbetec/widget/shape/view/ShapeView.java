/*
 * Gives a plain View a ShapeDrawableBuilder bound to itself; callers configure it through
 * getShapeDrawableBuilder() and call intoBackground() to paint the background.
 */
package com.dorbetec.widget.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorbetec.widget.shape.builder.ShapeDrawableBuilder;


/** A View whose background shape is set through its ShapeDrawableBuilder. */
public class ShapeView extends View {
    /**
     * It is built once per view after super(...) returns, so every constructor leaves it ready.
     */
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);


    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

}
