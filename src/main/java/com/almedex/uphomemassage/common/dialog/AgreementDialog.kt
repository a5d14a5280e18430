/*
 * Centered XPopup dialog that shows the agreement summary as one styled text, with clickable
 * titles that open WebHtmlActivity on the matching Constant address. onCreate binds the layout
 * named by getImplLayoutId, builds the text and wires both buttons. Callbacks stored by
 * setOnListener are read at click time, so they can be set before or after the dialog is shown.
 * Each button closes the dialog first and only then runs its callback.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import com.almedex.Constant
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogAgreementBinding
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.lxj.xpopup.core.CenterPopupView

class AgreementDialog(context: Context) : CenterPopupView(context) {

    /**
     * Bound in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogAgreementBinding
    /**
     * Stays null until setOnListener runs; a click then only dismisses, with no callback.
     */
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.dialog_agreement

    override fun onCreate() {
        super.onCreate()
        binding = DialogAgreementBinding.bind(contentView)
        // Each setForegroundColor and setClickSpan call follows the appendStr for the title it
        // styles. Every agreement title gets the cl_51A6F1 colour and opens WebHtmlActivity,
        // passing its own name as the page title.
        binding.tvDialogAgreementContent.text = SpannableStringUtils.getBuilder()
            .appendStr("欢迎使用爱到家！\n")
            .appendStr("在使用本软件前，请您仔细阅读并确保充分理解爱到家")
            .appendStr("《用户协议》").setForegroundColor(context.getColor(R.color.cl_51A6F1)).setClickSpan {
                WebHtmlActivity.start(Constant.userAgreement(),"用户协议")
            }
            .appendStr("和").appendStr("《隐私政策》").setClickSpan {
                WebHtmlActivity.start(Constant.secretAgreement(),"隐私政策")
            }
            .setForegroundColor(context.getColor(R.color.cl_51A6F1))
            .appendStr(",特别是以加粗方式进行标识的条款。\n\n")
            .appendStr("1.您可以通过")
            .appendStr("《隐私政策》").setClickSpan {
                WebHtmlActivity.start(Constant.secretAgreement(),"隐私政策")
            }
            .setForegroundColor(context.getColor(R.color.cl_51A6F1))
            .appendStr("了解我们如何收集、使用、存储您的个人信息，以及您拥有哪些权利等事宜。\n\n")
            .appendStr("2.为实现您的注册、登录、更改手机号、注销手机号、快捷登录等功能，我们需要收集您的手机号，账号密码，微信绑定关系及短信验证码。\n\n")
            .appendStr("3.您在使用爱到家时，我们会向您申请相关权限：①相机、相册、麦克风、剪切板、设备存储系统的读取权限；②获取订单相关信息，可能有第三方支付账号所显示的昵称，头像，不会收集您的账户信息（用以帮助您顺利交易）。其他功能所必须的权限，我们会向您申请。您有权拒绝提供以上权限，仅会使您无法使用上述功能，但不影响您正常使用爱到家的其他功能。\n\n")
            .appendStr("4.为了保障软件与服务的安全运行、运营的质量及效率，我们将采集您的SIM卡信息，设备信息（包括IMEI、MEID、Android ID、IMSI、GUID、MAC地址）。\n\n")
            .appendStr("5.我们的产品中集成了MobTech袤博等第三方服务商，以SDK形式提供能力和服务，例：、SDK－alipay（支付宝支付）、MobPush推送SDK（帮助提升推送消息触达和保障系统运行稳定）、MobTech秒验SDK（一键登录）。\n\n")
            .appendStr("6.除非依据法律法规或双方约定，我们仅会在实现目的所必需的时间内留存您的相关个人信息。在您注销账号时，我们将根据法律法规删除您的个人信息。为保障您的信息安全，我们努力采取各种合理的物理、电子和管理方面的安全措施来保护您的信息，使您的信息不会被泄漏、毁损或者丢失。\n\n")
            .appendStr("7.您有权注销您的账户，您可以在APP中通过<我的—设置—注销账户>或联系客服进行注销。\n\n")
            .appendStr("详细内容请阅读爱到家")
            .appendStr("《用户协议》").setForegroundColor(context.getColor(R.color.cl_51A6F1)).setClickSpan {
                WebHtmlActivity.start(Constant.userAgreement(),"用户协议")
            }
            .appendStr("和").appendStr("《隐私政策》").setClickSpan {
                WebHtmlActivity.start(Constant.secretAgreement(),"隐私政策")
            }
            .setForegroundColor(context.getColor(R.color.cl_51A6F1))
            .create()

        // Without LinkMovementMethod, the click spans would be drawn but would not react to taps.
        binding.tvDialogAgreementContent.movementMethod = LinkMovementMethod.getInstance()

        binding.tvDialogAgreementConfirm.clickDelay {
            // dismissWith runs the listener after the dismiss completes, so the caller's work
            // starts only once the dialog is gone.
            dismissWith { confirmListener?.invoke() }
        }

        binding.tvDialogAgreementCancel.clickDelay {
            dismissWith { cancelListener?.invoke() }
        }

    }


    /**
     * Each call replaces both callbacks set before it.
     */
    fun setOnListener(confirmListener: () -> Unit, cancelListener: () -> Unit) {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }

}
