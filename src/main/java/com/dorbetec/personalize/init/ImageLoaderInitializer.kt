/*
 * Registers the shared ImageLoader with a default LoaderConfig during app startup through
 * androidx.startup, so later image calls find it ready; it declares no other initializers to run
 * first.
 */
package com.dorbetec.personalize.init

import android.content.Context
import androidx.startup.Initializer
import com.dorbetec.core.imageloader.ImageLoader
import com.dorbetec.core.imageloader.LoaderConfig

/**
 * <pre>
 *     desc  : 图片加载初始化类
 * </pre>
 */
class ImageLoaderInitializer : Initializer<String> {

    override fun create(context: Context): String {
        ImageLoader.getInstanceLazy().init(
            context, LoaderConfig()
        )
        // Only a marker value that androidx.startup stores for this initializer.
        return "ImageLoader"
    }

    /**
     * Empty, so startup may run this before or after any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList<Class<Initializer<*>?>>()
    }

}
