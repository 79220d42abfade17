/*
 * Wraps OrderApiServices for callers, turning typed Kotlin arguments into the query maps and
 * request bodies the endpoints take. Required fields always go into the map. Optional fields are
 * added only when they are non-null, so the server never receives explicit nulls. Calls that need
 * no shaping pass the id straight through and return the endpoint's ApiResult unchanged.
 */
package com.dorbetec.mall.data

import com.dorbetec.mall.bean.CreateOrderSuccessBean
import com.dorbetec.mall.bean.OrderBean
import com.dorbetec.personalize.ktx.mapToRequestBody
import javax.inject.Inject
import result.ApiResult
import result.PageData
import retrofit2.http.Path

/**
 * Holds no state, so one instance can be injected and shared. Each call fetches the service from
 * the companion's lazy holder.
 */
class OrderRepository @Inject constructor() {
    /**
     * 订单列表
     * @param page 页数
     * @param size 长度
     * @param status 订单状态
     */
    suspend fun listOrders(
        page: Int,
        size: Int = 20,
        status: Int? = null,
    ): ApiResult<PageData<OrderBean>> {
        // For example, listOrders(1) sends page=1&size=20 with no status, while listOrders(1,
        // status = 2) also sends status=2.
        val map: MutableMap<String, Any> = mutableMapOf("page" to page, "size" to size)
        status?.let { map["status"] = it }
        return OrderApiServices.getService().listOrders(map)
    }

    /**
     * 创建订单
     * @param addressId 地址ID
     * @param cartIds 购物车id
     */
    suspend fun createOrder(
        addressId: String,
        remark: String,
        cartIds: List<String>? = null,
        shopId: String? = null,
        num: Int? = null
    ): ApiResult<CreateOrderSuccessBean> {
        // aid and remark are always sent. cids, sid and num are sent only when non-null, so a cart
        // checkout passes cartIds and a direct purchase can pass shopId and num. mapToRequestBody
        // then turns the whole map into the POST body.
        val map: MutableMap<String, Any> = mutableMapOf("aid" to addressId, "remark" to remark)
        cartIds?.let { map["cids"] = it }
        shopId?.let { map["sid"] = it }
        num?.let { map["num"] = it }
        return OrderApiServices.getService().createOrder(map.mapToRequestBody())
    }

    suspend fun cancelOrder(id: String) = OrderApiServices.getService().cancelOrder(id)

    suspend fun completeOrder(id: String) = OrderApiServices.getService().completeOrder(id)

    suspend fun deleteOrder(id: String) = OrderApiServices.getService().deleteOrder(id)

    suspend fun getOrder(id: String) = OrderApiServices.getService().getOrder(id)

    /**
     * 再次购买
     * @param orderId
     * @param addressId 地址ID
     * @param remark 留言
     */
    suspend fun createRebuy(
        orderId: String,
        addressId: String,
        remark: String? = null
    ): ApiResult<CreateOrderSuccessBean> {
        // oid and aid are required. remark is added only when non-null, so an empty string is
        // still sent.
        val map: MutableMap<String, Any> = mutableMapOf("oid" to orderId, "aid" to addressId)
        remark?.let { map["remark"] = it }
        return OrderApiServices.getService().createRebuy(map.mapToRequestBody())
    }

    /**
     * 再次购买商品列表
     * @param orderId
     */
    suspend fun listRebuyGoods(@Path("orderId") orderId: String) =
        OrderApiServices.getService().listRebuyGoods(orderId)

    suspend fun deleteRefund(id: String) = OrderApiServices.getService().deleteRefund(id)

    suspend fun getRefund(id: String) = OrderApiServices.getService().getRefund(id)

    /**
     * Page size defaults to 20, the same as listOrders.
     */
    suspend fun listRefunds(
        page: Int,
        size: Int = 20,
    ) = OrderApiServices.getService().listRefunds(page, size)

    /**
     * 创建退款/售后单
     * @param orderIds
     * @param type 售后类型
     * @param reason 申请理由
     * @param name 售后联系人姓名
     * @param phone 售后联系人电话
     * @param desc 描述
     * @param images 图片
     */
     suspend fun createRefund(
        orderIds: List<String>,
        type: String,
        reason: String,
        name: String,
        phone: String,
        desc: String,
        images: List<String>? = null, ) :ApiResult<Any>{
        // Every field except images is always sent. images is added only when the list is
        // non-null, so an empty list is still sent as an empty value.
        val map: MutableMap<String, Any> = mutableMapOf("oids" to orderIds, "type" to type,"reason" to reason,"name" to name,"phone" to phone,"desc" to desc)
        images?.let { map["images"] = it }
        return OrderApiServices.getService().addRefund(map.mapToRequestBody())
    }
}
