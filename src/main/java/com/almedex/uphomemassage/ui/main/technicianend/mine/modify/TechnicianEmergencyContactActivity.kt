/*
 * Lets a technician view, add and remove emergency contacts through TechnicianMineViewModel.
 * initView loads the list, the confirm button validates the name and phone before asking for an
 * add, and each row's remove button sends a removal. Results come back through three observers
 * registered in initData. A successful add reloads the whole list, while a successful removal
 * drops only the matching row. Each removal answer is paired with the oldest id in removingIds, so
 * answers must arrive in the order the removals were sent.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.text.TextUtils
import android.view.View
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.CheckUtil
import com.almedex.library_base.util.KeyboardUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianEmergencyContactBinding
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel

class TechnicianEmergencyContactActivity : BaseActivity<TechnicianMineViewModel, ActivityTechnicianEmergencyContactBinding>
    () {
    /**
     * 已发出、尚未答复的删除的联系人 id，先发的在前
     */
    private val removingIds = ArrayDeque<String>()

    /**
     * Set in initView; every use goes through safe calls, so nothing happens while it is null.
     */
    var mListAdapter: TechnicianContactAdapter? = null

    companion object {
        fun start() {
            AppManager.startActivity(TechnicianEmergencyContactActivity::class.java)
        }
    }


    override fun getBindingRoot() {
        val bindingRoot = ActivityTechnicianEmergencyContactBinding.inflate(layoutInflater)
        setBinding(bindingRoot)
    }

    override fun initView() {
        mListAdapter = TechnicianContactAdapter()
        binding.rlList.adapter = mListAdapter

        // The result arrives through the contactListData observer registered in initData.
        getMViewModel().getContactList()
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }

        /**
         * 添加联系人
         */
        binding.tvConfirm.clickDelay {
            // Checks run in order: name present, phone present, phone format. The first failure
            // shows its toast and stops, so addContact is only called with a non-empty name and a
            // phone that passes CheckUtil.isPhoneFormat.
            val name = binding.etName.text?.trim().toString()
            if (TextUtils.isEmpty(name)) {
                showShortToast(getString(R.string.text_ed_name))
                return@clickDelay
            }

            val phone = binding.etPhone.text?.trim().toString()
            if (TextUtils.isEmpty(phone)) {
                showShortToast(getString(R.string.str_input_phone_number))
                return@clickDelay
            }

            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast(getString(R.string.text_ed_phone_incorrect))
                return@clickDelay
            }

            getMViewModel().addContact(name, phone)
        }


        /**
         * 解除紧急联系人
         */
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = mListAdapter?.getItem(position)
            // Only the remove button reacts; other child views in a row are ignored.
            if (view.id == R.id.tv_relieve) {
                // The id is kept so the removal result can drop this row locally instead of
                // reloading the list; each answer takes the oldest pending id.
                data?.let {
                    removingIds.addLast(it.id)
                    getMViewModel().removeContact(it.id)
                }
            }
        }
    }

    override fun initData() {
        /**
         * 获取紧急联系人列表
         */
        getMViewModel().contactListData.observe(this, {
            try {
                val contactsList = it.data
                var showPlaceholder = false
                // For example, two contacts replace the adapter rows and show the title, while a
                // null or empty list leaves showPlaceholder false and hides the title.
                if (contactsList != null && it.data.size > 0) {
                    showPlaceholder = true
                    mListAdapter?.setList(it.data)
                }

                binding.tvContactTitle.visibility = if (showPlaceholder) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
        })

        /**
         * 删除紧急联系人
         */
        getMViewModel().removeContactStatus.observe(this, {
            // The id is taken before the try, so a body that throws still uses it up. With
            // removals for A then B pending, the first answer takes A and the second takes B.
            val id = removingIds.removeFirstOrNull()
            try {
                if (it.data!!) {
                    // The row is found by id, so an earlier removal can't shift it.
                    val index = mListAdapter?.data?.indexOfFirst { row -> row.id == id } ?: -1
                    // An id not in the list, or a null id from an empty queue, gives -1 and
                    // nothing is removed.
                    if (index >= 0) {
                        mListAdapter?.removeAt(index)
                        //判断是否显示标题
                        binding.tvContactTitle.visibility = if ((mListAdapter?.data?.size ?: 0) > 0) View.VISIBLE else
                            View.GONE
                    }
                } else showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // A failed request still uses up its id, so later answers stay paired with the right
            // contact.
            removingIds.removeFirstOrNull()
            showShortToast(it.msg)
        })

        /**
         * 添加紧急联系人
         */
        getMViewModel().addContactStatus.observe(this, {
            try {
                if (it.data!!) {
                    binding.etName.setText("")
                    binding.etPhone.setText("")
                    binding.etName.requestFocus()
                    KeyboardUtils.hideKeyboard(this)
                    showShortToast(getString(R.string.str_add_success))
                    // The list is fetched again so the new contact appears, instead of being
                    // inserted locally.
                    getMViewModel().getContactList()
                } else showShortToast(it.msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            showShortToast(it.msg)
        })

    }

    /**
     * Null or empty messages, such as a missing msg in a response, show nothing.
     */
    fun showShortToast(msg: String?) {
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }

    /**
     * 是否注册eventBus
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
