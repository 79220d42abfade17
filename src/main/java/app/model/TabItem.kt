/*
 * Open, mutable holder for a tab's display fields, each nullable and unset by default.
 */
package app.model

open class TabItem {

    var text: String? = null

    var count: Int? = null

    var icon: Int? = null
}
