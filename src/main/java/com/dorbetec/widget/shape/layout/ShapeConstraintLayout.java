/*
 * Gives a ConstraintLayout one ShapeDrawableBuilder bound to itself. getShapeDrawableBuilder()
 * returns it so callers can configure it and call intoBackground(); none of the constructors apply
 * it.
 */
package com.dorbetec.widget.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorbetec.widget.shape.builder.ShapeDrawableBuilder;


/** A ConstraintLayout whose background shape is set through its ShapeDrawableBuilder. */
public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * The initializer runs after super(...) returns in every constructor, so the builder always
     * exists and every call returns this same builder.
     */
    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);


    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

}
