/*
 * Shows the technician's received reviews as a row of type filters, an optional tag cloud and a
 * paged comment list that can be replied to in place. initView sets up the lists and sends the
 * first tag and comment requests, and the observers registered in initData handle the view model's
 * results. comment_type and commentTag together hold the current filter, and every change to
 * either reloads from page one with both values. Before a reply is sent, the tapped position and
 * text are stored in replyItem and replyContent, so the reply-status observer can update that row
 * without reloading.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.comment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.setOnItemClickDelayListenerDelay
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianReviewsBinding
import com.almedex.uphomemassage.model.SortModel
import com.almedex.uphomemassage.model.TechnicianCommentListModel
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.technician.ReviewsTagAdapter
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.widget.comment.CommentInputLayout
import com.almedex.uphomemassage.widget.comment.CommentInputPopuUtil
import com.almedex.uphomemassage.widget.ninegrid.NineGridView
import com.almedex.uphomemassage.widget.spinnernew.PeriodUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TechnicianReviewsActivity : BaseActivity<TechnicianHomeViewModel, ActivityTechnicianReviewsBinding>() {

    companion object {
        /**
         * No extras are passed; the screen takes the technician from Constant.technicianInfo.
         */
        fun start() {
            AppManager.startActivity(TechnicianReviewsActivity::class.java)
        }
    }

    /**
     * Set true by the tag observer's success callback and false by its second callback.
     */
    var networkTagSuccess = false//标签请求成功

    /**
     * Adapter position of the comment being replied to. It is set just before the reply request
     * and cleared by the status observer only when it still falls inside the list.
     */
    var replyItem: Int? = null//回复index
    /**
     * Copied into the row's reply_content once the reply status arrives, so the row shows the
     * reply without a refetch.
     */
    var replyContent: String? = null//回复内容
    /**
     * Assigned only when a type chip is clicked, so reading it before the first click throws.
     */
    lateinit var selectItem: SortModel
    private val mReviewsTypeAdapter: ReviewsTypeAdapter by lazy { ReviewsTypeAdapter() }

    private val mBaseCommentAdapter: TechnicianCommentAdapter by lazy { TechnicianCommentAdapter() }
    /**
     * Tag-name filter sent with every list request. It becomes "" when the tag adapter's setSelect
     * returns null.
     */
    var commentTag: String? = ""
    /**
     * Starts as "ALL" and is replaced by the value of the clicked SortModel.
     */
    var comment_type = "ALL"

    override fun getBindingRoot() {
        binding = ActivityTechnicianReviewsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val dimensionPixelSize =
            resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        // VerticalSpaceItemDecoration adds bottom spacing under every comment except the last.
        binding.rvEvaluateRecyc.addItemDecoration(VerticalSpaceItemDecoration(dimensionPixelSize) as RecyclerView.ItemDecoration)
        binding.rvEvaluateRecyc.adapter = mBaseCommentAdapter
        // The loader is registered through the NineGridView type rather than an instance, so
        // comment photos go through GlideImageLoader below.
        NineGridView.setImageLoader(GlideImageLoader())

        // The filter row is filled first, then the tags and the first page are requested. Their
        // results arrive through the observers set up in initData.
        initCommentType()
        requestCommentTag()
        getCommentList(true)
    }

    fun initCommentType() {
        val reviewsSortValue = PeriodUtils.getReviewsSortValue()


        val dimensionPixelSize =
            resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        // Chip spacing follows the position rules in ReciewsSpaceItemDecoration.
        val decoration = ReciewsSpaceItemDecoration(dimensionPixelSize)
        binding.rvEvaluateTypeRecyc.addItemDecoration(decoration as RecyclerView.ItemDecoration)
        binding.rvEvaluateTypeRecyc.adapter = mReviewsTypeAdapter
        mReviewsTypeAdapter.setList(reviewsSortValue)
    }

    //获取 服务标签
    fun requestCommentTag() {
        val technicianInfo = Constant.technicianInfo
        // Without a technician profile no tag request is sent.
        if (technicianInfo != null) {
            val id = technicianInfo.id
            mViewModel.userCommentTag(id.toString())
        }
    }

    //获取评论列表
    fun getCommentList(isFistPage: Boolean) {
        // Page size is 20. isFistPage is passed through, but the observer chooses between
        // replacing and appending by the returned page number.
        mViewModel.technicianCommentList(20, isFistPage, comment_type, commentTag)
    }

    override fun initData() {
        // The first lambda handles the returned tag list. The second hides the tag cloud and
        // clears networkTagSuccess.
        mViewModel.technicianCommentTagData.observe(this, {
                try {
                    networkTagSuccess = true
                    val list = it.data

                    if (list != null && list.size > 0) {
                        val adapter = ReviewsTagAdapter(mContext, list)
                        binding.flTag.adapter = adapter
                        binding.flTag.visibility = View.VISIBLE
                        // The adapter's setSelect returns the chosen model or null, and that
                        // result decides commentTag before page one is reloaded. Returning true
                        // marks the click as handled.
                        binding.flTag.setOnTagClickListener { view, position, parent ->
                            val model = adapter.setSelect(list[position])

                            commentTag = if (model != null) model.name else ""

                            getCommentList(true)

                            true
                        }
                    } else {
                        binding.flTag.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, {
                binding.flTag.visibility = View.GONE
                networkTagSuccess = false
            })

        mViewModel.technicianCommentListData.observe(this,
            { response ->
                try {
                    // Page 1 replaces the list and any later page is appended; for example, page 2
                    // adds its rows after the first 20. A response with no page info throws here,
                    // the catch swallows it, and the list is left unchanged.
                    if (response.page!!.page == 1) {
                        mBaseCommentAdapter.setList(response.data)
                    } else {
                        mBaseCommentAdapter.addData(response.data as List<TechnicianCommentListModel>)
                    }

                    // The page number, limit and totals are passed so MemberUtils can settle the
                    // refresh layout and footer for this page.
                    MemberUtils.loadRecycFooterView(
                        binding.swRefresh, mBaseCommentAdapter,
                        BaseListModel(
                            response.page!!.page,
                            response.page!!.limit,
                            response.page!!.total_page,
                            response.page!!.total_record
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                // On failure the adapter is reattached and the footer is updated without page
                // info.
                binding.rvEvaluateRecyc.adapter = mBaseCommentAdapter
                MemberUtils.loadRecycFooterView(binding.swRefresh, mBaseCommentAdapter)
            })


        mViewModel.replyCommentStatus.observe(this, { result ->
            try {
                // This check skips the update if a reload has shrunk the list since the reply was
                // started.
                if (replyItem != null && replyItem!! < mBaseCommentAdapter.data.size) {
                    val item = mBaseCommentAdapter.getItem(replyItem!!)
                    val technicianInfo = Constant.technicianInfo
                    // Without a technician profile the row is not patched, but replyItem is still
                    // cleared.
                    if (technicianInfo != null) {
                        item?.real_name = technicianInfo.real_name
                        item?.technician_avatar = technicianInfo.avatar
                        item?.reply_content = replyContent ?: ""
                        mBaseCommentAdapter!!.notifyItemChanged(replyItem!!)
                    }
                    replyItem = null
                }
                // The toast shows the result's message whether or not the row was updated.
                showShortToast(result.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            showShortToast(it.msg)
        })


    }

    override fun initListener() {
        binding.ivHtmlBack.setOnClickListener {
            //返回按钮
            finish()
        }

        // Pull-to-refresh restarts at page one, and load-more asks for the next page with the same
        // filters.
        binding.swRefresh.setOnRefreshListener {
            getCommentList(true)
        }
        binding.swRefresh.setOnLoadMoreListener {
            getCommentList(false)
        }
        mReviewsTypeAdapter.setOnItemClickDelayListenerDelay {
                adapter,view,i ->
            try {
                // Changing the type keeps the current commentTag, so both filters apply to the
                // reload.
                selectItem = mReviewsTypeAdapter.getItem(i)
                mReviewsTypeAdapter.setSelect(selectItem)
                comment_type = selectItem.value
                getCommentList(true)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }

        mBaseCommentAdapter?.setOnItemChildClickListener(){ adapter, view, position ->
            val model =mBaseCommentAdapter.getItem(position)
            // Of the child views, only llMyReview reacts; it opens the reply input popup.
            if (view.id == R.id.llMyReview) {//回复评论
                CommentInputPopuUtil.show(this, object :CommentInputLayout.OnEditCompleteListener{
                    override fun onComplete(text: String) {
                        // Empty text is ignored, and a comment without an order_id cannot be
                        // replied to. Position and text are stored before the request so the
                        // status observer can find and fill the row.
                        if (!TextUtils.isEmpty(text)) {
                            if ( model == null || model!!.order_id  == null) {
                                return
                            }
                            replyItem = position
                            replyContent = text
                            mViewModel.technicianReplyComment(model!!.order_id,text)
                        }

                    }
                })



            }
        }
    }

    fun showShortToast(msg: String?) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            if (msg != null) {
                ToastUtils.showShortToast(msg)
            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    /**
     * URL images load with an 8 radius and the view is clipped to 8dp corners. The resource-id
     * overload does nothing and no cached bitmap is supplied.
     */
    private class GlideImageLoader : NineGridView.ImageLoader {
        override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
            LogUtils.e("评论页面加载图片$url")
            GlideUtils.roundedPictureornersBorder(context, url, imageView, 8)
            CornerUtil.clipViewCornerByDp(imageView, DensityUtils.dp2px(8f))
        }

        override fun onDisplayImage(context: Context, imageView: ImageView, src: Int?) {

        }

        override fun getCacheImage(url: String): Bitmap? {
            return null
        }


    }

    /**
     * Spaces the type chips horizontally: every chip gets right spacing except index 3, and the
     * first and last chips also get a zero left offset. The last-item test runs first, so with 4
     * chips index 3 keeps its spacing, while with 6 chips index 3 gets no right offset.
     */
    class ReciewsSpaceItemDecoration : RecyclerView.ItemDecoration {
        private val horizontalSpacing: Int

        constructor(horizontalSpacing: Int) {
            this.horizontalSpacing = horizontalSpacing
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // This is the last index, and an empty or missing adapter gives -1.
            val itemCount = (parent.adapter?.itemCount ?: 0) - 1

            if (position == 0) {
                //第一个元素
                outRect.left = 0
                outRect.right = horizontalSpacing
            } else if (position == itemCount) {
                //最后一个元素
                outRect.left = 0
                outRect.right = horizontalSpacing
            } else if (position == 3) {
                //第四个
                outRect.right = 0
            } else {
                //其他元素
                try {
                    outRect.right = horizontalSpacing
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }

    class ReviewsTypeAdapter : BaseQuickAdapter<SortModel, BaseViewHolder>(R.layout.item_reviews_filtrate) {
        override fun convert(holder: BaseViewHolder, item: SortModel) {
            // The selection flag drives both the selected state and the bold or medium typeface.
            holder.getView<TextView>(R.id.tv_item_all_filtrate_content).isSelected = item.isSelect
            holder.setText(R.id.tv_item_all_filtrate_content, item.text)
            if (item.isSelect) {
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content).typeface =
                    AppApplication.instance.latoBold
            } else {
                holder.getView<TextView>(R.id.tv_item_all_filtrate_content).typeface =
                    (AppApplication.instance.latoMedium)
            }
        }

        /**
         * Allows a single selection: every item is cleared, one is marked, and the whole list is
         * rebound.
         */
        fun setSelect(item: SortModel) {
            for (sortModel in data) {
                sortModel.isSelect = false
            }
            item.isSelect = true
            notifyDataSetChanged()
        }

        /**
         * Does the same as the model-based overload, but looks the item up by position.
         */
        fun setSelect(position: Int) {
            for (sortModel in data) {
                sortModel.isSelect = false
            }
            getItem(position)!!.isSelect = true
            notifyDataSetChanged()
        }


    }

    /**
     * Spaces comment rows vertically: every row except the last gets bottom spacing, and the last
     * has top and bottom set to zero. With 3 comments, rows 0 and 1 get spacing and row 2 gets
     * none.
     */
    class VerticalSpaceItemDecoration : RecyclerView.ItemDecoration {
        private val horizontalSpacing: Int

        constructor(horizontalSpacing: Int) {
            this.horizontalSpacing = horizontalSpacing
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val itemCount = (parent.adapter?.itemCount ?: 0) - 1
            if (position == itemCount) {
                outRect.top = 0
                outRect.bottom = 0
            } else {
                outRect.bottom = horizontalSpacing

            }
        }
    }
}
