/*
 * Attaches a ShapeDrawableBuilder and a TextColorBuilder to an AppCompatTextView. The getters
 * return the same two builders every time, and neither changes the view until intoBackground() or
 * intoTextColor() runs.
 */
package com.dorbetec.widget.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorbetec.widget.shape.builder.ShapeDrawableBuilder;
import com.dorbetec.widget.shape.builder.TextColorBuilder;

/** A AppCompatTextView whose background shape is set through its ShapeDrawableBuilder. */
public class ShapeTextView extends AppCompatTextView {
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    /**
     * The colour is read after the superclass constructor, so a text colour set in the attributes
     * is the one kept when no new colour is given.
     */
    private final TextColorBuilder textColorBuilder = new TextColorBuilder(this);

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }
}
