/*
 * Generic ViewPager adapter over a list of fragments and a parallel list of titles, with
 * resume-only-current-fragment behavior. It learns its ViewPager in startUpdate, and from then on
 * it keeps the offscreen page limit at the page count, or at 1 when isKeepAllPages is false.
 * setPrimaryItem records the visible fragment for getPrimaryFragment.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

open class FragmentPagerAdapter<F : Fragment> : androidx.fragment.app.FragmentPagerAdapter {
    constructor(manager: FragmentManager) : super(
        manager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    )

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager)

    val fragments: MutableList<F> = ArrayList()
    private val titles: MutableList<CharSequence> = ArrayList()

    @JvmOverloads
    open fun addFragment(fragment: F, title: CharSequence? = null) {
        // fragments and titles grow together, so one position indexes both; a null title is stored
        // as empty.
        fragments.add(fragment)
        titles.add(title ?: "")

        // Until startUpdate has seen a ViewPager, additions only update the lists.
        if (viewPager == null) return
        notifyDataSetChanged()
        viewPager?.setOffscreenPageLimit(if (isKeepAllPages) count else 1)
    }

    open fun findFragmentPosition(cls: Class<out Fragment?>?): Int {
        if (cls == null) return -1

        for (i in fragments.indices) {
            // Matches by exact class name, so subclasses don't match; the first match wins.
            if (cls.name == fragments[i]?.javaClass?.name) return i
        }
        return -1
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getItemId(position: Int): Long {
        // Ids come from the fragment's hashCode, so the base class keys fragments by instance
        // rather than by position.
        return getItem(position).hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? = titles[position]


    /** 是否每个页面都保持缓存，默认为 true */
    open var isKeepAllPages = true
        set(keep) {
            field = keep
            updateOffscreenPageLimit()
        }

    private var viewPager: ViewPager? = null

    private fun updateOffscreenPageLimit() {
        val viewPager = viewPager ?: return
        viewPager.setOffscreenPageLimit(if (isKeepAllPages) count else 1)
    }

    private var currentFragment: F? = null

    open fun getPrimaryFragment(): F? = currentFragment

    @Suppress("UNCHECKED_CAST")
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // The identity check avoids reassigning when the same fragment stays primary.
        if (getPrimaryFragment() !== obj) {
            currentFragment = obj as F
        }
    }


    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        if (container is ViewPager) {
            viewPager = container
            updateOffscreenPageLimit()
        }
    }
}
