/*
 * Pairs an AppCompatButton with a background ShapeDrawableBuilder and a TextColorBuilder, both
 * bound to the button and returned by the getters. Each takes effect only through its own into
 * method.
 */
package com.dorbetec.widget.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

import com.dorbetec.widget.shape.builder.ShapeDrawableBuilder;
import com.dorbetec.widget.shape.builder.TextColorBuilder;

/** A AppCompatButton whose background shape is set through its ShapeDrawableBuilder. */
public class ShapeButton extends AppCompatButton {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    /**
     * It is created after the superclass constructor has run, so the builder starts from the text
     * colour the button already has, including one given in its attributes.
     */
    private final TextColorBuilder textColorBuilder = new TextColorBuilder(this);

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }
}
