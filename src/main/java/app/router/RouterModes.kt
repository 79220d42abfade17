/*
 * Mode strings matched by RouteJumper, internal to this module.
 */
package app.router

object RouterModes {
    /** 分类 */
    internal const val CATE = "cate"
    /** 商品 */
    internal const val GOODS = "goods"
    /** 链接 */
    internal const val URL = "url"
}
