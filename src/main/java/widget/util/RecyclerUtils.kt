/*
 * Makes item updates in a RecyclerView apply instantly by setting every animator duration to zero
 * and turning off change animations.
 */
package widget.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * 禁用动画
 */
fun RecyclerView.disableItemAnimations() {
    itemAnimator?.addDuration = 0
    itemAnimator?.changeDuration = 0
    itemAnimator?.removeDuration = 0
    itemAnimator?.moveDuration = 0
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
