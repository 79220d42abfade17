/*
 * Wraps ApiServices for the cart, banner, goods, category and block screens. Most methods forward
 * straight to the endpoint. listGoods and the cart writers first build a map, adding optional
 * fields only under their own conditions. The map then becomes query parameters for the list call
 * or a request body for the add and update calls.
 */
package com.dorbetec.mall.data

import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.mall.export.consts.BannerType
import com.dorbetec.personalize.ktx.mapToRequestBody
import javax.inject.Inject
import result.ApiResult
import result.PageData

/**
 * Holds no state. Each call fetches the shared lazy service from ApiServices.
 */
class ShopRepository @Inject constructor() {
    /**
     * 购物车列表
     */
    suspend fun listCart() = ApiServices.getService().listCart()

    /**
     * banner列表
     * @param type banner类型
     */
    suspend fun listBanners(type: BannerType) = ApiServices.getService().listBanners(type.type)

    /**
     * 商品列表
     * @param page 页数
     * @param size 长度
     * @param hot 是否热销
     * @param cid 分类
     * @param type 商品类型
     * @param keywords 关键词搜索
     * @param sort 排序
     */
    suspend fun listGoods(
        page: Int,
        size: Int = 20,
        hot: Boolean? = null,
        cid: String? = null,
        type: Int? = null,
        keywords: String? = null,
        sort: String? = null
    ): ApiResult<PageData<GoodsBean>> {
        // page and size are always sent. For example, listGoods(2, hot = false, keywords = "")
        // sends only page=2&size=20.
        val map: MutableMap<String, Any> = mutableMapOf("page" to page, "size" to size)
        cid?.let { map["cid"] = it }
        // hot is sent as 1 only when it is true; false and null both leave the key out.
        if (hot == true) map["hot"] = 1
        type?.let { map["type"] = type }
        // Null and empty strings are both dropped for keywords and sort, unlike cid, where an
        // empty string is still sent.
        if (!keywords.isNullOrEmpty()) map["keywords"] = keywords
        if (!sort.isNullOrEmpty()) map["sort"] = sort
        return ApiServices.getService().listGoods(map)
    }

    suspend fun listCategories() = ApiServices.getService().listCategories()

    suspend fun listDiamonds() = ApiServices.getService().listDiamonds()

    suspend fun getGoodsInfo(id: String) = ApiServices.getService().getGoods(id)

    suspend fun addCart(gid: String, sid: String, num: Int): ApiResult<Any> {
        // All three fields are required here, with no defaults.
        val map = mutableMapOf<String, Any>("gid" to gid, "sid" to sid, "num" to num)
        return ApiServices.getService().addCart(map.mapToRequestBody())
    }

    suspend fun updateCart(id: String, sid: String? = null, num: Int?=null): ApiResult<Any> {
        // Only the cart row id is required. sid and num are sent only when given, so one call can
        // change either field or both.
        val map = mutableMapOf<String, Any>("id" to id)
        sid?.let { map["sid"] = it }
        num?.let { map["num"] = it }
        return ApiServices.getService().updateCart(map.mapToRequestBody())
    }

    /**
     * A single id is placed in the path. The endpoint's {ids} segment takes whatever string is
     * passed.
     */
    suspend fun deleteCart(id: String): ApiResult<Any> {
        return ApiServices.getService().deleteCart(id)
    }
}
