/*
 * Lets a technician manage a list of users who cannot see them. It pages the list from
 * TechnicianMineViewModel, adds a user by a picked id or a typed phone, and removes rows. initView
 * installs the adapter and requests page one, initData observes three view-model results, and
 * initListener wires clicks, refresh and load-more. Each removal queues its uid in removingUids so
 * the matching answer removes the right row. id, name and tel hold the pending add target: a
 * result with request code 250 or the phone field fills them, and a successful add clears them.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.setting

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.almedex.library_base.AppManager
import com.almedex.library_base.addTextChangedListener
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.CheckUtil
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityTechnicianNotSeenBinding
import com.almedex.uphomemassage.model.base.BaseListModel
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.utils.MemberUtils
import com.almedex.uphomemassage.utils.UIUtil

class TechnicianNotSeenActivity : BaseActivity<TechnicianMineViewModel, ActivityTechnicianNotSeenBinding>() {


    companion object {
        fun start() {
            AppManager.startActivity(TechnicianNotSeenActivity::class.java)
        }

    }

    override fun isRegisteredEventBus() = true


    override fun getBindingRoot() {
        setBinding(ActivityTechnicianNotSeenBinding.inflate(layoutInflater))

    }

    /**
     * Created in initView. initListener reaches it through mListAdapter?.run, so if initListener
     * ran first the row click listener would never be registered.
     */
    var mListAdapter: TechnicianNotSeenAdapter? = null
    override fun initView() {

        mListAdapter = TechnicianNotSeenAdapter()
        binding.rlList.adapter = mListAdapter

        getNotSeenList(true)

        // The confirm button starts disabled until phone text is typed or a picked user arrives.
        confirm(false)

    }

    override fun initData() {
        mViewModel.run {

            notSeenListData.observe(this@TechnicianNotSeenActivity, {
                try {
                    // With no page info nothing is updated, not even the footer.
                    it.page?.let { page ->
                        if (page.page == 1) {
                            binding.clNotSeenList.visibility = if ((it.data?.size
                                    ?: 0) > 0
                            ) VISIBLE else GONE
                            // Seeded from the server so removals can update the label locally: a
                            // total of 5 shows 4 after one removal, without reloading.
                            notSeenTotal = page.total_record
                            binding.tvNotSeenNum.text =
                                getString(R.string.str_not_seen_ta_size, page.total_record.toString())
                            mListAdapter?.setList(it.data)
                        } else {
                            mListAdapter?.addData(it.data.orEmpty())
                        }

                        mListAdapter?.let {
                            // Paging numbers plus an empty-state view go to shared footer handling
                            // on the refresh layout.
                            MemberUtils.loadRecycFooterView(binding.swRefresh, it, BaseListModel(page.page, page.limit, page.total_page, page.total_record),
                                View.inflate(AppUtils.getApplication(), R.layout.empty_no_data, null))
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, {
                mListAdapter?.let {

                    // On failure only the refresh layout and adapter are passed, with no paging
                    // numbers.
                    MemberUtils.loadRecycFooterView(binding.swRefresh, it)
                }

            })
            removeBlockStatus.observe(this@TechnicianNotSeenActivity, {
                // The uid is dequeued before the try, so it is consumed even when the handler
                // throws. That keeps later answers paired with later clicks, which holds only if
                // answers arrive in request order.
                val uid = removingUids.removeFirstOrNull()
                try {
                    // A null data flag throws here and is only printed, so the row stays.
                    if (it.data!!) {
                        // Each answer takes the oldest pending uid, and its row is found by uid,
                        // so an earlier removal can't shift it.
                        val index = mListAdapter?.data?.indexOfFirst { row -> row.uid == uid } ?: -1
                        // The index is -1 when a refresh has already dropped the uid. Then neither
                        // the list nor the count changes.
                        if (index >= 0) {
                            mListAdapter?.removeAt(index)
                            // The floor of 0 stops a stale or zero total from showing a negative
                            // count.
                            notSeenTotal = (notSeenTotal - 1).coerceAtLeast(0)
                            binding.tvNotSeenNum.text = getString(R.string.str_not_seen_ta_size, notSeenTotal.toString())
                            binding.clNotSeenList.visibility = if ((mListAdapter?.data?.size
                                    ?: 0) > 0
                            ) VISIBLE else GONE
                        }

                    } else {

                        showShortToast(it.msg)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }, {
                // A failed request still dequeues its uid, so the next answer is not matched to
                // this row.
                removingUids.removeFirstOrNull()
                showShortToast(it.msg)
            })

            addBlackStatus.observe(this@TechnicianNotSeenActivity, {
                try {
                    if (it.data!!) {
                        // Clearing id makes the next confirm fall back to the typed phone instead
                        // of re-adding the same user.
                        id = ""
                        name = ""
                        tel = ""
                        binding.etName.setText("")
                        binding.etTel.setText("")
                        // The list reloads from page one so the newly added user appears and the
                        // total is refreshed.
                        getNotSeenList(true)
                    } else {
                        showShortToast(it.msg)
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, {
                showShortToast(it.msg)
            })

        }
    }

    override fun initListener() {
        binding.run {
            ivBlack.clickDelay { finish() }

            ivHelp.clickDelay {
                DialogManage.blockingInstructionsDialog(this@TechnicianNotSeenActivity,
                    getString(R.string.str_un_seen_illustrate), getString(R.string.str_un_seen_illustrate_des),
                    getString(R.string.str_i_know)) {
                }
            }

            etTel.addTextChangedListener {
                // Typing enables the button and clearing the field disables it. Setting etTel from
                // a picked result also runs this.
                confirm(it.isNotEmpty())
            }

            tvInquire.clickDelay {
                name = etName.text?.trim().toString()
                TechnicianNetSeenUserActivity.start(this@TechnicianNotSeenActivity, name!!)
            }

            tvConfirm.clickDelay {
                tel = etTel.text?.trim().toString()

                // A picked id wins over the typed phone. If both are empty, the tap does nothing.
                if (!TextUtils.isEmpty(id)) {
                    id?.let {
                        // The phone goes as an empty string when adding by id.
                        mViewModel.addBlack(id!!, "")
                    }
                } else if (!TextUtils.isEmpty(tel)) {
                    tel?.let {
                        // A phone that fails the format check only shows a toast and sends
                        // nothing.
                        if (CheckUtil.isPhoneFormat(it)) {
                            mViewModel.addBlack("", it)
                        } else {
                            ToastUtils.showShortToast(getString(R.string.text_ed_phone_incorrect))

                        }
                    }
                }
            }

            //下拉刷新
            swRefresh.setOnRefreshListener {
                // Pull-to-refresh asks for page one, which the observer treats as a full replace.
                getNotSeenList(true)

            }
            //加载更多
            swRefresh.setOnLoadMoreListener {
                // Passing false asks for the following page, which the observer appends.
                getNotSeenList(false)
            }

            mListAdapter?.run {
                setOnItemChildClickListener { adapter, view, position ->
                    var item = mListAdapter?.getItem(position)
                    when (view.id) {
                        R.id.tv_relieve -> {
                            item?.let {
                                // The uid is queued before the request so its answer can find it
                                // in removingUids.
                                removingUids.addLast(it.uid)
                                mViewModel.removeBlock(it.uid)
                            }

                        }
                        else -> {
                        }
                    }
                }
            }
        }

    }


    fun getNotSeenList(isFirstPage: Boolean) {
        mViewModel.getNotSeenList(isFirstPage)
    }

    /**
     * Uids whose removal was sent and not yet answered, oldest first.
     */
    private val removingUids = ArrayDeque<String>()

    /**
     * The shown total, kept in step with removals.
     */
    private var notSeenTotal: Int = 0

    /**
     * Set by the picked result and cleared after a successful add.
     */
    private var id: String? = ""
    private var name: String? = ""
    private var tel: String? = ""


    /**
     * Toggles enabled state and swaps between the active and greyed styles.
     */
    fun confirm(isOk: Boolean) {

        binding.tvConfirm.isEnabled = isOk
        if (isOk) {
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_select_black)
            binding.tvConfirm.setTextColor(UIUtil.getColor(R.color.selector_text_white))


        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.bg_ebebeb_r40)
            binding.tvConfirm.setTextColor(UIUtil.getColor(R.color.cl_BDBDBD))

        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras leave the fields null. A null name means this path does not enable the
        // button.
        if (requestCode == 250) {
            id = data?.getStringExtra("id")
            name = data?.getStringExtra("name")
            tel = data?.getStringExtra("tel")

            name?.let {
                binding.etName.setText(it)
                confirm(true)

            }
            tel?.let {
                // Setting the text fires the phone listener, which enables or disables the button
                // by whether the phone is empty.
                binding.etTel.setText(it)
            }

        }
    }

    /**
     * Null or empty messages are skipped, so a failure without text stays silent.
     */
    fun showShortToast(msg: String?) {

        if (!TextUtils.isEmpty(msg)) {

            msg?.let {
                ToastUtils.showShortToast(it)
            }
        }
    }


}
