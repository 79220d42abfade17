/*
 * Maps a RouterBean's mode to a mall or main-module navigation, returning false for a null bean, a
 * null mode or an unknown mode.
 */
package app.router

import android.content.Context
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.mall.export.router.MallARApi
import com.dorbetec.personalize.bean.RouterBean

object RouteJumper {

    /**
     * 路由跳转
     *
     * @return 是否成功
     */
    fun route(context: Context, data: RouterBean?): Boolean {
        val mode = data?.mode ?: return false
        when (mode) {
            // A missing id or url is passed as an empty string rather than stopping the route.
            RouterModes.CATE -> MallARApi.ready.gotoGoodsList(data.id ?: "").navigate()
            RouterModes.GOODS -> MallARApi.ready.gotoGoodsDetail(data.id ?: "").navigate()
            RouterModes.URL -> MainARApi.ready.gotoWeb(data.url ?: "").navigate()
            else -> return false
        }
        return true
    }
}
