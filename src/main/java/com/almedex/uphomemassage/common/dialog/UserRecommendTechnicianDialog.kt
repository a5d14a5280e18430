/*
 * Shows a centered popup telling the user that the chosen technician cannot serve them, and offers
 * a horizontal list of other technicians. setData stores the list and a status code. onCreate then
 * reads both to pick the title and fill the adapter, so setData must be called before the popup is
 * created. Tapping a card passes a login check, opens that technician's details and closes the
 * popup. The "view all" button returns to the main screen through MainActivity.backActivity(1) and
 * then closes the popup.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.Constant
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.LogUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogUserRecommendTechnicianBinding
import com.almedex.uphomemassage.model.UserTechnicianListModel
import com.almedex.uphomemassage.ui.MainActivity
import com.almedex.uphomemassage.ui.main.userend.home.subview.UserHomeHeadView
import com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails.UserTechnicianDetailsActivity
import com.almedex.uphomemassage.utils.UIUtil
import com.almedex.uphomemassage.widget.CenterLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

class UserRecommendTechnicianDialog(context: Context) : CenterPopupView(context) {

    /**
     * Read only in onCreate; as a lateinit property, reading it before setData has assigned it
     * throws.
     */
    private lateinit var dataList: List<UserTechnicianListModel>
    /**
     * Checked once in onCreate: 0, 2 and 3 each set a fixed title, any other value leaves the
     * layout's own title text, and null throws at the non-null assertion there.
     */
    var type: Int? = 2 //0:技师已下线  2:技师休息中  3:推荐其他技师
    private val mListAdapter by lazy { ListAdapter() }
    private lateinit var binding: DialogUserRecommendTechnicianBinding
    /**
     * Lazily built on first use in onCreate, so it uses the popup's context and lays cards out
     * horizontally.
     */
    private val centerLayoutManager by lazy { CenterLayoutManager(context, RecyclerView.HORIZONTAL, false) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_recommend_technician
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogUserRecommendTechnicianBinding.bind(contentView)
        when (type!!) {
            0 -> binding.tvTitile.text = "抱歉，当前技师已下线无法为您服务"
            2 -> binding.tvTitile.text = "抱歉，当前技师休息中无法为您服务"
            3 -> binding.tvTitile.text = "为您推荐其他优秀技师"
        }
        binding.inEvaluate.tvGradientTitle.setText("猜您喜欢")
        binding.rvRecyc.layoutManager = centerLayoutManager
        // Gap between cards and margin at both list ends both come from dimension resources and
        // are applied by the decoration class shared with the home header.
        val itemSpace = resources.getDimensionPixelSize(R.dimen.horizontal_spacing)
        val edgeSpace = resources.getDimensionPixelSize(R.dimen.edge_spacing)
        val itemDecoration: RecyclerView.ItemDecoration = UserHomeHeadView.HorizontalSpaceItemDecoration(itemSpace, edgeSpace)
        binding.rvRecyc.addItemDecoration(itemDecoration)
        binding.rvRecyc.adapter = mListAdapter
        LogUtils.e("集合数据${dataList}")
        // An empty list skips setList, so the adapter shows no cards but the title and buttons
        // still appear.
        if (dataList.isNotEmpty()) {
            if (dataList!!.size > 0) {
                mListAdapter.setList(dataList)
            }
        }
        mListAdapter.setOnItemClickListener { adapter, view, opsition ->
            try {
                val bean = adapter.getItem(opsition) as UserTechnicianListModel
                // Constant.login gets a target tag and a JSON object holding the technician id
                // under "key1"; navigation and dismiss happen only when it returns true, otherwise
                // the popup stays open.
                if (Constant.login("TECHNICIAN_DETAILS", UIUtil.createGsonString("key1" to bean.id.toString()))) {
                    UserTechnicianDetailsActivity.start(bean.id, "")
                    dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvAll.clickDelay { //查看全部结果
            MainActivity.backActivity(1)
            dismiss()
        }
    }

    /**
     * 设置数据
     * @param data
     */
    fun setData(data: List<UserTechnicianListModel>, type: Int? = 2){
        // type defaults to 2, so callers that omit it get the "resting" title.
        this.dataList = data
        this.type = type
    }

    private var listener: (() -> Unit)? = null
    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    inner class ListAdapter : BaseQuickAdapter<UserTechnicianListModel, BaseViewHolder>(R.layout.item_user_home_good_technician_layout) {
        override fun convert(holder: BaseViewHolder, item: UserTechnicianListModel) {
            try {
                // Each bound card is clipped to 8dp rounded corners before its avatar and text are
                // set; an exception stops binding and leaves that card partly filled.
                CornerUtil.clipViewCornerByDp(holder.itemView, DensityUtils.dp2px( 8f))
                GlideUtils.roundedPictureornersBorder(context, item.avatar, holder.getView<ImageView>(R.id.ivHead), 0)
                // A null name shows "--".
                holder.setText(R.id.tvName, item.real_name ?: "--")
                holder.setText(R.id.tvStarNum, "" + item.score   ?: "--")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
