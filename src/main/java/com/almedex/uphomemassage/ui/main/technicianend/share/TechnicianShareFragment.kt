/*
 * Shows the technician-side share screen. It inflates the share layout for the base fragment, and
 * initView only pops a short toast. It also returns true from the base class's event-bus hook.
 */
package com.almedex.uphomemassage.ui.main.technicianend.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.almedex.library_base.base.BaseFragment
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.databinding.FragmentTechnicianShareBinding
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel

class TechnicianShareFragment : BaseFragment<TechnicianHomeViewModel, FragmentTechnicianShareBinding>()  {

    /**
     * Passing false leaves attaching the root view to the container to the fragment machinery.
     */
    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?) = FragmentTechnicianShareBinding.inflate(inflater, container, false)

    override fun isRegisteredEventBus() = true

    override fun initView() {
        ToastUtils.showShortToast("技师端:分享页")
    }

}
