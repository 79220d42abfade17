/*
 * Wraps a Material TabLayout, inflated into a shaped ConstraintLayout, and gives every tab a
 * custom view holding a text and an indicator line. Style fields start from code defaults and are
 * overridden by XML attributes in init. createTabView then reads them when tabs are built through
 * setupWithPager or addTabs. A selection listener registered in init restyles tabs as they gain or
 * lose selection and forwards each event to the optional TabSelectionListener.
 */
package com.dorbetec.widget.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorbetec.widget.R
import com.dorbetec.widget.databinding.ViewDefaultTabBinding
import com.dorbetec.widget.databinding.ViewTablayoutBinding
import com.dorbetec.widget.shape.layout.ShapeConstraintLayout

import app.model.TabItem
import app.util.ScreenUtils

class XkTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing this as the parent attaches the inflated layout as children of this view.
     */
    private val binding = ViewTablayoutBinding.inflate(LayoutInflater.from(context), this)

    private var tabBackground: Int = 0

    private var tabTextSize: Float = ScreenUtils.dp2px(14f)

    private var selectedTextSize: Float = ScreenUtils.dp2px(14f)

    /**
     * Holds one TextBoldStyle.type value; the default makes only the selected tab bold.
     */
    private var textBoldStyle = TextBoldStyle.SELECTED.type

    private var textColor = ContextCompat.getColor(context, R.color.gray)

    private var selectedTextColor = ContextCompat.getColor(context, R.color.black)

    private var indicatorColor = ContextCompat.getColor(context, R.color.black)

    private var indicatorWidth = ScreenUtils.dp2pxInt(14)

    private var indicatorHeight = ScreenUtils.dp2pxInt(2)

    private var indicatorRadius = ScreenUtils.dp2pxInt(0)

    /**
     * Horizontal padding in pixels, applied to each tab's root view in createTabView.
     */
    private var paddingStart: Int = 0

    private var paddingEnd: Int = 0

    /**
     * Passed straight to TabLayout.tabMode, where 0 is TabLayout.MODE_SCROLLABLE. Only MODE_FIXED
     * enables the edge alignment in createTabView.
     */
    private var tabMode: Int = 0

    private var listener: TabSelectionListener? = null

    /**
     * Mirrors TabLayout's selection callbacks, with the unselected one named onTabUnselected2.
     */
    interface TabSelectionListener {
        fun onTabSelected(tab: TabLayout.Tab)
        fun onTabUnselected2(tab: TabLayout.Tab)
        fun onTabReselected(tab: TabLayout.Tab)
    }

    fun setOnTabSelectedListener(onTabSelectedListener: TabSelectionListener) {
        this.listener = onTabSelectedListener
    }

    init {
        // Each attribute falls back to the field's current default when it is absent from XML.
        // Recycling in finally releases the array even if a read throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XkTabLayout)
        try {

            tabBackground =
                typedArray.getColor(R.styleable.XkTabLayout_xk_tab_background, tabBackground)

            tabTextSize =
                typedArray.getDimension(R.styleable.XkTabLayout_xk_tab_textSize, tabTextSize)

            selectedTextSize = typedArray.getDimension(
                R.styleable.XkTabLayout_xk_tab_selectedTextSize, selectedTextSize
            )

            paddingStart = typedArray.getDimensionPixelOffset(
                R.styleable.XkTabLayout_xk_tab_paddingStart, paddingStart
            )
            paddingEnd = typedArray.getDimensionPixelOffset(
                R.styleable.XkTabLayout_xk_tab_paddingEnd, paddingEnd
            )

            textColor = typedArray.getColor(
                R.styleable.XkTabLayout_xk_tab_textColor, textColor
            )

            selectedTextColor = typedArray.getColor(
                R.styleable.XkTabLayout_xk_tab_selectedTextColor, selectedTextColor
            )

            tabMode = typedArray.getInt(
                R.styleable.XkTabLayout_xk_tab_tabMode, tabMode
            )

            indicatorColor = typedArray.getColor(
                R.styleable.XkTabLayout_xk_tab_indicatorColor, indicatorColor
            )

            indicatorWidth = typedArray.getDimensionPixelOffset(
                R.styleable.XkTabLayout_xk_tab_indicatorWidth, indicatorWidth
            )

            indicatorHeight = typedArray.getDimensionPixelOffset(
                R.styleable.XkTabLayout_xk_tab_indicatorHeight, indicatorHeight
            )


            indicatorRadius = typedArray.getDimensionPixelOffset(
                R.styleable.XkTabLayout_xk_tab_indicatorRadius, indicatorRadius
            )



            textBoldStyle =
                typedArray.getInt(R.styleable.XkTabLayout_xk_tab_textBold, textBoldStyle)

        } finally {
            typedArray.recycle()
        }

        binding.tabLayout.setBackgroundColor(tabBackground)

        binding.tabLayout.tabMode = tabMode


        // Registered before any tab exists, so it also styles tabs added later as they gain or
        // lose selection.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs created without a custom view get the default tab layout here, so the
                // lookups below can find the text and line views.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.view_default_tab)
                }
                val view = tab.customView?.findViewById<TextView>(R.id.tv_tab_text)
                view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
                view?.setTextColor(selectedTextColor)
                // SELECTED and BOTH make the selected tab bold, while NONE keeps it regular.
                if (textBoldStyle == TextBoldStyle.SELECTED.type || textBoldStyle == TextBoldStyle.BOTH.type) {
                    view?.typeface = Typeface.DEFAULT_BOLD
                } else {
                    view?.typeface = Typeface.DEFAULT
                }

                tab.customView?.findViewById<View>(R.id.v_tab_line)?.visibility = View.VISIBLE

                listener?.onTabSelected(tab)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.view_default_tab)
                }
                val view = tab.customView?.findViewById<TextView>(R.id.tv_tab_text)
                view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)
                view?.setTextColor(textColor)
                if (textBoldStyle == TextBoldStyle.BOTH.type) {
                    view?.typeface = Typeface.DEFAULT_BOLD
                } else {
                    view?.typeface = Typeface.DEFAULT
                }
                // INVISIBLE rather than GONE keeps the line's space, so the text does not shift
                // when selection moves.
                tab.customView?.findViewById<View>(R.id.v_tab_line)?.visibility = View.INVISIBLE

                listener?.onTabUnselected2(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                listener?.onTabReselected(tab)
            }

        })







    }


    fun setupWithPager(dataList: List<TabItem>, viewPager: ViewPager2?, isFirstOrEnd: Boolean = false) {
        if (viewPager != null) {
            // The two true arguments make the mediator rebuild tabs when the adapter data changes
            // and scroll smoothly on tab clicks. The lambda runs for every adapter position, so
            // dataList needs at least as many items as the adapter, or dataList[position] throws.
            // A null pager leaves the tabs unchanged.
            TabLayoutMediator(binding.tabLayout, viewPager, true, true
            ) { tab, position ->
                tab.customView = createTabView(position,dataList[position],dataList.size,isFirstOrEnd)
            }.attach()
        }
    }


    /**
     * Appends tabs without removing existing ones. Index and size count only within this list,
     * which decides which tabs get first/last alignment.
     */
    fun addTabs(dataList: List<TabItem>, isFirstOrEnd: Boolean = true) {
        dataList.forEachIndexed { index, tabItem ->
            binding.tabLayout.run {
                val tab = newTab()
                tab.customView = createTabView(index, tabItem, dataList.size,isFirstOrEnd)
                addTab(tab)
            }
        }
    }

    private fun createTabView(index: Int,item:TabItem, size: Int,isFirstOrEnd: Boolean): View {
        val tabView = ViewDefaultTabBinding.inflate(LayoutInflater.from(context))
        // Inflated without a parent; the TabLayout hosts it as the tab's custom view.
        tabView.root.setPadding(paddingStart, 0, paddingEnd, 0)
        ConstraintSet().apply {
            clone(tabView.tabLayout)
            // Only fixed mode with isFirstOrEnd changes edge tabs, by removing one horizontal
            // constraint so the text is held by the other side alone. With size 3, index 0 loses
            // END, index 2 loses START, and index 1 keeps both. With size 1, the size - 1 branch
            // matches first, so the single tab loses START.
            if (tabMode == TabLayout.MODE_FIXED&&isFirstOrEnd) {
                when (index) {
                    size - 1 -> {
                        // 处理最后一个tab
                        clear(R.id.tv_tab_text, ConstraintSet.START)
                    }
                    0 -> {
                        // 处理第一个tab
                        clear(R.id.tv_tab_text, ConstraintSet.END)
                    }
                }
            }
            applyTo(tabView.tabLayout)
        }
        // New tabs start in the unselected style, and the selection listener applies the selected
        // style later.
        tabView.tvTabText.setTextColor(textColor)
        tabView.tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize)

        if (textBoldStyle == TextBoldStyle.BOTH.type) {
            tabView.tvTabText.typeface = Typeface.DEFAULT_BOLD
        } else {
            tabView.tvTabText.typeface = Typeface.DEFAULT
        }
        tabView.tvTabText.text = item.text

        // The indicator line is drawn as a shape with indicatorRadius corners in indicatorColor,
        // and its pixel size is set below.
        tabView.vTabLine.getShapeDrawableBuilder().setRadius(indicatorRadius).setSolidColor(indicatorColor).intoBackground()

        val lineLayoutParams: ViewGroup.LayoutParams = tabView.vTabLine.layoutParams
        lineLayoutParams.width = indicatorWidth
        lineLayoutParams.height = indicatorHeight
        tabView.vTabLine.layoutParams = lineLayoutParams


        item.icon?.let {
            val icon = ContextCompat.getDrawable(context, it)
            // setCompoundDrawables draws nothing without bounds, so the bounds come from the
            // drawable's minimum size. The icon is placed to the right of the text.
            icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
            tabView.tvTabText.setCompoundDrawables(null, null, icon, null)
        }

        return tabView.root
    }

    /**
     * The type values are what the xk_tab_textBold attribute holds and what textBoldStyle is
     * compared against.
     */
    enum class TextBoldStyle(val type: Int) {
        NONE(0), BOTH(1), SELECTED(2)
    }


    /**
     * Exposes the inner TabLayout for calls this wrapper does not cover.
     */
    fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    /**
     * An out-of-range index, or a tab whose custom view lacks tv_tab_text, changes nothing because
     * each lookup is null-safe.
     */
    fun setTabText(index: Int, text: String) {
        val tabTitle: TabLayout.Tab? = binding.tabLayout.getTabAt(index)
        val tv_title: TextView? = tabTitle?.customView?.findViewById(R.id.tv_tab_text)
        tv_title?.text = text
    }

}
