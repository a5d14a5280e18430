/*
 * Shows the user's profile screen: a header with avatar, nickname, ID, masked phone and gender,
 * plus a five-column grid of entries that each open another screen. initView starts the profile
 * request and builds the grid. initData observes the view model's userDetailsData, stores a
 * non-null result in Constant.userInfo and then calls userUI, which renders only from that shared
 * field. The same userUI runs again when an EVENT_USER_INFO message arrives, so code that updates
 * Constant.userInfo can refresh this header without a new request.
 */
package com.almedex.uphomemassage.ui.main.userend.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.almedex.Constant
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.GlideUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.FragmentUserMineBinding
import com.almedex.uphomemassage.model.base.MineFunctionInfo
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.main.userend.mine.collect.UserMineCollectActivity
import com.almedex.uphomemassage.ui.main.userend.mine.comment.UserMineCommentActivity
import com.almedex.uphomemassage.ui.main.userend.mine.complaint.UserComplaintActivity
import com.almedex.uphomemassage.ui.main.userend.mine.coupon.UserCouponActivity
import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity
import com.almedex.uphomemassage.ui.main.userend.mine.refund.UserRefundActivity
import com.almedex.uphomemassage.ui.main.userend.technician.address.UserServiceAddressActivity
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.utils.UIUtil

class UserMineFragment : BaseFragment<UserMineViewModel, FragmentUserMineBinding>() {

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserMineBinding {
        return FragmentUserMineBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Starts the profile request; its result comes back through userDetailsData, which
        // initData observes.
        mViewModel.userDetail()
        binding.rvFunction.layoutManager=GridLayoutManager(context,5)
        val mineMealListViewAdapter = UserMineFunctionAdapter()
        binding.rvFunction.adapter=mineMealListViewAdapter
        // The entries come from MineFunctionInfo; if the fragment has no context yet, null is
        // passed instead of a list.
        mineMealListViewAdapter.setList(context?.let { MineFunctionInfo().getVipPrivilegeList(it) })
        mineMealListViewAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                val companyMealInfo: MineFunctionInfo = (adapter.getItem(position) as MineFunctionInfo)
                // Routing goes by the entry's numeric id, not its position in the grid, so
                // reordering the list keeps each target; an id outside one to nine does nothing.
                when(companyMealInfo.id){
                    1->{
                        UserMineCollectActivity.start()
                    }
                    2->{
                        UserCouponActivity.start()
                    }
                    3->{
                        UserRefundActivity.start()
                    }
                    4->{
                        UserComplaintActivity.start()
                    }
                    5->{
                        UserMineCommentActivity.start()
                    }
                    6->{
                        UserServiceAddressActivity.start()
                    }
                    7->{
                        val url= Constant.serviceOnline()
                        // The contact page opens only when Constant.serviceOnline() returns a URL;
                        // on null the tap is ignored.
                        if (null != url) WebHtmlActivity.start(url,getString(R.string.str_mine_contact))
                    }
                    8->{
                        UserJoinUsActivity.start()
                    }
                    9->{
                        UserMineFeedbackActivity.start()
                    }


                }
            }catch (e:Exception){
                // A failing cast or screen start is only printed here, and the screen stays as it
                // was.
                e.printStackTrace()
            }

        }

    }

    override fun initData() {
        mViewModel.userDetailsData.observe(this, {

            try {
                //设置用户详情
                it.data?.let { userDetail ->
                    Constant.userInfo = userDetail
                    // userUI reads Constant.userInfo, so it must run after the assignment above.
                    userUI()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })
    }



    override fun initListener() {

        binding.ivSetting.clickDelay {
            UserSettingActivity.start()
        }
        binding.ivAvatar.clickDelay {
            UserModifyInfoActivity.start()
        }
        binding.ivUserBanner.clickDelay {
            // Records a share statistic before opening the page from Constant.secretShare() with
            // an empty title.
            StatisticsUtils.request("share")
            WebHtmlActivity.start(Constant.secretShare(), "",false,false,false,false)
        }

    }

    fun userUI(){
        // Does nothing while Constant.userInfo is null, for example before the first profile
        // response has arrived.
        Constant.userInfo?.let { userDetail ->
            val url: String = userDetail.avatar
            GlideUtils.roundedPictureornersBorder(
                context, url, binding.ivAvatar, 60,
                context?.let { ContextCompat.getColor(it, R.color.cl_F2F2F2) }, 0, com.almedex.library_base.R.drawable.icon_app_no_head
            )
            binding.tvNickname.text =  userDetail.nickname
            binding.tvUid.text =  "ID："+userDetail.uid
            binding.tvTel.text =  getString(R.string.str_phone)+"："+ UIUtil.hidePhoneNum(  userDetail.tel  )
            // A gender of 0 is shown as 1 before UIUtil picks the icon, e.g. 0 becomes 1 while 2
            // stays 2.
            val g = if (   userDetail.gender  == 0 ) 1 else userDetail.gender
            UIUtil.genderLayout(g, binding.ivGender)
        }
    }


    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {

            EventCode.EVENT_USER_INFO -> {//更新个人信息
                // Rebuilds the header from Constant.userInfo only; no request is sent.
                userUI()
            }
            else -> {
            }
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

}
