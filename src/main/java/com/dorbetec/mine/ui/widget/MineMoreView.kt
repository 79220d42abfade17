/*
 * Builds a vertical list of shortcut entries from the MineMore enum and sends each tap to a page
 * or a service. The adapter comes from Hilt and is filled once in init, so the entries shown
 * reflect DataCache.isHidden() only as it was at construction. Most entries navigate directly. The
 * two partner entries first fetch partner info and choose a page from its status, and customer
 * service binds a global service to the top activity.
 */
package com.dorbetec.mine.ui.widget

import app.activity.ActivityStack
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.message.export.router.MessageARApi
import com.dorbetec.mine.consts.MineMore
import com.dorbetec.mine.databinding.MineViewMineMoreBinding
import com.dorbetec.mine.export.consts.AddressListType
import com.dorbetec.mine.export.consts.BillDetailEnum
import com.dorbetec.mine.export.consts.PartnerStatus
import com.dorbetec.mine.export.consts.PartnerType
import com.dorbetec.mine.export.router.MineARApi
import com.dorbetec.mine.export.services.IMineService
import com.dorbetec.mine.router.ARApi
import com.dorbetec.mine.ui.adapter.MineMoreAdapter
import com.dorbetec.personalize.datastore.DataCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MineMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MineMoreView(context, attrs, defStyleAttr) {

    private val binding = MineViewMineMoreBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is read inside init, which relies on Hilt injecting fields from the generated
     * superclass constructor before this class's initializers run; otherwise the lateinit access
     * would throw.
     */
    @Inject
    lateinit var mAdapter: MineMoreAdapter

    init {
        orientation = VERTICAL
        binding.moreList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.run {
            // Entries keep enum declaration order. When isHidden() is true, FANS, PROXY and VIP
            // are dropped, so a list of all values loses exactly those three.
            setList(MineMore.values().filter {
                if (!DataCache.isHidden()) {
                    true
                } else {
                    !arrayOf(MineMore.FANS, MineMore.PROXY, MineMore.VIP).contains(it)
                }
            }.toMutableList())
            setOnItemClickListener { _, _, position ->
                when (getItem(position)) {
                    MineMore.MESSAGE -> MessageARApi.ready.openMessageList().navigate()
                    MineMore.CERTIFICATION -> ARApi.get().gotoCertification().navigate()
                    MineMore.WITHDRAW -> ARApi.get().gotoIncome().navigate()
                    MineMore.SHARE -> ARApi.get().gotoShare().navigate()
                    MineMore.FANS -> ARApi.get().gotoFans().navigate()
                    MineMore.PROXY -> {
                        // The partner status picks the target: NONE opens a fresh application,
                        // SUCCESS opens the existing proxy page, and any other status reopens the
                        // application with the returned info passed in.
                        MineARApi.get().getMineService().navigate()
                            .value.getPartnerInfo(PartnerType.PROXY) {
                                when (it.status) {
                                    PartnerStatus.NONE.status -> ARApi.get()
                                        .gotoProxyApply().navigate()

                                    PartnerStatus.SUCCESS.status -> ARApi.get()
                                        .gotoMyProxy().navigate()

                                    else -> ARApi.get().gotoProxyApply(it).navigate()
                                }
                            }
                    }

                    MineMore.VIP -> {
                        MineARApi.get().getMineService().navigate()
                            .value.getPartnerInfo(PartnerType.VIP) {
                                when (it.status) {
                                    PartnerStatus.NONE.status -> ARApi.get()
                                        .gotoVIPApply().navigate()

                                    PartnerStatus.SUCCESS.status -> ARApi.get()
                                        .gotoMyView().navigate()

                                    else -> ARApi.get().gotoVIPApply(it).navigate()
                                }
                            }
                    }

                    MineMore.ADDRESS -> MineARApi.get().openAddressList(AddressListType.QUERY).navigate()
                    MineMore.CUSTOM_SERVICE -> {
                        // Requires the top activity to be a FragmentActivity, since the unchecked
                        // as-cast throws for any other activity or for null.
                        MainARApi.ready.openGlobalService().navigate()
                            .value.bindActivity(ActivityStack.getTopActivity() as FragmentActivity)
                    }

                    MineMore.SETTING -> ARApi.get().gotoSetting().navigate()

                    MineMore.SHAREHOLDING -> ARApi.get()
                        .gotoBillDetail(BillDetailEnum.SHAREHOLDING)
                        .navigate()

                    else -> {}
                }
            }
        }
    }
}
