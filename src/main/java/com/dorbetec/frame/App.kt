/*
 * Application entry point that sets SmartRefreshLayout's global default header and footer creators
 * on every launch. It then runs AppStarter initialization only when the user has agreed to
 * privacy.
 */
package com.dorbetec.frame

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorbetec.personalize.datastore.DataCache
import dagger.hilt.android.HiltAndroidApp
import app.startup.AppStarter

@HiltAndroidApp
class App : Hilt_App() {

    companion object {

        /**
         *
         * @param context 上下文
         * @return 顶部刷新头
         */
        private fun createHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            // Sets the layout's primary colours before returning the classic header; the footer
            // creator below does the same.
            layout.setPrimaryColorsId(R.color.white, R.color.txt_primary)
            return ClassicsHeader(context)
        }

        /**
         *
         * @param context 上下文
         * @return 底部加载尾
         */
        private fun createFooter(
            context: Context,
            layout: RefreshLayout
        ): RefreshFooter {
            layout.setPrimaryColorsId(R.color.white, R.color.txt_primary)
            return ClassicsFooter(context)
        }

    }

    override fun onCreate() {
        super.onCreate()
        //全局刷新头和加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(::createHeader)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(::createFooter)
        // If privacy has not been agreed to, AppStarter.initialize is skipped for this launch.
        if (DataCache.isAgreePrivacy()) {
            //app初始化
            AppStarter.initialize(this)
        }
    }

}
