/*
 * Shows the user's saved addresses in a list and turns each list action into an intent for
 * AddressListViewModel. Deleting asks for confirmation first, and the select control makes an
 * address the default. When the screen is opened with the SELECT type, tapping an item posts that
 * address on FlowBus and closes the screen. Every non-null address list in the view model's UI
 * state replaces the adapter's contents. The list loads once in initData and reloads whenever the
 * "Mine.refreshAddress" key is posted.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.mine.consts.AddAddressType
import com.dorbetec.mine.databinding.MineActivityAddressListBinding
import com.dorbetec.mine.export.consts.AddressListType
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.adapter.AddressListAdapter
import com.dorbetec.mine.ui.viewmodel.AddressListIntent
import com.dorbetec.mine.ui.viewmodel.AddressListViewModel
import com.dorbetec.personalize.dialog.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import event.AddressSelectedEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 地址管理
 */
@Route(path = "/mine/addressList")
@AndroidEntryPoint
class AddressListActivity : Hilt_AddressListActivity<MineActivityAddressListBinding>() {

    /**
     * Filled from the "type" route parameter. Only SELECT changes behaviour, making item taps
     * return the address; with the QUERY default, taps do nothing.
     */
    @Autowired(name = "type")
    @JvmField
    var addressType: AddressListType = AddressListType.QUERY

    private val viewModel: AddressListViewModel by viewModels()

    @Inject
    lateinit var mAdapter: AddressListAdapter

    override fun createContentBinding(): MineActivityAddressListBinding =
        MineActivityAddressListBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("地址管理")

        contentBinding.addressList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setDeleteListener { position ->
            CommonDialog()
                .setMessage("确认删除该地址？")
                .setTitle("温馨提示")
                .setConfirmText("删除")
                .setConfirmListener {
                    // The position is turned into an item only when the user confirms, so the id
                    // comes from whatever the adapter holds at that moment. If there is no item at
                    // that position, an empty id is sent.
                    viewModel.dispatch(
                        AddressListIntent.DeleteAddress(mAdapter.getItem(position)?.id ?: "")
                    )
                }.show(supportFragmentManager, "")
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val addressBean = mAdapter.getItem(position)
            // In any other mode the tap is ignored.
            if (addressType == AddressListType.SELECT) {
                lifecycleScope.launch {
                    FlowBus.getEventByType(AddressSelectedEvent::class.java)
                        .postValue(AddressSelectedEvent(addressBean))
                }
                finish()
            }
        }

        // As with delete, an empty id is sent when there is no item at the position.
        mAdapter.setSelectListener { position ->
            val addressBean = mAdapter.getItem(position)
            // 对地址进行选中更换
            viewModel.dispatch(
                AddressListIntent.SetDefaultAddress(
                    id = addressBean?.id ?: ""
                )
            )
        }

        contentBinding.btnAdd.setThrottledClickAction {
            // Opens the add-address route in ADD mode.
            ARApi.get().gotoAddAddress(AddAddressType.ADD)
                .navigate()
        }
    }

    override fun initData() {
        viewModel.dispatch(AddressListIntent.Refresh)
    }


    override fun initObserver() {
        lifecycleScope.launch {
            // Collection is tied to the CREATED state, so it keeps running while the screen is in
            // the background. States with a null addressList are skipped rather than clearing the
            // list. Each list is copied into a new mutable list before it goes to the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiStateFlow.map { it.addressList }
                    .filterNotNull()
                    .collect {
                        mAdapter.setList(it.toMutableList())
                    }
            }
        }

        FlowBus.getEventByKey("Mine.refreshAddress")
            .observe(this) {
                // Sends the same Refresh intent as initData.
                viewModel.dispatch(AddressListIntent.Refresh)
            }
    }
}
