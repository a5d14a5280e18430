/*
 * Lets the signed-in user edit their nickname, avatar, gender and phone number, starting from the
 * cached Constant.userInfo and saving through UserMineViewModel. When a new picture was picked,
 * saving takes two steps: the image is uploaded first, and its returned URL is stored in avatarUrl
 * before save() sends name, URL and gender together. Phone changes run separately through a dialog
 * that first requests a code and then submits the phone and code. The view model's results drive
 * the dialog's state, the toasts and the dismissal of the loading dialog.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.dialog.ModifyPhoneDialog
import com.almedex.uphomemassage.databinding.ActivityUserModifyInfoBinding
import com.almedex.uphomemassage.utils.PhotoUtil
import com.almedex.uphomemassage.utils.UIUtil
import java.io.File

class UserModifyInfoActivity : BaseActivity<UserMineViewModel, ActivityUserModifyInfoBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(UserModifyInfoActivity::class.java)
        }
    }

    /**
     * Holds the "MAN" or "WOMAN" value sent by save(). Only genderUI sets it, so it stays empty
     * until genderUI runs.
     */
    private var gender = ""
    /**
     * Set when a photo is picked and cleared after a successful upload. While it is non-null, the
     * save button must upload before saving.
     */
    private var avatarFile: File? = null
    /**
     * Keeps the number submitted in the phone dialog so the label can show it when the update
     * result arrives.
     */
    var phone = ""
    private var modifyPhoneDialog: ModifyPhoneDialog? = null
    /**
     * Starts as the cached avatar URL and is replaced by the uploaded URL. save() sends "" when it
     * is null.
     */
    private var avatarUrl: String? = ""

    override fun initView() {
        binding.ivBlack.clickDelay {
            finish()
        }
        binding.clAvatar.clickDelay {
            // Type 1 opens the camera and any other value opens the album. The picked file comes
            // back through onActivityResult.
            DialogManage.photoSelectDialog(this) { type ->
                if (type == 1) PhotoUtil.startCameraActivity(this)
                else PhotoUtil.startAlbum(this)
            }
        }
        binding.clGender.clickDelay {
            DialogManage.modifyGenderDialog(this) { gender ->
                genderUI(gender)
            }
        }
        binding.clPhone.clickDelay {
            modifyPhoneDialog =
                DialogManage.modifyPhoneDialog(this, { phone ->
                    mViewModel.sendCode(phone)
                }, { phone, code ->
                    this.phone = phone
                    // The phone is stored before the request so the updatePhoneStatus observer can
                    // display it.
                    mViewModel.updateUserTel(phone, code)
                })
        }
        binding.tvSave.clickDelay {
            // A blank or whitespace-only name stops the save before the loading dialog appears.
            if (TextUtils.isEmpty(binding.etName.text.toString().trim())) {
                ToastUtils.showShortToast(getString(R.string.str_name_failed))
                return@clickDelay
            }
            LoadingDialog.getInstance().show()
            // With a pending picture, save() is deferred to the uploadImg observer so the new URL
            // is included. Otherwise the current avatarUrl is saved directly.
            if (avatarFile != null) {
                avatarFile?.let {
                    mViewModel.uploadImg(it)
                }
            } else {
                save()
            }
        }
    }

    override fun initData() {
        Constant.userInfo?.let {
            avatarUrl = it.avatar
            showAvatarUI(it.avatar)
            binding.etName.setText(it.nickname)
            binding.tvGender.text = "ID：${it.uid}"
            binding.tvPhone.text =
                if (!TextUtils.isEmpty(it.tel)) it.tel
                else getString(R.string.str_none_yet)
            // A stored gender of 0 is shown as 1, so a user with 0 displays as male and later
            // sends "MAN".
            genderUI(if (it.gender == 0) 1 else it.gender)
        }
        mViewModel.updateUserInfo.observe(this, {
            try {
                // Replaces the cached user so code reading Constant.userInfo sees the saved
                // values.
                Constant.userInfo = it.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_save_success))
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_save_failed))
        })
        mViewModel.uploadImg.observe(this, {
            try {
                it.data?.let { avatarUrl ->
                    this.avatarUrl = avatarUrl
                    // Clearing the file means a later save reuses the uploaded URL instead of
                    // uploading again.
                    avatarFile = null
                    save()
                }
            } catch (e: Exception) {
                LoadingDialog.getInstance().dismiss()
                e.printStackTrace()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(getString(R.string.str_upload_img_failed))
        })
        mViewModel.sendCodeStatus.observe(this, {
            // Only a data value of true counts as sent. False or null marks the code as not sent,
            // and any server message is shown.
            modifyPhoneDialog?.sendCodeStatus(it.data == true)
            if (it.data != true && !TextUtils.isEmpty(it.msg)) ToastUtils.showShortToast(it.msg)
        }, {
            modifyPhoneDialog?.sendCodeStatus(false)
            if (!TextUtils.isEmpty(it.msg)) ToastUtils.showShortToast(it.msg)
        })
        mViewModel.updatePhoneStatus.observe(this, {
            // On success the dialog closes and the label shows the number masked by
            // UIUtil.hidePhoneNum.
            if (it.data == true) {
                modifyPhoneDialog?.dismiss()
                phone?.let { phone -> binding.tvPhone.text = UIUtil.hidePhoneNum(phone) }
                ToastUtils.showShortToast(getString(R.string.str_modify_success))
            } else {
                if (!TextUtils.isEmpty(it.msg)) ToastUtils.showShortToast(it.msg)
            }
        }, {
            modifyPhoneDialog?.sendCodeStatus(false)
            if (!TextUtils.isEmpty(it.msg)) ToastUtils.showShortToast(it.msg)
        })
    }

    /**
     * The name is read again at call time, so edits made during the upload are included.
     */
    fun save() {
        val name = binding.etName.text.toString().trim()
        mViewModel.updateUserInfo(name, avatarUrl ?: "", gender)
    }

    override fun getBindingRoot() {
        binding = ActivityUserModifyInfoBinding.inflate(layoutInflater)
    }

    fun showAvatarUI(url: String?) {
        GlideUtils.roundedPictureornersBorder(
            this,
            url,
            binding.ivAvatar,
            60,
            ContextCompat.getColor(this, R.color.cl_F2F2F2),
            0,
            com.almedex.library_base.R.drawable.icon_app_no_head
        )
    }

    /**
     * Any value other than 1 is treated as female; for example, 2 gives "WOMAN".
     */
    fun genderUI(gender: Int) {
        binding.tvGender.text =
            if (gender == 1) {
                this.gender = "MAN"
                getString(R.string.str_gender_male)
            } else {
                this.gender = "WOMAN"
                getString(R.string.str_gender_female)
            }
        UIUtil.genderLayout(gender, binding.ivGender)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback receives the chosen file. The preview uses its local path until the upload
        // replaces avatarUrl.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data) {
            avatarFile = it
            showAvatarUI(it.absolutePath)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
