/*
 * Shows the cities served, lets the user filter them by text, pick one or take Beijing, then posts
 * the choice on the event bus and closes. initView reads the "city" and "isWeb" extras, asks the
 * view model for the city list and tries to get a location fix. The observer in initData turns the
 * answer into listCity, marking names that contain the passed city. The search and clear handlers
 * swap the adapter between listCity and a filtered subset. A SINGLE_LOCATION event brings back the
 * located street and sets the label of the relocate button.
 */
package com.almedex.uphomemassage.ui.main.userend.technician

import android.Manifest
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import com.almedex.Constant
import com.almedex.library_base.AppManager
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.LogUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivitySelectCityTechnicianBinding
import com.almedex.uphomemassage.model.AddressOpenItemModel
import com.almedex.uphomemassage.ui.app.AppApplication
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel
import com.almedex.uphomemassage.ui.main.userend.technician.address.UserServiceAddressActivity
import com.almedex.uphomemassage.utils.LocationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: (用户端选择城市界面)
 * ivHtmlBack（返回）、etSearch（搜索营业城市）、ivSearchClear（etSearch清除）、
 * tvAddress（跳转服务地址列表）、tvLocationRights（重新定位）、rvCityReycy（所有营业城市）、tvBj（默认北京）
 */
class SelectCityTechnicianActivity :
    BaseActivity<UserHomeViewModel, ActivitySelectCityTechnicianBinding>() {

    /**
     * 当前传过来的地址
     */
    var city: String = "北京"

    /**
     * Created lazily on first use in initView, where it is attached to rvCityReycy; the observer,
     * search and clear handlers all replace its list.
     */
    private val mListAdapter: ListAdapter by lazy {
        ListAdapter()
    }

    /**
     * Read from the "isWeb" extra; decides which event code a chosen city is posted under.
     */
    var isWeb = false
    /**
     * Set true once a search matches at least one name; reset by the clear button and by an empty
     * search.
     */
    var isHaveCity = false


    /**
     * Filled in the city-list observer; empty until the answer comes, so the clear button or a
     * search before it finds no city.
     */
    var listCity:List<AddressOpenItemModel> = listOf()


    /**
     * Binds one city row. A selected item shows the check icon, the selected text state and the
     * bold font; any other item hides the icon and uses the medium font. An exception while
     * binding is printed and the row stays as far as it got.
     */
    inner class ListAdapter :
        BaseQuickAdapter<AddressOpenItemModel, BaseViewHolder>(R.layout.item_selectcity_te) {
        override fun convert(holder: BaseViewHolder, item: AddressOpenItemModel) {
            try {
                holder.setText(R.id.tv_item_all_filtrate_content, item.name)
                holder.setGone(R.id.ivSelect, !item.isSelect)
                val tv = holder.getView<TextView>(R.id.tv_item_all_filtrate_content)
                tv.isSelected = item.isSelect
                if (item.isSelect) {
                    tv.typeface =
                        AppApplication.getInstance().latoBold
                } else {
                    tv.typeface =
                        AppApplication.getInstance().latoMedium
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Inflates the layout binding and passes it to the base class, which exposes it as binding for
     * the other methods.
     */
    override fun getBindingRoot() {
        val binding = ActivitySelectCityTechnicianBinding.inflate(layoutInflater)
        this.setBinding(binding)
    }

    /**
     * The observer in initData compares each returned name with city, so which row is marked
     * depends on the value city holds when the answer is handled.
     */
    override fun initView() {
        mViewModel.userAddressOpenCity()
        city = intent.getStringExtra("city").toString()
        isWeb = intent.getBooleanExtra("isWeb", false)
        binding.rvCityReycy.adapter = mListAdapter
        startAppLocation()
        LogUtils.e("城市"+city)
        // Only the Beijing shortcut reflects the passed city here, e.g. "北京市" contains "北京" and
        // selects tvBj.
        if (city.contains("北京")) binding.tvBj.isSelected = true
        else binding.tvBj.isSelected = false
        // Reruns the same service and permission checks as the first attempt.
        binding.tvLocationRights.clickDelay {
            startAppLocation()
        }
    }


    /**
     * Starts a location fix only after two checks. If the device location service is off, a dialog
     * offers its settings. If the service is on but fine and coarse permissions are not both
     * granted, a dialog explains the need. When both checks pass, location starts at once. The
     * result returns through onReceiveEvent.
     */
    fun startAppLocation()
    {
        if (LocationUtils.isLocationServiceEnabled(mContext)) {
            //校验是否有定位权限
            if (PermissionUtils.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                LocationUtils.startLocation()
            } else {
                //开启定位权限
                DialogManage.universalDialog(mContext,
                    "请开启定位权限",
                    "为了给您精准匹配周边的理疗师,请您开启定位权限.",
                    "选择城市",
                    "去开启",
                    {
                        // Only fine location is rechecked. If it is granted, location starts.
                        // Otherwise it is requested, and a denial opens a second dialog whose
                        // confirm button opens the app's details settings.
                        val isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        LogUtils.e("是否有定位权限$isGranted")
                        if (isGranted) {
                            LocationUtils.startLocation()
                        } else {
                            //权限申请
                            com.almedex.library_base.util.PermissionUtils.permissionRequest(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                {
                                    LocationUtils.startLocation()
                                },
                                {
                                    DialogManage.universalDialog(
                                        mContext,
                                        getString(R.string.text_reminde),
                                        getString(R.string.text_denied_location_tipe),
                                        getString(R.string.str_cancel),
                                        getString(R.string.str_modify_to_settings),
                                        {
                                            PermissionUtils.launchAppDetailsSettings()
                                        }
                                    )
                                })
                        }
                    },
                    {
                        // The city-choice button still starts location without the permission.
                        LocationUtils.startLocation()
                    })

            }
        } else {//未开启手机定位服务
            DialogManage.universalDialog(mContext,
                "提示",
                "需开启手机定位服务功能哦!",
                "选择城市",
                "去开启",
                {
                    // Opens the system location settings from the current top activity.
                    LocationUtils.openSetting(AppManager.topActivity!!)
                },
                {
                    // Starts location even though the service check failed.
                    LocationUtils.startLocation()
                })
        }
    }

    /**
     * Data with a non-empty all_city is mapped into listCity and shown. Missing data shows the
     * response message as a toast, and the second callback toasts the failure's message.
     * Exceptions are only printed.
     */
    override fun initData() {
        mViewModel.userAddressOpenCityData.observe(this, {
            try {
                if (it.data != null) {
                    if (it.data.all_city != null && it.data.all_city.size > 0){
                        listCity=it.data.all_city.map {
                            // The match is by substring, so city "北京" marks "北京市". An empty city
                            // marks nothing, which is the case for the start() default.
                            if (!TextUtils.isEmpty(city) && it.contains(city)) AddressOpenItemModel(
                                it,
                                true
                            ) else AddressOpenItemModel(it)
                        }
                        mListAdapter.setList(listCity)
                    }else{
                        // An empty or missing city list leaves the adapter unchanged and
                        // listCity empty.
                        listCity= mutableListOf<AddressOpenItemModel>()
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
    }

    override fun initListener() {
        binding.ivHtmlBack.clickDelay {
            finish()
        }
        // Only afterTextChanged acts: the clear button is visible while the field has text and
        // hidden once it is empty.
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length>0){
                    binding.ivSearchClear.visibility=View.VISIBLE

                }else{
                    binding.ivSearchClear.visibility=View.GONE
                }

            }

        })


        // Clearing the text also lets the watcher hide this button; the full listCity comes back
        // and the match flag is reset.
        binding.ivSearchClear.clickDelay {
            binding.etSearch.setText("")
            mListAdapter.setList(listCity)
            isHaveCity=false
        }
        // Reacts to the keyboard search action or a hardware Enter key-down and returns true to
        // consume it; other actions return false. Filtering keeps names containing the typed text,
        // e.g. "州" keeps both "杭州" and "广州".
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                if (binding.etSearch.text.toString().length > 0){
                    isHaveCity = false
                    val lis = arrayListOf<AddressOpenItemModel>()
                    for (mode in listCity) {
                        if (mode.name.contains(binding.etSearch.text.toString())){
                            isHaveCity = true
                            // On a match, the list shows the matching cities, so picking one posts
                            // its full name.
                            lis.add(mode)
                            mListAdapter.setList(lis)
                            mListAdapter.notifyDataSetChanged()
                        }
                    }
                    // A search that matches nothing keeps the list as it was and says so.
                    if (!isHaveCity){
                        ToastUtils.showShortToast("暂未搜索到该城市")
                    }
                }else{
                    // Searching with an empty field restores the full list.
                    isHaveCity = false
                    mListAdapter.setList(listCity)
                }
                true
            } else false
        }
        // Opens the service address list only when Constant.login() returns true.
        binding.tvAddress.clickDelay {
            if (Constant.login()){
                UserServiceAddressActivity.start()
            }
        }
        // Marks the tapped item, sets Constant.userSelectedCity to true, posts its name under the
        // code chosen by isWeb and closes the screen.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val model = mListAdapter.getItem(position)
            model.isSelect = true
            Constant.userSelectedCity = true
            EventBusUtils.post(if (isWeb) EventCode.USER_CHOOSES_CITY_WEB else 1013,
                model.name)
            finish()
        }
        // Tapping the located street closes the screen without posting a city.
        binding.tvPositionLocation.clickDelay {
            finish()
        }
        // The Beijing shortcut sets Constant.userSelectedCity to false and posts "北京市", with isWeb
        // choosing the code.
        binding.tvBj.clickDelay {
            Constant.userSelectedCity = false
            EventBusUtils.post(if (isWeb) 1015 else EventCode.USER_CHOOSES_CITY_TE,
                "北京市")
            finish()
        }
    }
    /**
     * Only SINGLE_LOCATION is handled. It shows Constant.appStreet, and the button reads "重新定位"
     * when Constant.appAddressTruePosition is set, otherwise "开启定位权限".
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            EventCode.SINGLE_LOCATION -> {
                binding.tvPositionLocation.setText(Constant.appStreet)
                binding.tvLocationRights.setText(if (Constant.appAddressTruePosition) "重新定位" else "开启定位权限")
            }
            else -> {
            }
        }
    }

    /**
     * Returning true registers the screen on the event bus, which is how the location result
     * reaches onReceiveEvent.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Starts the screen through AppManager with the two extras read in initView. The defaults
         * give an empty city and the non-web event codes.
         */
        fun start(city: String = "", isWeb: Boolean = false) {
            val bundle = bundleOf("city" to city, "isWeb" to isWeb)
            AppManager.startActivity(SelectCityTechnicianActivity::class.java, bundle)
        }
    }
}
