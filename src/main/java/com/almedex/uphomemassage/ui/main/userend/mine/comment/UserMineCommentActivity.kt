/*
 * Shows the signed-in user's own reviews in a paged, pull-to-refresh list, with a horizontal row
 * of filter chips above it. Tapping a chip stores its value in comment_type and asks the view
 * model for page one. The list observer replaces the rows on page one and appends later pages only
 * while the type they were requested for still matches. A row's menu either opens the edit screen
 * or sends a remove or anonymize request. The position and order_id saved from that menu let the
 * matching result observer update just that row.
 */
package com.almedex.uphomemassage.ui.main.userend.mine.comment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.library_base.AppManager
import com.almedex.library_base.base.BaseResult
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.setOnItemClickDelayListenerDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityUserCommentBinding
import com.almedex.uphomemassage.model.SortModel
import com.almedex.uphomemassage.model.TechnicianCommentListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.mine.UserMineViewModel
import com.almedex.uphomemassage.ui.main.userend.order.EvaluationOrderActivity
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.widget.ninegrid.NineGridView
import com.almedex.uphomemassage.widget.spinnernew.PeriodUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson

class UserMineCommentActivity : BaseActivity<UserMineViewModel, ActivityUserCommentBinding>() {

    private val mReviewsTypeAdapter: ReviewsTypeAdapter by lazy { ReviewsTypeAdapter() }
    private val mBaseCommentAdapter: BaseUserCommentAdapter by lazy { BaseUserCommentAdapter() }
    /**
     * Set when a menu action is chosen, and cleared by the remove or anonymize observer once its
     * row is handled. While it is null, a successful result changes no row.
     */
    var replyItem: Int? = null
    /**
     * Filter value sent with every list request. It stays "ALL" until a chip is tapped.
     */
    var comment_type = "ALL"
    /**
     * Assigned only in the chip click handler, so reading it before the first tap throws.
     */
    lateinit var selectItem: SortModel
    /**
     * Type that the most recent load-more was requested for. The observer compares it with
     * comment_type to drop a later page that belongs to a filter no longer shown.
     */
    private var loadMoreType: String? = null
    /**
     * order_id of the last menu action. The result observers find their row by this value, not by
     * the saved position.
     */
    private var replyOrderId: String? = null
    companion object {
        fun start() {
            AppManager.startActivity(UserMineCommentActivity::class.java)
        }
    }

    override fun getBindingRoot(){
        binding = ActivityUserCommentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val spaceInPixels = resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        binding.rvEvaluateRecyc.addItemDecoration(VerticalSpaceItemDecoration(spaceInPixels))
        binding.rvEvaluateRecyc.adapter = mBaseCommentAdapter
        // The loader is set on the NineGridView class rather than on one view, and here it is set
        // before the first request can bind any grid.
        NineGridView.setImageLoader(GlideImageLoader())
        initCommentType()
        getCommentList(true)
    }

    fun initCommentType() {
        val list = PeriodUtils.getMineReviewsSortValue()
        val horizontaPadding = resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        // Despite the variable name, this decoration only sets right-hand gaps between chips.
        val verticalPadding = ReciewsSpaceItemDecoration(horizontaPadding)
        binding.rvEvaluateTypeRecyc.addItemDecoration(verticalPadding)
        binding.rvEvaluateTypeRecyc.adapter = mReviewsTypeAdapter
        mReviewsTypeAdapter.setList(list)
    }


    /**
     * Only a load-more records its type. For example, loading more under "ALL" sets loadMoreType
     * to "ALL". If the user then picks another chip, a late page-two reply for "ALL" no longer
     * matches and is ignored.
     */
    fun getCommentList(isFistPage: Boolean) {
        if (!isFistPage) loadMoreType = comment_type
        // Asks for 20 rows with the current filter. The reply comes back through
        // userMineTechnicianCommentListData.
        mViewModel.userCommentList(20, isFistPage, comment_type)
    }

    override fun initData() {

        binding.swRefresh.setOnRefreshListener {
            getCommentList(true)
        }

        binding.swRefresh.setOnLoadMoreListener {
            getCommentList(false)
        }

        // The first block handles a delivered page. The second block only reattaches the adapter
        // and lets MemberUtils update the footer without any page numbers.
        mViewModel.userMineTechnicianCommentListData.observe(this, {

            try {
                // A null page makes the !! throw. The catch below only prints it, so the list and
                // footer stay unchanged.
                if (it.page!!.page == 1) {
                    var getCommentList = arrayListOf<TechnicianCommentListModel>()


                    var data1 = "{\t\"order_id\": 1747154327429320700,\t\"score\": 3,\t\"create_time\": 1705470473840,\t\"content\": \"技师很温柔的哦\",\t\"images\": [\t\t\"https://lmg.jj20.com/up/allimg/4k/s/02/210924233115O14-0-lp.jpg\",\t\t\"https://lmg.jj20.com/up/allimg/4k/s/02/210924233115O14-0-lp.jpg\"\t],\t\"is_anonymous\": false,\t\"is_modify\": false,\t\"nickname\": \"测试用户\",\t\"avatar\": \"https://img.example/avatar/sample.image\",\t\"item_name\": \"中式推拿\",\t\"is_mine\": false,\t\"reply_content\": \"感谢您的肯定\",\t\"reply_time\": 1705470473840,\t\"real_name\": \"张三\",\t\"technician_avatar\": \"https://static.example/user_avatar/sample.png\"}"
                    val TechnicianCommentListModel = Gson().fromJson(data1,
                        TechnicianCommentListModel::class.java)
                    getCommentList.add(TechnicianCommentListModel)

                    var data2 = "{\t\"order_id\": 1747154327429320700,\t\"score\": 3,\t\"create_time\": 1705470473840,\t\"content\": \"技师很温柔的哦\",\t\"images\": [\t\t\"https://lmg.jj20.com/up/allimg/4k/s/02/210924233115O14-0-lp.jpg\",\t\t\"https://lmg.jj20.com/up/allimg/4k/s/02/210924233115O14-0-lp.jpg\"\t],\t\"is_anonymous\": false,\t\"is_modify\": false,\t\"nickname\": \"测试用户\",\t\"avatar\": \"https://img.example/avatar/sample.image\",\t\"item_name\": \"中式推拿\",\t\"is_mine\": false,\t\"reply_content\": \"感谢您的肯定\",\t\"reply_time\": 1705470473840,\t\"real_name\": \"张三\",\t\"technician_avatar\": \"https://static.example/user_avatar/sample.png\"}"
                    var TechnicianCommentListModel2 = Gson().fromJson(data2,
                        TechnicianCommentListModel::class.java)
                    getCommentList.add(TechnicianCommentListModel2)

                    var data3 = "{\t\"order_id\": 1747154327429320700,\t\"score\": 3,\t\"create_time\": 1705470473840,\t\"content\": \"技师很温柔的哦\",\t\"images\": [\t\t\"https://lmg.jj20.com/up/allimg/4k/s/02/210924233115O14-0-lp.jpg\",\t\t\"https://lmg.jj20.com/up/allimg/4k/s/02/210924233115O14-0-lp.jpg\"\t],\t\"is_anonymous\": false,\t\"is_modify\": false,\t\"nickname\": \"测试用户\",\t\"avatar\": \"https://img.example/avatar/sample.image\",\t\"item_name\": \"中式推拿\",\t\"is_mine\": false,\t\"reply_content\": \"感谢您的肯定\",\t\"reply_time\": 1705470473840,\t\"real_name\": \"张三\",\t\"technician_avatar\": \"https://static.example/user_avatar/sample.png\"}"
                    var TechnicianCommentListModel3 = Gson().fromJson(data3,
                        TechnicianCommentListModel::class.java)
                    getCommentList.add(TechnicianCommentListModel3)
                    // Page one replaces every row with the response data.
                    mBaseCommentAdapter.setList(it.data)
                } else if (loadMoreType != comment_type) {
                    // Leaving here also skips the footer update, so the refresh layout is left as
                    // it was for the stale page.
                    return@observe
                } else {
                    // A null data list throws here and is caught below, so nothing is appended.
                    mBaseCommentAdapter.addData(it.data!!)
                }

                // The footer state comes from page, limit, total_page and total_record. A fresh
                // empty-state view is inflated with the application context on every delivery.
                MemberUtils.loadRecycFooterView(
                    binding.swRefresh,
                    mBaseCommentAdapter as BaseQuickAdapter<Any, out BaseViewHolder>,
                    BaseListModel(
                        it.page!!.page,
                        it.page!!.limit,
                        it.page!!.total_page,
                        it.page!!.total_record
                    ),
                    View.inflate(AppUtils.getApplication(), R.layout.empty_no_data, null)
                )

            } catch (e: java.lang.Exception) {
                // Any failure while applying a page is only printed, and the rows already shown
                // remain.
                e.printStackTrace()
            }
        }, {
            binding.rvEvaluateRecyc.adapter = mBaseCommentAdapter

            MemberUtils.loadRecycFooterView(
                binding.swRefresh,
                mBaseCommentAdapter as BaseQuickAdapter<Any, out BaseViewHolder>
            )
        })

        mViewModel.commentRemoveStatus.observe(this, {
            try {

                if (it.data == true) {
                    // replyItem holds the position chosen in the dialog. It is cleared only after
                    // a successful change. The row is found by the order_id the request was sent
                    // for, so a list refreshed meanwhile still loses the right row.
                    if (replyItem != null) {
                        val index = mBaseCommentAdapter.data.indexOfFirst { row -> row.order_id == replyOrderId }
                        if (index >= 0) mBaseCommentAdapter.removeAt(index)
                        replyItem = null
                    }
                }
                // The toast appears whether or not the removal succeeded, as long as msg is not
                // empty.
                showShortToast(it.msg)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, {
            showShortToast(it.msg)
        })

        // Handles the anonymize result by flagging the row in place instead of reloading the list.
        mViewModel.commentAnonymousStatus.observe(this, {
            try {

                if (it.data == true) {
                    if (replyItem != null) {
                        // The row is found by the order_id the request was sent for, so a list
                        // refreshed after the dialog was opened still flags the right row.
                        val index = mBaseCommentAdapter.data.indexOfFirst { row -> row.order_id == replyOrderId }
                        if (index >= 0) {
                            val item = mBaseCommentAdapter!!.getItem(index)
                            // Changing the local flag means the next menu opened for this row
                            // receives is_anonymous as true.
                            item?.is_anonymous = true
                            mBaseCommentAdapter!!.notifyItemChanged(index)
                            // replyItem is cleared only when the row was found. If the row is
                            // missing, replyItem stays set.
                            replyItem = null
                        }
                    }
                }

                showShortToast(it.msg)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }, {
            showShortToast(it.msg)
        })

    }

    override fun initListener() {
        binding.ivHtmlBack.setOnClickListener {
            finish()
        }

        // Tapping a chip makes it the only selected chip, switches the filter and reloads from
        // page one. Any exception from the lookup is only printed.
        mReviewsTypeAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            try {
                selectItem = mReviewsTypeAdapter.getItem(position)
                mReviewsTypeAdapter.setSelect(selectItem)

                // The chip's value string becomes the filter sent to the server.
                comment_type = selectItem.value

                getCommentList(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Only taps on the row's more icon are handled. Other child clicks do nothing.
        mBaseCommentAdapter?.setOnItemChildClickListener { adapter, view, position ->

            val item = mBaseCommentAdapter?.getItem(position)

            if (view.id == R.id.ivMyReviewMoreCao) {
                // The dialog is given the row's current anonymous and modify flags. Both default
                // to false when the item is null.
                DialogManage.reviewMoreDialog(
                    this@UserMineCommentActivity,
                    item?.is_anonymous ?: false,
                    item?.is_modify ?: false
                ) { type ->

                    item?.order_id?.let { orderId ->
                        replyItem = position
                        // Both values are stored before any request is sent, so the result
                        // observers can find this row. When order_id is null, no action runs.
                        replyOrderId = orderId
                        when (type) {
                            1 -> {
                                // The list is not changed here. It reloads when
                                // REFRESH_THE_REVIEW_LIST reaches onReceiveEvent.
                                EvaluationOrderActivity.start(orderId, 1)
                            }
                            2 -> {
                                mViewModel.commentRemove(orderId)
                            }
                            3 -> {
                                mViewModel.commentAnonymous(orderId)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips null or empty messages, so a result without msg shows no toast.
     */
    fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == EventCode.REFRESH_THE_REVIEW_LIST) {
            // autoRefresh triggers the refresh listener set in initData, which reloads page one
            // with the current filter.
            binding.swRefresh.autoRefresh()
        }
    }

    /**
     * Returning true makes the base class deliver bus events to onReceiveEvent.
     */
    override fun isRegisteredEventBus(): Boolean = true

    /**
     * Adds a gap below every row except the last. For example, with three rows, positions 0 and 1
     * get a bottom offset of horizontalSpacing and position 2 gets 0.
     */
    class VerticalSpaceItemDecoration(private val horizontalSpacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            // With no adapter the count is 0, so a position of -1 equals totalItemCount - 1 and
            // takes the last-item branch.
            val totalItemCount = parent.adapter?.itemCount ?: 0

            if (itemPosition == totalItemCount - 1) {
                // Last item
                outRect.top = 0
                outRect.bottom = 0
            } else {
                // Other items
                outRect.bottom = horizontalSpacing
            }
        }
    }

    /**
     * Only the right offset is ever set, and the left stays 0. With six chips, positions 0, 1, 2,
     * 4 and 5 get horizontalSpacing on the right and position 3 gets none. With four chips,
     * position 3 is also the last and matches the earlier branch, so it keeps the gap.
     */
    class ReciewsSpaceItemDecoration(private val horizontalSpacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            val totalItemCount = parent.adapter?.itemCount ?: 0

            if (itemPosition == 0) {
                // First item
                outRect.left = 0
                outRect.right = horizontalSpacing
            } else if (itemPosition == totalItemCount - 1) {
                // Last item
                outRect.left = 0
                outRect.right = horizontalSpacing
            } else if (itemPosition == 3) {
                // Fourth item
                outRect.right = 0
            } else {
                // Other items
                try {
                    outRect.right = horizontalSpacing
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Each chip's isSelected state drives its selected appearance. A selected chip also gets the
     * bold typeface and the others get the medium one.
     */
    class ReviewsTypeAdapter :
        BaseQuickAdapter<SortModel, BaseViewHolder>(R.layout.item_reviews_filtrate) {
        override fun convert(holder: BaseViewHolder, item: SortModel) {
            holder.getView<TextView>(R.id.tv_item_all_filtrate_content).isSelected = item.isSelect
            holder.setText(R.id.tv_item_all_filtrate_content, item.text)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content).typeface =
                    AppApplication.instance?.getLatoBold()
            } else {
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content).typeface =
                    AppApplication.instance?.getLatoMedium()
            }
        }

        /**
         * Clears every chip, marks the given one and redraws the whole row. The item must be one
         * of the adapter's own objects for the mark to show.
         */
        fun setSelect(item: SortModel) {
            data.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            notifyDataSetChanged()
        }

        /**
         * Does the same as the other setSelect, but looks the chip up by position.
         */
        fun setSelect(position: Int) {
            data.forEach {
                it.isSelect = false
            }
            getItem(position).isSelect = true
            notifyDataSetChanged()
        }
    }


    /**
     * Grid image loader: only the URL overload draws anything. The resource-id overload is empty,
     * and getCacheImage always returns null.
     */
    private class GlideImageLoader : NineGridView.ImageLoader {

        override fun onDisplayImage(context: Context?, imageView: ImageView?, src: Int?) {
        }

        override fun onDisplayImage(context: Context?, imageView: ImageView, url: String?) {
            LogUtils.e("评论页面加载图片$url")
            // Glide loads the image with a corner radius of 8, and the view itself is then clipped
            // to 8 dp converted to pixels, so the corners stay rounded even before the image
            // arrives.
            GlideUtils.roundedPictureornersBorder(context, url, imageView,8)
            CornerUtil.clipViewCornerByDp(imageView, DensityUtils.dp2px(8.0f))
        }

        override fun getCacheImage(url: String?): Bitmap? {
            return null
        }
    }
}
