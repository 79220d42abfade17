/*
 * Runs an after-sale refund form. The UI state holds a list of picked images that ends in an "add"
 * marker entry, and the view model also keeps a map from each config bean's column to its value
 * list. Cancel requests that config and resets the image list. AddImage and DeleteImage edit the
 * list and keep the marker. LoadAllImagesIntent and GetRefundReason send one-off states built from
 * the map. Apply checks the form fields in order, uploads any real images through the global
 * service, then submits the refund and sets success in the state.
 */
package com.dorbetec.mall.ui.viewmodel

import android.util.Log
import com.dorbetec.main.export.consts.ConfigKey
import com.dorbetec.main.export.router.MainARApi
import com.dorbetec.main.export.services.IGlobalService
import com.dorbetec.mall.bean.RefundTypeBean
import com.dorbetec.mall.data.OrderRepository
import com.dorbetec.personalize.ktx.showToast
import com.dorbetec.personalize.mvi.IUiIntent
import com.dorbetec.personalize.mvi.MviViewModel
import com.dorbetec.personalize.mvi.NoneUiState
import com.dorbetec.personalize.mvi.ShowLoadingUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AfterSaleViewModel @Inject constructor(
    val orderRepository: OrderRepository
) : MviViewModel<AfterSaleUiState, AfterSaleIntent>() {
    /**
     * Filled only by the getConfig callback in Cancel, so until that callback runs both lookups
     * below see an empty map. A null column is stored under "" and a null value as an empty list,
     * and when two beans share a column the later one wins.
     */
    var imagesByRefundType: HashMap<String, List<String>> = hashMapOf()
    /**
     * Stands in the list where the add button is shown, and Apply strips it before any upload or
     * submit.
     */
    val ADD_IMAGE_PLACEHOLDER = "add_image"

    private fun newImageList() =
        mutableListOf(
            ADD_IMAGE_PLACEHOLDER
        )

    override fun createInitialState(): AfterSaleUiState {
        return AfterSaleUiState()
    }

    override fun handleUiIntent(uiIntent: IUiIntent) {
        if (uiIntent is AfterSaleIntent.Cancel) {
            // token.type keeps the full generic List<RefundTypeBean> type, which a plain class
            // literal would lose.
            val token = RefundTypeListToken()
            val type = token.type

            val service =
                MainARApi.ready.openGlobalService().navigate().value
            service.getConfig(ConfigKey.REFUND_TYPE, type) { list: List<RefundTypeBean>? ->
                list?.forEach { bean ->
                    imagesByRefundType[bean.column ?: ""] = bean.value ?: emptyList()
                }
            }
            // Sent right after the config request whatever it returns, so the list becomes just
            // the marker.
            sendUiState { copy(images = newImageList()) }
        } else if (uiIntent is AfterSaleIntent.AddImage) {
            // Example: [a, b, marker] plus three new images gives [a, b, x, y, z], five entries,
            // so the marker is re-added. Adding four images instead gives six entries, and no
            // marker is added.
            val currentList = uiStateFlow.value.images?.toMutableList() ?: mutableListOf()
            Log.d("TAG", "uiIntent.images=${uiIntent.images.size}")
            currentList.remove(ADD_IMAGE_PLACEHOLDER)
            currentList.addAll(uiIntent.images)
            // The add button stays in the list only while fewer than six entries are shown
            if (currentList.size < 6) {
                currentList.add(ADD_IMAGE_PLACEHOLDER)
            }
            sendUiState { copy(images = currentList) }
        } else if (uiIntent is AfterSaleIntent.DeleteImage) {
            // Nothing happens when no list was ever set or when the position is past the end.
            val currentList = uiStateFlow.value.images?.toMutableList() ?: return
            if (uiIntent.position >= currentList.size) return
            currentList.removeAt(uiIntent.position)
            // Deleting one of six real images brings the marker back, giving five images plus the
            // marker.
            if (!currentList.contains(ADD_IMAGE_PLACEHOLDER)) {
                currentList.add(ADD_IMAGE_PLACEHOLDER)
            }
            sendUiState { copy(images = currentList) }
        } else if (uiIntent is AfterSaleIntent.LoadAllImagesIntent) {
            // Only the keys are sent, in HashMap order, which is not fixed.
            val allImageType = imagesByRefundType.map { it.key }
            sendSingleUiState(RefundUiState.RefundTypeUiState(allImageType))
        } else if (uiIntent is AfterSaleIntent.GetRefundReason) {
            // An unknown type, or one whose config has not loaded yet, yields an empty list.
            val images = imagesByRefundType[uiIntent.refundType] ?: arrayListOf()
            sendSingleUiState(RefundUiState.RefundReasonUiState(images))
        } else if (uiIntent is AfterSaleIntent.Apply) {
            // Only the first empty field in this order is reported, and nothing is submitted until
            // all six fields are non-empty.
            if (uiIntent.orderIds.isEmpty())
                showToast("订单Id不能为空")
            else if (uiIntent.type.isEmpty())
                showToast("请选择退款类型")
            else if (uiIntent.reason.isEmpty())
                showToast("请选择退款原因")
            else if (uiIntent.desc.isEmpty())
                showToast("请输入详细描述")
            else if (uiIntent.name.isEmpty())
                showToast("请输入联系人姓名")
            else if (uiIntent.phone.isEmpty())
                showToast("请输入联系人手机号码")
            else {
                // Works on a copy, so the shown list keeps its marker. When no real images remain,
                // the refund is sent with null images and no upload happens.
                val currentList = uiStateFlow.value.images?.toMutableList()
                currentList?.remove(ADD_IMAGE_PLACEHOLDER)
                if (currentList == null || currentList.isEmpty()) {
                    submitRefund(uiIntent, null)
                } else {
                    sendSingleUiState(ShowLoadingUiState("上传图片..."))
                    val service =
                        MainARApi.ready.openGlobalService().navigate().value
                    // On success each result is mapped through readOssPath and the refund is
                    // submitted before loading is cleared. On failure loading is cleared, a toast
                    // is shown and no refund is sent.
                    service.multipleUpload(currentList, {
                        val netImages = it.map { x ->
                            x.readOssPath()
                        }
                        Log.d("TAG", "netImages=${netImages}")
                        submitRefund(uiIntent, netImages)
                        sendSingleUiState(NoneUiState)
                    }, {
                        it?.printStackTrace()
                        sendSingleUiState(NoneUiState)
                        showToast("图片上传失败")
                    })
                }
            }
        }
    }

    /**
     * Only the success branch is handled here, and it just sets success = true in the state.
     */
    private fun submitRefund(uiIntent: AfterSaleIntent.Apply, netImages: List<String>?) {
        request({
            orderRepository.createRefund(
                uiIntent.orderIds,
                uiIntent.type,
                uiIntent.reason,
                uiIntent.name,
                uiIntent.phone,
                uiIntent.desc,
                netImages
            )
        }) {
            onSuccess {
                sendUiState {
                    copy(success = true)
                }
            }
        }
    }
}
