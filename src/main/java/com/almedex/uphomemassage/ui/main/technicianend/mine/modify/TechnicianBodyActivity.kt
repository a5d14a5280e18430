/*
 * Lets a technician change one body measurement, height or weight, chosen by the integer type
 * passed in the start bundle along with the current value. initView fills the input and sets the
 * hint, unit label and titles by type. The submit listener parses a positive whole number and asks
 * the view model to update the matching field. initData observes the result: on success it posts
 * an EventBus event carrying the submitted value, shows a toast and closes; otherwise it toasts
 * the server message.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityTechnicianBodyBinding
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel

class TechnicianBodyActivity : BaseActivity<TechnicianMineViewModel, ActivityTechnicianBodyBinding>() {
    /**
     * Type 0 selects height everywhere in this screen; any other value selects weight.
     */
    private var type: Int? = null   //0身高  1体重
    /**
     * Starts as the passed value, is replaced by the parsed input on each submit, and is what the
     * success event carries.
     */
    private var value: Int? = null

    companion object {
        /**
         * type->0身高  1体重
         */
        fun start(type: Int, value: Int?) {
            val bundle: Bundle = bundleOf(
                Pair("type", type),
                Pair("value", value)
            )
            AppManager.startActivity(TechnicianBodyActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityTechnicianBodyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = intent?.getIntExtra("type", 0) ?: 0

        value = intent?.getIntExtra("value", 0)

        // The tip dialog opens every time the screen starts, chosen by type; its callback does
        // nothing.
        DialogManage.modifyTipDialog(this@TechnicianBodyActivity, type ?: 0) {
        }

        // getIntExtra falls back to 0, and zero or negative values leave the field empty so only
        // the hint shows.
        value?.run {
            if (this > 0) {
                binding.etBody.setText(this.toString())
            }
        }

        // For example, type 0 gives the height hint, unit CM, and a title built from the height
        // label plus the modify message.
        val ystr: String  = if (type == 0) {
            //身高
            binding.etBody.hint = getString(R.string.str_please_input_height)
            binding.tvBodyD.text = "CM"
            getString(R.string.str_modify_height)
        } else {
            //体重
            binding.etBody.hint = getString(R.string.str_please_input_weight)
            binding.tvBodyD.text = "KG"
            getString(R.string.str_modify_weight)
        }

        binding.tvTitle.text = ystr + getString(R.string.str_modify_message)
        binding.tvBody.text = ystr
        binding.tvHint.text = getString(R.string.str_height_weight_tips, ystr)
    }

    override fun initData() {
        mViewModel.modifyInfoStatus.observe(this, {
            if (it.data!!) {

                // Event code 2007 means height and 2008 means weight.
                val ev = if(type == 0){
                    //身高
                    2007
                }else{
                    //体重
                    2008
                }

                // Posts the value parsed at the last submit, not the value the screen opened with.
                EventBusUtils.post(ev,value)

                showShortToast(getString(R.string.str_modify_success))

                finish()
            } else {
                showShortToast(it.msg)
            }
        }, {
            showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.ivBlack.clickDelay {
            finish()
        }

        binding.tvSubmit.clickDelay {
            val str = binding.etBody.text.toString()

            // Only fully empty text is caught here; spaces pass, then trim and parsing turn them
            // into null below.
            if (str.isEmpty()) {
                ToastUtils.showShortToast("请填写后再提交")
                return@clickDelay
            }

            // toIntOrNull returns null for non-digits or numbers too large for Int, such as "abc"
            // or "99999999999"; null counts as 0, so the input hint is shown instead of a request.
            value = (binding.etBody.text?.trim()?.toString() ?: "0").toIntOrNull()

            if ((value ?: 0) > 0) {
                val field = if(type == 0){
                    //身高
                    "body_height"
                }else{
                    //体重
                    "body_weight"
                }

                mViewModel.updateOneModifyInfo(field, value.toString())
            } else {
                showShortToast(if (type == 0) getString(R.string.str_please_input_height) else getString(R.string.str_please_input_weight))
            }
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    fun showShortToast(msg: String?) {
        // Skips null or empty messages so no blank toast appears.
        if (TextUtils.isEmpty(msg) || msg == null) return
        ToastUtils.showShortToast(msg)
    }
}
