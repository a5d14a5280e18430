/*
 * A tappable title with an arrow icon that opens a shadowed XPopup drop-down anchored to itself.
 * Styling is read once from XML attributes in init. A click shows the popup when createPopupView
 * has supplied one and the isClickEnabled check passes; otherwise it falls back to the plain
 * listener. The popup's beforeShow and beforeDismiss callbacks switch between the open look
 * (select color, up arrow, bold font) and the closed one (normal color, default or custom arrow,
 * medium font).
 */
package com.almedex.uphomemassage.widget.spinnernew

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.LibViewSpinnerBinding
import com.almedex.uphomemassage.ui.app.AppApplication
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PullDownSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before text and init because initializers run in source order, and the text setter
     * used in init writes into this binding.
     */
    private var binding: LibViewSpinnerBinding =
        LibViewSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    /** 标题 */
    var text = ""
        get() = binding.spinnerContent.text.toString()
        set(value) {
            binding.spinnerContent.text = value
            field = value
        }


    /** 选中是是否改变文字颜色状态 */
    private var textState: Boolean = true
    /**
     * Doubles as a sentinel: initView and setTextColor ignore any color equal to it, so plain
     * black is never applied through them.
     */
    private val defaultColor = Color.parseColor("#000000")


    /**设置默认字体大小*/
    private val defaultSize = 40f
    /**
     * Compared against defaultSize in initView, so a textSize attribute resolving to exactly 40 px
     * is treated as unset and the layout's own size stays.
     */
    private var textSize = defaultSize

    /** 标题选择颜色 */
    private var textSelectColor = defaultColor

    /** 标题收起颜色 */
    private var textNormalColor = defaultColor

    /** 图标选中颜色 */
    private var indicatorSelectColor = defaultColor

    /** 图标收起颜色 */
    private var indicatorNormalColor = defaultColor

    /** 图标改变图片资源 */
    @DrawableRes
    private var indicatorResource: Int = 0

    /** textView 字体*/
    private var typeface: Typeface? = null

    private lateinit var popupView: BasePopupView
    private lateinit var listener: () -> Unit

    /** 开始动画*/
    private val startRotateAnimation =
        RotateAnimation(
            0f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

    /** 结束动画*/
    private val endRotateAnimation =
        RotateAnimation(
            180f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )

    /** 是否已手动设置图标 */
    private var isStopUpdateIndicatorImg: Boolean = false

    /**
     * Once a popup exists, this must be set through isClickEnabled before the first click, because
     * the click handler calls it whenever popupView is initialized.
     */
    private lateinit var isClickEnabled: () -> Boolean

    init {
        //获取属性值
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.PullDownSpinnerView
        )
        // Goes through the text setter, so the value lands in the TextView at once; a missing
        // attribute gives an empty title.
        text = array.getString(R.styleable.PullDownSpinnerView_text) ?: ""
        textNormalColor =
            array.getColor(
                R.styleable.PullDownSpinnerView_textNormalColor,
                textNormalColor
            )

        textSelectColor =
            array.getColor(
                R.styleable.PullDownSpinnerView_textSelectColor,
                textSelectColor
            )

        indicatorNormalColor =
            array.getColor(
                R.styleable.PullDownSpinnerView_indicatorNormalColor,
                indicatorNormalColor
            )

        indicatorSelectColor =
            array.getColor(
                R.styleable.PullDownSpinnerView_indicatorSelectColor,
                indicatorSelectColor
            )
        indicatorResource =
            array.getResourceId(
                R.styleable.PullDownSpinnerView_indicatorResource,
                indicatorResource
            )

        // 获取字体
        val nameTextStyle = array.getResourceId(R.styleable.PullDownSpinnerView_textStyle, 0)
        // A zero id means no textStyle attribute, so typeface stays null and initView keeps the
        // layout's font.
        if (nameTextStyle != 0) {
            typeface = ResourcesCompat.getFont(context, nameTextStyle)
        }
        textSize = array.getDimension(R.styleable.PullDownSpinnerView_textSize, textSize)

        array.recycle()
        initView()

        binding.root.clickDelay {
            // Without a popup, or when the check returns false, the tap goes to the listener
            // instead, and it is dropped if no listener was set.
            if (::popupView.isInitialized && isClickEnabled()) {
                show()
            } else {
                if (::listener.isInitialized) listener()
            }
        }
    }

    /**
     * Applies only the values that differ from their defaults, leaving the inflated layout's size,
     * color and font otherwise.
     */
    private fun initView() {
        // 在这里进行视图的初始化
        if (textSize != defaultSize) {
            binding.spinnerContent.setTextSize(COMPLEX_UNIT_PX, textSize)
        }

        if (textNormalColor != defaultColor){
            binding.spinnerContent.setTextColor(textNormalColor)
        }
        if (typeface != null){
            binding.spinnerContent.typeface = typeface
        }

    }

    fun isClickEnabled(listener: () -> Boolean) {
        isClickEnabled = listener
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setTextColorSteta(textState: Boolean) {
        this.textState = textState
    }

    /**
     * 设置弹出窗口 view
     * @param partView PartShadowPopupView
     * @return Unit
     */
    fun createPopupView(partView: PartShadowPopupView) {
        // Only the first call builds the popup; later calls keep the original partView and
        // callbacks.
        if (!::popupView.isInitialized) {
            popupView = XPopup.Builder(context)
                .atView(this@PullDownSpinnerView)
                .setPopupCallback(
                    object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView?) {
                            super.beforeShow(popupView)
                            animationStart()
                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {
                            super.beforeDismiss(popupView)
                            animationEnd()
                        }
                    }
                ).asCustom(partView)
        }
    }

    /**
     * 显示
     */
    fun show() {
        // Requires createPopupView to have run, since popupView is lateinit.
        popupView.show()
    }

    /**
     * 隐藏
     */
    fun dismiss() {
        popupView.dismiss()
    }

    fun dismissWith(dismiss: () -> Unit) {
        popupView.dismissWith {
            dismiss()
        }
    }

    /**
     * 设置颜色 默认有颜色时不改写
     * @param color Int
     */
    fun setTextColor(color: Int) {
        // A color equal to defaultColor is skipped, so a black argument keeps the current color.
        if (color != defaultColor){
            binding.spinnerContent.setTextColor(color)
        }
    }

    /**
     * 设置图标资源
     * @param img Int
     */
    fun setIndicatorImg(@DrawableRes img: Int) {
        // Marks the icon as custom, so animationEnd restores img instead of the default down
        // arrow; it also freezes the text color on later opens and closes.
        isStopUpdateIndicatorImg = true
        textState = false
        indicatorResource = img
        binding.spinnerIm.setImageResource(img)
    }

    /**
     * 开始动画
     */
    private fun animationStart() {
        startRotateAnimation.duration = 300
        startRotateAnimation.fillAfter = true
        if (textState) setTextColor(textSelectColor)
        setColorFilter(indicatorSelectColor)
        // 展开
        binding.spinnerIm.setImageResource(R.mipmap.icon_option_arrow_up)
        // Bold while open; animationEnd switches to medium, replacing any textStyle font read from
        // the attributes.
        binding.spinnerContent.typeface = AppApplication.instance.latoBold

    }

    /**
     * 结束动画
     */
    private fun animationEnd() {
        endRotateAnimation.duration = 300
        endRotateAnimation.fillAfter = true
        if (textState) setTextColor(textNormalColor)

        // Picks the closed icon: the default down arrow, unless setIndicatorImg has run, in which
        // case the stored indicatorResource is shown again.
        if (!isStopUpdateIndicatorImg) {
            binding.spinnerIm.setImageResource(R.mipmap.icon_option_arrow_dtwo)
        } else {
            binding.spinnerIm.setImageResource(indicatorResource)
        }

        setColorFilter(indicatorNormalColor)
        binding.spinnerContent.typeface = AppApplication.instance.latoMedium
    }

    /**
     * 设置图标颜色，目前不做任何处理
     * @param color Int
     */
    private fun setColorFilter(color: Int) {
    }
}
