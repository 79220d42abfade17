/*
 * Lets the user pick a location code, either from the device position or from a city picker, and
 * passes the chosen code to a listener on confirm. As soon as the view is set up, it asks for fine
 * and coarse location permission. If both are granted, it fills the address from the located area.
 * The change button opens a three-level city picker that writes the same adCode field, so
 * whichever source answers last wins.
 */
package com.dorbetec.main.ui.dialog

import android.Manifest
import android.view.Gravity
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.main.databinding.MainDialogLocationBinding
import com.dorbetec.personalize.datastore.DataCache
import com.dorbetec.personalize.dialog.city.CityDialog
import com.dorbetec.personalize.ktx.showErrorToast
import com.dorbetec.widget.dialog.ViewBindingDialog
import app.location.LocationHelper
import permission.PermissionRequest
import app.util.ScreenUtils

class LocationDialog : ViewBindingDialog<MainDialogLocationBinding>() {

    private var onSelectedListener: ((adCode: String) -> Unit)? = null

    /**
     * Returns this, so the call can be chained while building the dialog.
     */
    fun setOnSelectedListener(onSelectedListener: (adCode: String) -> Unit): LocationDialog {
        this.onSelectedListener = onSelectedListener
        return this
    }

    /**
     * Null or empty until a location or a picker selection supplies a code; confirm checks it
     * before calling the listener.
     */
    private var adCode: String? = null

    override fun createViewBinding(): MainDialogLocationBinding {
        return MainDialogLocationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        withWidth((ScreenUtils.getScreenWidth() * 0.85).toInt())
        PermissionRequest.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { permissions, allGranted ->
                if (allGranted) {
                    LocationHelper.requestLocation {
                        if (it.adCode.isNotEmpty()) {
                            adCode = it.adCode
                            // Only this located path stores the code in DataCache; a picker
                            // selection does not.
                            DataCache.setCityId(it.adCode)
                            viewBinding.tvAddress.text = "${it.province}-${it.city}-${it.district}"
                        } else {
                            viewBinding.tvAddress.text = "定位失败"
                        }
                    }
                } else {
                    viewBinding.tvAddress.text = "定位失败"
                }
            }
        viewBinding.tvChange.setThrottledClickListener {
            CityDialog()
                .withSelectionListener { provinceModel, cityModel, areaModel ->
                    adCode = areaModel?.code
                    viewBinding.tvAddress.text =
                        "${provinceModel?.name}-${cityModel?.name}-${areaModel?.name}"
                }
                .withCornerRadius(0.6f)
                .withLevel(3)
                .withGravity(Gravity.CENTER)
                .withOffsetY(ScreenUtils.dp2pxInt(100))
                .withWindowAnimations(0)
                .show(childFragmentManager, "")
        }

        viewBinding.confirmButton.setThrottledClickListener {
            if (adCode.isNullOrEmpty()) {
                showErrorToast("请选择地址")
                return@setThrottledClickListener
            }
            onSelectedListener?.invoke(adCode.orEmpty())
            dismiss()
        }
    }
}
