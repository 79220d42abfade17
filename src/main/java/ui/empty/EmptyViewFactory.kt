/*
 * Both methods inflate the same empty-state layout with no parent and set its tip text. The second
 * also sets the image, and the caller must attach the returned view.
 */
package ui.empty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dorbetec.personalize.R

object EmptyViewFactory {

    fun createEmptyView(context: Context, tips: String): View {
        // With a null root, the layout_ attributes on the layout's root tag are not applied until
        // the caller gives the view a parent.
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_empty, null)
        val tipsView = view.findViewById<TextView>(R.id.tv_empty)
        tipsView.text = tips
        return view
    }

    fun createEmptyViewWithIcon(context: Context, @DrawableRes iconRes: Int, tips: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_common_empty, null)
        view.findViewById<ImageView>(R.id.iv_empty).setImageResource(iconRes)
        val tipsView = view.findViewById<TextView>(R.id.tv_empty)
        tipsView.text = tips
        return view
    }
}
