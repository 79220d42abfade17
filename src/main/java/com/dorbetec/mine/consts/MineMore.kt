/*
 * Defines eleven menu entries, each pairing a Chinese display title with an icon resource id from
 * this module's R.mipmap. values() returns them in declaration order, so reordering the constants
 * changes the order of any list built from them.
 */
package com.dorbetec.mine.consts

import com.dorbetec.mine.R

enum class MineMore(val title: String, val icon: Int) {
    MESSAGE("官方公告", R.mipmap.mine_icon_message),
    CERTIFICATION("实名认证", R.mipmap.mine_icon_certif),
    SHAREHOLDING("股权激励", R.mipmap.mine_icon_shareholding),
    SHARE("邀请粉丝", R.mipmap.mine_icon_share),
    FANS("粉丝管理", R.mipmap.mine_icon_fans),
    PROXY("我的大掌柜", R.mipmap.mine_icon_proxy),
    VIP("我的大富翁", R.mipmap.mine_icon_member),
    ADDRESS("收货地址", R.mipmap.mine_icon_address),
    CUSTOM_SERVICE("官方客服", R.mipmap.mine_icon_custom_service),
    SETTING("账户设置", R.mipmap.mine_icon_setting),
    WITHDRAW("提现中心", R.mipmap.mine_icon_withdraw),
}
