/*
 * Hosts a FansFragment in SELECT_GROUP mode for the group id and nickname that the router's
 * injector reads from the launch extras. initView adds the fragment only on a first start and
 * commits it at once, so the container is filled before initView returns.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.mine.R
import com.dorbetec.mine.databinding.MineActivitySecondFansBinding
import com.dorbetec.mine.ui.fragment.FansFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@Route(path = "/mine/selectFans")
@AndroidEntryPoint
class SecondFansActivity : Hilt_SecondFansActivity<MineActivitySecondFansBinding>() {
    /**
     * Taken from the "id" extra; it stays null when that extra is absent.
     */
    @JvmField
    @Autowired(name = "id")
    var groupId: String? = null

    /**
     * Taken from the "nickname" extra; it stays null when that extra is absent.
     */
    @JvmField
    @Autowired(name = "nickname")
    var nickname: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("粉丝详情")
        // A fragment restored after recreation stays; only a first start adds one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.fragment_container,
            FansFragment.newInstance(FansFragment.Type.SELECT_GROUP, groupId, nickname)
        )
        // Runs the transaction synchronously and does not throw if the state has already been
        // saved.
        fragmentTransaction.commitNowAllowingStateLoss()
    }

    override fun createContentBinding(): MineActivitySecondFansBinding =
        MineActivitySecondFansBinding.inflate(layoutInflater)

    override fun initData() = Unit

    override fun initObserver() = Unit

}
