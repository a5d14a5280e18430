/*
 * Shows a centred popup where the user types the code shown in an image, which arrives as Base64
 * text and is decoded into a Bitmap. Values given to setData and setIvCode are cached in fields
 * and applied in onCreate, and setData also writes them to the views when the binding already
 * exists. After creation, setAgenCaptchaImage swaps in a new image. Tapping the image calls the
 * change callback, confirm passes the typed text to the confirm callback, and only the close icon
 * dismisses the popup.
 */
package com.almedex.uphomemassage.common

import android.content.Context
import android.graphics.BitmapFactory
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogGraphicCodelBinding
import com.blankj.utilcode.util.EncodeUtils
import com.lxj.xpopup.core.CenterPopupView

class GraphicCodelDialog(context: Context) : CenterPopupView(context) {
    //布局文件
    private var binding: DialogGraphicCodelBinding? = null
    private var title: String? = null //标题
    private var content: String? = null//消息内容
    private var confirm: String? = null //确认文字
    /**
     * Holds Base64 text, not a link, which onCreate decodes into image bytes.
     */
    private var ivCodeUrl: String? = null //图形验证码
    override fun getImplLayoutId(): Int = R.layout.dialog_graphic_codel

    override fun onCreate() {
        super.onCreate()
        binding = DialogGraphicCodelBinding.bind(contentView)
        //设置参数
        binding?.let { binding ->
            try {
                // An empty title hides the view, while a null title keeps the layout's default.
                title?.let {
                    if (it.isEmpty()) {
                        binding.tvCommonDialogTitle.visibility = GONE
                    }
                    binding.tvCommonDialogTitle.text = it
                }
                content?.let {
                    if (it.isEmpty()) {
                        binding.tvCommonDialogContent.visibility = GONE
                    }
                    binding.tvCommonDialogContent.text = it
                }
                ivCodeUrl?.let {
                    val decode = EncodeUtils.base64Decode(it)
                    LogUtils.e("加载图形验证码" + decode)
                    // decodeByteArray returns null when the decoded bytes are not a readable
                    // image.
                    val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                    GlideUtils.setEquiproportionalImage(
                        binding.ivCode,
                        R.drawable.gif_loading,
                        bitmap,
                        0
                    )
                }

                confirm?.let {
                    binding.tvCommonDialogConfirm.text = it
                }
                // Confirm never dismisses, so the popup stays open after a code is submitted.
                binding.tvCommonDialogConfirm.clickDelay {
                    val code = binding.edCode.text.toString()
                    // An empty field shows a toast and skips the callback, but whitespace counts
                    // as input.
                    if (code.isEmpty()) {
                        ToastUtils.showShortToast(context.getString(R.string.text_please_iv_code))
                    } else {

                        listener?.invoke(code)
                    }


                }
                binding.ivCode.clickDelay {
                    changeCodelistener?.invoke()
                }
                binding.ivClose.clickDelay {
                    dismiss()
                }
            } catch (e: Exception) {
                // An exception at any step skips the rest of the setup, including the click
                // handlers that come after it.
                e.printStackTrace()
            }
        }

    }

    private var listener: ((String) -> Unit)? = null

    private var changeCodelistener: (() -> Unit)? = null

    /**
     * Unlike onCreate, this path never hides an empty title, and it does not re-show a view hidden
     * earlier.
     */
    fun setData(title: String, content: String, confirm: String) {
        this.title = title
        this.content = content
        this.confirm = confirm
        binding?.let { binding ->
            title.let {
                binding.tvCommonDialogTitle.text = it
            }
            content.let {
                if (it.isEmpty()) {
                    binding.tvCommonDialogContent.visibility = GONE
                }
                binding.tvCommonDialogContent.text = it
            }
            confirm.let {
                binding.tvCommonDialogConfirm.text = it
            }
        }
    }

    fun setIvCode(ivCodeUrl: String) {
        this.ivCodeUrl = ivCodeUrl
    }

    /**
     * An empty string is ignored, and a non-empty one needs onCreate to have run, since binding!!
     * throws otherwise.
     */
    fun setAgenCaptchaImage(ivCodeUrl: String) {

        if (ivCodeUrl.isNotEmpty()) {
            val decode = EncodeUtils.base64Decode(ivCodeUrl)
            LogUtils.e("加载图形验证码" + decode)
            val bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
            GlideUtils.setEquiproportionalImage(binding!!.ivCode, R.drawable.gif_loading, bitmap, 0)

        }
    }


    fun setOnConfirmListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setOnChangeCodelistener(changeCodelistener: () -> Unit) {
        this.changeCodelistener = changeCodelistener
    }

}
