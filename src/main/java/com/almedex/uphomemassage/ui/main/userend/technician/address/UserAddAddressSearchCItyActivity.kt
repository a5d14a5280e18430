/*
 * Lists cities where ordering is open and cities not yet open, fetched through UserHomeViewModel
 * and filtered by a search box. initView triggers the first unfiltered load, initData's observer
 * fills both adapters from each response, and a search or a clear reloads through that same
 * observer. Choosing an open city returns it to the caller as an activity result and closes the
 * screen; choosing an unopened one only shows a notice.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.address

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserAddAddressSearchCityBinding
import com.almedex.uphomemassage.model.AddressOpenItemModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: 当前选择App订单城市及未开放的城市列表
 * arguments:
 * @param isRetrueResult:是否返回上一Activity页面
 * ***/
class UserAddAddressSearchCItyActivity :
    BaseActivity<UserHomeViewModel, ActivityUserAddAddressSearchCityBinding>() {

    companion object {
        /**
         * Passes the flag to the new activity in its arguments bundle under the key
         * isRetrueResult.
         */
        fun start(isRetrueResult: Boolean = false) {
            val args = bundleOf("isRetrueResult" to isRetrueResult)
            AppManager.startActivity(UserAddAddressSearchCItyActivity::class.java, args)
        }
    }


    override fun getBindingRoot() {
        binding = ActivityUserAddAddressSearchCityBinding.inflate(layoutInflater)
    }

    /**
     * Set after the first response that has open cities, so the stay-tuned check runs only once
     * even though searches reuse the same observer.
     */
    var isCompare: Boolean = false

    override fun initView() {
        binding.run {
            ivHtmlBack.clickDelay { finish() }//关闭当前页面

            // No query is passed here; the search action passes the typed text to the same call.
            mViewModel.userAddressOpenCity() //获取城市列表

            //已开通的城市
            rvOpenCityReycy.adapter = mOpenCityListAdapter
            //未开通的城市
            rvNotOpenCityReycy.adapter = mNotOpenCityListAdapter
        }

    }

    override fun initData() {
        // The first callback handles each response; the second callback only toasts the message it
        // receives.
        mViewModel.userAddressOpenCityData.observe(this, {
            try {
                val data = it.data
                if (data != null) {
                    val openCity = data.open_city

                    // A null or empty list empties the adapter, so a search with no matches
                    // shows no city.
                    if (!openCity.isNullOrEmpty() && openCity.size > 0) {
                        mOpenCityListAdapter.setList(openCity.map { AddressOpenItemModel(it) })

                        // If any open city name contains Constant.appCity, for example
                        // "Springfield City" containing "Springfield", the stay-tuned view is
                        // shown; nothing here hides it again.
                        if (!isCompare) {
                            openCity.forEach { item ->

                                if (item.contains(Constant.appCity)) binding.tvStayTuned.visibility =
                                    View.VISIBLE
                            }
                            isCompare = true
                        }
                    } else mOpenCityListAdapter.setList(null)


                    val futureCity = data.future_city

                    // Unopened cities follow the same rule: a null or empty list clears the second
                    // adapter.
                    if (!futureCity.isNullOrEmpty() && futureCity.size > 0) {
                        mNotOpenCityListAdapter.setList(futureCity.map {
                            AddressOpenItemModel(
                                it
                            )
                        })
                    } else mNotOpenCityListAdapter.setList(null)
                } else {
                    // A response without data leaves both lists unchanged and only shows its
                    // message.
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })


    }

    override fun initListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon appears only while the field has text.
                if (s.toString().isNotEmpty()) binding.ivSearchClear.visibility = View.VISIBLE
                else binding.ivSearchClear.visibility = View.GONE
            }

        })

        binding.run {
            ivSearchClear.clickDelay {
                // Clearing the text does not start a search by itself, so the full list is
                // reloaded explicitly.
                etSearch.setText("")
                mViewModel.userAddressOpenCity()
            }
            // Accepts the keyboard search action or a hardware Enter key press. Returning true
            // consumes the event; returning false leaves other actions to the default handling.
            etSearch.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                    mViewModel.userAddressOpenCity(etSearch.text.toString())
                    return@setOnEditorActionListener true
                } else return@setOnEditorActionListener false
            }
        }



        //     区域已开放adapter点击事件
        mOpenCityListAdapter.setOnItemClickListener { _, _, position ->
            val item = mOpenCityListAdapter.getItem(position)
            // Items with a null or empty name are ignored; otherwise the model is sent back under
            // the SelectResult extra with RESULT_OK.
            item?.run {
                if (!name.isNullOrEmpty()) {
                    Intent().let {
                        it.putExtra("SelectResult", this)
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }
            }
        }

        //区域未开放列表adapter点击事件
        mNotOpenCityListAdapter.setOnItemClickListener { _, _, position ->
            ToastUtils.showShortToast(getString(R.string.text_not_open_sercice))
        }
    }

    /*** 已开通的城市**/
    private val mOpenCityListAdapter: ListAdapter by lazy { ListAdapter() }

    /*** 未开通的城市**/
    private val mNotOpenCityListAdapter: ListNotAdapter by lazy { ListNotAdapter() }

    /**
     * Both adapters bind only the name into the same item layout; they differ only by the click
     * handler attached in initListener.
     */
    inner class ListAdapter :
        BaseQuickAdapter<AddressOpenItemModel, BaseViewHolder>(R.layout.item_time_filtrate) {
        override fun convert(holder: BaseViewHolder, item: AddressOpenItemModel) {
            try {
                holder.setText(R.id.tv_item_all_filtrate_content, item.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class ListNotAdapter :
        BaseQuickAdapter<AddressOpenItemModel, BaseViewHolder>(R.layout.item_time_filtrate) {
        override fun convert(holder: BaseViewHolder, item: AddressOpenItemModel) {
            try {
                holder.setText(R.id.tv_item_all_filtrate_content, item.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isRegisteredEventBus() = true
}
