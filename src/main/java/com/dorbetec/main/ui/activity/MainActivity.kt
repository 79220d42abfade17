/*
 * Hosts the app's main screen: a one-row bottom tab strip and a content pager whose pages are
 * fragments obtained through the router APIs of the mall, shareholding and mine modules. Tab
 * positions and page positions must match one for one, so initTabs and initPager both apply the
 * same DataCache.isHidden() check to drop the shareholding entry. selectTab keeps the pager and
 * the tab adapter in step. Requested tab indices, from the "index" extra or a new intent, go
 * through pageOf first. The view model is driven by intents dispatched at start-up, by a message
 * dialog and by FlowBus events from the login and mine modules.
 */
package com.dorbetec.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.eventbus.FlowBus
import com.dorbetec.core.utils.AppStateUtils
import com.dorbetec.login.export.router.LoginARApi
import com.dorbetec.main.R
import com.dorbetec.main.bean.NavigationTabItem
import com.dorbetec.main.databinding.MainActivityMainBinding
import com.dorbetec.main.export.consts.MainNavigation
import com.dorbetec.main.ui.adapter.NavigationTabAdapter
import com.dorbetec.main.ui.dialog.LocationDialog
import com.dorbetec.main.ui.viewmodel.MainIntent
import com.dorbetec.main.ui.viewmodel.MainUiState
import com.dorbetec.main.ui.viewmodel.MainViewModel
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.mine.export.router.MineARApi
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.dialog.CommonDialog
import com.dorbetec.personalize.flow.collectState
import com.dorbetec.personalize.ktx.showErrorToast
import com.dorbetec.shareholding.export.router.ShareHoldingARApi
import com.dorbetec.widget.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import app.activity.ActivityStack
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.ArrayList
import javax.inject.Inject
import unnamed.FragmentPagerAdapter
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/main/main")
class MainActivity : Hilt_MainActivity<MainActivityMainBinding>() {

    /**
     * Start tab, read from the "index" route parameter in MainNavigation numbering; initData
     * converts it with pageOf before selecting.
     */
    @Autowired(name = "index")
    @JvmField
    var tabIndex = 0

    @Inject
    lateinit var mNavigationTabAdapter: NavigationTabAdapter

    /**
     * Set once in initPager. Its fragment order defines the page index that each tab position maps
     * to.
     */
    private var pagerAdapter: FragmentPagerAdapter<Fragment>? = null

    private val viewModel: MainViewModel by viewModels()

    override fun createBinding(): MainActivityMainBinding {
        return MainActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Builds the tab list in the same order as initPager adds its fragments. Adding, removing or
     * reordering a tab here without the matching change there would make a tab open the wrong
     * page.
     */
    private fun initTabs() {
        val tabItems = ArrayList<NavigationTabItem>()
        tabItems.add(
            NavigationTabItem(
                getString(R.string.tab_home),
                R.mipmap.main_icon_tab_home_normal,
                R.mipmap.main_icon_tab_home_selected
            )
        )
        tabItems.add(
            NavigationTabItem(
                getString(R.string.tab_mall),
                R.mipmap.main_icon_tab_mall_normal,
                R.mipmap.main_icon_tab_mall_selected
            )
        )
        if(!DataCache.isHidden()){
            tabItems.add(
                NavigationTabItem(
                    getString(R.string.tab_shareholding),
                    R.mipmap.main_icon_tab_shareholding_normal,
                    R.mipmap.main_icon_tab_shareholding_selected
                )
            )
        }
        tabItems.add(
            NavigationTabItem(
                getString(R.string.tab_shopCar),
                R.mipmap.main_icon_tab_shopcar_normal,
                R.mipmap.main_icon_tab_shopcar_selected
            )
        )
        tabItems.add(
            NavigationTabItem(
                getString(R.string.tab_mine),
                R.mipmap.main_icon_tab_mine_normal,
                R.mipmap.main_icon_tab_mine_selected
            )
        )

        mNavigationTabAdapter.setList(tabItems)
        viewBinding.mainTab.run {
            // One grid column per tab, so every tab sits in a single row: four columns when
            // shareholding is hidden, five when it is shown.
            layoutManager = GridLayoutManager(context, tabItems.size)
            adapter = mNavigationTabAdapter
        }

        // The adapter position is used directly as the pager index, which holds only while both
        // lists match.
        mNavigationTabAdapter.setOnItemClickListener { _, _, position ->
            selectTab(position)
        }
    }

    private fun initPager() {
        pagerAdapter = FragmentPagerAdapter<Fragment>(this).apply {
            addFragment(MallARApi.ready.gotoHome().navigate().value)
            addFragment(MallARApi.ready.gotoMall().navigate().value)
            if(!DataCache.isHidden()){
                addFragment(ShareHoldingARApi.getApi().getShareHoldingFragment().navigate().value)
            }
            addFragment(MallARApi.ready.gotoShopCar().navigate().value)
            addFragment(MineARApi.get().getMineFragment().navigate().value)
        }

        viewBinding.mainContent.run {
            adapter = pagerAdapter
        }
    }

    /**
     * Moves the pager and marks the tab as selected, so both show the same position. -1 means no
     * usable index and leaves the current tab unchanged.
     */
    private fun selectTab(position: Int) {
        if (position == -1) return
        viewBinding.mainContent.setCurrentItem(position)
        mNavigationTabAdapter.selectedPosition = position
    }

    /**
     * initTabs and initPager must run before selectTab, because selectTab uses the adapter and the
     * pager that they set up.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTabs()
        initPager()
        selectTab(pageOf(tabIndex))
    }

    /**
     * MainNavigation numbers the four fixed tabs; the shareholding page sits at 2 when shown, so
     * the cart and mine indices move one page on.
     */
    private fun pageOf(index: Int) =
        if (index >= MainNavigation.CART.index && !DataCache.isHidden()) index + 1 else index

    /**
     * The hint shows when the check fails. A back press that passes the check calls
     * ActivityStack.exitApp() rather than finishing only this activity.
     */
    override fun onBackPressed() {
        // Exits only when AppStateUtils.isFastClickDefault() allows it; otherwise a hint is shown and the
        // activity stays open.
        if (!AppStateUtils.isFastClickDefault()) {
            ToastUtils.showNormal(this, getString(R.string.app_exit_tips))
        } else {
            ActivityStack.exitApp()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra gives -1. pageOf returns that unchanged when it is below
        // MainNavigation.CART.index, and selectTab then ignores it.
        val position = intent?.getIntExtra("index", -1) ?: -1
        selectTab(pageOf(position))
    }

    /**
     * Dispatches Back, Stop, Refresh and Start to the view model in that order on every call.
     */
    override fun initData() {
        viewModel.dispatch(MainIntent.Back)
        viewModel.dispatch(MainIntent.Stop)
        viewModel.dispatch(MainIntent.Refresh)
        viewModel.dispatch(MainIntent.Start)
    }

    override fun initObserver() {
        viewModel.uiStateFlow.collectState(this) {
            // Reacts only to changes of the message part of the UI state. A null message shows
            // nothing.
            collectPartial(MainUiState::message) { message ->
                if (message != null) {
                    // The dialog cannot be dismissed by touching outside or cancelling, so
                    // confirming is the only way to close it. Confirming dispatches ReadMessage
                    // with the message id, or an empty id when the message has none.
                    CommonDialog()
                        .useSingleButton()
                        .setMessage(message.message ?: "")
                        .setTitle("官方公告")
                        .setConfirmListener {
                            viewModel.dispatch(MainIntent.ReadMessage(message.id ?: ""))
                        }
                        .withCanceledOnTouchOutside(false)
                        .withCancelable(false)
                        .show(supportFragmentManager, "")
                }
            }
        }

        lifecycleScope.launch {
            // Collection starts each time the activity reaches CREATED and is cancelled when it
            // drops below that state. Null user info is skipped by filterNotNull.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                LoginARApi.get().getLoginService().navigate().value.userInfoFlow().filterNotNull()
                    .collect { bean ->
                        // Ask for a location when the user has no city yet
                        if (bean.cityId.isNullOrEmpty()) {
                            // A new dialog opens for every emitted user whose cityId is null or
                            // empty. The dialog cannot be dismissed without a selection.
                            LocationDialog()
                                .setOnSelectedListener { code ->
                                    MineARApi.get().getMineService().navigate().value.sendVerifyCode(
                                        code
                                    ) {
                                        showErrorToast("设置成功")
                                    }

                                }
                                .withCanceledOnTouchOutside(false)
                                .withCancelable(false)
                                .show(supportFragmentManager, "")
                        }
                    }
            }
        }

        // All three bus observers are bound to this activity's lifecycle. A login dispatches Back
        // and then Start, the refreshInfo event dispatches only Back, and the refreshAccountInfo
        // event dispatches only Start.
        FlowBus.getEventByKey("Login.login")
            .observe(this@MainActivity) {
                viewModel.dispatch(MainIntent.Back)
                viewModel.dispatch(MainIntent.Start)
            }
        FlowBus.getEventByKey("Login./refreshInfo")
            .observe(this@MainActivity) {
                viewModel.dispatch(MainIntent.Back)
            }
        FlowBus.getEventByKey("Mine.refreshAccountInfo")
            .observe(this@MainActivity) {
                viewModel.dispatch(MainIntent.Start)
            }
    }
}
