/*
 * Renders a technician's own profile page and drives its edit and media-upload flows. initView
 * asks the view model for the technician record and the head-technician record. Observers store
 * the first in Constant.technicianInfo and fill the head-technician card. userUI later takes that
 * record into detailsinfo, reorders its material list, and lays out the profile text and eight
 * media slots, tagging each slot's delete button with its MediaInfo. Click handlers read those
 * tags to preview, delete or start an upload. An upload first sets type, which onActivityResult
 * reads to choose the upload call; the result observers then refetch or patch the record.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.FragmentTechnicianMineBinding
import com.almedex.uphomemassage.model.MediaInfo
import com.almedex.uphomemassage.model.TechnicianDetailsModel
import com.almedex.uphomemassage.model.TechnicianMySuperiorInfoModel
import com.almedex.uphomemassage.ui.main.technicianend.mine.media.MediaPreviewActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianModifyInfoActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.modify.TechnicianVoiceCardActivity
import com.almedex.uphomemassage.ui.main.technicianend.mine.setting.TechnicianSettingActivity
import com.almedex.uphomemassage.utils.PhotoUtil
import com.almedex.uphomemassage.utils.UIUtil
import androidx.core.content.ContextCompat

class TechnicianMineFragment : BaseFragment<TechnicianMineViewModel, FragmentTechnicianMineBinding>() {

    /**
     * Holds the record userUI last read from Constant.technicianInfo; it stays null until the
     * first render, so the preview handlers and event patches do nothing to it before then.
     */
    private var detailsinfo: TechnicianDetailsModel? = null

    /** 上传类型：1证书，2视频，3、4照片 */
    var type = 0

    var sort = 0

    /** 证件照 */
    private var certificateUrl: String? = null

    /**
     * Set only when the superior query returns data; whether it is null decides which contact
     * dialog the tvContactHeadTechnician click opens.
     */
    private var mySuperiorInfoModel: TechnicianMySuperiorInfoModel? = null

    override fun isRegisteredEventBus() = true

    override fun getBindingRoot(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentTechnicianMineBinding =
        FragmentTechnicianMineBinding.inflate(inflater, container, false)

    override fun initView() {
        // Both requests only start work here; their results arrive through the observers
        // registered in initData.
        mViewModel.myTechnicianInfo()
        mViewModel.trainingMySuperiorInfo()
    }

    override fun initData() {
        /** 获取我的技师信息 */
        mViewModel.technicianInfo.observe(this, {
            // Only stores the record; the screen is drawn by userUI when an EVENT_TECHNICIAN_INFO
            // event arrives, not in this observer.
            Constant.technicianInfo = it.data
        }, {
        })
        /** 查询技师上级信息 */
        mViewModel.trainingMySuperiorInfo.observe(this, {
            try {
                // Non-null data means a head technician is assigned: show their name, avatar and a
                // contact label; the else branch puts placeholder texts and the default avatar in
                // place, matching the fallback dialog the contact click opens.
                if (it.data != null) {
                    mySuperiorInfoModel = it.data
                    binding.tvName.text = it.data?.nick_name
                    binding.tvDes.text = getString(R.string.str_my_head_technician)
                    binding.tvContactHeadTechnician.text =
                        getString(R.string.str_contact_head_technician)
                    // context is null while the fragment is detached, and then the avatar load is
                    // skipped.
                    context?.let { ctx ->
                        GlideUtils.roundedPictureornersBorder(
                            ctx, it.data?.avatar, binding.ivHeadAvatar, 60,
                            ContextCompat.getColor(ctx, R.color.cl_F2F2F2), 0,
                            R.mipmap.icon_technician_head_img
                        )
                    }
                } else {
                    binding.ivHeadAvatar.setImageResource(R.mipmap.icon_technician_head_img)
                    binding.tvName.text = getString(R.string.str_unassigned_head_technician)
                    binding.tvDes.text = getString(R.string.str_unassigned_head_technician_des)
                    binding.tvContactHeadTechnician.text = getString(R.string.str_mine_contact)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })
        /** 上传图片 */
        mViewModel.uploadImg.observe(this, {
            try {
                val data = it.data ?: return@observe
                // Only the certificate flow (type 1) continues: the returned URL is submitted as
                // the certificate, and the loading dialog stays open until the uploadCertificate
                // observer answers.
                if (type == 1) {
                    certificateUrl = data
                    mViewModel.uploadCertificate(data)
                }
            } catch (e: Exception) {
                // Closing the loading dialog here keeps it from staying open if handling the URL
                // throws.
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        }, {
            // A failed upload closes the dialog opened in onActivityResult and shows a generic
            // failure toast.
            showShortToast(getString(R.string.text_photo_upload_failed))
            LoadingDialog.getInstance().dismiss()
        })
        /** 上传证书 */
        mViewModel.uploadCertificate.observe(this, {
            try {
                // A null data throws at !! and lands in the catch, which shows the upload-failed
                // toast; finally closes the loading dialog on every path of this success callback.
                if (it.data!!) {
                    showShortToast(getString(R.string.str_upload_successful))
                    // Status 0 is the under-review state, so the next lyProfile click shows the
                    // review toast instead of the photo chooser; the patched detailsinfo is
                    // assigned back to Constant.technicianInfo.
                    detailsinfo?.massage_certificate_status = 0
                    Constant.technicianInfo = detailsinfo
                }
            } catch (e: Exception) {
                showShortToast(getString(R.string.text_photo_upload_failed))
                e.printStackTrace()
            } finally {
                LoadingDialog.getInstance().dismiss()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            showShortToast(it.msg)
        })
        mViewModel.removePhotoStatus.observe(this, {
            try {
                // On success the record is fetched again so the slots reflect the removal once
                // userUI redraws; false shows the server message instead.
                if (it.data!!) {
                    mViewModel.myTechnicianInfo()
                } else {
                    showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            showShortToast(it.msg)
        })
        mViewModel.uploadPhotoStatus.observe(this, {
            try {
                // Same outcome handling as removal, plus a success toast, and the loading dialog
                // opened in onActivityResult is closed in finally.
                if (it.data!!) {
                    showShortToast(getString(R.string.str_submit_success))
                    mViewModel.myTechnicianInfo()
                } else {
                    showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.getInstance().dismiss()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.ivSetting.clickDelay {
            TechnicianSettingActivity.start()
        }
        binding.ivSwitch.clickDelay {
            // TechnicianMineSwitchRolesConfirm receives the confirm action; this handler only
            // opens the dialog.
            DialogManage.universalDialog(
                mContext,
                getString(R.string.str_switch_roles),
                getString(R.string.str_switch_roles_tips),
                getString(R.string.str_cancel),
                getString(R.string.str_confirm),
                TechnicianMineSwitchRolesConfirm
            )
        }
        // These buttons hand the click and its view to TechnicianMine helpers; their behavior is
        // defined there, not in this fragment.
        binding.ivAvatar.clickDelay {
            TechnicianMineAvatarClick(it)
        }
        binding.tvShop.clickDelay {
            TechnicianShopDetailsClick(it)
        }
        binding.lyVoice.clickDelay {
            // Voice-card status 0 means under review and blocks editing; any other status, or no
            // record at all, opens the editor with the current card and duration, both null when
            // the record is missing.
            if (Constant.technicianInfo != null && Constant.technicianInfo!!.voice_card_status == 0) {
                showShortToast(getString(R.string.str_under_review))
            } else {
                TechnicianVoiceCardActivity.start(
                    Constant.technicianInfo?.voice_card,
                    Constant.technicianInfo?.voice_card_duration
                )
            }
        }
        binding.flAge.clickDelay {
            // Age, race and constellation need certificationStatus 1; other values show
            // certificationStatusTips instead. Height and weight below open the same editor
            // without this check.
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            TechnicianModifyInfoActivity.start()
        }
        binding.flRace.clickDelay {
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            TechnicianModifyInfoActivity.start()
        }
        binding.flConstellation.clickDelay {
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            TechnicianModifyInfoActivity.start()
        }
        binding.flHeight.clickDelay {
            TechnicianModifyInfoActivity.start()
        }
        binding.flWeight.clickDelay {
            TechnicianModifyInfoActivity.start()
        }
        binding.tvContactHeadTechnician.clickDelay {
            // With an assigned head technician, the dialog shows their avatar, name, phone and
            // wechat; otherwise the customer contact dialog opens, matching the label the superior
            // observer set.
            if (mySuperiorInfoModel != null) {
                val model = mySuperiorInfoModel ?: return@clickDelay
                context?.let {
                    DialogManage.contactHeadTechnicianDialog(
                        it, model.avatar, model.nick_name, model.tel, model.wechat
                    ) {
                    }
                }
            } else {
                context?.let {
                    DialogManage.customerContactInformationDialog(it, TechnicianMineCustomerContactChoice(this, it))
                }
            }
        }
        binding.ivServiceItems.clickDelay {
            TechnicianMineServiceItemsClick(it)
        }
        binding.ivAuditRecords.clickDelay {
            TechnicianMineAuditRecordsClick(it)
        }
        binding.ivFeedback.clickDelay {
            TechnicianMineFeedbackClick(it)
        }
        binding.ivSettingN.clickDelay {
            TechnicianMineMenuSettingClick(it)
        }
        binding.lyProfile.clickDelay {
            // Certificate rules: certification must be 1 and a record must exist; certificate
            // status 1 shows the stored certificate, 0 shows under review, and any other value
            // starts a new certificate upload.
            if (Constant.certificationStatus != 1) {
                certificationStatusTips()
                return@clickDelay
            }
            if (Constant.technicianInfo == null) {
                return@clickDelay
            }
            val info = Constant.technicianInfo!!
            if (info.massage_certificate_status == 1) {
                DialogManage.licenseDialog(
                    mContext, 1, getString(R.string.str_information_certificate),
                    info.massage_certificate
                ) {
                }
            } else if (info.massage_certificate_status == 0) {
                showShortToast(getString(R.string.str_under_review))
            } else {
                // type must be set before the chooser opens, because onActivityResult and the
                // uploadImg observer both branch on it when the picked file comes back.
                type = 1
                DialogManage.photoSelectDialog(mContext, TechnicianMineCertificatePhotoSelect(this))
            }
        }
        binding.flPay1.clickDelay {
            // After userUI, type-2 items lead the material list, so index 0 is the first of them
            // in sort order.
            if (detailsinfo != null && detailsinfo!!.material != null) {
                MediaPreviewActivity.start(detailsinfo!!.material!!, 0)
            }
        }
        binding.flPay2.clickDelay {
            if (detailsinfo == null || detailsinfo!!.material == null) {
                return@clickDelay
            }
            val list = detailsinfo!!.material!!
            // Counts type-2 items; with two or more the preview starts at index 1, the second
            // type-2 item, since userUI put them at the front. Example: material [type2 sort1,
            // type2 sort2, type3] gives a count of 2 and start index 1; with one type-2 item the
            // preview starts at 0.
            val videoList: MutableList<MediaInfo> = mutableListOf()
            for (info in list) {
                if (info.type == 2) {
                    videoList.add(info)
                }
            }
            if (videoList.size > 1) {
                MediaPreviewActivity.start(list, 1)
            } else {
                MediaPreviewActivity.start(list, 0)
            }
        }
        binding.ivDelete1.clickDelay {
            // The tag is the MediaInfo userUI placed in this slot, or null for an empty slot;
            // removal sends its id and status, and the removePhotoStatus observer then refetches
            // the record.
            val tag = binding.ivDelete1.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivDelete2.clickDelay {
            val tag = binding.ivDelete2.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivDelete3.clickDelay {
            val tag = binding.ivDelete3.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivDelete4.clickDelay {
            val tag = binding.ivDelete4.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivDelete5.clickDelay {
            val tag = binding.ivDelete5.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivDelete6.clickDelay {
            val tag = binding.ivDelete6.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivDelete7.clickDelay {
            val tag = binding.ivDelete7.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivDelete8.clickDelay {
            val tag = binding.ivDelete8.tag
            if (tag != null && tag is MediaInfo) {
                mViewModel.removePhoto(tag.id, tag.status)
            }
        }
        binding.ivMedia1.clickDelay {
            // The dialog's confirm opens the picker and records type and sort. They are read later
            // in onActivityResult when the picked file returns. Slots 1 and 2 always offer upload; their videos are
            // previewed through flPay1 and flPay2.
            DialogManage.modifyTipDialog(mContext, 5, TechnicianMineVideoSort1(this))
        }
        binding.ivMedia2.clickDelay {
            DialogManage.modifyTipDialog(mContext, 5, TechnicianMineVideoSort2(this))
        }
        binding.ivMedia3.clickDelay {
            // If the slot's tag is found in material, the preview opens at that item's position; a
            // missing tag or an index of -1 opens the upload tip dialog with code 6. Example:
            // material [type2 sort1, type3 sort1] puts the type-3 item at index 1, so the preview
            // starts at 1.
            val materialList = detailsinfo?.material
            val tag = binding.ivDelete3.tag
            if (materialList != null && tag != null && tag is MediaInfo) {
                // indexOf matches through MediaInfo's equals; the tag holds an element userUI took
                // from this same list.
                val index = materialList.indexOf(tag)
                if (index == -1) DialogManage.modifyTipDialog(
                    mContext,
                    6,
                    TechnicianMineHalfBodyAlbum(this)
                )
                else MediaPreviewActivity.start(materialList, index)
                return@clickDelay
            }
            DialogManage.modifyTipDialog(mContext, 6, TechnicianMineHalfBodyAlbum(this))
        }
        binding.ivMedia4.clickDelay {
            // Slots 4 to 8 repeat slot 3's logic with tip-dialog code 7, each with its own
            // listener, TechnicianMineAlbumSort1 to 5 for slots 4 to 8.
            val materialList = detailsinfo?.material
            val tag = binding.ivDelete4.tag
            if (materialList != null && tag != null && tag is MediaInfo) {
                val index = materialList.indexOf(tag)
                if (index == -1) DialogManage.modifyTipDialog(
                    mContext,
                    7,
                    TechnicianMineAlbumSort1(this)
                )
                else MediaPreviewActivity.start(materialList, index)
                return@clickDelay
            }
            DialogManage.modifyTipDialog(mContext, 7, TechnicianMineAlbumSort1(this))
        }
        binding.ivMedia5.clickDelay {
            val materialList = detailsinfo?.material
            val tag = binding.ivDelete5.tag
            if (materialList != null && tag != null && tag is MediaInfo) {
                val index = materialList.indexOf(tag)
                if (index == -1) DialogManage.modifyTipDialog(
                    mContext,
                    7,
                    TechnicianMineAlbumSort2(this)
                )
                else MediaPreviewActivity.start(materialList, index)
                return@clickDelay
            }
            DialogManage.modifyTipDialog(mContext, 7, TechnicianMineAlbumSort2(this))
        }
        binding.ivMedia6.clickDelay {
            val materialList = detailsinfo?.material
            val tag = binding.ivDelete6.tag
            if (materialList != null && tag != null && tag is MediaInfo) {
                val index = materialList.indexOf(tag)
                if (index == -1) DialogManage.modifyTipDialog(
                    mContext,
                    7,
                    TechnicianMineAlbumSort3(this)
                )
                else MediaPreviewActivity.start(materialList, index)
                return@clickDelay
            }
            DialogManage.modifyTipDialog(mContext, 7, TechnicianMineAlbumSort3(this))
        }
        binding.ivMedia7.clickDelay {
            val materialList = detailsinfo?.material
            val tag = binding.ivDelete7.tag
            if (materialList != null && tag != null && tag is MediaInfo) {
                val index = materialList.indexOf(tag)
                if (index == -1) DialogManage.modifyTipDialog(
                    mContext,
                    7,
                    TechnicianMineAlbumSort4(this)
                )
                else MediaPreviewActivity.start(materialList, index)
                return@clickDelay
            }
            DialogManage.modifyTipDialog(mContext, 7, TechnicianMineAlbumSort4(this))
        }
        binding.ivMedia8.clickDelay {
            val materialList = detailsinfo?.material
            val tag = binding.ivDelete8.tag
            if (materialList != null && tag != null && tag is MediaInfo) {
                val index = materialList.indexOf(tag)
                if (index == -1) DialogManage.modifyTipDialog(
                    mContext,
                    7,
                    TechnicianMineAlbumSort5(this)
                )
                else MediaPreviewActivity.start(materialList, index)
                return@clickDelay
            }
            DialogManage.modifyTipDialog(mContext, 7, TechnicianMineAlbumSort5(this))
        }
    }

    fun userUI() {
        // Nothing is drawn until a record exists; the early return also leaves detailsinfo at its
        // previous value.
        if (Constant.technicianInfo == null) return

        val info = Constant.technicianInfo!!

        // detailsinfo holds the object read from Constant.technicianInfo, so the material rebuild
        // below changes that object's list in place.
        this.detailsinfo = info

        GlideUtils.roundedPictureornersBorder(
            context, info.avatar, binding.ivAvatar, 60,
            context?.let { ContextCompat.getColor(it, R.color.cl_F2F2F2) },
            0, com.almedex.library_base.R.drawable.icon_app_no_head
        )

        // avatar_status 0 shows the under-review label and 2 the failed-audit label; any other
        // value hides the label.
        if (info.avatar_status == 0 || info.avatar_status == 2) {
            binding.tvAvatarStatus.text =
                if (info.avatar_status == 0) UIUtil.getString(R.string.str_under_review)
                else UIUtil.getString(R.string.str_failed_audit)
            binding.tvAvatarStatus.visibility = View.VISIBLE
        } else {
            binding.tvAvatarStatus.visibility = View.GONE
        }

        // real_name wins when non-empty; otherwise nickname is used, which may itself be null.
        val name = if (info.real_name.isNullOrEmpty()) info.nickname else info.real_name
        binding.tvNickname.text = name

        binding.ivGender.visibility =
            if (Constant.certificationStatus == 1) View.VISIBLE else View.GONE
        UIUtil.genderLayout(info.gender, binding.ivGender)

        // The shop row needs both a non-zero shop_id and a non-empty shop_name; if either is
        // missing the row is hidden.
        if (info.shop_id == 0L || info.shop_name.isNullOrEmpty()) {
            binding.lyShop.visibility = View.GONE
        } else {
            binding.tvShop.text = info.shop_name
            binding.lyShop.visibility = View.VISIBLE
        }

        binding.tvScore.text =
            UIUtil.getString(R.string.str_score) + info.score
        binding.tvCollect.text =
            UIUtil.getString(R.string.str_collect) + info.collect_cnt
        // Similarity shows as a percentage: photo_similarity 85 appends 85% to the label.
        binding.tvShotSimilarity.text =
            UIUtil.getString(R.string.str_real_shot_similarity) + info.photo_similarity + "%"
        binding.tvSettledInYear.text =
            context?.getString(R.string.str_settled_in_year, info.service_year.toString())
        // The technique score and its divider line appear only for a positive score.
        if (info.technique_score > 0) {
            binding.tvTechnique.visibility = View.VISIBLE
            binding.vLineTechnique.visibility = View.VISIBLE
            binding.tvTechnique.text =
                UIUtil.getString(R.string.str_technique) + info.technique_score
        } else {
            binding.tvTechnique.visibility = View.GONE
            binding.vLineTechnique.visibility = View.GONE
        }
        binding.tvIntroduction.visibility =
            if (info.introduction.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Age, height and weight share one rule: 0 or less shows a not-filled text (not verified
        // for age), a positive value with its show flag off shows the not-shown text, and
        // otherwise the number plus a unit. Example: age 28 with age_show true gives 28 plus the
        // years suffix.
        binding.tvAge.text =
            if (info.age > 0) (if (info.age_show) info.age.toString() + UIUtil.getString(R.string.str_years) else getString(
                R.string.str_not_show
            ))
            else getString(R.string.str_not_verify)
        binding.tvHeight.text =
            if (info.body_height > 0) (if (info.body_height_show) info.body_height.toString() + UIUtil.getString(
                R.string.str_cm
            ) else getString(R.string.str_not_show))
            else getString(R.string.str_not_write)
        binding.tvWeight.text =
            if (info.body_weight > 0) (if (info.body_weight_show) info.body_weight.toString() + UIUtil.getString(
                R.string.str_kg
            ) else getString(R.string.str_not_show))
            else getString(R.string.str_not_write)
        // Race and constellation test for emptiness instead of a positive value; race also appends
        // a suffix string when shown.
        binding.tvRace.text =
            if (info.race.isNullOrEmpty()) getString(R.string.str_not_verify) else
                (if (info.race_show) info.race + UIUtil.getString(R.string.str_race) else getString(R.string.str_not_show))
        binding.tvConstellation.text =
            if (info.constellation.isNullOrEmpty()) getString(R.string.str_not_verify) else
                (if (info.constellation_show) info.constellation else getString(R.string.str_not_show))
        binding.tvIntroduction.text = info.introduction
        // Splits material into three new lists by type: 2 for slots 1 and 2, 3 for slot 3, 1 for
        // slots 4 to 8. filter builds copies, so clearing material below leaves them intact.
        val lyMaterialList = info.material
        val videoList = lyMaterialList?.filter {
            it.type == 1
        }?.toMutableList()
        val videoDetailList = info.material?.filter {
            it.type == 2
        }?.toMutableList()
        val photoList = info.material?.filter {
            it.type == 3
        }?.toMutableList()
        // Each list is put in sort order; the size guard only skips sorting a single item.
        if (!videoList.isNullOrEmpty() && videoList.size > 1) {
            videoList.sortBy { it.sort }
        }
        if (!videoDetailList.isNullOrEmpty() && videoDetailList.size > 1) {
            videoDetailList.sortBy { it.sort }
        }
        if (!photoList.isNullOrEmpty() && photoList.size > 1) {
            photoList.sortBy { it.sort }
        }
        // material is rebuilt in place as type 2, then 3, then 1, and items of any other type are
        // dropped. Example: [type1 s2, type2 s2, type3, type2 s1] becomes [type2 s1, type2 s2,
        // type3, type1 s2]. The preview click handlers rely on this order for their start indices.
        info.material?.clear()
        if (!videoDetailList.isNullOrEmpty()) {
            info.material?.addAll(videoDetailList)
        }
        if (!photoList.isNullOrEmpty()) {
            info.material?.addAll(photoList)
        }
        if (!videoList.isNullOrEmpty()) {
            info.material?.addAll(videoList)
        }
        /** 详情-视频1 */
        binding.flPay1.visibility = View.GONE
        // Every slot is reset before filling, so an item removed since the last render leaves no
        // tag, delete button or image behind.
        binding.ivDelete1.tag = null
        binding.ivDelete1.visibility = View.GONE
        binding.tvMediaStatus1.visibility = View.GONE
        binding.tvMediaType1.visibility = View.VISIBLE
        binding.ivMedia1.setImageResource(R.mipmap.icon_t_upload_video)
        /** 详情-视频2 */
        binding.flPay2.visibility = View.GONE
        binding.ivDelete2.tag = null
        binding.ivDelete2.visibility = View.GONE
        binding.tvMediaStatus2.visibility = View.GONE
        binding.tvMediaType2.visibility = View.VISIBLE
        binding.ivMedia2.setImageResource(R.mipmap.icon_t_upload_video)
        // Type-2 items go to slot 1 or 2 by sort 1 or 2, showing their cover and the play overlay;
        // other sort values are ignored, and a later item with the same sort overwrites an earlier
        // one. Delete shows only for status 1, the status label only for status 0.
        if (!videoDetailList.isNullOrEmpty()) {
            val size = videoDetailList.size
            for (index in 0 until size) {
                if (videoDetailList[index].sort == 1) {
                    binding.ivDelete1.tag = videoDetailList[index]
                    binding.ivDelete1.visibility =
                        if (videoDetailList[index].status == 1) View.VISIBLE else View.GONE
                    binding.tvMediaStatus1.visibility =
                        if (videoDetailList[index].status == 0) View.VISIBLE else View.GONE
                    binding.flPay1.visibility = View.VISIBLE
                    binding.tvMediaType1.visibility = View.GONE
                    GlideUtils.setImage(binding.ivMedia1, videoDetailList[index].cover)
                } else if (videoDetailList[index].sort == 2) {
                    binding.ivDelete2.tag = videoDetailList[index]
                    binding.ivDelete2.visibility =
                        if (videoDetailList[index].status == 1) View.VISIBLE else View.GONE
                    binding.tvMediaStatus2.visibility =
                        if (videoDetailList[index].status == 0) View.VISIBLE else View.GONE
                    binding.flPay2.visibility = View.VISIBLE
                    binding.tvMediaType2.visibility = View.GONE
                    GlideUtils.setImage(binding.ivMedia2, videoDetailList[index].cover)
                }
            }
        }
        /** 详情-补充头像 */
        if (!photoList.isNullOrEmpty()) {
            // Only the first type-3 item, the one with the lowest sort, fills slot 3, and it shows
            // url rather than cover.
            binding.ivDelete3.tag = photoList[0]
            binding.ivDelete3.visibility =
                if (photoList[0].status == 1) View.VISIBLE else View.GONE
            binding.tvMediaStatus3.visibility =
                if (photoList[0].status == 0) View.VISIBLE else View.GONE
            binding.tvMediaType3.visibility = View.GONE
            GlideUtils.setImage(binding.ivMedia3, photoList[0].url)
        } else {
            binding.ivDelete3.tag = null
            binding.ivDelete3.visibility = View.GONE
            binding.tvMediaStatus3.visibility = View.GONE
            binding.tvMediaType3.visibility = View.VISIBLE
            binding.ivMedia3.setImageResource(R.mipmap.icon_t_upload_avatar)
        }
        /** 详情-补充照片-4、5、6、7、8 */
        binding.ivDelete4.tag = null
        binding.ivDelete5.tag = null
        binding.ivDelete6.tag = null
        binding.ivDelete7.tag = null
        binding.ivDelete8.tag = null
        binding.ivDelete4.visibility = View.GONE
        binding.ivDelete5.visibility = View.GONE
        binding.ivDelete6.visibility = View.GONE
        binding.ivDelete7.visibility = View.GONE
        binding.ivDelete8.visibility = View.GONE
        binding.tvMediaStatus4.visibility = View.GONE
        binding.tvMediaStatus5.visibility = View.GONE
        binding.tvMediaStatus6.visibility = View.GONE
        binding.tvMediaStatus7.visibility = View.GONE
        binding.tvMediaStatus8.visibility = View.GONE
        binding.ivMedia4.setImageResource(R.mipmap.icon_t_upload_avatar)
        binding.ivMedia5.setImageResource(R.mipmap.icon_t_upload_avatar)
        binding.ivMedia6.setImageResource(R.mipmap.icon_t_upload_avatar)
        binding.ivMedia7.setImageResource(R.mipmap.icon_t_upload_avatar)
        binding.ivMedia8.setImageResource(R.mipmap.icon_t_upload_avatar)
        // Type-1 items fill slots 4 to 8 by sort 1 to 5, with the same delete and status rules as
        // slots 1 and 2; a sort outside 1 to 5 gets no slot, and an empty slot keeps the upload
        // placeholder set above.
        if (!videoList.isNullOrEmpty()) {
            val size = videoList.size
            for (index in 0 until size) {
                when (videoList[index].sort) {
                    1 -> {
                        binding.ivDelete4.tag = videoList[index]
                        binding.ivDelete4.visibility =
                            if (videoList[index].status == 1) View.VISIBLE else View.GONE
                        binding.tvMediaStatus4.visibility =
                            if (videoList[index].status == 0) View.VISIBLE else View.GONE
                        GlideUtils.setImage(binding.ivMedia4, videoList[index].url)
                    }
                    2 -> {
                        binding.ivDelete5.tag = videoList[index]
                        binding.ivDelete5.visibility =
                            if (videoList[index].status == 1) View.VISIBLE else View.GONE
                        binding.tvMediaStatus5.visibility =
                            if (videoList[index].status == 0) View.VISIBLE else View.GONE
                        GlideUtils.setImage(binding.ivMedia5, videoList[index].url)
                    }
                    3 -> {
                        binding.ivDelete6.tag = videoList[index]
                        binding.ivDelete6.visibility =
                            if (videoList[index].status == 1) View.VISIBLE else View.GONE
                        binding.tvMediaStatus6.visibility =
                            if (videoList[index].status == 0) View.VISIBLE else View.GONE
                        GlideUtils.setImage(binding.ivMedia6, videoList[index].url)
                    }
                    4 -> {
                        binding.ivDelete7.tag = videoList[index]
                        binding.ivDelete7.visibility =
                            if (videoList[index].status == 1) View.VISIBLE else View.GONE
                        binding.tvMediaStatus7.visibility =
                            if (videoList[index].status == 0) View.VISIBLE else View.GONE
                        GlideUtils.setImage(binding.ivMedia7, videoList[index].url)
                    }
                    5 -> {
                        binding.ivDelete8.tag = videoList[index]
                        binding.ivDelete8.visibility =
                            if (videoList[index].status == 1) View.VISIBLE else View.GONE
                        binding.tvMediaStatus8.visibility =
                            if (videoList[index].status == 0) View.VISIBLE else View.GONE
                        GlideUtils.setImage(binding.ivMedia8, videoList[index].url)
                    }
                }
            }
        }
    }

    fun certificationStatusTips() {
        // Callers invoke this only when certificationStatus is not 1: status 0 means verification
        // is under review and the dialog just offers OK, while any other value offers to verify
        // now; the listener is told which case applies.
        val isVerify = Constant.certificationStatus == 0
        DialogManage.horizontalCommonDialog(
            mContext,
            getString(R.string.str_real_person_verified),
            getString(if (isVerify) R.string.str_verified_under_review_tips else R.string.str_no_verified_tips),
            getString(if (isVerify) R.string.str_ok else R.string.str_verify_now),
            listener = TechnicianMineCertificationTipsConfirm(isVerify)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null activity drops the result. PhotoUtil hands the picked file to the lambda, and the
        // loading dialog opens before any upload starts.
        activity?.let { fragmentActivity ->
            PhotoUtil.onActivityResult(
                fragmentActivity, requestCode, resultCode, data
            ) {
                LoadingDialog.getInstance().show()
                // type picks the upload: 1 a certificate image, 2 a video, 3 and 4 photos. Each of
                // the last three gets its own listener object holding this fragment.
                when (type) {
                    1 -> mViewModel.uploadImg(it, "TECHNICIAN_CERTIFICATION")
                    2 -> mViewModel.uploadVideo(it, "TECHNICIAN_PHOTO", PhotoUploadSortListener(this@TechnicianMineFragment))
                    3 -> mViewModel.uploadImg(it, "TECHNICIAN_PHOTO", PhotoUploadModelListener(this@TechnicianMineFragment))
                    4 -> mViewModel.uploadImg(it, "TECHNICIAN_PHOTO", PhotoUploadListListener(this@TechnicianMineFragment))
                }
            }
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        // These handlers patch the record and its status fields; only EVENT_TECHNICIAN_INFO
        // redraws the screen.
        when (event.code) {
            /** 更新用户数据UI */
            EventCode.EVENT_TECHNICIAN_INFO -> userUI()
            /** 技师语音名片更改 */
            EventCode.EVENT_VOICE_CARD -> {
                if (detailsinfo != null) {
                    // Status 0 makes the next lyVoice click show the under-review toast, and that
                    // click reads Constant.technicianInfo, which is assigned here.
                    detailsinfo!!.voice_card_status = 0
                }
                Constant.technicianInfo = detailsinfo
            }
            /** 技师身高修改 */
            EventCode.EVENT_UPDATE_H ->
                if (event.data is Int) {
                    val height = event.data
                    if (detailsinfo != null) detailsinfo!!.body_height = height
                    if (detailsinfo != null) detailsinfo!!.body_height_status = 0
                    Constant.technicianInfo = detailsinfo
                }
            /** 体重修改 */
            EventCode.EVENT_UPDATE_W ->
                if (event.data is Int) {
                    val weight = event.data
                    if (detailsinfo != null) detailsinfo!!.body_weight = weight
                    if (detailsinfo != null) detailsinfo!!.body_weight_status = 0
                    Constant.technicianInfo = detailsinfo
                }
        }
    }

    fun showShortToast(msg: String?) {
        // Null or empty messages, such as a response without msg, show no toast.
        if (TextUtils.isEmpty(msg) || msg == null) return
        ToastUtils.showShortToast(msg)
    }
}
