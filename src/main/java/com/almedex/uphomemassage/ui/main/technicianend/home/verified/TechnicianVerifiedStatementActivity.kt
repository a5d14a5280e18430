/*
 * Shows the technician verification statement, with a back button that closes the screen and an
 * agree button that opens the first verification step. It keeps no state of its own.
 */
package com.almedex.uphomemassage.ui.main.technicianend.home.verified

import com.almedex.library_base.AppManager
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityTechnicianVerifiedStatementBinding
import com.almedex.uphomemassage.ui.main.technicianend.home.TechnicianHomeViewModel

/**
 * 描述 :技师认证
 */
class TechnicianVerifiedStatementActivity :
    BaseActivity<TechnicianHomeViewModel, ActivityTechnicianVerifiedStatementBinding>() {
    companion object {
        fun start() {
            AppManager.startActivity(TechnicianVerifiedStatementActivity::class.java)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityTechnicianVerifiedStatementBinding.inflate(layoutInflater))
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.ivBlack.setOnClickListener {
            finish()
        }
        // Agreeing only starts step one; this handler does not finish the statement screen.
        binding.tvAgree.setOnClickListener {
            //认证第一步
            TechnicianVerifiedOneActivity.start()
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
