/*
 * Shows the technician's paged blacklist and lets them unblock users from it. Refresh and
 * load-more ask the view model for the first or the next page. Results come back through
 * blackListData, which fills the adapter and the total header. Each unblock tap queues the row's
 * uid before sending the request. Each unBlackStatus answer, success or failure, takes the oldest
 * queued uid, so the queue stays paired only if answers arrive in request order. On success, the
 * row with that uid is removed and the local count drops by one.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.setting

import android.text.TextUtils
import android.view.View
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianBlackListBinding
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.utils.MemberUtils.loadRecycFooterView

class TechnicianBlackListActivity :
    BaseActivity<TechnicianMineViewModel, ActivityTechnicianBlackListBinding>() {

    companion object{
        fun start() {
            AppManager.startActivity(TechnicianBlackListActivity::class.java)
        }
    }

    /**
     * Created in initView. It stays null until then, so the ?. calls before that do nothing.
     */
    var mListAdapter: TechnicianBackListAdapter? = null

    /**
     * Uids whose unblock was sent and not yet answered, oldest first.
     */
    private val unblockingUids = ArrayDeque<String>()

    /**
     * Set from the server's total_record on every page, then lowered locally after each successful
     * unblock, so the header stays right without a reload.
     */
    private var blackTotal: Int = 0

    override fun getBindingRoot() {
        binding = ActivityTechnicianBlackListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mListAdapter = TechnicianBackListAdapter()
        binding.rlList.adapter = mListAdapter
        // The header shows 0 until the first page arrives.
        binding.tvBlackNum.text = getString(R.string.str_black_list_size,"0")
        binding.swRefresh.autoRefresh()
    }

    override fun initData() {
        // The second callback gets an object with msg. Here it only resets the footer, with no
        // page info.
        mViewModel.blackListData.observe(this, { it ->
            try {
                it.page?.run page@{
                    // Page 1 replaces the list, so a refresh after several loaded pages drops
                    // them. Later pages append.
                    if (this.page == 1) {
                        mListAdapter?.setList(it.data)
                    } else {
                        // addData needs a non-null collection, so a null page becomes empty.
                        // setList takes the nullable list directly.
                        mListAdapter?.addData(it.data.orEmpty())
                    }
                    blackTotal = this.total_record
                    binding.tvBlackNum.text = getString(R.string.str_black_list_size,this.total_record.toString())
                    mListAdapter?.run {
                        loadRecycFooterView(
                            binding.swRefresh, this,
                            BaseListModel(
                                this@page.page,
                                this@page.limit,
                                this@page.total_page,
                                this@page.total_record
                            ), View.inflate(
                                AppUtils.getApplication(),
                                R.layout.empty_no_data, null
                            )
                        )
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            mListAdapter?.run {
                loadRecycFooterView(
                    binding.swRefresh, this
                )
            }
        })
        mViewModel.unBlackStatus.observe(this, { it ->
            val uid = unblockingUids.removeFirstOrNull()
            try {
                if (it.data!!) {
                    showShortToast(getString(R.string.str_unblock_success))
                    // Each answer takes the oldest pending uid, and its row is found by uid, so an
                    // earlier removal can't shift it.
                    val index = mListAdapter?.data?.indexOfFirst { row -> row.uid == uid } ?: -1
                    // The index is -1 when no row has that uid, for example after a refresh
                    // replaced the list. In that case no row is removed and the count is left
                    // alone.
                    if (index >= 0) {
                        mListAdapter?.removeAt(index)
                        // For example, a total of 5 becomes 4. If the total is already 0, it stays
                        // at 0 rather than going negative.
                        blackTotal = (blackTotal - 1).coerceAtLeast(0)
                        binding.tvBlackNum.text = getString(R.string.str_black_list_size, blackTotal.toString())
                    }
                }else {
                    showShortToast(it.msg)
                }
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }, {
            // A failed request also takes its uid, so later answers stay matched to the right
            // uids.
            unblockingUids.removeFirstOrNull()
            showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }
        binding.swRefresh.run {
            setOnRefreshListener {
                getBlackList(true)
            }
            setOnLoadMoreListener {
                getBlackList(false)
            }
        }

        // The adapter is created in initView, so if this ran first the listener would not be
        // registered.
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mListAdapter?.getItem(position)
            if (view.id == R.id.tv_relieve) {
                item?.run {
                    // The uid is queued before the request is sent, so it is already waiting when
                    // the answer arrives.
                    unblockingUids.addLast(this.uid)
                    mViewModel.unBlackUser(this.uid)
                }
            }

        }
    }


    /**
     * true asks for the first page and false for the next. The page counter is kept in the view
     * model.
     */
    fun getBlackList(isFirstPage: Boolean) {
        mViewModel.getBlackList(isFirstPage)
    }

    fun showShortToast(msg: String?) {
        // TextUtils.isEmpty already rejects null. The explicit null check lets Kotlin smart-cast
        // msg to String.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
