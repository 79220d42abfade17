/*
 * Drives a goods detail screen through intents. A Confirm intent loads the goods by goodsId, keeps
 * the bean, rebuilds the SKU choices and banners, and pushes name, prices, images and the
 * favourite flag into the UI state. Dismiss later shows the SKU picker from what Confirm stored,
 * and AddCart posts to the repository and fires a one-shot success effect. Buy packs the chosen
 * SKU into an order bean without a network call. goodsId must be set before any request intent,
 * and the SKU picker stays empty until Confirm has succeeded.
 */
package com.dorbetec.mall.ui.viewmodel

import android.util.Log
import app.util.PriceUtils
import com.dorbetec.mall.bean.BannerBean
import com.dorbetec.mall.bean.ConfirmOrderInfoBean
import com.dorbetec.mall.bean.GoodsBean
import com.dorbetec.mall.bean.OrderGoodsBean
import com.dorbetec.mall.bean.Sku
import com.dorbetec.mall.bean.SkuAttr
import com.dorbetec.mall.data.ShopRepository
import com.dorbetec.mall.ui.dialog.sku.SkuInfo
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GoodsDetailViewModel @Inject constructor(
    private val mallRepository: ShopRepository,
) : MviViewModel<GoodsDetailUiState, SkuIntent>() {

    /**
     * Set only by a successful Confirm; until then the name read by Buy is empty and the cover
     * read by Dismiss is null.
     */
    private var goods: GoodsBean? = null
    var goodsId = ""
    private var skuList = emptyList<SkuInfo>()
    private var bannerList = emptyList<BannerBean>()

    override fun createInitialState() = GoodsDetailUiState()

    override fun handleUiIntent(uiIntent: IUiIntent) {
        when (uiIntent) {
            is SkuIntent.Confirm -> request(
                {
                    mallRepository.getGoodsInfo(goodsId)
                }
            ) {
                // goods is stored before buildSkuInfos runs so that each SkuInfo can take its
                // cover from it.
                onSuccess = {
                    goods = it
                    val sku = it?.sku ?: emptyList()
                    val attr = it?.attr ?: emptyList()
                    skuList = buildSkuInfos(sku, attr)
                    bannerList = it?.images?.map {
                        BannerBean(imageUrl = it)
                    } ?: emptyList()
                    sendUiState {
                        copy(
                            images = it?.desc?.images ?: emptyList(),
                            collect = it?.collect ?: false,
                            banners = bannerList,
                            originalPrice = if (it?.originalPrice == it?.price) {
                                0.0
                            } else {
                                it?.originalPrice
                            },
                            name = it?.name ?: "",
                            price = it?.price
                        )
                    }
                }
            }


            is SkuIntent.Dismiss -> {
                // Reuses the list built by the last Confirm, so it is empty if no Confirm has
                // succeeded yet.
                sendSingleUiState(
                    GoodsDetailUiEffect.ShowSku(
                        goodsCover = goods?.cover,
                        skus = skuList
                    )
                )
            }

            is SkuIntent.AddCart -> request(
                { mallRepository.addCart(goodsId, uiIntent.skuId, uiIntent.num) }
            ) {
                onSuccess = {
                    sendSingleUiState(GoodsDetailUiEffect.AddToCartSuccessEffect)
                }
            }

            is SkuIntent.Buy -> {
                val singlePrice = uiIntent.skuInfo.price
                // Unit price times quantity via PriceUtils.multiply2; a SKU with no price leads to
                // a total of 0.0 below.
                val totalPrice = singlePrice?.let { PriceUtils.multiply2(it, uiIntent.num.toDouble()) }
                val data = arrayListOf<OrderGoodsBean>()
                data.add(
                    OrderGoodsBean(
                        goodsId = goodsId,
                        goodsName = goods?.name ?: "",
                        goodsCover = uiIntent.skuInfo.cover ?: "",
                        skuId = uiIntent.skuInfo.id ?: "",
                        num = uiIntent.num,
                        price = uiIntent.skuInfo.price ?: 0.0,
                        sku = uiIntent.skuInfo.name ?: ""
                    )
                )
                // The order holds exactly one line: the chosen SKU at the requested quantity.
                val confirmOrderInfoBean =
                    ConfirmOrderInfoBean(totalPrice = totalPrice ?: 0.0, goods = data)
                sendSingleUiState(GoodsDetailUiEffect.Buy(confirmOrderInfoBean))
            }
        }
    }

    /**
     * [sku] sku列表
     * [attrs] 各种规格色号等
     * 生成具体的每件商品的信息
     */
    private fun buildSkuInfos(
        sku: List<Sku>,
        attrs: List<SkuAttr>
    ): List<SkuInfo> {
        //既然要交叉组合，首先要取得每个组合对应的id然后组成 -并排列
        //每次交叉组合都要带上前一个的id,所以是collected

        val temp = ArrayList<ArrayList<String>>()
        // Encodes each property as "spec:name;=iid", so spec Color with Red and iid 3 gives
        // "Color:Red;=3"; one inner list per attribute keeps the attribute order.
        attrs.forEach {
            val key = it.spec
            val item = ArrayList<String>()
            it.properties?.forEach { property ->
                val name = property.name
                val iid = property.iid
                val value = "$key:$name;=$iid"
                item.add(value)
            }
            temp.add(item)
        }
        // Insertion-ordered, so SKU entries come out in the order the combinations are generated;
        // an equal key overwrites the earlier entry.
        val combineProperties: LinkedHashMap<String, MutableList<String>> = linkedMapOf()
        if (temp.size > 0) {
            val result = temp.firstOrNull()
            if (result != null) {
                var tempResult: List<String> = result
                // The first attribute seeds the product and the remaining attributes are folded
                // into it one by one.
                temp.removeAt(0)

                if (temp.size == 0) {
                    //如果只有一条规则，那么每个值单独组成一个唯一标识

                    tempResult.forEach {
                        // The text before "=" becomes the key and the iid alone becomes the value,
                        // for example "Color:Red;" to ["3"].
                        val split = it.split("=")
                        val key = split[0]
                        val value = split[1]
                        combineProperties[key] = arrayListOf(value)
                    }
                } else {

                    //本次循环和[tempResult]后组合
                    for (strings in temp) {
                        // Builds the cross product: Color [Red=3, Blue=1] and Size [L=2] yield
                        // "Color:Red;=3-Size:L;=2" and "Color:Blue;=1-Size:L;=2". An attribute
                        // with no properties empties the whole result.
                        val collected = arrayListOf<String>()
                        //[tempResult]中的每个值跟当前规则中的每个值组合在一起
                        tempResult.forEach { tempResultIndex ->
                            val current =
                                strings.map { index -> "$tempResultIndex-$index" }
                            collected.addAll(current)
                        }
                        tempResult = collected
                    }
                    Log.d("TAG", "result=$tempResult")
                    //按-拆分，拼接各规格名作为key，收集对应的iid

                    tempResult.forEach {
                        // Joining the halves gives the key "Color:Red;Size:L;" with iids
                        // ["3","2"].
                        val split = it.split("-")
                        val combineKey = StringBuilder()
                        val finalAttrs = ArrayList<String>()
                        split.forEach {
                            val single = it.split("=")
                            combineKey.append(single[0])
                            finalAttrs.add(single[1])
                        }

                        //注意！！！
                        //在这里sku的每个值是按照数组排列的,这里进行排序
                        finalAttrs.sort()
                        combineProperties[combineKey.toString()] = finalAttrs
                    }
                }
                Log.d("TAG", "combineProperties=$combineProperties")
            }
        }
        //sku得排序，和combineProperties保持一致
        sku.forEach {
            // Sorts each SKU's own iid list in place on the bean, so the list comparison below
            // matches whatever order the iids arrived in.
            it.iid?.sort()
        }

        val skuInfo = ArrayList<SkuInfo>()
        combineProperties.keys.forEach { key ->
            val iids = combineProperties[key]
            // The first SKU whose sorted iids equal the combination is used; if none matches, the
            // entry is still added with null stock, id and prices.
            val skuItem = sku.firstOrNull {
                if (it.iid == iids) {
                    return@firstOrNull true
                } else
                    return@firstOrNull false
            }

            skuInfo.add(
                SkuInfo(
                    name = key,
                    num = skuItem?.num,
                    id = skuItem?.id,
                    price = skuItem?.price,
                    originalPrice = skuItem?.originalPrice,
                    cover = goods?.cover,
                )
            )
        }
        Log.d("TAG", "skuInfo=$skuInfo")
        // Empty when attrs is empty or when any attribute has no properties.
        return skuInfo
    }


}
