/*
 * Lets a user rate an order with stars, text, reason tags, answers to service-standard questions
 * and photos, or edit a rating given earlier. initView reads orderId and type from the intent and
 * asks the view model either for reason tags and questions (new) or for the saved rating (edit).
 * initData observes those results and fills the views. Picked photos come back through
 * onActivityResult, are compressed with Luban and uploaded, and each returned path is appended to
 * pictureImageList and pictureAdapter together. Submitting builds a map in getParamsData from the
 * shared fields, and on success posts refresh events and opens the completion screen.
 */
package com.almedex.uphomemassage.ui.main.userend.order

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.clickDelay
import com.almedex.library_base.setOnItemChildClickListenerDelay
import com.almedex.library_base.addTextChangedListener
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityEvaluationOrderBinding
import com.almedex.uphomemassage.model.FwgfItem
import com.almedex.uphomemassage.model.RemarkSelectModel
import com.almedex.uphomemassage.model.SelectOnlineList
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BasePictureAdapter
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseTagCommentAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yuyh.library.imgsel.ISNav
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 评价入口
 */
class EvaluationOrderActivity : BaseActivity<UserHomeViewModel, ActivityEvaluationOrderBinding>() {
    /**
     * Set in initView from the intent; a missing extra becomes the text "null" through toString,
     * not a null value.
     */
    lateinit var orderId: String
    /**
     * Every reason tag from the server, wrapped one per string; only initialized when the reason
     * list arrives non-empty.
     */
    private lateinit var remarkAllModel: ArrayList<RemarkSelectModel>
    /**
     * Replaced on every tag tap; getParamsData checks isInitialized, so submitting without tapping
     * a tag sends an empty tags list.
     */
    private lateinit var remarkSelectModel: ArrayList<RemarkSelectModel>

    //0：新增评价
    //1：修改评价
    var type = 0

    //数据适配器
    private val pictureAdapter: BasePictureAdapter by lazy {
        BasePictureAdapter()
    }
    /**
     * Kept aligned index for index with pictureAdapter.data: uploads append to both and deletes
     * remove the same position from both. Its size decides whether the picker tile is shown.
     */
    var pictureImageList = ArrayList<String>()
    /**
     * Tile inflated once in initView; tapping it opens the image selector, and it is detached at
     * imageSize photos and reattached below that.
     */
    var footerView: View? = null
    val imageSize = 9
    /**
     * Starts at 5 to match the five stars set for a new rating. It is overwritten by the rating
     * listener and by the saved rating in edit mode.
     */
    var score = 5
    var isAnonymous = false
    override fun getBindingRoot() {
        binding = ActivityEvaluationOrderBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * A null type is stored as a null bundle value, which getIntExtra reads back as its
         * default 0, so the screen opens as a new rating.
         */
        fun start(orderId: String, type: Int? = 0) {
            AppManager.startActivity(EvaluationOrderActivity::class.java,
                bundleOf("orderId" to orderId, "type" to type))

        }
    }

    override fun initView() {
        orderId = intent.getStringExtra("orderId").toString()
        type = intent.getIntExtra("type", 0)
        binding.ivHtmlBack.clickDelay {
            finish()
        }
        // Attached empty; rows appear only when the service-standard observer calls setList.
        binding.rvProblemRecyc.adapter = mListAdapter
        // Type 0 sets five stars and requests both reason tags and service questions. Type 1 only
        // requests the saved rating, so no tag or question requests are made in edit mode. Any
        // other value requests nothing.
        when (type) {
            0 -> {
                binding.rbScore.setRating(5f)
                mViewModel.userOrderReasonList()
                binding.tvSubmitEvaluation.text = "提交评价"
                binding.tvTitile.text = "评价订单"
                mViewModel.technicianSeriviceSpecificationr(orderId)
            }
            1 -> {
                binding.tvSubmitEvaluation.text = "修改评价"
                binding.tvTitile.text = "修改评价"
                mViewModel.userCommentOrderInfo(orderId)
            }
        }
        // Inflated against rvPicture for its layout params but not attached (false), because the
        // adapter attaches it as a footer.
        footerView =
            layoutInflater.inflate(R.layout.refund_footer_picture, binding.rvPicture,
                false)
        binding.rvPicture.adapter = pictureAdapter
        pictureAdapter.setList(pictureImageList)
        val rlItem = footerView!!.findViewById<RelativeLayout>(R.id.rlItemHead)
        rlItem.setBackgroundResource(R.drawable.bg_f7f8fa_r8)
        pictureAdapter.addFooterView(footerView!!)
        rlItem.clickDelay {
            // Request code 1000 must match the check in onActivityResult, which receives the
            // chosen paths.
            ISNav.getInstance()
                .toListActivity(this@EvaluationOrderActivity, Constant.getISImageConfig(),
                    1000)
        }
    }

    override fun initData() {
        mViewModel.apply {
            
            // Shows the service-standard section only for a non-empty list and keeps a typed copy
            // in questions. Exceptions are printed and swallowed, and the failure callback is
            // empty, so a failed request leaves the section as laid out.
            technicianSeriviceSpecificationr.observe(this@EvaluationOrderActivity, {
                try {
                    if (it.data != null && it.data?.list != null && it.data?.list!!.size > 0) {
                        questions = it.data?.list as ArrayList<FwgfItem>
                        mListAdapter.setList(it.data?.list)
                        binding.llServiceStandard.visibility = View.VISIBLE
                    } else {
                        binding.llServiceStandard.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {

            })
            
            userOrderReasonListData.observe(this@EvaluationOrderActivity, {
                try {
                    // A new remarkAllModel and a new tag adapter are built on every emission,
                    // which drops any earlier tag selection.
                    if (it.data != null && it.data!!.comment_reason.size > 0) {
                        remarkAllModel = ArrayList();
                        it.data!!.comment_reason.forEach {
                            remarkAllModel.add(RemarkSelectModel(it))
                        }
                        val adapter: BaseTagCommentAdapter =
                            BaseTagCommentAdapter(mContext, remarkAllModel)

                        binding.flTag.adapter = adapter
                        binding.flTag.visibility = View.VISIBLE
                        binding.flTag.setOnTagClickListener(object :
                            TagFlowLayout.OnTagClickListener {
                            @SuppressLint("UseRequireInsteadOfGet")
                            override fun onTagClick(
                                v: View?,
                                position: Int,
                                parent: FlowLayout?,
                            ): Boolean {
                                // Stores what setSelect returns for the tapped model;
                                // getParamsData later turns each entry's remark into the tags
                                // list.
                                remarkSelectModel =
                                    adapter.setSelect(remarkAllModel.get(position))!!;
                                LogUtils.e("已选择的备注信息：" + remarkSelectModel);

                                return true
                            }
                        })
                    } else {
                        binding.flTag.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                // A failed reason request hides the tag area, just like an empty list does.
                binding.flTag.visibility = View.GONE
            })
            
            
            uploadImg.observe(this@EvaluationOrderActivity, {
                try {
                    // Closes the dialog opened in the compression onStart before anything else, so
                    // an exception below cannot leave it showing.
                    LoadingDialog.getInstance().dismiss()
                    if (!it.data.isNullOrEmpty()) {
                        pictureImageList.add(it.data!!)
                        pictureAdapter.let { it1 ->
                            it1.addData(it.data!!)
                            pictureAdapter.notifyDataSetChanged()
                            // Checked after each append: the ninth photo hides the picker tile.
                            // Below nine the tile is re-added only if it is absent, so it never
                            // appears twice.
                            if (pictureImageList.size >= imageSize) {
                                pictureAdapter.removeAllFooterView()
                            } else {

                                if (!pictureAdapter.hasFooterLayout()) {
                                    pictureAdapter.addFooterView(footerView!!)
                                }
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
            
            
            userCommentOrderInfoData.observe(this@EvaluationOrderActivity, {
                try {
                    if (it.data != null) {
                        it.data?.score
                        // Edit mode restores score, text, anonymity and photos into the same
                        // fields getParamsData sends, so submitting without changes resends the
                        // saved values.
                        score = it.data!!.score
                        binding.rbScore.setRating(it.data!!.score.toFloat())
                        binding.editRemark.setText(it.data!!.content)
                        isAnonymous = it.data!!.is_anonymous
                        binding.tvAnonymousEvaluation.isSelected = isAnonymous
                        // Saved image paths are appended to pictureImageList, and the same
                        // nine-photo tile rule as for uploads is then applied.
                        if (it.data!!.images != null && it.data!!.images.size > 0) {
                            it.data!!.images.forEach {
                                pictureImageList.add(it)
                            }
                            pictureAdapter.setList(pictureImageList)
                            if (pictureImageList.size >= imageSize) {
                                pictureAdapter.removeAllFooterView()
                            } else {
                                if (!pictureAdapter.hasFooterLayout()) {
                                    pictureAdapter.addFooterView(footerView!!)
                                }
                            }
                            pictureAdapter.setList(pictureImageList)
                            pictureAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                ToastUtils.showShortToast(it.msg)
            })
            
            
            userCommentOrderData.observe(this@EvaluationOrderActivity, {
                try {
                    //提交评价成功 关闭页面
                    if (it.data == true) {
                        if (type == 0) {
                            ToastUtils.showShortToast("已提交评价")
                        } else if (type == 1) {
                            ToastUtils.showShortToast("已修改评价")

                        }
                        // Both refresh events are posted before the completion screen is started
                        // and this one finishes.
                        EventBusUtils.post(EventCode.REFRESH_THE_ORDER_LIST)
                        EventBusUtils.post(EventCode.REFRESH_THE_REVIEW_LIST)
                        //进入评价完成页面
                        EvaluationCompletionActivity.start(orderId)
                        finish()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                ToastUtils.showShortToast(it.msg)
            })
            
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {

        // Removes the same position from the adapter data and pictureImageList to keep them
        // aligned. Deleting one of nine photos brings the picker tile back.
        pictureAdapter.setOnItemChildClickListenerDelay { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                pictureAdapter.data.removeAt(position)
                pictureImageList.removeAt(position)
                pictureAdapter.notifyItemRemoved(position)
                if (pictureImageList.size >= imageSize) {
                    pictureAdapter.removeAllFooterView()
                } else {
                    if (!pictureAdapter.hasFooterLayout()) {
                        pictureAdapter.addFooterView(footerView!!)
                    }
                }
            }
        }

        binding.editRemark.addTextChangedListener { editable ->
            try {
                // Shows the current character count of the remark box after every change.
                binding.tvTextCont.text = "已写 ${editable.length} 个字"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.rbScore.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            score = rating.toInt()
            LogUtils.e("星级" + score)
        }
        binding.tvAnonymousEvaluation.clickDelay {
            // The selected state drives the view's look; getParamsData sends it as 1 or 0.
            isAnonymous = !isAnonymous
            binding.tvAnonymousEvaluation.isSelected = isAnonymous

        }
        binding.tvSubmitEvaluation.clickDelay {

            LogUtils.e("选择的数据"+selectTopicList)
            //评价内容
            binding.editRemark.text.let {
                // Only an empty remark blocks submission; score, photos, tags and question answers
                // are not checked.
                if (it.isNullOrEmpty()) {
                    ToastUtils.showShortToast(getString(R.string.text_comments))
                    return@clickDelay

                }
            }
            mViewModel.userCommentOrder(getParamsData())
        }
    }

    /**
     * When recyclerView attaches to a window, adds the footer and registers a layout listener. On
     * each layout pass where the area below the visible frame exceeds 15% of the root view height,
     * the footer is removed and re-added on the next frame.
     */
    fun addFooterWithKeyboardListener(recyclerView: RecyclerView, footerView: View) {
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                pictureAdapter.addFooterView(footerView)
                // 添加键盘监听
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Example: a root height of 2000 and a visible bottom of 1200 give 800, which
                    // is above 300, so the footer is re-added.
                    override fun onGlobalLayout() {
                        // 获取视图的可见区域
                        val r = Rect()
                        recyclerView.getWindowVisibleDisplayFrame(r)

                        // 获取屏幕的高度
                        val screenHeight = recyclerView.rootView.height

                        // 计算键盘高度
                        val keypadHeight = screenHeight - r.bottom

                        // 如果键盘高度大于屏幕高度的一定比例（比如15%），那么键盘是显示的
                        if (keypadHeight > screenHeight * 0.15) {
                            recyclerView.post {
                                // 确保 recyclerView 的 adapter 不为 null
                                recyclerView.adapter?.let {
                                    pictureAdapter.removeAllFooterView()
                                    pictureAdapter.addFooterView(footerView)
                                }

                            }
                        }
                    }
                })
            }

            override fun onViewDetachedFromWindow(v: View) {
                // 在视图与窗口脱离时，移除监听
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(null)
            }
        })
    }

    /**
     * 参数
     * */
    private fun getParamsData(): MutableMap<String, Any> {
        // Keys sent: order_id, content, score, images, is_anonymous and tags. specification is
        // added only when at least one question has an answer.
        val params: MutableMap<String, Any> = mutableMapOf()
        //订单id
        params["order_id"] = orderId
        //评论内容
        params["content"] = binding.editRemark.text.toString()
        //评分
        params["score"] = score
        //图片的列表
        params["images"] = pictureImageList
        //是否匿名
        params["is_anonymous"] = if (isAnonymous) 1 else 0
        // tags carries the remark text of each selected tag, or an empty list when none was ever
        // tapped.
        if (this::remarkSelectModel.isInitialized && remarkSelectModel.size > 0) {
            val lists = ArrayList<String>()
            remarkSelectModel.forEach {
                lists.add(it.remark)
            }
            params["tags"] = lists
        } else {
            params["tags"] = ArrayList<String>()
        }
        //服务规范的选择结果
        selectTopicList.let {
            // mutableMapOf keeps insertion order, so answers are listed in the order rows were
            // first answered, not in question order. Each entry sends the question id and the
            // option text.
            if (selectTopicList.size > 0) {
                val keys: MutableList<SelectOnlineList> = ArrayList()
                selectTopicList.forEach {
                    keys.add(SelectOnlineList(id = it.value.id, option = it.value.option))
                }
                params["specification"] = keys
            }
        }
        return params
    }

    private var questions: ArrayList<FwgfItem> = arrayListOf()
    /**
     * Keyed by adapter row position, so answering the same row again replaces its entry instead of
     * adding one.
     */
    var selectTopicList: MutableMap<Int, SelectOnlineList> = mutableMapOf()

    @delegate:SuppressLint("NotifyDataSetChanged")
    private val mListAdapter by lazy {
        ListAdapter()
    }

    /**
     * Inner class so that binding a row can read and write the activity's selectTopicList.
     */
    inner class ListAdapter :
        BaseQuickAdapter<FwgfItem, BaseViewHolder>(R.layout.item_online_evaluation_details_layout) {
        override fun convert(holder: BaseViewHolder, item: FwgfItem) {
            // Row numbers are shown starting at 1.
            holder.setText(R.id.tvItemPosition, "${holder.layoutPosition + 1}.")
            holder.setText(R.id.tvTitile, item.name ?: "--")
            val radioGroup = holder.getView<RadioGroup>(R.id.rgRadio)
            // A recycled or rebound row drops its old options before this question's are added.
            radioGroup.setOnCheckedChangeListener(null)
            radioGroup.removeAllViews()


            LogUtils.e("============")
            item.options.forEachIndexed { index, s ->
                LogUtils.e("--------")
                val customRadioButton = RadioButton(holder.itemView.context)
                customRadioButton.setButtonDrawable(R.drawable.check_sex)
                customRadioButton.setPadding(15, 5, 30, 0)
                customRadioButton.text = s

                radioGroup.addView(customRadioButton)
                // Checked through the group once added (the group has given it an id), so the
                // group unchecks it when another option is picked.
                if (selectTopicList[holder.layoutPosition]?.option == s) {
                    // Runs while the listener is still null, so restoring a saved answer does not
                    // write back into selectTopicList.
                    radioGroup.check(customRadioButton.id)
                }
            }

            // 设置RadioGroup的选择监听器
            this@EvaluationOrderActivity.let { it ->
                radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    // checkedId是所选选项的资源ID
                    val selectedRadioButton = it.findViewById<RadioButton>(checkedId)
                    LogUtils.e("点击的单选框" + selectedRadioButton.text)

                    // The checked button is found by id in the activity's view tree, and its text
                    // plus item.id are stored under this row's position.
                    selectTopicList.put(holder.layoutPosition,
                        SelectOnlineList(item.id,
                            selectedRadioButton.text.toString()))
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request 1000 that carry data are handled; anything else is ignored.
        if (requestCode == 1000 && data != null) {
            val stringArrayListExtra = data.getStringArrayListExtra("result")!!
            if (stringArrayListExtra.isNotEmpty()) {
                // Compressed copies go to an image folder named after the package on external
                // storage. Each file reported to onSuccess is uploaded on its own, so picking
                // several photos starts several uploads, and each appends its path when its
                // response arrives.
                Luban.with(AppUtils.getApplication())
                    .load(stringArrayListExtra)
                    .ignoreBy(102410)
                    .setTargetDir(Environment.getExternalStorageDirectory().absolutePath + "/" + mContext.packageName + "/image/")
                    .filter { path ->
                        !(TextUtils.isEmpty(path) || path.lowercase()
                            .endsWith(".gif"))

                    }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                            // The dialog is closed in the uploadImg observer, on both success and
                            // failure of the upload, or in onError when compression fails.
                            LoadingDialog.getInstance().show()
                        }

                        override fun onSuccess(file: File) {
                            mViewModel.uploadImg(file)
                        }

                        override fun onError(e: Throwable) {
                            LoadingDialog.getInstance().dismiss()
                            ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
                        }
                    }).launch()
            } else {
                // An empty selection shows the same failure toast as a compression error.
                ToastUtils.showShortToast(getString(R.string.text_photo_upload_failed))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
