/*
 * Collects a shop application form with one qualification photo, uploads the photo, then submits
 * the form together with the upload result. The submit click checks each field and that a photo is
 * picked, shows the loading dialog and calls uploadImg. The uploadImg observer reads the fields
 * again and calls shopApply. The shopApplyStatus observer then either shows a success dialog that
 * finishes the screen or toasts the message. imgFile is the shared state: onActivityResult sets it
 * and the delete button clears it.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityUserJoinUsBinding
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.utils.PhotoUtil
import java.io.File

/**
 * @description: 申请入驻
 */
class UserJoinUsActivity :
  BaseActivity<UserMineViewModel, ActivityUserJoinUsBinding>() {

  /**
   * Photo taken or picked for the qualification; while it is null, submit stops with a prompt to
   * upload.
   */
  private var imgFile: File? = null

  companion object {
    fun start() {
      AppManager.startActivity(UserJoinUsActivity::class.java)
    }
  }

  override fun getBindingRoot() {
    binding = ActivityUserJoinUsBinding.inflate(layoutInflater)
  }

  override fun initView() {
    StatusBarUtils.setTranslucentStatus(this)

    binding.tvContact.text = "${getString(R.string.str_mine_contact)} ${Constant.consumerHotlineString}"
  }

  override fun initData() {
    mViewModel.uploadImg.observe(this, {
      try {
        // the uploaded image url is passed along with the shop form
        it.data?.apply {
          val storeName = binding.etShopName.text?.toString()
          val contactWay = binding.etContactNumber.text?.toString()
          val wechat = binding.etContactWechat.text?.toString()
          // Trimmed before parsing, so "12 " gives 12. Text such as "3a" makes toInt throw, and
          // the catch below then dismisses the loading dialog and asks for the technician number.
          val applyTnum = binding.etNum.text?.toString()?.trim()?.toInt()
          val remarks = binding.etServiceItems.text?.toString()

          // The fields are read again here, not captured at click time, so edits made during the
          // upload go into the request.
          if (storeName.isNullOrEmpty() || contactWay.isNullOrEmpty() || wechat.isNullOrEmpty() ||
            remarks.isNullOrEmpty() || (applyTnum == null)
          ) {
            return@observe
          }

          // Inside apply, this is the upload result it.data, passed as the last argument to
          // shopApply.
          mViewModel.shopApply(storeName, contactWay, wechat, applyTnum, remarks, this)
        }

      } catch (e: Exception) {
        // Without this dismiss, a failed parse would leave the loading dialog shown with no
        // request running.
        LoadingDialog.getInstance().dismiss()
        showShortToast(getString(R.string.str_please_input_technician_num))
        e.printStackTrace()
      }
    }, {
      showShortToast(getString(R.string.text_photo_upload_failed))
      LoadingDialog.getInstance().dismiss()
    })
    mViewModel.shopApplyStatus.observe(this, {
      try {
        // A null data makes !! throw; the catch only logs it, and finally still dismisses the
        // loading dialog.
        if (it.data!!) {
          DialogManage.joinSubmitSuccessDialog(this) {
            finish()
          }
        } else {
          showShortToast(it.msg)
        }

      } catch (e: Exception) {
        e.printStackTrace()
      } finally {
        LoadingDialog.getInstance().dismiss()
      }
    }, {
      showShortToast(it.msg)
      LoadingDialog.getInstance().dismiss()
    })
  }

  override fun initListener() {
    binding.ivBlack.clickDelay {
      finish()
    }
    binding.tvHelp.clickDelay {
      DialogManage.horizontalCommonDialog(
        this,
        getString(R.string.str_join_instructions),
        getString(R.string.str_join_instructions_des),
        getString(R.string.str_confirm)
      ) {
      }
    }
    binding.ivAddPhoto.clickDelay {
      // The dialog reports type 1 for the camera; any other value opens the album.
      DialogManage.photoSelectDialog(this) { type ->
        if (type == 1) {
          PhotoUtil.startCameraActivity(this)
        } else {
          PhotoUtil.startAlbum(this)
        }
      }
    }
    binding.tvTechnicianApplication.clickDelay {
      LoginActivity.start(true)
    }
    binding.tvShopApplication.clickDelay {
      // Input is trimmed, so whitespace-only text counts as empty. The checks run in form order,
      // and only the first failure is toasted.
      if (TextUtils.isEmpty(binding.etShopName.text?.trim().toString())) {
        showShortToast(getString(R.string.str_please_input_shop_name))
        return@clickDelay
      }
      if (TextUtils.isEmpty(binding.etContactNumber.text?.trim().toString())) {
        showShortToast(getString(R.string.str_please_input_contact_number))
        return@clickDelay
      }
      if (TextUtils.isEmpty(binding.etContactWechat.text?.trim().toString())) {
        showShortToast(getString(R.string.str_please_input_contact_wechat))
        return@clickDelay
      }
      if (TextUtils.isEmpty(binding.etNum.text?.trim().toString())) {
        showShortToast(getString(R.string.str_please_input_technician_num))
        return@clickDelay
      }
      if (TextUtils.isEmpty(binding.etServiceItems.text?.trim().toString())) {
        showShortToast(getString(R.string.str_please_input_service_items))
        return@clickDelay
      }
      if (imgFile == null) {
        showShortToast(getString(R.string.str_please_upload_qualification))
        return@clickDelay
      }
      // Shows the loading dialog before the upload; the upload error callback and the apply result
      // dismiss it.
      imgFile?.also {
        LoadingDialog.getInstance().show(this)
        mViewModel.uploadImg(it, "SHOP_PHOTO")
      }
    }
    binding.ivDelete.clickDelay {
      // Clearing the file makes the next submit stop at the photo check until a new photo is
      // chosen.
      imgFile = null
      binding.ivDelete.visibility = View.GONE
      binding.ivAddPhoto.visibility = View.VISIBLE
      binding.tvAddPhoto.visibility = View.VISIBLE
      // Restores the empty preview state shown before any photo was chosen.
      binding.ivImg.setImageResource(R.color.cl_translucence6)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // PhotoUtil matches the request codes from startCameraActivity and startAlbum and calls back
    // with the resulting file, which replaces any earlier one.
    PhotoUtil.onActivityResult(this, requestCode, resultCode, data) {
      imgFile = it
      binding.ivAddPhoto.visibility = View.GONE
      binding.tvAddPhoto.visibility = View.GONE
      binding.ivDelete.visibility = View.VISIBLE
      GlideUtils.setImage(binding.ivImg, it)
    }
  }

  override fun isRegisteredEventBus(): Boolean {
    return true
  }

  fun showShortToast(msg: String?) {
    // Null or empty messages are dropped, so a response without msg shows no toast.
    if (!TextUtils.isEmpty(msg) && msg != null) {
      ToastUtils.showShortToast(msg)
    }
  }
}
