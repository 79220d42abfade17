/*
 * Holds the shared Application, which must be assigned before the utilities here read it, plus a
 * debug flag.
 */
package app.context

import android.app.Application
import kotlin.jvm.JvmStatic

object AppContext {

    @get:JvmStatic
    lateinit var application: Application

    /**
     * debug 开关
     */
    var debug: Boolean = false

}
