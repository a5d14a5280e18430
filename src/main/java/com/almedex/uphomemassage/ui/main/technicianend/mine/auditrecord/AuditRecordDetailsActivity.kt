/*
 * Shows one audit record for a technician and lets them respond to it. The record id arrives as an
 * intent extra set by start; initView reads it and requests the detail, and swipe-to-refresh
 * repeats that request. initData observes three view-model results: the detail fills the labels
 * and picks the action button text, the superior's info opens a contact dialog, and a
 * processed-audit result broadcasts a refresh event and closes the screen. The action button's
 * text doubles as state, so the detail must load before a tap on it does anything meaningful.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.auditrecord

import android.view.View
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityAuditRecordDetailsBinding
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity
import com.ralvatec.recoups.common.util.DateUtil

class AuditRecordDetailsActivity:
    BaseActivity<TechnicianMineViewModel, ActivityAuditRecordDetailsBinding>() {

    var id = ""

    companion object{
        /**
         * Passes the id under the key "id", which initView reads back.
         */
        fun start(id: String){
            AppManager.startActivity(AuditRecordDetailsActivity::class.java, bundleOf(
                Pair("id",id)
            ))
        }
    }

    override fun getBindingRoot() {
        binding = ActivityAuditRecordDetailsBinding.inflate(layoutInflater)
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // If the extra is absent, the nullable result becomes the string "null", which is then
        // sent to auditDetail.
        id = intent?.getStringExtra("id").toString()
        binding.ivBlack.clickDelay {
            finish()
        }
        mViewModel.auditDetail(id)
    }

    override fun initData() {
        // Both the success handler and the error callback below stop the refresh animation and
        // hide the loading dialog, so either outcome clears the busy state.
        mViewModel.auditDetail.observe(this,{
            try {
                binding.swRefresh.finishRefresh()
                LoadingDialog.getInstance().dismiss()
                if (it.data != null){
                    binding.tvTime.text = "稽查时间："+DateUtil.format9(it.data.create_time)
                    binding.tvSteta.text = "记录状态："+ when(it.data.status){
                        0 -> "处理中"
                        1 -> "已通过"
                        else -> "--"
                    }

                    // A process_time of 0 is taken to mean the record has no processing result
                    // yet, so the result block stays hidden.
                    if (it.data.process_time!=0L){
                        binding.llResult.visibility = View.VISIBLE
                        binding.tvResultTime.text = "更新时间："+DateUtil.format9(it.data.process_time)
                        binding.tvResultType.text = "稽查类型："+(if (it.data.type==1) "违规处理" else "--")
                        binding.tvResultDetailed.text = "详细说明："+(if (it.data.process_result.isNullOrEmpty()) "" else it.data.process_result)
                    }else{
                        binding.llResult.visibility = View.GONE
                    }


                    binding.tvBottomTime.text = "稽查时间："+DateUtil.format9(it.data.create_time)
                    binding.tvBottomType.text = "稽查类型："+(if (it.data.type==1) "违规处理" else "--")
                    binding.tvBottomDetailed.text = "详细说明："+it.data.detail

                    // process_type 1 sets the acknowledge label and 2 sets the appeal label. Any
                    // other value leaves the button text as it was, and initListener compares
                    // against that text.
                    if (it.data.process_type == 1){
                        binding.tvAppeal.text = "我已知晓"
                    }else if(it.data.process_type == 2){
                        binding.tvAppeal.text = "我要申诉"
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        },{
            binding.swRefresh.finishRefresh()
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.trainingMySuperiorInfo.observe(this,{
            try {
                LoadingDialog.getInstance().dismiss()
                if (it.data!=null){
                    DialogManage.contactHeadTechnicianDialog(mContext,it.data.avatar,it.data.nick_name, it.data.tel,it.data.wechat,{})
                }else{
                    ToastUtils.showShortToast(it.msg)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        // On a true result the screen posts REFRESH_AUDIT_RECORDS before finishing, so listeners
        // can reload the list.
        mViewModel.technicianProcessAudit.observe(this,{
            try {
                LoadingDialog.getInstance().dismiss()
                // A null data throws here; the catch only prints it, and the loading dialog has
                // already been dismissed.
                if (it.data!!){
                    EventBusUtils.post(EventCode.REFRESH_AUDIT_RECORDS)
                    finish()
                }else{
                    ToastUtils.showShortToast(it.msg)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.swRefresh.setOnRefreshListener {
            mViewModel.auditDetail(id)
        }
        binding.tvAssociate.clickDelay {
            // The dialog is shown before the request and dismissed by the trainingMySuperiorInfo
            // observer on either outcome.
            LoadingDialog.getInstance().show()
            mViewModel.trainingMySuperiorInfo()
        }
        binding.tvAppeal.clickDelay {
            // Branches on the text set from process_type: the appeal label opens the feedback
            // screen, and the acknowledge label submits technicianProcessAudit for this id. For
            // example, process_type 2 gives the appeal text, so a tap opens feedback with no
            // network call.
            if (binding.tvAppeal.text == "我要申诉"){
                UserMineFeedbackActivity.start()
            }else if(binding.tvAppeal.text == "我已知晓"){
                LoadingDialog.getInstance().show()
                mViewModel.technicianProcessAudit(id)
            }
        }
    }
}
