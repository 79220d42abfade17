/*
 * One option value, tagged with its group name and a mutable selection status.
 */
package com.dorbetec.mall.ui.dialog.sku

data class SkuChild(
    val parentName: String, val name: String, var status: ChildStatus
)
