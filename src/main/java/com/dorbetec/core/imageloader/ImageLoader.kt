/*
 * Gives the app one shared entry point that loads images with app-wide defaults. init stores a
 * context and a LoaderConfig. Every load method first checks that both are set, then asks the
 * config for an engine and forwards the call. Placeholder and error resources come from the config
 * unless a WithPlaceholders variant supplies its own, so init must run before any load call.
 */
package com.dorbetec.core.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

class ImageLoader {
    private lateinit var context: Context
    private lateinit var config: LoaderConfig

    /**
     * Throws a RuntimeException if init has not run, so a load before init fails loudly instead of
     * doing nothing.
     */
    private fun checkInitialized() {
        if (!::context.isInitialized || !::config.isInitialized) {
            throw RuntimeException("请先初始化ImageLoader")
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers share one instance;
         * getInstanceLazy returns the same object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageLoader() }

        fun getInstanceLazy(): ImageLoader = instance
    }
    /**
     * Calling it again replaces the context and config used by every later load.
     */
    fun init(context: Context, config: LoaderConfig) {
        this.context = context
        this.config = config
    }

    /**
     * 加载图片，包含了placeholder和error的处理情况
     */
    fun loadCenterCrop(imageView: ImageView, url: String) {
        checkInitialized()
        // The safe call skips loading if getEngine returns null; with LoaderConfig as shown it
        // falls back to Glide instead.
        config.getEngine()?.loadCenterCrop(imageView, url,config.getPlaceholderRes(), config.getErrorRes())
    }

    /**
     * 加载图片，包含了placeholder和error的处理情况
     * 将原有config中的placeholderRes和errorRes替换为指定的资源
     */
    fun loadCenterCropWithPlaceholders(
        imageView: ImageView,
        url: String,
        @DrawableRes placeholderRes:Int,
        @DrawableRes errorRes:Int
    ) {
        checkInitialized()
        config.getEngine()?.loadCenterCrop(imageView, url, placeholderRes, errorRes)
    }

    /**
     * The engine receives this call's context, not the one stored by init.
     */
    fun loadDrawable(context: Context, url: String, success: (Drawable) -> Unit) {
        checkInitialized()
        config.getEngine()?.loadDrawable(context,url, success)
    }
    /**
     * 加载图片，包含了placeholder和error的处理情况
     */
    fun load(imageView: ImageView, url: String) {
        checkInitialized()
        // run makes the engine the receiver, so this load resolves to the engine's four-argument
        // load, not to this method.
        config.getEngine()?.run {
            load(imageView, url, config.getPlaceholderRes(), config.getErrorRes())
        }
    }

    /**
     * 加载图片，包含了placeholder和error的处理情况
     * 将原有config中的placeholderRes和errorRes替换为指定的资源
     */
    fun loadWithPlaceholders(
        imageView: ImageView,
        url: String,
        @DrawableRes placeholderRes:Int,
        @DrawableRes errorRes:Int
    ) {
        checkInitialized()
        config.getEngine()?.run {
            load(imageView, url, placeholderRes, errorRes)
        }
    }


    /**
     * 加载圆角图片，包含了placeholder和error的处理情况
     */
    fun loadRounded(imageView: ImageView, url: String, radius: Int) {
        checkInitialized()
        config.getEngine()?.loadRounded(imageView, url, radius, config.getPlaceholderRes(), config.getErrorRes())
    }

    /**
     * 加载圆角图片，包含了placeholder和error的处理情况
     * 将原有config中的placeholderRes和errorRes替换为指定的资源
     */
    fun loadRoundedWithPlaceholders(
        imageView: ImageView,
        url: String,
        radius: Int,
        @DrawableRes placeholderRes:Int,
        @DrawableRes errorRes:Int
    ) {
        checkInitialized()
        config.getEngine()?.loadRounded(imageView, url, radius, placeholderRes, errorRes)
    }
    /**
     * 加载四个角分别指定圆角半径的图片，包含了placeholder和error的处理情况
     */
    fun loadCropped(
        imageView: ImageView,
        url: String,
        left: Int, top: Int, right: Int, bottom: Int
    ) {
        checkInitialized()
        // Defaults are read from config at call time, so setters called on the same config after
        // init affect later loads.
        config.getEngine()?.run {
            loadCropped(
                imageView,
                url,
                left,
                top,
                right,
                bottom,
                config.getPlaceholderRes(),
                config.getErrorRes()
            )
        }
    }

    /**
     * 加载四个角分别指定圆角半径的图片
     * 将原有config中的placeholderRes和errorRes替换为指定的资源
     */
    fun loadCroppedWithPlaceholders(
        imageView: ImageView,
        url: String,
        left: Int, top: Int, right: Int, bottom: Int,
        @DrawableRes placeholderRes:Int,
        @DrawableRes errorRes:Int
    ) {
        checkInitialized()
        config.getEngine()?.run {
            loadCropped(imageView, url, left, top, right, bottom, placeholderRes, errorRes)
        }
    }
}
