/*
 * Dialog for typing a quantity: callers chain the setters before showing it, initView fills the
 * field with the stored quantity, and confirming passes the entered number to the listener and
 * closes the dialog.
 */
package com.dorbetec.mall.ui.dialog

import app.util.ScreenUtils
import com.dorbetec.mall.databinding.MallDialogInputNumBinding
import com.dorbetec.widget.dialog.ViewBindingDialog
import com.dorbetec.widget.toast.ToastUtils

class InputNumDialog : ViewBindingDialog<MallDialogInputNumBinding>() {
    private var maxNum:Int = 0
    /**
     * Defaults to 1 and is read only in initView, so setQuantity must be called before the view is
     * built.
     */
    private var quantity:Int = 1
    private var listener:((value:Int)->Unit)?=null

    override fun initView() {
        withWidth(ScreenUtils.dp2pxInt(270))
        viewBinding.etNum.setText(quantity.toString())
        viewBinding.btnConfirm.setOnClickListener {
            // An empty field shows an error toast and leaves the dialog open.
            if (viewBinding.etNum.text.isNullOrEmpty()){
                ToastUtils.showError(requireContext(),"请输入数量")
            }else{
                listener?.invoke(viewBinding.etNum.text.toString().toInt())
                dismiss()
            }
        }
    }

    override fun createViewBinding(): MallDialogInputNumBinding {
        return MallDialogInputNumBinding.inflate(layoutInflater)
    }

    fun setListener(listener:(value:Int)->Unit):InputNumDialog{
        this.listener = listener
        return this
    }

    fun setMaxNum(value: Int):InputNumDialog{
        this.maxNum = value
        return this
    }

    fun setQuantity(value: Int):InputNumDialog{
        this.quantity = value
        return this
    }

}
