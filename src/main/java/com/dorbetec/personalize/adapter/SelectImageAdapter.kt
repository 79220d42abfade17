/*
 * Shows a grid of image strings in which the literal "add_image" item acts as an add button and
 * every other item is loaded as a rounded picture with a delete icon. The host registers two
 * callbacks through the setters: one for taps on the add button and one for deletes, which
 * receives the adapter position.
 */
package com.dorbetec.personalize.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseAdapter
import com.chad.library.adapter.base.viewholder.ViewBindingHolder
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.personalize.R
import com.dorbetec.personalize.databinding.ItemSelectImageBinding
import app.util.ScreenUtils
import javax.inject.Inject

class SelectImageAdapter @Inject constructor() :
    BaseAdapter<String, ItemSelectImageBinding>() {
    /**
     * Both callbacks stay null until the setters run, and the safe calls skip any taps that come
     * before that.
     */
    private var addImageListener: (() -> Unit)? = null
    private var deleteImageListener: ((Int) -> Unit)? = null

    override fun onCreateViewBinding(context: Context, parent: ViewGroup, viewType: Int) =
        ItemSelectImageBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun convert(holder: ViewBindingHolder<ItemSelectImageBinding>, item: String) {
        // The "add_image" placeholder item shows the add button instead of a picture
        if (item == "add_image") {
            // Visibility and image are set in both branches because holders are reused, so a
            // recycled picture row may arrive here.
            holder.viewBinding.ivDelete.visibility = View.GONE
            holder.viewBinding.ivImage.setImageResource(R.mipmap.icon_add_image)
            holder.viewBinding.ivImage.setThrottledClickAction {
                addImageListener?.invoke()
            }
        } else {
            // Corner radius is 8 dp, converted to pixels for the screen density.
            ImageLoader.getInstanceLazy()
                .loadRounded(
                    holder.viewBinding.ivImage,
                    item,
                    ScreenUtils.dp2pxInt(8)
                )
            holder.viewBinding.ivDelete.visibility = View.VISIBLE
            holder.viewBinding.ivImage.setThrottledClickAction {

            }
        }
        // Bound for every item, including the add button, where the icon is hidden. The position
        // is read at tap time, so it follows later inserts or removals.
        holder.viewBinding.ivDelete.setThrottledClickAction {
            deleteImageListener?.invoke(holder.absoluteAdapterPosition)
        }
    }

    /**
     * Items are matched by string equality, so two entries with the same path count as the same
     * item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem

    fun setAddImageListener(listener: () -> Unit) {
        this.addImageListener = listener
    }

    fun setDeleteImageListener(listener: (Int) -> Unit) {
        this.deleteImageListener = listener
    }

}
