/*
 * Shows a membership application form, prefilled from the partner record passed in the route extra
 * named info, and sends it to the view model. initView fills the fields and picks the right-hand
 * label, its colour and whether the form is editable from the record's status. The submit button
 * sends an Apply intent built from the current field contents. initObserver closes the screen once
 * the UI state reports applySuccess.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.mine.R
import com.dorbetec.mine.databinding.MineActivityVipApplyBinding
import com.dorbetec.mine.export.bean.PartnerInfoBean
import com.dorbetec.mine.export.consts.PartnerStatus
import com.dorbetec.mine.ui.viewmodel.VIPApplyViewModel
import com.dorbetec.mine.ui.viewmodel.VipApplyIntent
import com.dorbetec.mine.ui.viewmodel.VipApplyUiState
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/vipApply")
class VipApplyActivity : Hilt_VipApplyActivity<MineActivityVipApplyBinding>() {

    /**
     * Scoped to this activity through the viewModels delegate, so the same instance is kept across
     * configuration changes.
     */
    private val viewModel by viewModels<VIPApplyViewModel>()

    @Autowired(name = "info")
    @JvmField
    var partnerInfo: PartnerInfoBean? = null

    override fun createContentBinding(): MineActivityVipApplyBinding {
        return MineActivityVipApplyBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("我的大富翁")
        setRightTextColor(ContextCompat.getColor(this@VipApplyActivity, R.color.color_primary))
        // With no record, the right-hand label is cleared and the form starts empty and editable.
        if (partnerInfo == null) {
            setRightText("")
        } else {
            contentBinding.formName.content = partnerInfo?.name ?: ""
            contentBinding.formPhone.content = partnerInfo?.phone ?: ""
            contentBinding.formIdCard.content = partnerInfo?.num ?: ""
            // Any status other than APPLYING, including a null status, takes the failed branch,
            // where the fields and button stay enabled so the user can resubmit.
            val isApplying = partnerInfo?.status == PartnerStatus.APPLYING.status
            if (isApplying) {
                // The form stays read-only while the application is under review
                setRightText("审核中")
                contentBinding.formName.isEnabled = false
                contentBinding.formPhone.isEnabled = false
                contentBinding.formIdCard.isEnabled = false
                contentBinding.btnSubmit.isEnabled = false
            } else {
                setRightText("审核失败")
                // Replaces the primary colour set above with red for the failed state.
                setRightTextColor(ContextCompat.getColor(this@VipApplyActivity, R.color.color_red))
            }
        }
        // The fields are read when the button is tapped, so any edits made after initView are the
        // values that get submitted.
        contentBinding.btnSubmit.setThrottledClickListener {
            viewModel.dispatch(
                VipApplyIntent.Apply(
                    name = contentBinding.formName.content,
                    idCard = contentBinding.formIdCard.content,
                    phone = contentBinding.formPhone.content,
                )
            )
        }
    }

    override fun initData() {

    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            collectPartial(VipApplyUiState::applySuccess) {
                // Only a true value finishes the activity; a false applySuccess leaves the form
                // open.
                if (it) {
                    finish()
                }
            }
        }
        viewModel.singleUiStateFlow.collectAsState(this)
    }

}
