/*
 * Runs the last step of technician verification. It takes a VerifiedInfo from the "info" extra,
 * shows its identity fields, and collects a hand-held photo, a business year, the located city and
 * agreement consent. On submit, the photo goes up first through mViewModel.uploadImg. Only that
 * observer's success sets id_card_hand_url and calls certificationSubmit, and the
 * certificationStatus observer then shows the success dialogs. The city comes from
 * Constant.appCity and is refreshed whenever a SINGLE_LOCATION event arrives, which needs the
 * event bus registration at the bottom.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.verified

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianVerifiedThreeBinding
import com.almedex.uphomemassage.model.VerifiedInfo
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.utils.LocationUtils
import com.almedex.uphomemassage.utils.PhotoUtil
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.wheel.view.TimePickerView
import com.blankj.utilcode.util.PermissionUtils

import java.io.File
import java.util.Calendar

/**
 * One LoadingDialog stays open from the submit click through both network calls, and each observer
 * path closes it.
 */
class TechnicianVerifiedThreeActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianVerifiedThreeBinding>() {

    // 从上个界面传递过来的数据
    var info: VerifiedInfo? = null

    // 头像
    private var avatarFile: File? = null
    /**
     * Filled from the upload result and copied into info before submission.
     */
    private var avatarUrl: String? = null

    // 是否同意协议
    private var isAgreementState = false

    override fun getBindingRoot() {
        binding = ActivityTechnicianVerifiedThreeBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // The extra is written under the same "info" key by start() in the companion object.
        info = intent?.getSerializableExtra("info") as VerifiedInfo?

        if (info == null) {
            // Later steps dereference binding and info, so a missing extra closes the screen
            // before any of them run.
            finish()
            return
        }
        // 开始定位
        startLocation()
        // 赋值
        binding?.tvName?.text = info?.real_name
        binding?.tvId?.text = info?.id_card
        binding?.tvBirthday?.text = info?.birthday
        UIUtil.genderLayout(info?.gender, binding!!.ivGender)
        // Only gender 1 shows male; any other value, including null, shows female.
        binding!!.tvSex.text = if (info?.gender == 1) getString(R.string.str_gender_male) else getString(R.string.str_gender_female)
        // Seeded from Constant.appCity, which may still be empty here; onReceiveEvent overwrites
        // it once a location arrives.
        info?.city = Constant.appCity
        binding!!.tvCity.text = Constant.appCity
        // 合作伙伴协议
        initPolicy()
        // Draws the initial unchecked icon, since isAgreementState starts false.
        agreementState()
    }

    override fun initListener() {
        binding?.ivBlack?.clickDelay {
            // 返回
            finish()
        }
        binding?.ivAgreementState?.clickDelay {
            // 修改合作伙伴协议的状态
            isAgreementState = !isAgreementState
            // Flips the flag first so the redraw shows the new state.
            agreementState()
        }
        // 城市
        binding?.clCity?.clickDelay {
        }
        // 年限
        binding?.clYear?.clickDelay {
            // The picker is built once and reused on later taps.
            getTimePickerView()?.show()
        }
        // 头像
        binding?.ivUpload?.clickDelay {
            // 打开照片来源选择
            DialogManage.photoSelectDialog(this) {
                // A choice of 1 opens the camera and any other value opens the album; either
                // result comes back through onActivityResult.
                if (it == 1) {
                    // 拍照
                    PhotoUtil.startCameraActivity(this)
                } else {
                    // 打开相册
                    PhotoUtil.startAlbum(this)
                }
            }
        }

        // Checks run in order: photo, city, year, agreement. The first one that fails shows its
        // toast and stops, so only one message appears per tap.
        binding!!.tvAgree.clickDelay {
            // 提交技师信息

            if (avatarFile == null) {
                ToastUtils.showShortToast(getString(R.string.str_please_holding_id_card))
                return@clickDelay
            }
            // TextUtils.isEmpty is true for both null and "", so a city that was never located
            // blocks the submit.
            if (TextUtils.isEmpty(info?.city)) {
                ToastUtils.showShortToast(getString(R.string.str_please_select_city))
                return@clickDelay
            }
            if (TextUtils.isEmpty(info?.business_year)) {
                ToastUtils.showShortToast(getString(R.string.str_please_select_years_business))
                return@clickDelay
            }
            if (!isAgreementState) {
                ToastUtils.showShortToast(getString(R.string.str_agree_partner_agreement))
                return@clickDelay
            }
            avatarFile?.let {
                LoadingDialog.getInstance().show()
                // This call only uploads the photo; the actual certification submit happens in the
                // uploadImg observer in initData.
                mViewModel.uploadImg(it, "TECHNICIAN_CERTIFICATION")
            }
        }
    }

    override fun initData() {
        mViewModel.apply {
            // The first lambda handles a successful upload and the second a failure. Any exception
            // closes the loading dialog so the screen is not left blocked.
            uploadImg.observe(this@TechnicianVerifiedThreeActivity, {
                try {
                    it.data?.let {
                        avatarUrl = it
                        // The returned URL becomes the photo field of the submitted info; a null
                        // data leaves everything unchanged and the dialog open.
                        info?.id_card_hand_url = avatarUrl!!
                        // The loading dialog stays up across this second request until the
                        // certificationStatus observer dismisses it.
                        info?.let { info ->
                            mViewModel.certificationSubmit(info)
                        }
                    }
                } catch (e: Exception) {
                    LoadingDialog.getInstance().dismiss()
                    e.printStackTrace()
                }
            }, {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(getString(R.string.str_upload_img_failed))
            })

            certificationStatus.observe(this@TechnicianVerifiedThreeActivity, {
                try {
                    LoadingDialog.getInstance().dismiss()
                    // True opens the success dialogs; false only shows the server message when it
                    // is non-empty.
                    if (it.data!!) {
                        // 成功
                        showSuccess()
                    } else {
                        if (!TextUtils.isEmpty(it.msg)) {
                            ToastUtils.showShortToast(it.msg)
                        }
                    }
                } catch (e: Exception) {
                    LoadingDialog.getInstance().dismiss()
                    e.printStackTrace()
                }
            }, {
                // On request failure the dialog closes, and a message is shown only if there is
                // one.
                LoadingDialog.getInstance().dismiss()
                if (!TextUtils.isEmpty(it.msg)) {
                    ToastUtils.showShortToast(it.msg)
                }
            })
        }
    }

    private var mTimePickerView: TimePickerView? = null
    private fun getTimePickerView(): TimePickerView? {
        if (mTimePickerView == null) {
            //时间选择器
            mTimePickerView = TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY)
            // 可选年份范围：近100年
            val calendar = Calendar.getInstance()
            // With a current year Y, the wheel offers years Y-100 through Y.
            mTimePickerView!!.setRange(calendar.get(Calendar.YEAR) - 100,
                calendar.get(Calendar.YEAR))
            // 时间滚轮不循环
            mTimePickerView!!.setCyclic(false)
            // 可取消
            mTimePickerView!!.setCancelable(true)
            // 时间选择结果回调
            mTimePickerView!!.setOnTimeSelectListener { date, _ ->
                // 设置将其设置为新工作年限
                info?.business_year = date
                // The selected string is kept as-is, both as business_year and as the visible
                // text, and it is what the submit check tests.
                binding!!.tvYear.text = date
            }
        }
        return mTimePickerView
    }

    /**
     * 展示成功
     */
    fun showSuccess() {
        // The first callback returns to MainActivity and closes this screen. The second opens the
        // customer-contact choice.
        DialogManage.authenticationTipsDialog(this, {
            MainActivity.backActivity()
            finish()
        }) {
            DialogManage.customerContactInformationDialog(this@TechnicianVerifiedThreeActivity) {
                // A choice of 1 asks to confirm a phone call; any other value opens the online
                // service page.
                if (it == 1) {
                    // 电话客服
                    DialogManage.universalDialog(mContext, "呼叫电话客服", "是否确定呼叫悦享平台电话客服", confim = "确定", listener = {
                        MainActivity.backActivity()
                        Constant.consumerHotlineString?.let {
                            // ACTION_DIAL only fills the dialer with the number; the user still
                            // places the call.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:$it")
                            startActivity(intent)
                        }
                        finish()
                    })
                } else {
                    // 在线客服
                    MainActivity.backActivity()
                    Constant.serviceOnline()?.let {
                        WebHtmlActivity.start(it, getString(R.string.str_mine_contact))
                    }
                    finish()
                }
            }
        }

        // Posted right after the dialog is shown, without waiting for the user's choice in it.
        EventBusUtils.post(EventCode.VERIFIED_SUCCESS)
    }

    fun agreementState() {
        // The checkbox icon is driven only by isAgreementState, so call this after every change to
        // the flag.
        binding?.ivAgreementState?.setImageResource(if (isAgreementState) R.mipmap.icon_login_select else R.mipmap.icon_login_select_n)
    }


    /**
     * 合作伙伴协议初始化
     */
    private fun initPolicy() { // 初始化合作伙伴协议
        val content = getString(R.string.str_agree_partner_agreement)
        val secretContent = getString(R.string.str_partner_agreement)
        // The clickable part is found by text search. If the agreement title does not occur in the
        // sentence, index is -1 and no span is added.
        val index = content.indexOf(secretContent)
        val spannableString = SpannableStringBuilder(content)
        if (index != -1) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is later inserted at its
            // edges.
            spannableString.setSpan(TermsServiceClickSpan(), index, index + secretContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding!!.tvAgreementText.highlightColor = Color.TRANSPARENT //设置点击后的颜色为透明
        binding!!.tvAgreementText.text = spannableString
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        binding!!.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 合作伙伴协议点击
     */
    private class TermsServiceClickSpan : ClickableSpan() {
        /**
         * Overrides the default link look so the agreement title is drawn in cl_000000 without an
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = UIUtil.getColor(R.color.cl_000000)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            //点击后背景变成透明色
            widget.setBackgroundColor(Color.TRANSPARENT)
            // Opens the partner agreement page with its title string as the page title.
            WebHtmlActivity.start(Constant.secretPartnerAgreement(), UIUtil.getString(R.string.str_partner_agreement))
        }
    }


    // ---------------------< 拍照相关 > ----------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PhotoUtil matches the request code against its own camera or album request and hands
        // back the resulting file. Only then are the stored photo and the preview replaced.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data) {
            avatarFile = it
            // The preview loads from the file's absolute path into ivUpload, with
            // icon_verified_id_hand_upload passed as the image resource.
            GlideUtils.roundedPictureornersBorder(
                this,
                avatarFile?.absolutePath,
                binding!!.ivUpload,
                8,
                ContextCompat.getColor(this, R.color.cl_F2F2F2),
                0,
                R.mipmap.icon_verified_id_hand_upload
            )
        }
    }

    // ---------------------------------< 去定位 > ----------------------------

    fun startLocation() {
        // This check uses the blankj PermissionUtils, while the request below uses the project's
        // own PermissionUtils.
        val isLocation = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        LogUtils.e("""是否有定位权限$isLocation""")
        if (isLocation) {
            LocationUtils.startLocation()
        } else {
            // Location starts only from the grant callback, so denying the permission leaves the
            // city as it was.
            com.almedex.library_base.util.PermissionUtils.permissionRequest(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //定位
                LocationUtils.startLocation()
            }

        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        event.let {
            // A location fix updates the screen and info together, keeping the submitted city
            // equal to the shown one.
            if (it.code == EventCode.SINGLE_LOCATION) {
                // 刷新城市
                binding?.tvCity?.text = Constant.appCity
                info?.city = Constant.appCity
                mViewModel.updateLocation()
            }
        }
    }

    /**
     * Returning true registers this screen on the event bus, which onReceiveEvent needs to receive
     * SINGLE_LOCATION.
     */
    override fun isRegisteredEventBus(): Boolean = true

    companion object {

        /**
         * A null info still starts the screen, but initView then finishes it at once.
         */
        fun start(info: VerifiedInfo?) {
            AppManager.startActivity(TechnicianVerifiedThreeActivity::class.java, bundleOf("info" to info))
        }
    }
}
