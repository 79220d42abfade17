/*
 * Shows a form for adding or editing an address, with name, phone, region, detailed address and a
 * default toggle, prefilled from the routed address when one is passed. On submit it packs the
 * fields into an EditAddressParam and dispatches an add or update intent to AddAddressViewModel,
 * chosen by the routed type. Region codes picked in CityDialog are kept on the view model, not in
 * the form. The view model's state flows back through initObserver to show the region text and, on
 * success, to broadcast a refresh event and close the screen.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.bean.EditAddressParam
import com.dorbetec.mine.consts.AddAddressType
import com.dorbetec.mine.consts.DefaultAddress
import com.dorbetec.mine.databinding.MineActivityAddressAddBinding
import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.mine.ui.viewmodel.AddAddressUiState
import com.dorbetec.mine.ui.viewmodel.AddAddressViewModel
import com.dorbetec.mine.ui.viewmodel.AddressIntent
import com.dorbetec.personalize.dialog.city.CityDialog
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/mine/addAddress")
class AddAddressActivity : Hilt_AddAddressActivity<MineActivityAddressAddBinding>() {
    /**
     * Injected by ARouter from the "type" extra and stays ADD when the extra is absent; it sets
     * the title and picks the intent sent on submit.
     */
    @JvmField
    @Autowired(name = "type")
    var addressType: AddAddressType = AddAddressType.ADD

    /**
     * Stays null for a new address; when set, its fields prefill the form and its id marks which
     * record an EDIT updates.
     */
    @JvmField
    @Autowired(name = "address")
    var address: AddressBean? = null

    private val viewModel by viewModels<AddAddressViewModel>()

    override fun createContentBinding(): MineActivityAddressAddBinding {
        return MineActivityAddressAddBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText(if (addressType == AddAddressType.EDIT) "编辑地址" else "添加地址")
        address?.let {
            contentBinding.name.content = it.name ?: ""
            contentBinding.phone.content = it.phone ?: ""
            contentBinding.detailAddress.setText(it.address)
            contentBinding.defaultToggle.isSelected = it.status == DefaultAddress.YES.status
            // The region text is not read from the bean: the view model resolves it from cityId,
            // sending an empty string when that is null, and the result arrives through the area
            // collector in initObserver.
            viewModel.dispatch(AddressIntent.GetAreaIntent(it.cityId ?: ""))
        }
        contentBinding.btnAdd.setThrottledClickAction {
            val name = contentBinding.name.content
            val phone = contentBinding.phone.content
            // The city id sent is the area code from the view model, either resolved for a
            // prefilled address or written by the dialog listener.
            val cityId = viewModel.areaId
            val detailAddress = contentBinding.detailAddress.text.toString()
            val status = if (contentBinding.defaultToggle.isSelected) {
                DefaultAddress.YES
            } else {
                DefaultAddress.NO
            }.status
            val param = EditAddressParam(
                address = detailAddress,
                cityId = cityId,
                name = name,
                phone = phone,
                status = status
            )
            // Any other type value makes the submit button do nothing.
            when (addressType) {
                AddAddressType.ADD -> {
                    viewModel.dispatch(AddressIntent.AddAddressIntent(param = param))
                }

                AddAddressType.EDIT -> {
                    // Only updates carry an id, and it is null if no address was routed in.
                    param.id = address?.id
                    viewModel.dispatch(AddressIntent.UpdateAddressIntent(param = param))
                }

                else -> {}
            }
        }
        contentBinding.formArea.setThrottledClickAction {
            val cityDialog = CityDialog()
            // The dialog's province slot is fed from viewModel.provinceName and its city slot from
            // viewModel.cityName (both hold codes); the selection listener writes them back.
            cityDialog.withProvinceCode(viewModel.provinceName)
                .withCityCode(viewModel.cityName)
                .withAreaCode(viewModel.areaId)
                .withSelectionListener { province, city, area ->
                    viewModel.provinceName = province?.code ?: ""
                    viewModel.cityName = city?.code ?: ""
                    // Null levels become empty codes, and the next dialog opening is seeded with
                    // them.
                    viewModel.areaId = area?.code ?: ""
                    // Names are joined with no separator, and missing levels drop out of the text.
                    val content =
                        "${province?.name ?: ""}${city?.name ?: ""}${area?.name ?: ""}"
                    contentBinding.formArea.setContent(content)
                }
                .show(supportFragmentManager, "")
        }
        contentBinding.defaultToggle.setOnClickListener {
            // The default choice lives only in the view's selected flag, which the submit handler
            // reads.
            contentBinding.defaultToggle.isSelected = contentBinding.defaultToggle.isSelected.not()
        }
    }

    override fun initObserver() {
        viewModel.singleUiStateFlow.apply {
            collectAsState(this@AddAddressActivity)
        }
        viewModel.uiStateFlow.apply {
            collectState(this@AddAddressActivity) {
                // Replaces the region text once the view model has resolved an area for the
                // prefilled city id.
                collectPartial(AddAddressUiState::area) {
                    contentBinding.formArea.setContent(it)
                }
                // A false value is ignored, so the screen stays open.
                collectPartial(AddAddressUiState::success) {
                    if (it) {
                        lifecycleScope.launch {
                            // Tell the address list to reload
                            FlowBus.getEventByKey("Mine.refreshAddress").postValue(true)
                        }
                        finish()
                    }
                }
            }
        }
    }
}
