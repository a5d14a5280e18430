/*
 * Lets the technician pick one user from the search results for a name and hands the choice back
 * to the caller. start passes the name as an extra and launches for a result. initView reads the
 * name, closes on an empty one, and queries getBlockSearchList. Results in blockSearchListData
 * replace the adapter contents. A row tap passes its position to updateSelect. Confirm returns the
 * adapter's select entry as "name", "id" and "tel" with RESULT_OK.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.setting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianNotSeenUserListBinding
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.utils.MemberUtils.loadRecycFooterView

/**
 * @description: 技师端 - 我的 - 全网屏蔽 - 选择用户
 */
class TechnicianNetSeenUserActivity :
    BaseActivity<TechnicianMineViewModel, ActivityTechnicianNotSeenUserListBinding>() {

    companion object {
        fun start(activity: Activity, name: String = "") {
            val intent = Intent(activity, TechnicianNetSeenUserActivity::class.java)
            intent.putExtras(bundleOf("name" to name))
            // 250 is the request code the calling activity must match when it reads the result.
            activity.startActivityForResult(intent, 250)
        }
    }

    private var mListAdapter: TechnicianNetSeenUserAdapter? = null
    private var name: String? = null

    override fun getBindingRoot() {
        binding = ActivityTechnicianNotSeenUserListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra becomes "", so name is not null after this line.
        name = intent?.getStringExtra("name") ?: ""
        if (name?.isEmpty() == true) {
            finish()
        }
        name?.run {
            mViewModel.getBlockSearchList(this)
        }
        mListAdapter = TechnicianNetSeenUserAdapter()
        binding.rlList.adapter = mListAdapter
    }

    override fun initData() {
        mViewModel.blockSearchListData.observe(this, {
            try {
                // The whole list is replaced on each answer. There is no paging here, so null is
                // passed as page info.
                mListAdapter?.setList(it.data)
                mListAdapter?.run {
                    loadRecycFooterView(
                        binding.swRefresh, this, null, View.inflate(
                            AppUtils.getApplication(),
                            R.layout.empty_rank_no_data, null
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            mListAdapter?.run {
                // On failure, only the footer is reset, and the current rows are kept.
                loadRecycFooterView(binding.swRefresh, this)
            }
        })
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }

        binding.tvConfirm.clickDelay {
            // If select is null, confirm does nothing and the screen stays open.
            mListAdapter?.select?.run {
                val intent = Intent()
                // The caller reads these extras by key: "name" holds the nickname and "id" holds
                // the uid.
                intent.putExtra("name",this.nickname)
                intent.putExtra("id",this.uid)
                intent.putExtra("tel",this.tel)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        mListAdapter?.setOnItemClickListener { _, _, position ->
            val item = mListAdapter?.getItem(position)
            // The tapped position goes to the adapter, whose select entry is what confirm returns.
            mListAdapter?.updateSelect(position)
        }

    }


    fun showShortToast(msg: String?) {
        // TextUtils.isEmpty covers null. The null check is there so msg smart-casts to String.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
