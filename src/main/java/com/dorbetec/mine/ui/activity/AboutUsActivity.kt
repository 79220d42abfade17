/*
 * Shows an about screen in the title-bar base activity: the content binding comes from
 * createContentBinding, and initView fills the version label from DeviceInfo and wires the
 * register and privacy text views to router navigation.
 */
package com.dorbetec.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.core.ktx.setThrottledClickAction
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.mine.databinding.MineActivityAboutUsBinding
import com.dorbetec.personalize.base.BaseTitleBarActivity
import device.info.DeviceInfo

/*
*
* 关于我们
*/
@Route(path = "/mine/aboutUs")
class AboutUsActivity : BaseTitleBarActivity<MineActivityAboutUsBinding>(){
    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun createContentBinding(): MineActivityAboutUsBinding {
        return MineActivityAboutUsBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLeftText("")
        // The string template turns the version name into text, so a null value would show as the
        // word null.
        contentBinding.version.text = "${DeviceInfo.getVersionName()}"
        // Each click builds a new route request and navigates it right away.
        contentBinding.tvRegister.setThrottledClickAction {
            //注册
            MainARApi.ready.gotoWeb("","").navigate()
        }

        contentBinding.tvPrivacy.setThrottledClickAction {
            //隐私政策
            MainARApi.ready.gotoWeb("","").navigate()
        }
    }
}
