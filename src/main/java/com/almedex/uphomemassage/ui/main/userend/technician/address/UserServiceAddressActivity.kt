/*
 * Shows the user's saved service addresses and lets them be picked, set as default, edited,
 * deleted or added. Each change goes through the view model: userAddressDefault or
 * userAddressRemove runs, and on a true result userMyAddressList runs again. That call's observer
 * then refills the adapter, and an ADRESS_SUCCESSFULLY event from the event bus reloads it the
 * same way. When launched with isRetrueResult set, tapping a row returns that address to the
 * caller and closes the screen.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.AppUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityUserServiceAddressBinding
import com.almedex.uphomemassage.model.UserMyAddressListModel
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.utils.LocationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable

/**
 *
 * 用户端地址管理列表
 *
 */
class UserServiceAddressActivity : BaseActivity<UserHomeViewModel, ActivityUserServiceAddressBinding>() {


    /**
     * Set true by the list success callback and false by its error callback.
     */
    var networkAddressSuccess = false
    /**
     * Taken from the launch extra; only when true does a row tap hand the address back as the
     * activity result.
     */
    var isRetrueResult = false
    /**
     * Id of the address the caller passed in as addressId, or 0 when the extra is absent; compared
     * with deleId after a delete.
     */
    var intentAddressId: Long = 0
    var selectPosition = 0

    override fun getBindingRoot() {
        setBinding(ActivityUserServiceAddressBinding.inflate(layoutInflater))
    }

    override fun initView() {

        binding.ivHtmlBack.clickDelay { finish() }

        isRetrueResult = intent.getBooleanExtra("isRetrueResult", false)
        intentAddressId = intent.getLongExtra("addressId", 0)
        // The response is handled by the userMyAddressListData observer registered in initData.
        mViewModel.userMyAddressList()

        mListAdapter.setDiffCallback(DiffCallback())
        binding.rvRecyc.adapter = mListAdapter

    }

    override fun initData() {

        // Success callback: stops the refresh spinner, fills the adapter when data has entries,
        // and otherwise clears the list and shows noDataView. The second lambda is the failure
        // path.
        mViewModel.userMyAddressListData.observe(this, {

            try {
                networkAddressSuccess = true
                binding.swRefresh.finishRefresh()
                if (it.data != null && it.data.size > 0) {
                    mListAdapter.setList(it.data)
                    mListAdapter.setDiffNewData(it.data.toMutableList())
                    //什么时候传递事件，地址有，但是没一个是默认地址，则调用设置默认地址
                    if (it.data.size == 1 && !it.data[0].is_default) {
                        // Example: the server returns one address with is_default false, so it is
                        // made default. On success the default observer reloads the list, that
                        // address now comes back with is_default true, and no further call is
                        // made.
                        mViewModel.userAddressDefault(it.data[0].id.toString())

                    }
                } else {
                    mListAdapter.setList(arrayListOf())
                    mListAdapter.setEmptyView(noDataView)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, {
            mListAdapter.setEmptyView(noDataView)
            networkAddressSuccess = false
            binding.swRefresh.finishRefresh()
        })

        // A data value of exactly true counts as removed; anything else, including null, shows the
        // server msg.
        mViewModel.userAddressRemoveData.observe(this, {
            try {
                if (it.data == true) {
                    ToastUtils.showShortToast(getString(R.string.text_adress_deletion_success))
                    mViewModel.userMyAddressList()
                    // If the removed address is the one the caller had selected, other screens are
                    // told through the event bus.
                    if (deleId == intentAddressId) {
                        EventBusUtils.post(EventCode.DELETES_SELECT_ADDRESS)
                    }
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })


        // Reloading after a default change lets each row's check mark reflect the new default.
        mViewModel.userAddressDefaultData.observe(this, {
            try {
                if (it.data == true) {
                    mViewModel.userMyAddressList()
                } else {
                    ToastUtils.showShortToast(it.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

    }

    private val mListAdapter: ListAdapter by lazy { ListAdapter() }
    /**
     * One empty-state view, inflated once from the application context and reused on every empty
     * or failed load; its own add button is wired in initListener.
     */
    val noDataView = View.inflate(
        AppUtils.getApplication(),
        R.layout.empty_address_no_data,
        null
    )

    override fun initListener() {

        binding.swRefresh.setOnRefreshListener {
            mViewModel.userMyAddressList()
        }

        // Both add buttons follow the same steps: with location service off, open its settings;
        // with fine and coarse location granted, open UserAddAddressActivity; otherwise request
        // both and open it in the grant callback.
        binding.tvAddAddress.clickDelay {
            if (LocationUtils.isLocationServiceEnabled(this@UserServiceAddressActivity)) {

                if (PermissionUtils.isGranted(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    UserAddAddressActivity.start()
                } else {

                    com.almedex.library_base.util.PermissionUtils.permissionRequest(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        UserAddAddressActivity.start()
                    }

                }
            } else {
                LocationUtils.openSetting(this@UserServiceAddressActivity)
            }
        }

        noDataView.findViewById<View>(R.id.tvAddAddress).clickDelay {
            if (LocationUtils.isLocationServiceEnabled(this@UserServiceAddressActivity)) {

                if (PermissionUtils.isGranted(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    UserAddAddressActivity.start()
                } else {
                    com.almedex.library_base.util.PermissionUtils.permissionRequest(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) {
                        UserAddAddressActivity.start()
                    }

                }
            } else {
                LocationUtils.openSetting(this@UserServiceAddressActivity)
            }
        }

        // Without isRetrueResult a row tap does nothing here; edit, delete and default go through
        // the child-click listener.
        mListAdapter.setOnItemClickListener { _, _, position ->
            val model = mListAdapter.getItem(position)
            if (isRetrueResult) {
                val intent = Intent()
                // The caller reads the chosen address under the SelectAddressResult key; the model
                // is cast to Serializable to fit putExtra.
                intent.putExtra("SelectAddressResult", model as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mListAdapter.setOnItemChildClickListener { _, view, position ->
            val model = mListAdapter.getItem(position)
            when (view.id) {

                R.id.llIsDefaultLocation -> {
                    mViewModel.userAddressDefault(model.id.toString())
                }

                R.id.tvEdit -> {
                    UserAddAddressActivity.start(true, model)
                }

                // deleId is only written inside the confirm callback, so cancelling the dialog
                // leaves the previous value.
                R.id.tvDelete -> {
                    selectPosition = position
                    DialogManage.universalDialog(
                        mContext,
                        "提示",
                        "确定要删除此地址吗?"
                    ) {
                        deleId = model.id
                        mViewModel.userAddressRemove(model.id.toString())
                    }
                }

            }
        }
    }


    /**
     * Id of the last address whose removal was confirmed, 0 before any; read when the removal
     * result arrives.
     */
    var deleId: Long = 0

    /**
     * Only ADRESS_SUCCESSFULLY triggers a reload; every other event code is ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == EventCode.ADRESS_SUCCESSFULLY) {
            mViewModel.userMyAddressList()
        }
    }


    /**
     * Opts this screen in to event bus delivery so onReceiveEvent can receive events.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    inner class ListAdapter : BaseQuickAdapter<UserMyAddressListModel, BaseViewHolder>(
        R.layout.item_user_service_location_layout
    ) {

        init {
            // Registering these ids routes taps on them to setOnItemChildClickListener instead of
            // the row click listener.
            addChildClickViewIds(R.id.tvEdit, R.id.tvDelete, R.id.llIsDefaultLocation)
        }

        override fun convert(holder: BaseViewHolder, item: UserMyAddressListModel) {
            try {
                // When province equals city the city is left out, so province X and city X give X
                // plus district, detail and house_number, with no repeat.
                holder.setText(
                    R.id.tvAddress,
                    if (item.province == item.city) "${item.province}${item.district}${item.detail}${item.house_number}" else "${item.province}${item.city}${item.district}${item.detail}${item.house_number}"
                )
                // Contact, a gender label (gender 1 gives one label, any other value the other)
                // and the phone number, separated by four spaces.
                holder.setText(
                    R.id.tvName,
                    SpannableStringUtils.getBuilder()
                        .appendStr("${item.contact}    ")
                        .appendStr(if (item.gender == 1) "(先生)" else "(女士)")
                        .appendStr("    ${item.tel}").create()
                )
                // The selected state of ivCheck marks the default address.
                holder.getView<ImageView>(R.id.ivCheck).isSelected = item.is_default
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Rows are matched by id, and contents are also compared by id only, so an item whose id is
     * kept counts as unchanged.
     */
    class DiffCallback : DiffUtil.ItemCallback<UserMyAddressListModel>() {

        override fun areItemsTheSame(
            oldItem: UserMyAddressListModel,
            newItem: UserMyAddressListModel
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: UserMyAddressListModel,
            newItem: UserMyAddressListModel
        ) = oldItem.id == newItem.id

        /**
         * A null payload means a changed item is rebound in full.
         */
        override fun getChangePayload(
            oldItem: UserMyAddressListModel,
            newItem: UserMyAddressListModel
        ): Any? {
            return null
        }
    }

    companion object {
        /**
         * No addressId is put in the bundle here, so intentAddressId stays 0 for screens opened
         * through this method.
         */
        fun start(isRetrueResult: Boolean = false) {
            val bundle = bundleOf(Pair("isRetrueResult", isRetrueResult))
            AppManager.startActivity(UserServiceAddressActivity::class.java, bundle)
        }
    }

}
