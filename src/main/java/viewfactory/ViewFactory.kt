/*
 * Each method returns one part: the three text parts are TextViews and the line can be any View.
 */
package viewfactory

import android.view.View
import android.widget.TextView

/** Creates the parts of a TitleBar. */
interface ViewFactory {
    fun createLeftView(): TextView

    fun createTitleView(): TextView

    fun createRightView(): TextView

    fun createLineView(): View
}
