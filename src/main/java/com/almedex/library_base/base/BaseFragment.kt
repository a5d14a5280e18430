/*
 * Base fragment that builds its view once from a subclass ViewBinding and keeps that root when the
 * view is recreated. Setup runs only on the first onViewCreated: it creates the view model, calls
 * initView, initData and initListener, passes any ROUTE argument to route, and registers with
 * EventBus if the subclass opts in. onDestroy unregisters under the same check, and initLazy runs
 * on the first onResume only.
 */
package com.almedex.library_base.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.event.EventMessage
import com.almedex.library_base.util.CommonUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基类fragment
 */

abstract class BaseFragment<VM : BaseViewModel<*>, T : ViewBinding> : Fragment() {

    /**
     * Set only when a new root is inflated and cleared by onViewCreated, so a reused root returned
     * from onCreateView skips the setup there.
     */
    private var isInitialize: Boolean = false

    lateinit var mViewModel: VM
        protected set

    lateinit var binding: T

    private var rootView: View? = null

    lateinit var mContext: Context
        protected set

    private var isFirst = true
    var isSecondPage = false

    /**
     * Reruns initData only; views, listeners and the view model are left as they are.
     */
    open fun reLoad() {
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            getBindingRoot(inflater, container)?.apply { binding = this }
            if (this::binding.isInitialized) rootView = binding.root
            isInitialize = true
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isInitialize) return
        isInitialize = false
        // Scoped to this fragment, so the instance outlives view recreation; the class comes from
        // CommonUtil.getClass(this).
        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
        mContext = requireContext()
        initView()
        initData()
        initListener()
        if (arguments != null) {
            val route = arguments!!.getString(ROUTE, "")
            route(route!!)
        }

        if (isRegisteredEventBus()) {
            EventBusUtils.register(this)
        }
    }

    open fun route(route: String) {
        if (route.isNotEmpty()) {

        }
    }

    /**
     * 创建ViewBinding
     */
    public abstract fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): T

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    val ROUTE = "ROUTE"
    open fun onReceive(action: String?) {}
    override fun onResume() {
        super.onResume()
        // Guards initLazy so it runs on the first resume only, not when the fragment resumes again
        // later.
        if (isFirst) {
            initLazy()
            isFirst = false
        }
    }

    open fun initLazy() {}

    //eventbus
    open fun isRegisteredEventBus(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(event: EventMessage<*>) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onReceiveStickyEvent(event: EventMessage<*>) {

    }

    override fun onDestroy() {
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this)
        }

        super.onDestroy()
    }

}
