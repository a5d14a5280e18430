/*
 * Builds the top of the user home screen: an image banner and a horizontal list of technician
 * cards, both inflated into this FrameLayout. The constructor sets up the list's layout manager,
 * spacing and adapter, then attaches the click handlers. The host then pushes data in through
 * setGoodTechnicianData and setBannerData. Banner taps branch on each entry's url_type to a
 * browser, web page, feedback, join or login screen, some of them gated on login state. Exceptions
 * in setup, binding and handlers are caught and printed rather than thrown.
 */
package com.almedex.uphomemassage.ui.main.userend.home.subview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.almedex.Constant
import com.almedex.library_base.clickDelay
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.SkipUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.UserHomeHeadLayoutBinding
import com.almedex.uphomemassage.model.BannerModel
import com.almedex.uphomemassage.model.UserHomeGoodTechnicianListModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.h5.WebHtmlActivity
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.ui.main.userend.home.HomeBannerImageAdapter
import com.almedex.uphomemassage.ui.main.userend.mine.UserJoinUsActivity
import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.StatisticsUtils
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.CenterLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import kotlin.properties.Delegates

class UserHomeHeadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view. It is public, so callers can reach the sub-views directly.
     */
    val binding: UserHomeHeadLayoutBinding =
        UserHomeHeadLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var isMore = false //查看更多优质技师

    //轮播图数量
    private var count: Int by Delegates.notNull()
    /**
     * Lazy, but first touched in initData during construction, so the same instance is the one
     * that initListener later gives its item click listener.
     */
    private val mListAdapter by lazy { ListAdapter() }
    private val centerLayoutManager by lazy { CenterLayoutManager(context, RecyclerView.HORIZONTAL, false) }

    init {
        initData()
        initListener()
    }

    fun initData() {
        binding.rvGoodsTechnicianRecyc.layoutManager = centerLayoutManager

        // 创建一个HorizontalSpaceItemDecoration对象
        val horizontalSpacing =
            resources.getDimensionPixelSize(R.dimen.horizontal_spacing) // 根据资源中定义的值获取间距
        val edgeSpacing =
            resources.getDimensionPixelSize(R.dimen.edge_spacing) // 根据资源中定义的值获取间距
        val itemDecoration = HorizontalSpaceItemDecoration(horizontalSpacing, edgeSpacing)
        // 将制定的间距添加到RecyclerView中
        binding.rvGoodsTechnicianRecyc.addItemDecoration(itemDecoration)

        // 设置Adapter给RecyclerView
        binding.rvGoodsTechnicianRecyc.adapter = mListAdapter
    }

    fun initListener() {
        // Switches the main screen to tab index 1, but only when the top activity is MainActivity;
        // otherwise the tap does nothing.
        binding.tvMoreServer.clickDelay {
            //更多的
            try {
                if (AppManager.topActivity is MainActivity) {
                    (AppManager.topActivity as MainActivity).selectTab(1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            //技师点击
            try {
                // The cast throws if the item is not a technician model; the catch below absorbs
                // it.
                val item =
                    adapter.getItem(position) as UserHomeGoodTechnicianListModel
                // Constant.login gets a tag and a JSON string holding the item id as "key1"; the
                // details screen opens only when it returns true.
                if (Constant.login(
                        "TECHNICIAN_DETAILS",
                        UIUtil.createGsonString("key1" to item.id.toString())
                    )
                ) {
                    UserTechnicianDetailsActivity.start(item.id, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the technician block when the list has entries and hides it when the list is empty. On
     * an empty list the adapter is not updated, so it keeps whatever list it held before.
     */
    fun setGoodTechnicianData(data: List<UserHomeGoodTechnicianListModel>) {
        if (data.isNotEmpty() && data.size > 0) {
            mListAdapter.setList(data)
            binding.llGoodTechnician.visibility = VISIBLE
        } else {
            binding.llGoodTechnician.visibility = GONE
        }
    }

    fun setBannerData(owner: LifecycleOwner, mData : MutableList<BannerModel>) {
        try {
            // For example, three banners set count to 3, and an empty list sets it to 0.
            count = mData.size

            val bannerImageAdapter = HomeBannerImageAdapter(mData)
            // The builder calls chain on one banner. The colour of the selected indicator dot is
            // resolved from the application context rather than from this view's context.
            binding.brHomeBanner.addBannerLifecycleObserver(owner)//添加生命周期观察者
                .setAdapter(bannerImageAdapter)
                .setIndicator(CircleIndicator(context))
                .setIndicatorSelectedColor(
                    ContextCompat.getColor(
                        AppUtils.getApplication(),
                        R.color.black
                    )
                )
                .setOnBannerListener { any, pos ->
                    if (any is BannerModel) {
                        // Each tap on a BannerModel is reported with its id before routing,
                        // whatever its url_type.
                        StatisticsUtils.request("banner", "id", any.id)

                        // 按 url_type 决定轮播图的跳转目标
                        when (any.url_type) {
                            // Type 0 opens the entry's url in a browser and does nothing when url
                            // is null. A url_type with no branch here, such as 4, results only in
                            // the statistics call above.
                            0 -> {
                                if (any.url!=null){
                                    SkipUtils.openBrowser(any.url!!)
                                }
                            }

                            // Types 1, 3 and 5 send a logged-out user to LoginActivity instead of
                            // the target screen.
                            1 -> {
                                if (Constant.isLogin()) {
                                    WebHtmlActivity.start(Constant.secretShare(), "")
                                } else {
                                    LoginActivity.start()
                                }
                            }

                            2 -> {
                                UserMineFeedbackActivity.start()
                            }

                            3 -> {
                                if (Constant.isLogin()) {
                                    UserJoinUsActivity.start()
                                } else {
                                    LoginActivity.start()
                                }
                            }

                            5 -> {
                                if (Constant.isLogin()) {
                                    WebHtmlActivity.start(Constant.secretSurvey(), UIUtil.getString(R.string.str_survey))
                                } else {
                                    LoginActivity.start()
                                }
                            }

                            // Type 6 opens the login screen with true, whatever the current login
                            // state.
                            6 -> {
                                LoginActivity.start(true)
                            }
                        }
                    }
                }.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        if (positionOffset > 1) return
                        var pos = if (position == 0) count else position
                        pos = if (pos > count) 1 else pos
                        val i = (pos + 1) % count
                    }

                    override fun onPageSelected(position: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class, so convert can pass the enclosing view's context to the image loader.
     */
    inner class ListAdapter :
        BaseQuickAdapter<UserHomeGoodTechnicianListModel, BaseViewHolder>(
            R.layout.item_user_home_good_technician_layout
        ) {
        override fun convert(holder: BaseViewHolder, item: UserHomeGoodTechnicianListModel) {
            try {
                // Clips the card's corners to 8dp, converted to pixels, on every bind.
                CornerUtil.clipViewCornerByDp(holder.itemView, DensityUtils.dp2px(8f))

                GlideUtils.roundedPictureornersBorder(
                    context, item.avatar, holder.getView<ImageView>(R.id.ivHead), 0
                )

                // A null real_name is shown as "--".
                holder.setText(R.id.tvName, item.real_name ?: "--")
                holder.setText(R.id.tvStarNum, "${item.score}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Gives list items right-hand gaps only, so no space is added before the first item or after
     * the last.
     */
    class HorizontalSpaceItemDecoration(
        private val horizontalSpacing: Int, // 指定间距宽度
        private val edgeSpacing: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The middle branch below sets only the right offset, so the left offset stays as the
            // base call left it.
            super.getItemOffsets(outRect, view, parent, state)
            // 获取当前Item的位置
            val position = parent.getChildAdapterPosition(view)
            //获取总数量
            val itemCount = parent.adapter?.itemCount ?: 0

            // 在当前Item的右侧添加间距（Padding），而最后一个Item右侧不需要添加间距
            if (position == 0) {
                // 添加右侧间距
                outRect.left = 0 // 左侧边距为0
                // A one-item list matches this branch first, so its only item still gets the right
                // gap.
                outRect.right = horizontalSpacing // 其他Item间距
            } else if (position == itemCount - 1) {
                // 最后一个Item
                outRect.left = 0 // 左侧边距为0
                // For example, with four items and a spacing of 12px, the right offsets come out
                // as 12, 12, 12 and 0.
                outRect.right = 0 // 右侧不添加间距
            } else {
                // 添加右侧间距
                outRect.right = horizontalSpacing // 其他Item间距
            }
        }
    }
}
