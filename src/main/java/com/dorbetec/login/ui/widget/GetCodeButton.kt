/*
 * A button for requesting a verification code. On a throttled tap it asks a caller-supplied
 * callback, and only when the callback returns true does it disable itself. It then counts down
 * sixty seconds, showing the seconds left, and re-enables itself at the end. The running timer is
 * kept in countDownTimer. startCountdown replaces any earlier timer, and cancelCountdown or the
 * lifecycle's onDestroy stop it. onDestroy only runs after bindLifecycle has registered the
 * button. Colours, border, padding and a default width are all applied in the constructor.
 */
package com.dorbetec.login.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.ScreenUtils
import com.dorbetec.core.ktx.setThrottledClickListener
import com.dorbetec.login.R
import com.dorbetec.widget.shape.view.ShapeButton

/**
 * 获取验证码按钮组件
 */
class GetCodeButton : ShapeButton, DefaultLifecycleObserver {

    // 文本颜色默认状态
    private val normalColor: Int = ContextCompat.getColor(context, R.color.color_primary)

    // 文本颜色的点击状态
    private val pressedColor: Int = ContextCompat.getColor(context, R.color.color_primary)

    // 组件的宽度
    private var width: Int = ScreenUtils.dp2pxInt(95)
    /**
     * Holds the layout_width read from XML. When it is wrap_content, the fixed 95dp width is
     * applied instead.
     */
    private var lay_width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    private val getCodeText: String = "获取验证码"

    //倒计时总时长:毫秒
    private val countdownMillis: Long = 60 * 1000L
    /**
     * Null until the first countdown starts. cancelCountdown sets it back to null, but onFinish
     * leaves it set.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Returns true to start the countdown. While this is null, taps do nothing.
     */
    private var getCodeListener: (() -> Boolean)? = null

    private fun startCountdown() {
        // 如果已经在进行倒计时，取消之前的倒计时
        countDownTimer?.cancel()
        //创建倒计时对象
        countDownTimer = object : CountDownTimer(countdownMillis, 1000L) {
            //倒计时完成
            override fun onFinish() {
                //设置激活状态
                isEnabled = true
                text = getCodeText
            }
            //倒计时变化
            override fun onTick(millisUntilFinished: Long) {
                //设置不激活
                isEnabled = false
                // Integer division drops the fraction, so 59,400 ms left shows as 59.
                text = "重新获取(" + millisUntilFinished / 1000 + ")"
            }

        }
        //开启倒计时
        countDownTimer?.start()
    }

    /**
     * Reached only if bindLifecycle registered this observer. Cancelling stops later ticks from
     * changing the button after the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 生命周期结束时取消计时器
        countDownTimer?.cancel()
        super.onDestroy(owner)
    }

    /**
     * 绑定生命周期
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        // Must be called for onDestroy to cancel the timer automatically.
        lifecycle.addObserver(this)
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        // Cancelling does not call onFinish, so the enabled state and text are restored here.
        countDownTimer?.let {
            it.cancel()
            // Clearing the reference makes a second cancelCountdown call do nothing.
            countDownTimer = null
            isEnabled = true
            text = getCodeText
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Only a button inflated with attributes gets the default width. One built in code keeps
        // its own width.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GetCodeButton)
            try {
                // Falls back to WRAP_CONTENT when layout_width is missing from the attributes.
                lay_width = typedArray.getLayoutDimension(
                    R.styleable.GetCodeButton_android_layout_width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // match_parent or an exact dimension leaves the width as the layout sets it.
                if (lay_width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    setWidth(width)
                }
            } finally {
                // Recycled in finally, so the typed array is released even if reading it throws.
                typedArray.recycle()
            }
        }
        // 设置内边距
        setPadding(
            ScreenUtils.dp2pxInt(0),
            ScreenUtils.dp2pxInt(4),
            ScreenUtils.dp2pxInt(0),
            ScreenUtils.dp2pxInt(4)
        )
        // 设置文本位置
        this.gravity = Gravity.CENTER
        // 设置文本
        this.text = getCodeText
        // 动态设置文本颜色
        getTextColorBuilder()
            .setTextColor(normalColor) // 默认状态的颜色
            .setTextPressedColor(pressedColor) // 点击状态的颜色
            .intoTextColor()
        // 动态设置背景颜色
        getShapeDrawableBuilder()
            .setRadius(resources.getDimensionPixelOffset(R.dimen.common_radius)) // 设置圆角大小
            .setStrokeWidth(ScreenUtils.dp2pxInt(1)) // 设置边框大小
            .setStrokeColor(normalColor) // 默认状态的颜色
            .setStrokePressedColor(pressedColor) // 点击状态的颜色
            .intoBackground()

        // 设置防抖点击
        setThrottledClickListener {

            //如果没有监听，就不去开启倒计时
            getCodeListener?.let {
                //如果回调的监听结果为true，才去执行倒计时
                if (it.invoke()) {
                    // A false result from the listener leaves the button enabled and shows no
                    // countdown.
                    startCountdown()
                }
            }
        }
    }

    /**
     * 组件已经实现Click事件，外部不需要再实现
     */
    @Deprecated(
        message = "组件已经实现Click事件，外部不需要再实现",
        replaceWith = ReplaceWith(
            expression = "super.setOnClickListener(l)",
            "com.dorbetec.widget.shape.view.ShapeButton"
        )
    )
    /**
     * Forwards unchanged. The deprecation only warns callers to use setOnGetCodeListener.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
    }

    /**
     * 设置获取验证码的点击监听
     * @param listener 这里定义成一个回调，在结果是否执行倒计时
     */
    fun setOnGetCodeListener(listener: () -> Boolean) {
        // Replaces any earlier listener. The listener is invoked again on every throttled tap.
        getCodeListener = listener
    }

}
