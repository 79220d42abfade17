/*
 * Pairs each numeric bill source code with its Chinese display label. The codes are sparse (1–5,
 * 10–12, 20–23, 30), so mapping a server code must compare type rather than use the ordinal.
 */
package com.dorbetec.mine.consts

/**
 * @Description 1直推收益  2间推收益 3平级大财主收益 4回馈收益  5购买商品赠送 10大富翁收益  11大富翁平级收益 20大掌柜区域收益
 */
enum class BillMode(val type:Int, val text: String){
    DIRECT(1,"直推收益"),
    INDIRECT(2,"间推收益"),
    LEVEL(3,"平级大财主收益"),
    FEEDBACK(4,"回馈收益"),
    BUY_GOODS(5,"购买商品赠送"),
    GOLD_MEDAL_REWARD( 10,"大富翁收益"),
    GOLD_MEDAL_LEVEL( 11,"大富翁平级收益"),
    GOLD_MEDAL_LOWER_LEVEL(12,"大富翁下级开通大富翁收益"),
    AREA(20,"大掌柜区域收益"),
    AREA_DELIVERY(21,"大掌柜区域收货收益"),
    AREA_OPEN_GOLD_MEDAL(22,"区域开通大富翁奖励"),
    SELF_GROUP(23,"大掌柜自身团队收益"),
    MANAGER(30,"管理员操作"),
    ;

}
