/*
 * Lets a user request a refund for one order. It reads the order id, quantity, service item and
 * status code from the launching intent, shows the item and status, and asks the view model for
 * the refundable amount and the list of refund reasons. Those answers come back through the
 * observers set up in initData, which fill the amount fields and the reason dialog. Evidence
 * photos are picked with ISNav, compressed with Luban and uploaded one at a time, and each
 * returned string is kept in both pictureImageList and the adapter so their positions match.
 * Submitting sends the id, remark, chosen reason and photo list; on success it posts a refresh
 * event and closes.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.clickDelay
import com.almedex.library_base.setOnItemChildClickListenerDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.common.dialog.SelectRefundReasonDialog
import com.almedex.uphomemassage.databinding.ActivityApplyRefundBinding
import com.almedex.uphomemassage.model.ItemDetail
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BasePictureAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.widget.spinnernew.PeriodUtils
import com.yuyh.library.imgsel.ISNav
import java.io.File
import java.util.LinkedHashMap
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ApplyRefundActivity : BaseActivity<UserHomeViewModel, ActivityApplyRefundBinding>() {

    lateinit var orderId: String
    //数量
    var quantity: Int = 1
    var orderSteta: Int = 0
    /**
     * Upper limit of evidence photos: once pictureImageList reaches this size the add-photo footer
     * is removed, and below it the footer is put back.
     */
    val imageSize: Int = 6
    private val pictureAdapter by lazy { BasePictureAdapter() }
    /**
     * The single add-photo tile shown as the adapter footer; because the same instance is reused,
     * hasFooterLayout is checked before adding it again.
     */
    val footerView: View = View.inflate(AppUtils.getApplication(), R.layout.refund_footer_picture, null)
    /**
     * Upload results in the same order as the adapter rows, so one position removes from both
     * lists; sent as "evidence".
     */
    var pictureImageList: ArrayList<String> = arrayListOf()
    lateinit var sertviceItemData: ItemDetail


    companion object {
        //跳转申请退款
        fun start(orderId: String, quantity: Int? = 1, sertviceItem: ItemDetail, orderSteta: Int) {
            AppManager.startActivity(
                ApplyRefundActivity::class.java, bundleOf(
                "orderId" to orderId,
                "quantity" to quantity,
                "sertviceItem" to sertviceItem,
                "orderSteta" to orderSteta
            ))
        }
    }

    private lateinit var selectRefundReasonDialog: SelectRefundReasonDialog
    private lateinit var remarkAllModel: ArrayList<RemarkSelectModel>

    override fun getBindingRoot() {
        binding = ActivityApplyRefundBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // start must supply a serializable ItemDetail under this key, since the extra is cast
        // directly.
        sertviceItemData = intent.getSerializableExtra("sertviceItem") as ItemDetail
        // getStringExtra may return null, and toString then gives the text "null".
        orderId = intent.getStringExtra("orderId").toString()
        quantity = intent.getIntExtra("quantity", 1)
        orderSteta = intent.getIntExtra("orderSteta", 0)

        // The callback writes the chosen reason into tvSelectReason, whose text is checked against
        // the placeholder on submit and sent as refund_reason.
        selectRefundReasonDialog = DialogManage.selectRefundReasonDialog(mContext)  {
            binding.tvSelectReason.text = it
        }
        setServiceItemData()
        // Both requests are answered asynchronously through the observers registered in initData.
        getRefundableAmount()
        mViewModel.userOrderReasonList()

        binding.ivHtmlBack.clickDelay {
            finish()
        }

        // Label derived from the passed status code, so 3 shows "refund requested" and an unlisted
        // code such as 6 shows "--". It is overwritten by service_des once the refundable-price
        // data arrives.
        binding.tvServiceStatus.text = "订单状态: " +when(orderSteta){
            -1 -> "已取消"
            0 -> "未支付"
            1 -> "已支付"
            2 -> "拒单"
            3 -> "申请退单"
            4 -> "已退单"
            5 -> "已完成"
            8 -> "拒绝退单"
            else -> "--"
        }

    }

    override fun initData() {
        mViewModel.userRefundablePriceData.observe(this, {
            try {
                it.data?.let {
                    binding.tvServiceStatus.text = it.service_des
                    binding.tvRefundAmount.text = StringUtils.Keep2DecimalPlaces3(it.price)
                    binding.tvUpReturnable.text = it.refund_des
                    binding.tvInAmount.text = StringUtils.Keep2DecimalPlaces2(it.service_price)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {})

        mViewModel.userOrderReasonListData.observe(this, {
            try {
                // Server reasons are wrapped as RemarkSelectModel items; with none, the dialog
                // gets the preset list from PeriodUtils, and the error callback below uses the
                // same fallback.
                if (it.data != null && it.data!!.refund_reason.size>0){
                    remarkAllModel = arrayListOf()
                    it.data!!.refund_reason.forEach {s->
                        remarkAllModel.add(RemarkSelectModel(s))
                    }
                }else{
                    selectRefundReasonDialog.setData(PeriodUtils.refundReasonValue)
                }

                selectRefundReasonDialog.setData(remarkAllModel)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            selectRefundReasonDialog.setData(PeriodUtils.refundReasonValue)
        })

        mViewModel.uploadImg.observe(this, {
            try {
                LoadingDialog.getInstance().dismiss()
                // A null or empty upload result adds nothing, though the loading dialog has
                // already been dismissed.
                if (!it.data.isNullOrEmpty()) {
                    pictureImageList.add(it.data!!)
                    pictureAdapter.addData(it.data!!)
                    pictureAdapter.notifyDataSetChanged()
                    // Footer rule after each upload: for example, the sixth photo removes the add
                    // tile, and with five or fewer it stays.
                    if (pictureImageList.size >= imageSize) {
                        pictureAdapter.removeAllFooterView()
                    } else {
                        if (!pictureAdapter.hasFooterLayout()) {
                            pictureAdapter.addFooterView(footerView)
                        }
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

        mViewModel.userRefundOrderData.observe(this, {
            try {
                // Only a data value of true counts as success: toast, post REFRESH_THE_ORDER_LIST
                // so order lists reload, dismiss loading, close.
                if (it.data == true) {
                    ToastUtils.showShortToast("已申请退单")
                    EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
                    LoadingDialog.getInstance().dismiss()
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // On failure the server message is shown and the user stays on the form.
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.tvCancelRefund.clickDelay {
            finish()
        }

        binding.tvPriceRefundProcess.clickDelay {
            // Information dialog with a single button whose callback does nothing.
            DialogManage.singleBtCommonDialog(
                mContext,
                getString(R.string.text_refund_order_tips),
                getString(R.string.text_refund_order_content_tips),
                null,
                {})
        }

        binding.rvPicture.adapter = pictureAdapter
        // Adapter is bound to the same list object that uploads append to.
        pictureAdapter.setList(pictureImageList)
        val footerViewImage = footerView.findViewById<RelativeLayout>(R.id.rlItemHead)

        pictureAdapter.addFooterView(footerView)
        // Request code 1000 is the one onActivityResult handles.
        footerViewImage.clickDelay {
            ISNav.getInstance().toListActivity(
                this,
                Constant.getISImageConfig(),
                1000
            )
        }

        binding.tvSelectReason.clickDelay {
            selectRefundReasonDialog.show()
        }

        pictureAdapter.setOnItemChildClickListenerDelay { adapter, view, position ->

            if (view.id == R.id.ivDelete) {
                // The same index is dropped from the adapter data and pictureImageList, then the
                // footer rule runs again so the add tile returns once the count falls below six.
                pictureAdapter.data.removeAt(position)
                pictureImageList.removeAt(position)
                pictureAdapter.notifyItemRemoved(position)
                if (pictureImageList.size >= imageSize) {
                    pictureAdapter.removeAllFooterView()
                } else {
                    if (!pictureAdapter.hasFooterLayout()) {
                        pictureAdapter.addFooterView(footerView)
                    }
                }
            }
        }
        binding.tvApplyRefund.clickDelay {
            // Submission is blocked while the reason text still equals the placeholder, meaning no
            // reason has been picked.
            if (binding.tvSelectReason.text == getString(R.string.text_select_refund_reason)) {
                ToastUtils.showShortToast(getString(R.string.text_select_refund_reason))
                return@clickDelay
            }
            // The loading dialog stays until the userRefundOrderData observer dismisses it.
            LoadingDialog.getInstance().show()
            mViewModel.UserRefundOrder(getParamsData())
        }
     
    }

    private fun getParamsData(): MutableMap<String, Any> {
        // LinkedHashMap keeps the keys in insertion order; refund_reason is the TextView's
        // CharSequence and evidence is the live photo list.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["order_id"] = orderId
        params["content"] = binding.editRemark.text.toString()
        params["refund_reason"] = binding.tvSelectReason.text
        params["evidence"] = pictureImageList
        return params
    }


    /**
     * The title is the item name, a separator string and the quantity, so a quantity of 2 ends the
     * title with "2"; the duration is shown with a minutes suffix, and any error is only logged.
     */
    fun setServiceItemData() {
        try {
            GlideUtils.roundedPictureornersBorder(mContext, sertviceItemData.cover, binding.ivImage, 8)
            binding.tvName.text = sertviceItemData.item_name + getString(R.string.text_cha_fuhao)+quantity
            binding.tvTime.text = sertviceItemData.duration.toString() + "分钟"
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun getRefundableAmount() {
       mViewModel.userRefundablePrice(orderId)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the picker started with code 1000; its "result" extra holds the chosen file
        // paths.
        if (requestCode == 1000 && data != null) {
            val pathList = data.getStringArrayListExtra("result")
            if (pathList!!.isNotEmpty()) {

                // Luban drops empty paths and GIFs through the filter, compresses the rest into an
                // app-named folder on external storage, and calls onSuccess once per file, so each
                // photo is uploaded separately and added by the uploadImg observer.
                Luban.with(AppUtils.getApplication())
                    .load(pathList)
                    .ignoreBy(102410)
                    .setTargetDir(Environment.getExternalStorageDirectory().absolutePath + "/" + mContext.packageName + "/image/")
                    .filter { path: String ->
                        !(TextUtils.isEmpty(path) || path.lowercase()
                            .endsWith(".gif"))
                    }
                    .setCompressListener(object : OnCompressListener {
                        // The loading shown here is dismissed by the uploadImg observer or by
                        // onError.
                        override fun onStart() {
                            // 压缩开始前调用，可以在方法内启动 loading UI
                            LoadingDialog.getInstance().show()
                        }

                        override fun onSuccess(file: File) {
                            mViewModel.uploadImg(file)
                        }

                        // A failed compression uploads nothing for that photo.
                        override fun onError(e: Throwable) {
                            //如果压缩失败就不上传服务器
                            LoadingDialog.getInstance().dismiss()
                            ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
                        }
                    }).launch()
            } else {
                // A result with no paths only shows the failure toast.
                ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
            }
        }
    }

    /**
     * Makes BaseActivity register this screen with EventBus.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
