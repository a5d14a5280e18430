/*
 * Shows and edits a technician's profile. It loads the technician record and the superior's
 * contact card through TechnicianMineViewModel and fills the screen in userUI. userUI also copies
 * the editable part into a TechnicianModifyInfo, which the switches, height and weight picks and
 * introduction edits change until the save button sends it with updateModifyInfo. Results come
 * back through the observers registered in initData; they update the labels, the local record
 * detailsinfo and the shared Constant.technicianInfo, which many click handlers read to decide
 * what to show. A certificate upload runs in steps: the click sets type, the photo result calls
 * uploadImg, that observer calls uploadCertificate, and the last observer marks the certificate as
 * under review and closes the loading dialog.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.dialog.ModifyPhoneDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianModifyInfoBinding
import com.almedex.uphomemassage.model.TechnicianDetailsModel
import com.almedex.uphomemassage.model.TechnicianModifyInfo
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.utils.ChargeDialogUtils
import com.almedex.uphomemassage.utils.PhotoUtil
import com.almedex.uphomemassage.utils.UIUtil
import java.net.URLEncoder

/**
 * Screen controller bound to TechnicianMineViewModel and the generated view binding; mViewModel,
 * binding and mContext come from the base class, and this class fills in the initView, initData
 * and initListener hooks.
 */
class TechnicianModifyInfoActivity :
    BaseActivity<TechnicianMineViewModel, ActivityTechnicianModifyInfoBinding>() {

    companion object {
        /**
         * Launches the screen without extras, so nothing is passed in; everything shown is loaded
         * afterwards by initView.
         */
        fun start() {
            AppManager.startActivity(TechnicianModifyInfoActivity::class.java)
        }
    }

    /**
     * Latest technician record seen by this screen. Observers and event handlers patch it and then
     * write it back to Constant.technicianInfo, which the click handlers read.
     */
    private var detailsinfo: TechnicianDetailsModel? = null
    /**
     * Kept so the send-code and phone-update observers can report into the dialog opened from the
     * phone row; while it is null those dialog calls are skipped.
     */
    private var modifyPhoneDialog: ModifyPhoneDialog? = null
    /**
     * The phone-update observer masks this number and shows it after a successful change; it
     * starts empty and is skipped only when null.
     */
    var phone: String? = ""

    /**
     * Upload purpose passed to uploadImg. The certificate row sets it to TECHNICIAN_CERTIFICATION
     * before opening the photo picker, and the uploadImg observer only acts on that value.
     */
    private var type: String? = null
    /**
     * When true, a fetched record redraws the whole screen through userUI. EVENT_UPDATE clears it,
     * so a reload only replaces detailsinfo and leaves the form and info as the user left them.
     */
    private var isRefresh = true

    //信息修改参数
    private var info: TechnicianModifyInfo? = null
    /**
     * Address of the last uploaded certificate image, taken from the uploadImg result.
     */
    private var certificateUrl: String? = null

    //直属主管信息
    private var mySuperiorInfoModel: TechnicianMySuperiorInfoModel? = null
    override fun getBindingRoot() {
        // Creates the view binding; all view access below goes through this instance.
        binding = ActivityTechnicianModifyInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Both requests start together. Their records are handled separately in the technicianInfo
        // and trainingMySuperiorInfo observers registered in initData.
        mViewModel.myTechnicianInfo()
        mViewModel.trainingMySuperiorInfo()
    }

    override fun initData() {
        mViewModel.technicianInfo.observe(this, {
            try {
                val data = it.data
                if (data != null) {
                    // userUI reads the record back from Constant.technicianInfo instead of taking
                    // it as an argument, so the global must be set before the next line calls it.
                    Constant.technicianInfo = data
                    if (isRefresh) userUI() else detailsinfo = data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})
        mViewModel.sendCodeStatus.observe(this, {
            // data is the send result. True lets the dialog go on, false also shows the server
            // message, and the second callback treats a failed request the same as false.
            modifyPhoneDialog?.sendCodeStatus(it.data!!)
            if (!it.data!!) {
                showShortToast(it.msg)
            }
        }, {
            modifyPhoneDialog?.sendCodeStatus(false)
            showShortToast(it.msg)
        })
        mViewModel.updatePhoneStatus.observe(this, {
            if (it.data!!) {
                modifyPhoneDialog?.dismiss()
                // On success both the label and detailsinfo.tel get the masked form from
                // UIUtil.hidePhoneNum; nothing is refetched.
                phone?.let { phoneNumber ->
                    binding.tvTel.text = UIUtil.hidePhoneNum(phoneNumber)
                    detailsinfo?.tel = UIUtil.hidePhoneNum(phoneNumber)
                }
                showShortToast(getString(R.string.str_modify_success))
            } else {
                showShortToast(it.msg)
            }
        }, {
            modifyPhoneDialog?.sendCodeStatus(false)
            showShortToast(it.msg)
        })
        mViewModel.modifyInfoStatus.observe(this, {
            if (it.data!!) {
                // Runs only when both the edit parameters and the record exist. It copies the
                // saved visibility flags and introduction into detailsinfo instead of fetching the
                // record again.
                info?.let { info ->
                    detailsinfo?.let { detailsinfo ->
                        detailsinfo.introduction = if (info.introduction != null) info.introduction!! else ""
                        detailsinfo.gender_show = info.gender_show
                        detailsinfo.body_height_show = info.body_height_show
                        detailsinfo.body_weight_show = info.body_weight_show
                        detailsinfo.age_show = info.age_show
                        detailsinfo.race_show = info.race_show
                        detailsinfo.constellation_show = info.constellation_show
                        detailsinfo.introduction_show = info.introduction_show
                        detailsinfo.voice_card_show = info.voice_card_show
                    }
                    // detailsinfo follows every fetched record, even when userUI was skipped, so
                    // this assignment puts the latest record back into Constant.technicianInfo.
                    Constant.technicianInfo = detailsinfo
                }
                showShortToast(getString(R.string.str_modify_success))
            } else {
                showShortToast(it.msg)
            }
        }, {
            showShortToast(it.msg)
        })
        mViewModel.trainingMySuperiorInfo.observe(
            this,
            {
                try {
                    // Kept for the superior row; if this stays null, that row's click does nothing
                    // once the technician is verified.
                    mySuperiorInfoModel = it.data
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            {}
        )
        mViewModel.uploadImg.observe(this, {
            try {
                // Only a non-null address goes on. With type set to TECHNICIAN_CERTIFICATION it is
                // kept and submitted as the certificate, and the loading dialog shown in
                // onActivityResult stays open until the uploadCertificate observer closes it.
                it.data?.let { url ->
                    when (type) {
                        "TECHNICIAN_CERTIFICATION" -> {
                            certificateUrl = url
                            mViewModel.uploadCertificate(url)
                        }
                    }
                }
            } catch (e: Exception) {
                // On this success path, the loading dialog is closed here only when an exception
                // is thrown.
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        }, {
            // A failed upload closes the loading dialog and shows the generic upload-failed
            // message, not the server text.
            ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
            LoadingDialog.getInstance().dismiss()
        })
        mViewModel.uploadCertificate.observe(
            this,
            {
                try {
                    // A true result marks the certificate as under review (status 0) both in
                    // detailsinfo and in Constant.technicianInfo, so the next tap on the
                    // certificate row only shows the under-review toast.
                    if (it.data!!) {
                        detailsinfo?.massage_certificate_status = 0
                        Constant.technicianInfo = detailsinfo
                        binding.tvInformationCertificate.text =
                            getString(R.string.str_under_review)
                    }
                } catch (e: Exception) {
                    ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
                    e.printStackTrace()
                } finally {
                    // The finally block closes the loading dialog whether the result was true,
                    // false or threw.
                    LoadingDialog.getInstance().dismiss()
                }
            },
            {
                LoadingDialog.getInstance().dismiss()
                showShortToast(it.msg)
            }
        )
    }

    override fun initListener() {
        // Each row uses clickDelay. The height, weight, emergency contact and material rows hand
        // the clicked view to separate click handler classes.
        binding.ivBlack.clickDelay {
            finish()
        }
        //身高设置
        binding.clHeight.clickDelay { TechnicianModifyInfoHeightClick(it) }
        //体重设置
        binding.clWeight.clickDelay { TechnicianModifyInfoWeightClick(it) }

        binding.clTel.clickDelay {
            // A new dialog is built on each tap and stored, so the observers above always reach
            // the newest one; both handler objects receive this activity.
            modifyPhoneDialog = DialogManage.modifyPhoneDialog(
                this,
                TechnicianModifyInfoSendPhoneCode(this),
                TechnicianModifyInfoConfirmPhoneChange(this)
            )
        }

        // isPressed is true only for a user touch, so the isChecked assignments in userUI do not
        // feed back into info. Each switch changes only the pending info, and nothing is sent
        // until Save.
        binding.scSex.setOnCheckedChangeListener { p0, p1 ->
            if (p0.isPressed) {
                info?.gender_show = p1
            }
        }
        binding.scHeight.setOnCheckedChangeListener { p0, p1 ->
            if (p0.isPressed) {
                info?.body_height_show = p1
            }
        }
        binding.scWeight.setOnCheckedChangeListener { p0, p1 ->
            if (p0.isPressed) {
                info?.body_weight_show = p1
            }
        }
        binding.scAge.setOnCheckedChangeListener { p0, p1 ->
            if (p0.isPressed) {
                info?.age_show = p1
            }
        }
        binding.scRace.setOnCheckedChangeListener { p0, p1 ->
            if (p0.isPressed) {
                info?.race_show = p1
            }
        }
        binding.scConstellation.setOnCheckedChangeListener { p0, p1 ->
            if (p0.isPressed) {
                info?.constellation_show = p1
            }
        }
        binding.scVoiceCard.setOnCheckedChangeListener { p0, p1 ->
            if (p0.isPressed) {
                info?.voice_card_show = p1
            }
        }
        //保存
        binding.tvSave.clickDelay {
            // Sends the pending edit parameters. Before the first userUI run info is null and the
            // tap does nothing.
            info?.let { mViewModel.updateModifyInfo(it) }
        }
        //我的直属主管
        binding.clMyPersonInCharge.clickDelay {
            // Here certificationStatus 1 means verified. A value of 0 or any other value goes to
            // certificationStatusTips, which tells the two cases apart.
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
            } else {
                mySuperiorInfoModel?.let {
                    DialogManage.contactHeadTechnicianDialog(
                        this,
                        it.avatar,
                        it.nick_name,
                        it.tel,
                        it.wechat
                    ) {}
                }
            }
        }
        //个人简介
        binding.clIntroduction.clickDelay {
            // Passes the pending introduction rather than the saved one, so unsaved edits carry
            // over into the editor.
            TechnicianIntroductionActivity.start(this, info?.introduction ?: "")
        }
        //声卡
        binding.clVoiceCard.clickDelay {
            // Status 0 blocks the editor with the under-review toast. Any other status, or no
            // record at all, opens the editor with the current clip and its duration, which may
            // then be null.
            if (Constant.technicianInfo != null && Constant.technicianInfo?.voice_card_status == 0) {
                showShortToast(getString(R.string.str_under_review))
            } else {
                TechnicianVoiceCardActivity.start(
                    Constant.technicianInfo?.voice_card,
                    Constant.technicianInfo?.voice_card_duration
                )
            }
        }
        //紧急联系人
        binding.clEmergencyContact.clickDelay { TechnicianModifyInfoEmergencyContactClick(it) }
        //资料设置
        binding.clMaterial.clickDelay { TechnicianModifyInfoMaterialClick(it) }
        //头像
        binding.ivAvatar.clickDelay {
            // After verification, an avatar under review (status 0) still cannot be replaced, and
            // with no record the tap does nothing.
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
            } else {
                Constant.technicianInfo?.let {
                    if (it.avatar_status == 0) {
                        showShortToast(getString(R.string.str_under_review))
                    } else {
                        TechnicianAvatarActivity.start()
                    }
                }
            }
        }
        //证件照片
        binding.clInformationCertificate.clickDelay {
            // Certificate status 1 shows the stored image and 0 only shows a toast. Any other
            // value, for example 2 (failed audit), starts the upload chain by setting type and
            // opening the photo picker.
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
            } else {
            Constant.technicianInfo?.let {
                if (it.massage_certificate_status == 1) {
                    DialogManage.licenseDialog(
                        mContext,
                        1,
                        getString(R.string.str_information_certificate),
                        it.massage_certificate
                    ) {}
                } else if (it.massage_certificate_status == 0) {
                    showShortToast(getString(R.string.str_under_review))
                } else {
                    type = "TECHNICIAN_CERTIFICATION"
                    DialogManage.photoSelectDialog(mContext, TechnicianModifyInfoCertificatePhotoSelect(this))
                }
            }
            }
        }
        //从业年限
        binding.clYearsInBusiness.clickDelay {
            if (Constant.certificationStatus != 1) {
                // Reacts only when the technician is unverified and the business year is null or
                // empty; a null record also counts as empty. For verified technicians the tap does
                // nothing.
                Constant.technicianInfo?.business_year.let {
                    if (it.isNullOrEmpty()) {
                        certificationStatusTips()
                    }
                }
            }
        }
        //持身份证照片
        binding.clHoldingIdCard.clickDelay {
            if (Constant.certificationStatus != 1) {
                // When unverified with no handheld ID photo, the tips dialog is shown and the
                // handler returns. Otherwise an existing photo is shown whatever the verification
                // status.
                Constant.technicianInfo?.id_card_hand.let {
                    if (it.isNullOrEmpty()) {
                        certificationStatusTips()
                        return@clickDelay
                    }
                }
            }
            if (!TextUtils.isEmpty(Constant.technicianInfo?.id_card_hand)) {
                Constant.technicianInfo?.let {
                    DialogManage.licenseDialog(
                        mContext,
                        1,
                        getString(R.string.str_modify_holding_id_card),
                        it.id_card_hand
                    ) {}
                }
            }
        }
        //我的合同
        binding.clMyContract.clickDelay {
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
            } else {
                Constant.technicianInfo?.let { technicianInfo ->
                    if (technicianInfo.contract_status == 1 && !TextUtils.isEmpty(technicianInfo.contract)) {
                        // An approved contract with content is opened by appending its URL-encoded
                        // value to secretContentSignatureShow(), so characters such as & or / in
                        // it cannot change the structure of the address. Statuses other than 0 and
                        // 1 open secretContentSignature() without a contract.
                        WebHtmlActivity.start(
                            Constant.secretContentSignatureShow() + URLEncoder.encode(
                                technicianInfo.contract,
                                "UTF-8"
                            ),
                            getString(R.string.str_modify_my_contract)
                        )
                    } else if (technicianInfo.contract_status == 0) {
                        showShortToast(getString(R.string.str_under_review))
                    } else {
                        WebHtmlActivity.start(
                            Constant.secretContentSignature(),
                            getString(R.string.str_modify_my_contract)
                        )
                    }
                }
            }
        }

        //相似度
        binding.clPersonCompatibility.clickDelay {
            // Only unverified technicians get a response; for verified ones the tap does nothing.
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
            }
        }
    }

    /**
     * 认证中/未认证提示
     */
    fun certificationStatusTips() {
        // Status 0 picks the under-review message with an OK button. Any other value, for example
        // 2 or -1, picks the not-verified message with a verify-now button, and the listener gets
        // the same flag.
        val isUnderReview = Constant.certificationStatus == 0
        DialogManage.horizontalCommonDialog(
            this,
            getString(R.string.str_real_person_verified),
            getString(if (isUnderReview) R.string.str_verified_under_review_tips else R.string.str_no_verified_tips),
            getString(if (isUnderReview) R.string.str_ok else R.string.str_verify_now),
            listener = TechnicianModifyInfoCertificationStatusTips(isUnderReview)
        )
    }

    /**
     * Redraws every row from Constant.technicianInfo, so callers must store the record there
     * first; with no record nothing changes. It also rebuilds info from the record, dropping
     * unsaved switch, height, weight or introduction edits.
     */
    fun userUI() {
        Constant.technicianInfo?.let {
            isRefresh = true
            detailsinfo = it
            info = TechnicianModifyInfo(
                it.introduction ?: "",
                it.body_height,
                it.body_weight,
                it.gender_show,
                it.body_height_show,
                it.body_weight_show,
                it.age_show,
                it.race_show,
                it.constellation_show,
                it.introduction_show,
                it.voice_card_show
            )
            //头像
            showAvatarUI(it.avatar)
            showAvatarStatus(it.avatar_status)
            //昵称
            binding.tvNickname.text =
                if (!TextUtils.isEmpty(it.real_name)) it.real_name else it.nickname
            // The ID label uses a full-width colon before the numeric id.
            binding.tvUid.text = "ID：${it.id}"
            //性别
            binding.tvSex.text = getString(
                if (it.gender == 1) R.string.str_gender_male else R.string.str_gender_female
            )
            // The label above calls any gender value other than 1 female; UIUtil.genderLayout
            // picks the icon from the same value.
            UIUtil.genderLayout(it.gender, binding.ivGender)
            //能否显示性别
            binding.scSex.isChecked = it.gender_show
            //能否显示身高
            binding.scHeight.isChecked = it.body_height_show
            //能否显示体重
            binding.scWeight.isChecked = it.body_weight_show
            //能否显示年龄
            binding.scAge.isChecked = it.age_show
            //能否显示种族
            binding.scRace.isChecked = it.race_show
            //能否显示星座
            binding.scConstellation.isChecked = it.constellation_show
            //能否显示声卡
            binding.scVoiceCard.isChecked = it.voice_card_show
            //身高
            if (it.body_height > 0) {
                // Zero or negative measurements count as unset. For example, body_height 0 shows
                // the none-yet text, while 170 shows 170 followed by the cm suffix; weight and age
                // follow the same rule.
                binding.tvHeight.text = it.body_height.toString() + UIUtil.getString(R.string.str_cm)
            } else {
                binding.tvHeight.text = getString(R.string.str_none_yet)
            }

            //体重
            if (it.body_weight > 0) {
                binding.tvWeight.text = it.body_weight.toString() + UIUtil.getString(R.string.str_kg)
            } else {
                binding.tvWeight.text = getString(R.string.str_none_yet)
            }
            if (it.age > 0) {
                binding.tvAge.text = it.age.toString() + UIUtil.getString(R.string.str_years)
            } else {
                binding.tvAge.text = getString(R.string.str_none_yet)
            }
            //种族
            if (!it.race.isNullOrEmpty()) {
                binding.tvRace.text = it.race + UIUtil.getString(R.string.str_race)
            } else {
                binding.tvRace.text = getString(R.string.str_none_yet)
            }
            //星座
            if (!it.constellation.isNullOrEmpty()) {
                binding.tvConstellation.text = it.constellation
            } else {
                binding.tvConstellation.text = getString(R.string.str_none_yet)
            }
            //个人简介
            if (!it.introduction.isNullOrEmpty()) {
                binding.tvIntroduction.text = it.introduction
            } else {
                binding.tvIntroduction.text = getString(R.string.str_none_yet)
            }
            if (it.voice_card_status == 1 && !TextUtils.isEmpty(it.voice_card)) {
                // A clip counts as approved only with status 1 and a non-empty address, and is
                // shown as its duration, so 15 gives 15s. Status 1 without a clip matches neither
                // 0 nor 2 and falls through to none-yet.
                binding.tvVoiceCard.text = it.voice_card_duration.toString() + "s"
            } else if (it.voice_card_status == 0) {
                binding.tvVoiceCard.text = getString(R.string.str_under_review)
            } else if (it.voice_card_status == 2){
                binding.tvVoiceCard.text = getString(R.string.str_failed_audit)
            } else {
                binding.tvVoiceCard.text = getString(R.string.str_none_yet)
            }
            //电话
            if (!it.tel.isNullOrEmpty()) {
                binding.tvTel.text = it.tel
            } else {
                binding.tvTel.text = getString(R.string.str_none_yet)
            }
            //紧急联系人
            if (it.has_contact) {
                // The emergency contact, material and handheld ID photo rows show an empty label
                // when data exists and none-yet otherwise; their details are never printed here.
                binding.tvEmergencyContact.text = ""
            } else {
                binding.tvEmergencyContact.text = getString(R.string.str_none_yet)
            }
            //我的直属主管
            if (!it.superior_nick_name.isNullOrEmpty()) {
                binding.tvMyPersonInCharge.text = it.superior_nick_name
            } else {
                binding.tvMyPersonInCharge.text = getString(R.string.str_none_yet)
            }
            //资料设置
            if (!it.material.isNullOrEmpty()) {
                binding.tvMaterial.text = ""
            } else {
                binding.tvMaterial.text = getString(R.string.str_none_yet)
            }
            //身份证号
            if (!it.id_card.isNullOrEmpty()) {
                binding.tvIdCardInformation.text = it.id_card
            } else {
                binding.tvIdCardInformation.text = getString(R.string.str_none_yet)
            }
            //持身份证照
            if (!it.id_card_hand.isNullOrEmpty()) {
                binding.tvHoldingIdCard.text = ""
            } else {
                binding.tvHoldingIdCard.text = getString(R.string.str_none_yet)
            }
            //从业证书
            if (it.massage_certificate_status == 1 && !TextUtils.isEmpty(it.massage_certificate)) {
                // The certificate and contract rows share one mapping: status 1 with content
                // offers viewing, 0 shows under review, 2 shows failed audit, and anything else
                // shows a prompt (to verify for the certificate, none-yet for the contract).
                binding.tvInformationCertificate.text = getString(R.string.str_go_seen)
            } else if (it.massage_certificate_status == 0) {
                binding.tvInformationCertificate.text = getString(R.string.str_under_review)
            } else if (it.massage_certificate_status == 2){
                binding.tvInformationCertificate.text = getString(R.string.str_failed_audit)
            } else {
                binding.tvInformationCertificate.text = getString(R.string.str_modify_to_verify)
            }
            //人脸相似度
            if (it.photo_similarity > 0) {
                // A similarity of 0 or less is treated as not done, so 87 shows 87% while 0 shows
                // the to-complete prompt.
                binding.tvPersonCompatibility.text = it.photo_similarity.toString() + "%"
            } else {
                binding.tvPersonCompatibility.text = getString(R.string.str_modify_to_complete)
            }
            //从业年限
            if (!it.business_year.isNullOrEmpty()) {
                binding.tvYearsInBusiness.text = it.business_year
            } else {
                binding.tvYearsInBusiness.text = getString(R.string.str_modify_to_settings)
            }
            //合同
            if (it.contract_status == 1 && !TextUtils.isEmpty(it.contract)) {
                binding.tvMyContract.text = getString(R.string.str_go_seen)
            } else if (it.contract_status == 0) {
                binding.tvMyContract.text = getString(R.string.str_under_review)
            } else if (it.contract_status == 2){
                binding.tvMyContract.text = getString(R.string.str_failed_audit)
            }else{
                binding.tvMyContract.text = getString(R.string.str_none_yet)
            }
        }
    }


    /**
     * 身高、体重设置
     */
    private fun chargeBody(type: Int) {
        // Opens the option dialog for the given kind and installs a listener that writes the pick
        // into both the label and info. The listener's own type parameter shadows the argument and
        // decides which branch runs.
        ChargeDialogUtils.getInstance().showOptionDialog(this, type)
        ChargeDialogUtils.getInstance().setChargeClickListener { type, data, _ ->
            if (type == ChargeDialogUtils.HIGH) {
                // Missing or unparseable data falls back to 180 cm (or 75 kg below). For example,
                // data "abc" makes toInt throw and the height becomes 180.
                val height = try {
                    data?.toInt() ?: 180
                } catch (e: Exception) {
                    180
                }
                binding.tvHeight.text = "$height${getString(R.string.str_cm)}"
                info?.body_height = height
            } else if (type == ChargeDialogUtils.BODY) {
                val weight = try {
                    data?.toInt() ?: 75
                } catch (e: Exception) {
                    75
                }
                binding.tvWeight.text = "$weight${getString(R.string.str_kg)}"
                info?.body_weight = weight
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //个人简介页返回
        if (requestCode == 250) {
            // Request code 250 is handled as the introduction page returning. Only info and the
            // label change, so the text is saved with the next Save tap; a missing extra leaves
            // both untouched.
            val introduction = data?.getStringExtra("introduction")
            introduction?.let {
                info?.introduction = it
                binding.tvIntroduction.text = it
            }
        } else {
            // Every other result goes to PhotoUtil. When it yields a new image address, the
            // loading dialog is shown before uploadImg is called with the current type, and the
            // uploadImg and uploadCertificate observers are left to close it.
            PhotoUtil.onActivityResult(
                this, requestCode, resultCode, data) { newUrl ->
                LoadingDialog.getInstance().show()
                type?.let { mViewModel.uploadImg(newUrl, it) }
            }
        }
    }

    fun showAvatarUI(url: String?) {
        // Loads the avatar with rounding and a border colour, passing the library's no-head
        // drawable as the last argument.
        GlideUtils.roundedPictureornersBorder(
            this, url, binding.ivAvatar,
            60,
            ContextCompat.getColor(this, R.color.cl_F2F2F2),
            0,
            com.almedex.library_base.R.drawable.icon_app_no_head
        )
    }

    fun showAvatarStatus(avatarStatus: Int) {
        // Status 0 shows the under-review badge and 2 the failed-audit badge; every other value
        // hides the badge.
        if (avatarStatus == 0 || avatarStatus == 2) {
            binding.tvAvatarStatus.text = if(avatarStatus == 0)UIUtil.getString(R.string.str_under_review) else UIUtil.getString(R.string.str_failed_audit)
            binding.tvAvatarStatus.visibility = View.VISIBLE
        } else {
            binding.tvAvatarStatus.visibility = View.GONE
        }
    }

    fun showShortToast(msg: String?) {
        // Null or empty messages are dropped, so a response without a message never produces a
        // blank toast.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        // Each handled code patches the same state the observers use (detailsinfo,
        // Constant.technicianInfo or the pending info) plus the matching label; unknown codes are
        // ignored.
        when (event.code) {
            //声卡已提交审核
            EventCode.EVENT_VOICE_CARD -> {
                // A submitted clip is only marked as under review here, which makes the voice card
                // row answer its next tap with the under-review toast.
                detailsinfo?.voice_card_status = 0
                Constant.technicianInfo = detailsinfo
                binding.tvVoiceCard.text = getString(R.string.str_under_review)
            }
            //重新拉取资料
            EventCode.EVENT_UPDATE -> {
                // Reloads with isRefresh false, so the technicianInfo observer replaces
                // detailsinfo and Constant.technicianInfo without redrawing the screen or
                // rebuilding info.
                isRefresh = false
                mViewModel.myTechnicianInfo()
            }
            //身高
            EventCode.EVENT_UPDATE_H -> {
                // Only Int payloads are accepted. The value goes into the pending info and the
                // label and is sent with the next Save tap.
                if (event.data is Int) {
                    val height = event.data
                    info?.body_height = height
                    binding.tvHeight.text = "$height${getString(R.string.str_cm)}"
                }
            }
            //体重
            EventCode.EVENT_UPDATE_W -> {
                if (event.data is Int) {
                    val weight = event.data
                    info?.body_weight = weight
                    binding.tvWeight.text = "$weight${getString(R.string.str_kg)}"
                }
            }
            //头像
            EventCode.EVENT_UPDATE_AVATAR -> {
                // A non-String payload is ignored. A new avatar is treated as under review in both
                // the badge and the record, so the avatar click then only shows a toast.
                val avatar = event.data as? String
                avatar?.let {
                    showAvatarStatus(0)
                    showAvatarUI(it)
                    detailsinfo?.avatar_status = 0
                    detailsinfo?.avatar = it
                    Constant.technicianInfo = detailsinfo
                }
            }
            //个人简介
            EventCode.EVENT_UPDATE_SIGN -> {
                // Like the request-code 250 path, this changes only the pending info and the
                // label; the text is saved with the next Save tap.
                if (event.data is String) {
                    val introduction = event.data
                    introduction.let {
                        info?.introduction = it
                        binding.tvIntroduction.text = it
                    }
                }
            }
            else -> {}
        }
    }

}
