/*
 * Shows a cascading province, city and area picker as a dialog backed by the app database; tapping
 * a row in one column loads that row's children into the next column. Callers set the level,
 * corner radius, preset codes and listener through the chainable with* methods before the dialog
 * is shown, because initView reads them when the view is built. The level decides how many columns
 * are wired, and which column's click reports the picks to the listener and dismisses. Each loader
 * collects a database flow, marks the row matching a preset code, and may start the next loader so
 * preset selections open on their own.
 */
package com.dorbetec.personalize.dialog.city

import android.view.View
import androidx.annotation.IntRange
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.util.ScreenUtils
import com.dorbetec.database.AppDataBase
import com.dorbetec.personalize.databinding.DialogCityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CityDialog: Hilt_CityDialog<DialogCityBinding>(){

    /**
     * Preset codes only mark matching rows as each column loads. A non-empty cityCode or areaCode
     * also makes the loaders chain into the next column without a tap.
     */
    private var provinceCode: String? =  null
    private var cityCode: String? = null
    private var areaCode: String? = null

    /**
     * Levels beyond the chosen one are passed as null; with level 2, for example, the area
     * argument is always null.
     */
    private var selectionListener: ((province: DisplayCity?,city: DisplayCity?,area: DisplayCity?)->Unit)? = null

    // 选中的省，县。从而直接查询是否选中省的区域，是否选中了区域
    private var selectedProvince: DisplayCity? = null
    private var selectedCity: DisplayCity? = null

    // 1：省，2：市，3：区级
    private var level = 3

    private var cornerRadius = 0.0f

    /**
     * Each column has its own adapter field, and each click handler calls selectCity only on the
     * adapter of its own column.
     */
    @Inject lateinit var mProvinceAdapter: CityAdapter
    @Inject lateinit var mCityAdapter: CityAdapter
    @Inject lateinit var mAreaAdapter: CityAdapter

    override fun createViewBinding() = DialogCityBinding.inflate(layoutInflater)

    override fun initView() {
        // Fixed 200dp height, and the screen width minus a 30dp margin on each side.
        setHeight(ScreenUtils.dp2pxInt(200))
        setWidth(ScreenUtils.getScreenWidth() - ScreenUtils.dp2pxInt(30) *2)

        setDimAmount(cornerRadius )

        if (level > 0) {
            viewBinding.rvProvince.layoutManager = LinearLayoutManager(viewBinding.rvProvince.context)
            viewBinding.rvProvince.adapter = mProvinceAdapter
            mProvinceAdapter.setOnItemClickListener { _, _, position ->
                val selectedPro = mProvinceAdapter.getItem(position)
                // 1，点击没变，无事发生
                if (selectedPro?.selected == true) return@setOnItemClickListener

                mProvinceAdapter.selectCity(position)

                if (level == 1) {
                    selectionListener?.invoke(selectedPro, null, null)
                    dismiss()
                }else {
                    // At level 3, picking a new province clears the chosen city and empties the
                    // area column before the cities load. This keeps an area from the previous
                    // province from being reported with the new one.
                    selectedProvince = selectedPro
                    if (level > 2) {
                        selectedCity = null
                        mAreaAdapter.setList(arrayListOf())
                    }
                    loadCities(selectedPro?.code ?: "")
                }
            }
        }else {
            viewBinding.rvProvince.isVisible = false
        }
        if (level > 1) {
            viewBinding.rvCity.layoutManager = LinearLayoutManager(viewBinding.rvCity.context)
            viewBinding.rvCity.adapter = mCityAdapter
            mCityAdapter.setOnItemClickListener { _, _, position ->
                val city = mCityAdapter.getItem(position)
                if (city.selected) return@setOnItemClickListener
                mCityAdapter.selectCity(position)
                if (level == 2) {
                    selectionListener?.invoke(selectedProvince, city, null)
                    dismiss()
                } else {
                    selectedCity = city
                    loadAreas(city.code ?: "")
                    // Posting defers the scroll until after the pending layout, so the horizontal
                    // scroll view reaches its right end once the area column has content.
                    viewBinding.scrollview.post {
                        viewBinding.scrollview.fullScroll(View.FOCUS_RIGHT)
                    }
                }
            }
        }else {
            viewBinding.rvCity.isVisible = false
        }
        if (level > 2) {
            viewBinding.rvArea.layoutManager = LinearLayoutManager(viewBinding.rvArea.context)
            viewBinding.rvArea.adapter = mAreaAdapter
            mAreaAdapter.setOnItemClickListener { _, _, position ->
                val area = mAreaAdapter.getItem(position)
                // Area clicks have no early return, so tapping the already selected area still
                // reports the picks and dismisses.
                mAreaAdapter.selectCity(position)
                selectionListener?.invoke(selectedProvince, selectedCity, area)
                dismiss()
            }
        }else {
            viewBinding.rvArea.isVisible = false
        }
        // Starts the chain: provinces load first and, when presets exist, go on to trigger cities
        // and then areas.
        loadProvinces()
    }

    /**
     * Returns this so setters chain; call before showing, since the loaders read these codes when
     * their data arrives.
     */
    fun withAreaCode(code: String): CityDialog{
        this.areaCode = code
        return this
    }
    fun withCityCode(code: String): CityDialog{
        this.cityCode = code
        return this
    }
    fun withProvinceCode(code: String): CityDialog{
        this.provinceCode = code
        return this
    }

    fun withSelectionListener(selectionListener: (province: DisplayCity?, city: DisplayCity?, area: DisplayCity?) -> Unit): CityDialog{
        this.selectionListener = selectionListener
        return this
    }

    fun withLevel(@IntRange(1, 3) level: Int): CityDialog{
        this.level = level
        return this
    }

    fun withCornerRadius(cornerRadius: Float): CityDialog{
        this.cornerRadius = cornerRadius
        return this
    }

    /**
     * Collection runs while the dialog lifecycle is at least CREATED, so later database changes to
     * these rows refresh the column.
     */
    private fun loadAreas(cityCode: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                AppDataBase.getDatabase(AppContext.application).getDao().findByParentId(cityCode).collect { cities ->
                    if (cities.isEmpty()) {
                        viewBinding.rvArea.isVisible = false
                    }else {
                        viewBinding.rvArea.isVisible = true
                    }
                    mAreaAdapter.setList(DisplayCity.fromAreas(cities).mapIndexed { _, it ->
                        it.selected = it.code == areaCode
                        it
                    }.toMutableList())
                }
            }
        }
    }

    private fun loadCities(code: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                AppDataBase.getDatabase(AppContext.application).getDao().findByParentId(code).collect { cities ->
                    if (cities.isEmpty()) {
                        if (level > 2) {
                            mAreaAdapter.setList(arrayListOf())
                            viewBinding.rvArea.isVisible = false
                        }
                        viewBinding.rvCity.isVisible = false
                    }else {
                        viewBinding.rvCity.isVisible = true
                    }
                    mCityAdapter.setList(DisplayCity.fromCities(cities).mapIndexed { _, it ->
                        it.selected = it.code == cityCode
                        it
                    }.toMutableList())

                    // Areas load automatically only when a preset areaCode exists. For example, at
                    // level 3 with both cityCode and areaCode set, the matching city becomes
                    // selectedCity and its areas load with the preset area marked.
                    val selectedCity = mCityAdapter.data.firstOrNull { it.selected }
                    if (selectedCity != null && level > 2 && !areaCode.isNullOrEmpty()) {
                        // The qualified name is needed because the local val shadows the field.
                        this@CityDialog.selectedCity = selectedCity
                        loadAreas(selectedCity.code)
                    }
                }
            }
        }
    }

    private fun loadProvinces() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                AppDataBase.getDatabase(AppContext.application).getDao().findByParentId("0" ).collect { cities ->
                    if (cities.isEmpty()) {
                        viewBinding.rvProvince.isVisible = false
                    }else {
                        viewBinding.rvProvince.isVisible = true
                    }
                    mProvinceAdapter.setList(DisplayCity.fromProvinces(cities).mapIndexed { _, it ->
                        it.selected = it.code == provinceCode
                        it
                    }.toMutableList())
                    // A province row counts as selected only when its code equals provinceCode.
                    // Without a match, no city load is started here.
                    val selectedProvince = mProvinceAdapter.data.firstOrNull { it.selected }
                    if (selectedProvince != null) {
                        this@CityDialog.selectedProvince = selectedProvince
                        // Without a preset cityCode, the city column waits for a province tap,
                        // whose handler calls loadCities itself.
                        if (level > 1  && !cityCode.isNullOrEmpty()) {
                            loadCities(selectedProvince.code)
                        }
                    }
                }
            }
        }
    }
}
