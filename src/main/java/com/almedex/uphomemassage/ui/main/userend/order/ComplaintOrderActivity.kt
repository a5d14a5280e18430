/*
 * Shows a complaint form for one order and submits it. start packs the order, service item and
 * technician details into a bundle, and initView reads them back into fields, fills the header
 * views and requests the complaint reasons from UserHomeViewModel. initData turns the returned
 * reasons into selectable tags and, once a complaint succeeds, shows a toast, posts a list refresh
 * event and closes the screen. Submitting needs typed text, and getParamsData appends the selected
 * tag remarks to it. Fields set in initView must be assigned before setServiceItemData or
 * getParamsData read them.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.view.View
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityComplaintOrderBinding
import com.almedex.uphomemassage.model.ItemDetail
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseTagCommentAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.mine.complaint.UserComplaintActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.ralvatec.recoups.common.util.DateUtil

/**
 * 投诉订单
 */
class ComplaintOrderActivity : BaseActivity<UserHomeViewModel, ActivityComplaintOrderBinding>() {
    /**
     * 服务项目详情数据
     */
    lateinit var sertviceItemData: ItemDetail

    /**
     * 订单ID
     */
    lateinit var orderId: String
    /**
     * These four are copied in initView from the extras with the same keys.
     */
    lateinit var head: String
    lateinit var name: String
    lateinit var technicianId: String
    lateinit var order_price: String


    /**
     * 预约时间--开始时间
     */
    var appoint_time: Long = 0

    /**
     * 所有备注列表
     */
    private lateinit var remarkAllModel: ArrayList<RemarkSelectModel>

    //选中的备注对象
    private lateinit var remarkSelectModel: ArrayList<RemarkSelectModel>

    //服务数量
    var quantity = 1


    companion object {
        /**
         * A null quantity is stored as null in the bundle, and getIntExtra then falls back to 1 in
         * initView.
         */
        fun start(orderId: String,
            quantity: Int? = 1,
                  sertviceItem: ItemDetail,
                  head: String,
                  name: String,
                  appoint_time: Long = 0,
                  technicianId: String,
                  order_price: String) {

            // Each key must match the extra name read in initView, and sertviceItem is read back
            // with getSerializableExtra.
            val bundle = bundleOf(
                "orderId" to orderId,
                "quantity" to quantity,
                "sertviceItem" to sertviceItem,
                "head" to head,
                "name" to name,
                "appoint_time" to appoint_time,
                "technicianId" to technicianId,
                "order_price" to order_price,
            )
            AppManager.startActivity(ComplaintOrderActivity::class.java, bundle)

        }

    }

    override fun getBindingRoot() {
        setBinding(ActivityComplaintOrderBinding.inflate(layoutInflater))
    }


    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun initView() {
        val mBinding = this.getBinding()
        // The cast throws if the sertviceItem extra is absent, so every launch must supply it.
        sertviceItemData = intent.getSerializableExtra("sertviceItem") as ItemDetail
        orderId = intent.getStringExtra("orderId").toString()
        head = intent.getStringExtra("head").toString()
        name = intent.getStringExtra("name").toString()
        technicianId = intent.getStringExtra("technicianId").toString()
        order_price = intent.getStringExtra("order_price").toString()
        // Missing values default to quantity 1 and appoint_time 0, and a time of 0 is later shown
        // as "--".
        quantity = intent.getIntExtra("quantity", 1)
        appoint_time = intent.getLongExtra("appoint_time", 0)

        //设置公共头部信息
        setServiceItemData()
        // The reply arrives through userOrderReasonListData, which initData observes.
        mViewModel.userOrderReasonList()
        mBinding.ivHtmlBack.clickDelay {
            this.finish()
        }

    }


    override fun initData() {
        val mBinding = this.getBinding()
        mViewModel.userOrderReasonListData.observe(this, {
            try {
                // Only a non-empty reason list shows tags, and each emission rebuilds both the
                // model list and the adapter.
                if (it.data != null && it.data.complaint_reason.size > 0) {

                    remarkAllModel = ArrayList()
                    for (s in it.data.complaint_reason) {
                        remarkAllModel.add(RemarkSelectModel(s))
                    }
                    val mAdapter = BaseTagCommentAdapter(mContext, remarkAllModel)
                    mBinding.flTag.setAdapter(mAdapter)
                    mBinding.flTag.visibility = View.VISIBLE

                    //标签列表点击事件
                    mBinding.flTag.setOnTagClickListener { _, position, _ ->
                        remarkSelectModel = mAdapter.setSelect(remarkAllModel[position])!!
                        LogUtils.e("已选择的备注信息：" + remarkSelectModel)
                        true
                    }
                } else {
                    mBinding.flTag.visibility = View.GONE
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // On a failed request the tag area stays hidden, so the complaint can still be sent
            // with text alone.
            mBinding.flTag.visibility = View.GONE

        })

        //投诉
        mViewModel.userComplaintOrderData.observe(this, {
            try {
                // Only data equal to true counts as success, and the event is posted before finish
                // so that subscribers can reload the order list.
                if (it.data == true) {
                    ToastUtils.showShortToast("已提交投诉")
                    EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)

                    this.finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // A failed submission shows the message from the response and keeps the form open.
            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initListener() {
        val mBinding = this.getBinding()
        //技师详情
        mBinding.llTechnicianDetail.clickDelay {
            // An empty id ignores the click; otherwise the id is parsed as a Long.
            if (technicianId.isNotEmpty()) {
                UserTechnicianDetailsActivity.start(technicianId.toLong())
            }
        }
        //提交投诉
        mBinding.tvSubmitComplaint.clickDelay {

            // Blank text stops the request here, so getParamsData always receives some typed
            // content.
            if (mBinding.editRemark.text.isNullOrEmpty()) {
                ToastUtils.showShortToast("请填写投诉内容")
            } else {
                mViewModel.userComplaintOrder(getParamsData())
            }
        }

        //投诉管理
        mBinding.tvComplaintManagement.clickDelay {
            UserComplaintActivity.start()
        }
    }

    /**
     * order_id is always sent, and content is the typed text followed by each selected remark
     * wrapped in spaces: text "late" with remarks "rude" and "dirty" gives "late rude  dirty ".
     */
    private fun getParamsData(): MutableMap<String, Any> {
        val mBinding = this.getBinding()
        val map = mutableMapOf<String, Any>()
        map["order_id"] = orderId
        try {
            // remarkSelectModel is only assigned after the first tag tap, so the isInitialized
            // check keeps a lateinit error away from a form with no tags chosen.
            if (::remarkSelectModel.isInitialized && remarkSelectModel.size > 0) {
                val remarkBuilder = StringBuilder(mBinding.editRemark.text)
                for (item in remarkSelectModel) {
                    remarkBuilder.append(" ${item.remark} ")
                }
                map["content"] = remarkBuilder.toString()
            } else {

                if (mBinding.editRemark.text.toString().isNotEmpty()) {
                    map["content"] = mBinding.editRemark.text.toString()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return map
    }


    fun setServiceItemData() {
        val mBinding = this.getBinding()
        try {
            // When head cannot be loaded, the app's default head drawable is shown, cropped to a
            // circle.
            GlideUtils.setImgCircleCrop(mBinding.ivHead,
                com.almedex.library_base.R.drawable.icon_app_no_head,
                head)
            mBinding.tvName.text = name

            GlideUtils.roundedPictureornersBorder(mContext,
                sertviceItemData.cover,
                mBinding.ivAvter,
                8)


            //服务项目
            mBinding.tvAppointmentTime.text = "预约时间：${if (appoint_time > 0) DateUtil.format3(appoint_time) else "--"}"
            // The project line is the item name, then the text_cha_fuhao string, then the
            // quantity, so a quantity of 2 ends in "2".
            mBinding.tvProjectName.text =
                sertviceItemData.item_name + getString(R.string.text_cha_fuhao) + quantity
            mBinding.tvAmount.text = order_price

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




}
