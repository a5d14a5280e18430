/*
 * Shows a read-only profile for one user, chosen by the uid passed to start. initView reads that
 * uid and asks TechnicianMineViewModel.userDetail to load it, and initData's observer on
 * userDetailData fills the header and stats views when a result arrives. The request in initView
 * and the observer in initData share the view model, and the observer writes nothing when the
 * result has no data.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.StatusBarUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianUserDetailBinding
import com.almedex.uphomemassage.model.TechnicianUserDetailModel
import com.almedex.uphomemassage.utils.UIUtil

@SuppressLint("SetTextI18n")
class TechnicianUserDetailActivity : BaseActivity<TechnicianMineViewModel, ActivityTechnicianUserDetailBinding>() {

    companion object {
        /**
         * Puts the uid under the "uid" key, which is the key initView reads back from the intent.
         */
        fun start(uid: String) {
            AppManager.startActivity(TechnicianUserDetailActivity::class.java, bundleOf("uid" to uid))
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityTechnicianUserDetailBinding.inflate(layoutInflater))
    }

    override fun initView() {
        StatusBarUtils.setTranslucentStatus(this)
        val uid = intent?.getStringExtra("uid")
        // A null or empty uid closes the screen without making any request, so userDetail never
        // receives a blank id.
        if (uid.isNullOrEmpty()) {
            finish()
        } else {
            mViewModel.userDetail(uid)
        }


    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
    }

    override fun initData() {
        // Any exception thrown while binding a result is caught and printed, so the screen stays
        // open with whatever was already set. The second, empty lambda means nothing is shown for
        // a failed request.
        mViewModel.userDetailData.observe(this, { result: BaseResult<TechnicianUserDetailModel> ->
            try {
                result.data?.let {
                    GlideUtils.roundedPictureornersBorder(
                        this,
                        it.avatar,
                        binding.ivAvatar,
                        60,
                        ContextCompat.getColor(this, R.color.cl_F2F2F2),
                        0,
                        com.almedex.library_base.R.drawable.icon_app_no_head
                    )
                    binding.tvNickname.text = it.nickname
                    binding.tvUid.text = "ID：${it.uid}"
                    // The phone number goes through UIUtil.hidePhoneNum before display, so the raw
                    // number is never put in the view.
                    binding.tvTel.text = "tel：${UIUtil.hidePhoneNum(it.tel)}"
                    // A gender of 0 is drawn as gender 1, and any other value is passed on
                    // unchanged. For example, 0 and 1 give the same icon, while 2 stays 2.
                    val genderType = if (it.gender == 0) 1 else it.gender
                    UIUtil.genderLayout(genderType, binding.ivGender)
                    // Order count and score are shown as their plain string form. Only the two
                    // rates below are formatted with StringUtils.percentage4.
                    binding.tvOrderNum.text = "${it.order_cnt}"
                    binding.tvScoreNum.text = "${it.user_score}"
                    binding.tvClockNum.text = "${StringUtils.percentage4(it.add_clock_rate)}"
                    binding.tvRewardNum.text = "${StringUtils.percentage4(it.reward_rate)}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {

        })
    }


    override fun isRegisteredEventBus(): Boolean {
        return true
    }



}
