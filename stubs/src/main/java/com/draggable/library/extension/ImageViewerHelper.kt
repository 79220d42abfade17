// Stand-in for the draggable image viewer's ImageViewerHelper (com.draggable.library, JitPack
// only): only the members the app calls. Opening the full-screen viewer is left out; the calls
// show nothing.
package com.draggable.library.extension

import android.content.Context
import android.view.View

object ImageViewerHelper {

    fun showImages(context: Context, images: List<String>, index: Int = 0) {
    }

    fun showSimpleImage(context: Context, url: String, view: View? = null) {
    }
}
