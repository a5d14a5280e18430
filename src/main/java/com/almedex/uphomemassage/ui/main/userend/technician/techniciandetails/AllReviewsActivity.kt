/*
 * Shows one technician's reviews, with sort-type chips, a tag filter and a paged comment list.
 * initView reads technicianId, attaches the adapters and spacing decorations, fills the chips and
 * asks the view model for tags and the first page. Results come back through the LiveData
 * observers registered in initData. comment_type and commentTag are sent with every list request,
 * and replyItem holds the position picked in the more-menu until the remove or anonymous result
 * arrives. Pull-to-refresh, load-more, chip clicks and the REFRESH_THE_REVIEW_LIST event all go
 * back through getCommentList.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.setOnItemClickDelayListenerDelay
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityAllReviewsBinding
import com.almedex.uphomemassage.model.SortModel
import com.almedex.uphomemassage.model.UserTechnicianCommentListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.baseadapter.BaseCommentAdapter
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.order.EvaluationOrderActivity
import com.almedex.uphomemassage.ui.main.userend.technician.ReviewsTagAdapter
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.widget.FlowLayout
import com.almedex.uphomemassage.widget.TagFlowLayout
import com.almedex.uphomemassage.widget.ninegrid.NineGridView
import com.almedex.uphomemassage.widget.spinnernew.PeriodUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllReviewsActivity : BaseActivity<UserHomeViewModel, ActivityAllReviewsBinding>() {

    companion object {
        /**
         * The bundle keys must match the extra names that initView reads back from the intent.
         */
        fun start(technicianId: String = "",
                  startTime: String = ""
        ) {
            val bundle = bundleOf("technicianId" to technicianId,"startTime" to startTime)
            AppManager.startActivity(AllReviewsActivity::class.java, bundle)
        }

    }

    private val mReviewsTypeAdapter by lazy {ReviewsTypeAdapter()}

    private val mBaseCommentAdapter by lazy {
        BaseCommentAdapter()
    }

    /**
     * Adapter position of the comment chosen in the more-menu. It is set before a remove or
     * anonymous request and used by their result observers. A first-page load clears it, because
     * the old positions no longer match the list.
     */
    var replyItem: Int? = null
    /**
     * Set to true when tag data arrives and to false when the tag request fails.
     */
    var networkTagSuccess: Boolean = false
    /**
     * lateinit, and assigned only in the chip click handler before it is read there.
     */
    lateinit var selectItem :SortModel
    var technicianId: String? = ""
    /**
     * comment_type and commentTag are passed with every list request. comment_type starts as "ALL"
     * and becomes the value of the clicked SortModel. commentTag becomes the name of the selected
     * tag, or "" when setOneSelect returns null.
     */
    var commentTag: String? = ""
    var comment_type = "ALL"

    override fun getBindingRoot() {
        binding = ActivityAllReviewsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If the extra is absent this is null, and the later toString() calls then send the text
        // "null" as the id.
        technicianId = intent.getStringExtra("technicianId")

        //页面控件和数据加载
        binding.ivHtmlBack.clickDelay {
            finish()
        }

        //设置间隔
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        // Puts space below each comment except the last one.
        binding.rvEvaluateRecyc.addItemDecoration(VerticalSpaceItemDecoration(horizontalSpacing))
        binding.rvEvaluateRecyc.adapter = mBaseCommentAdapter
        // The image loader is set on NineGridView statically, so it is in place before any comment
        // row binds its pictures.
        NineGridView.setImageLoader(GlideImageLoader())

        // The chips are filled locally. The tag and first-page requests both run through the view
        // model, and their results reach the observers in initData.
        initCommentType()
        getCommentTag_2()
        getCommentList(true)
    }

    fun initCommentType() {
        val sortingList = PeriodUtils.reviewsSortValue
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        val spaceItemDecoration = ReciewsSpaceItemDecoration(horizontalSpacing)
        binding.rvEvaluateTypeRecyc.addItemDecoration(spaceItemDecoration)
        binding.rvEvaluateTypeRecyc.adapter = mReviewsTypeAdapter

        // Which chip starts out highlighted depends on the isSelect flags already held in
        // PeriodUtils.reviewsSortValue.
        mReviewsTypeAdapter.setList(sortingList)
    }

    fun getCommentTag_2(){
        mViewModel.userCommentTag(technicianId.toString())
    }
    
    fun getCommentList(isFistPage : Boolean){
        // Asks for 10 comments per page, filtered by the current type and tag. The observer tells
        // a first page from later ones by page.page == 1.
        mViewModel.userTechnicianCommentList(10,isFistPage,technicianId.toString(),comment_type,commentTag)
    }

    override fun initData() {
        //评论标签
        mViewModel.userCommentTagData.observe(this, {
            try {
                networkTagSuccess = true
                val data = it.data
                if (data != null && data.size > 0) {
                    // A new adapter and click listener are built on each emission, so a tag click
                    // looks up the tag list from the emission that built them. Clicking a tag
                    // makes it the only selection, stores its name and reloads from page one while
                    // keeping the current comment_type.
                    val adapter = ReviewsTagAdapter(mContext, data!!)
                    binding.flTag.setAdapter(adapter)
                    binding.flTag.visibility = View.VISIBLE
                    binding.flTag.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                        override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                            val selectTag = adapter.setOneSelect(it.data!![position])
                            commentTag = selectTag?.name ?: ""
                            getCommentList(true)
                            return true
                        }
                    })
                } else {
                    binding.flTag.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },{
            binding.flTag.visibility = View.GONE
            this@AllReviewsActivity.networkTagSuccess = false
        })
        //评论列表
        mViewModel.userTechnicianCommentListData.observe(this, {
            try {
                // A missing page object throws here, and the catch below leaves the list as it
                // was.
                val page = it.page!!
                // Page 1 replaces the whole list and drops replyItem. Any later page is appended
                // to the end.
                if(page.page == 1){
                    mBaseCommentAdapter.setList(it.data)
                    replyItem = null
                }else{
                    mBaseCommentAdapter.addData(it.data!!)
                }
                // The paging numbers are wrapped in a BaseListModel so MemberUtils can update the
                // refresh layout and the adapter footer.
                MemberUtils.loadRecycFooterView(binding.swRefresh, mBaseCommentAdapter,BaseListModel(page.page,page.limit,page.total_page,page.total_record))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },{
            // On failure the adapter is attached again and the footer is updated without any
            // paging numbers.
            binding.rvEvaluateRecyc.adapter = mBaseCommentAdapter
            MemberUtils.loadRecycFooterView(binding.swRefresh, mBaseCommentAdapter)
        })
        mViewModel.commentRemoveStatus.observe(this,{
            try {
                // A true result removes the row only while replyItem is still inside the list. For
                // example, replyItem 5 with only 5 rows removes nothing, but replyItem is still
                // cleared.
                if(it.data!!){
                    if (replyItem != null) {
                        val intValue = replyItem!!
                        if(intValue < mBaseCommentAdapter.data.size){
                            mBaseCommentAdapter?.removeAt(intValue)
                        }
                        replyItem = null
                    }
                }
                showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },{
            showShortToast(it.msg)
        })
        mViewModel.commentAnonymousStatus.observe(this,{
            try {
                // A true result marks the chosen comment as anonymous and rebinds just that row.
                // replyItem is cleared only when the position was in range.
                if(it.data!!){
                    if (replyItem != null) {
                        val intValue = replyItem!!
                        if(intValue < mBaseCommentAdapter.data.size){
                            mBaseCommentAdapter?.getItem(intValue)?.is_anonymous = true
                            mBaseCommentAdapter?.notifyItemChanged(intValue)
                            replyItem = null
                        }
                    }
                }
                showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        },{
            showShortToast(it.msg)
        })
    }

    override fun initListener() {
        // A pull reloads the first page, and load-more asks for the next one with the same type
        // and tag filters.
        binding.swRefresh.setOnRefreshListener {
            getCommentList(true)
        }
        binding.swRefresh.setOnLoadMoreListener {
            getCommentList(false)
        }
        // Makes the clicked chip the only selected one, stores its value as comment_type and
        // reloads from page one. The tag filter is kept. Any exception, for example from a bad
        // position, is only printed.
        mReviewsTypeAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            try{
                selectItem = mReviewsTypeAdapter.getItem(position)
                mReviewsTypeAdapter.setSelect(selectItem)
                comment_type = selectItem.value
                getCommentList(true)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
        //设置点击事件
        mBaseCommentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var item: UserTechnicianCommentListModel? = mBaseCommentAdapter?.getItem(position)
            // Only the more button is handled, and other child views are ignored.
            when (view.id) {
                R.id.ivMyReviewMoreCao -> {
                    //评论更多操作
                    DialogManage.reviewMoreDialog(
                        this,
                        item?.is_anonymous ?: false,
                        item?.is_modify ?: false
                    ) { choice ->
                        if (item != null && item.order_id != null) {
                            val order_id = item.order_id!!
                            // The position is recorded only for comments that have an order_id, so
                            // the result observers act on the row that was chosen. Choice 1 opens
                            // EvaluationOrderActivity, choice 2 requests deletion and choice 3
                            // requests anonymity, each for that order_id.
                            replyItem = position
                            when (choice) {
                                1 -> {
                                    //修改评价
                                    EvaluationOrderActivity.start(order_id,1)
                                }
                                2 -> {
                                    //删除评论
                                    mViewModel.commentRemove(order_id)
                                }
                                3 -> {
                                    //设置匿名
                                    mViewModel.commentAnonymous(order_id)
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    fun showShortToast(msg: String?) {
        // Null or empty server messages are dropped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    //更新评论列表
    override fun onReceiveEvent(event: EventMessage<*>) {
        // autoRefresh starts a refresh on swRefresh, which runs the refresh listener from
        // initListener and so reloads page one.
        if(event.code == EventCode.REFRESH_THE_REVIEW_LIST){
            binding.swRefresh.apply {
                autoRefresh()
            }
        }
    }

    /**
     * Returning true asks BaseActivity to register this screen for events, and onReceiveEvent
     * depends on that.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    class ReviewsTypeAdapter : BaseQuickAdapter<SortModel, BaseViewHolder>(R.layout.item_reviews_filtrate) {

        /**
         * The chip's selected state, its text and its typeface (bold when selected, medium
         * otherwise) all follow item.isSelect.
         */
        override fun convert(holder: BaseViewHolder, item: SortModel) {
            holder.getView<TextView>(R.id.tv_item_all_filtrate_content).isSelected = item.isSelect
            holder.setText(R.id.tv_item_all_filtrate_content, item.text)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content).typeface = AppApplication.instance.latoBold
            }else{
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content).typeface = AppApplication.instance.latoMedium
            }
        }

        /**
         * Keeps a single selection: every flag is cleared, only the given item is set, and then
         * all rows are rebound.
         */
        fun setSelect(item: SortModel) {
            val list = data
            for (materialFiltrateListBean in list) {
                materialFiltrateListBean.isSelect = false
            }
            item.isSelect = true
            notifyDataSetChanged()
        }
        /**
         * Same single-selection rule as above, but the item is picked by adapter position.
         */
        fun setSelect(position: Int) {
            val list = data
            for (materialFiltrateListBean in list) {
                materialFiltrateListBean.isSelect = false
            }
            getItem(position).isSelect = true
            notifyDataSetChanged()
        }
    }

    /**
     * 评论列表分割线
     */
    class VerticalSpaceItemDecoration(private val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The last comment gets no top or bottom offset, and every other comment gets spacing
            // below. With a spacing of 16 and 3 items, items 0 and 1 get a bottom of 16 and item 2
            // gets 0.
            val childAdapterPosition = parent.getChildAdapterPosition(view) //在控制横向还是纵向间距的时候，需要将最后一个item的间距去掉
            val count = parent.adapter?.itemCount?:0
            if (childAdapterPosition == count - 1) {
                outRect.top = 0
                outRect.bottom = 0
            } else {
                outRect.bottom = horizontalSpacing
            }
        }
    }

    /**
     * 评论类型分割线
     */
    class ReciewsSpaceItemDecoration : RecyclerView.ItemDecoration {

        private var horizontalSpacing = 0

        constructor(horizontalSpacing: Int) {
            this.horizontalSpacing = horizontalSpacing
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount?:0

            // The branches are checked in order: first, then last, then index 3. With 5 chips,
            // positions 0, 1, 2 and 4 get right spacing and position 3 gets 0. With 4 chips,
            // position 3 is the last one, so it keeps its right spacing.
            if (childAdapterPosition == 0) {  // 第一个
                outRect.left = 0
                outRect.right = horizontalSpacing
            } else if (childAdapterPosition == count - 1) { //最后一个
                outRect.left = 0
                outRect.right = horizontalSpacing
            } else if (childAdapterPosition == 3) {
                outRect.right = 0
            } else {
                try {
                    outRect.right = horizontalSpacing
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    private class GlideImageLoader : NineGridView.ImageLoader {
        /**
         * Each URL is logged, loaded through Glide with a radius of 8, and the view is also
         * clipped to 8dp corners.
         */
        override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
            LogUtils.e("评论页面加载图片$url")
            GlideUtils.roundedPictureornersBorder(context, url, imageView, 8)
            CornerUtil.clipViewCornerByDp(imageView, DensityUtils.dp2px(8f));
        }

        /**
         * No cached bitmap is ever supplied from here.
         */
        override fun getCacheImage(url: String): Bitmap? {
            return null
        }

        /**
         * The drawable-resource variant does nothing, so images given by resource id are not drawn
         * through this loader.
         */
        override fun onDisplayImage(context: Context, imageView: ImageView, @DrawableRes resId: Int?) {
            return
        }
    }

}
