/*
 * Shows an application form for becoming a partner, optionally prefilled from a routed partner
 * record. initView fills the fields, locks them while the record's status is APPLYING, and wires
 * the area picker and the submit button. The area picker keeps a province code and a city code in
 * shared fields. Submit sends the form text and the city code to ProxyApplyViewModel as an Apply
 * intent. initObserver closes the screen once the view model's state reports applySuccess.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.R
import com.dorbetec.mine.databinding.MineActivityProxyApplyBinding
import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.mine.export.consts.PartnerStatus
import com.dorbetec.mine.ui.viewmodel.ApplyIntent
import com.dorbetec.mine.ui.viewmodel.ProxyApplyUiState
import com.dorbetec.mine.ui.viewmodel.ProxyApplyViewModel
import com.dorbetec.personalize.dialog.city.CityDialog
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import app.util.ScreenUtils

@AndroidEntryPoint
@Route(path = "/mine/proxyApply")
class ProxyApplyActivity :
    Hilt_ProxyApplyActivity<MineActivityProxyApplyBinding>() {

    /**
     * Both codes start empty and are filled by the city dialog, or by prefilled partner info
     * along with the area text.
     */
    private var startCityCode = ""
    private var endCityCode = ""

    /**
     * Filled from the "info" route extra; null means a new application, so the fields stay empty
     * and the right label is cleared.
     */
    @Autowired(name = "info")
    @JvmField
    var partnerInfo: PartnerInfoBean? = null

    private val viewModel by viewModels<ProxyApplyViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("我的大掌柜")
        // Primary color is the default; only the non-APPLYING branch below overrides it with red.
        setRightTextColor(ContextCompat.getColor(this, R.color.color_primary))
        if (partnerInfo == null) {
            setRightText("")
        } else {
            contentBinding.area.setContent(partnerInfo?.city?.provinceCityName ?: "")
            // Keeping the saved codes lets the city dialog reopen on the record's existing
            // selection.
            startCityCode = partnerInfo?.city?.provinceId ?: ""
            endCityCode = partnerInfo?.city?.cityId ?: ""
            contentBinding.name.content = partnerInfo?.name ?: ""
            contentBinding.phone.content = partnerInfo?.phone ?: ""
            contentBinding.idCard.content = partnerInfo?.num ?: ""
            // An application under review can no longer be edited
            if (partnerInfo?.status == PartnerStatus.APPLYING.status) {
                setRightText("审核中")
                contentBinding.area.isEnabled = false
                contentBinding.name.isEnabled = false
                contentBinding.phone.isEnabled = false
                contentBinding.idCard.isEnabled = false
                contentBinding.submitButton.isEnabled = false
            } else {
                // Any status other than APPLYING, including a null status, ends up here and leaves
                // every field editable.
                setRightText("审核失败")
                setRightTextColor(ContextCompat.getColor(this, R.color.color_red))
            }
        }
        contentBinding.area.setThrottledClickAction {
            Log.d("TAG", "content事件点击")
            Log.d("TAG", "bootom=${contentBinding.area.getBottom()}")
            CityDialog().withLevel(2).withProvinceCode(startCityCode).withCityCode(endCityCode)
                .withSelectionListener { province, city, county ->
                    startCityCode = province?.code ?: ""
                    endCityCode = city?.code ?: ""
                    Log.d("TAG", "11${province?.name}${city?.name}")
                    contentBinding.area.setContent("${province?.name}${city?.name}")
                }.apply { setGravity(Gravity.TOP); setWindowAnimations(0)
                // The top-gravity dialog is pushed down by the area's bottom edge plus the status
                // bar height; for example, a bottom of 300 px and a 60 px bar give an offset of
                // 360.
                setOffsetY((contentBinding.area.getBottom() + ScreenUtils.getStatusBarHeight())) }
                .show(supportFragmentManager, "")
        }

        // Only endCityCode is sent; startCityCode just seeds the dialog. It stays empty if no area
        // was ever picked.
        contentBinding.submitButton.setThrottledClickAction {
            viewModel.dispatch(
                ApplyIntent.Apply(
                    contentBinding.name.content, contentBinding.idCard.content,
                    contentBinding.phone.content, endCityCode
                )
            )
        }
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // Reacts only to the applySuccess field; a false value leaves the screen open.
            collectPartial(ProxyApplyUiState::applySuccess) { success ->
                if (success) {
                    finish()
                }
            }
        }
        viewModel.singleUiStateFlow.collectAsState(this)
    }

    override fun createContentBinding() =
        MineActivityProxyApplyBinding.inflate(layoutInflater)

    /**
     * Left empty because all setup happens in initView and initObserver.
     */
    override fun initData() {}
}
