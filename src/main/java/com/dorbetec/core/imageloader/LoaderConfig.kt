/*
 * Holds the default placeholder and error drawable resources and the engine, with setters that
 * return the config for chaining; both resources start at 0.
 */
package com.dorbetec.core.imageloader

import androidx.annotation.DrawableRes

class LoaderConfig() {
    @DrawableRes
    private var placeholderRes:Int=0
    @DrawableRes
    private var errorRes:Int=0
    private var engine:ImageEngine? =null

    // 未设置引擎时默认使用Glide
    fun getEngine(): ImageEngine? = (engine ?: GlideImageEngine())
    fun getPlaceholderRes()= placeholderRes
    fun getErrorRes()= errorRes
    fun setErrorRes(@DrawableRes errorRes: Int):LoaderConfig{
        this.errorRes=errorRes
        return this
    }

    fun setPlaceholderRes(@DrawableRes placeholderRes: Int):LoaderConfig{
        this.placeholderRes=placeholderRes
        return this
    }

    fun setEngine(request: ImageEngine): LoaderConfig {
        this.engine = request
        return this
    }

}
