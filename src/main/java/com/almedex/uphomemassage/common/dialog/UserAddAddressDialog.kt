/*
 * Bottom-sheet form for adding or editing a contact address. addInnerContent inflates and binds
 * the layout, and onCreate wires the clicks and pre-fills the fields when editAdressData was set
 * beforehand. Choosing an address is delegated to selectAddressListener, and the caller writes the
 * result back through setAdress. Saving checks each field in turn and passes the values plus sex
 * to confirmListener, while dismiss is routed through isFinish.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.CheckUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.ScreenUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.UserAddAdressLayoutBinding
import com.almedex.uphomemassage.model.UserMyAddressListModel
import com.lxj.xpopup.core.BottomPopupView

class UserAddAddressDialog(context: Context) : BottomPopupView(context) {
    /**
     * While true, dismiss only invokes cancelListener and leaves the popup open; setting it to
     * false lets the next dismiss call close it, and that call resets it to true.
     */
    var isFinish: Boolean = true
    private lateinit var confirmListener: ((String, String, Int, String) -> Unit)
    private var selectAddressListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    /**
     * Set through setEditAdressDataa before the popup is created; onCreate pre-fills the form from
     * it only if it has been initialized.
     */
    lateinit var editAdressData: UserMyAddressListModel
    /**
     * 1 for men and 2 for women, kept in step with the rgSex radio group.
     */
    var sex: Int = 1


    private lateinit var binding: UserAddAdressLayoutBinding

    override fun getImplLayoutId(): Int {
        return R.layout.user_add_adress_layout
    }

    override fun addInnerContent() {
        val contView =
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)

        bottomPopupContainer.addView(contView)

        // binding exists only after this runs, so calling setAdress earlier fails on the
        // uninitialized lateinit.
        binding = UserAddAdressLayoutBinding.bind(contView)
    }


    override fun onCreate() {
        super.onCreate()
        // TYPE_NULL suppresses typed input, so the text arrives only through setAdress or the
        // pre-fill.
        binding.tvSelectAdress.inputType = InputType.TYPE_NULL
        binding.tvSelectAdress.clickDelay {
            selectAddressListener?.let { it() }
        }
        // initData registers the sex listener before the radio buttons are checked below, so
        // pre-filling a gender can also update sex.
        initData()
        if (::editAdressData.isInitialized) {
            binding.tvSelectAdress.setText(editAdressData.detail)
            binding.edDetailedAdress.setText(editAdressData.house_number)
            binding.edName.setText(editAdressData.contact)
            if (editAdressData.gender == 1) {
                binding.rbMen.isChecked = true
            } else {
                binding.rbWoman.isChecked = true
            }
            binding.edPhone.setText(editAdressData.tel)

        }
    }

    fun initData() {
        binding.rgSex.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbMen) {
                sex = 1
            } else if (checkedId == R.id.rbWoman) {
                sex = 2
            }
        }
        binding.tvSaveAdress.clickDelay {
            try {
                // The checks run in order and stop at the first failure with a single toast; the
                // phone must also pass CheckUtil.isPhoneFormat.
                val selectAdress = binding.tvSelectAdress.text.toString()
                val detailedAddress = binding.edDetailedAdress.text.toString()
                val edName = binding.edName.text.toString()
                val edPhone = binding.edPhone.text.toString()
                if (selectAdress.isEmpty()) {
                    ToastUtils.showShortToast(context.getString(R.string.text_select_address))
                    return@clickDelay
                }
                if (detailedAddress.isEmpty()) {
                    ToastUtils.showShortToast(context.getString(R.string.text_ed_select_details_address))
                    return@clickDelay
                }
                if (edName.isEmpty()) {
                    ToastUtils.showShortToast(context.getString(R.string.text_ed_name))
                    return@clickDelay
                }
                if (edPhone.isEmpty()) {
                    ToastUtils.showShortToast(context.getString(R.string.text_ed_phone))
                    return@clickDelay
                }
                if (!CheckUtil.isPhoneFormat(edPhone)) {
                    ToastUtils.showShortToast(context.getString(R.string.text_ed_phone_incorrect))
                    return@clickDelay
                }
                // If setOnListener was never called, reading the lateinit confirmListener throws,
                // and the catch below only prints the stack trace.
                confirmListener(detailedAddress, edName, sex, edPhone)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun setAdress(adress: String) {
        binding.tvSelectAdress.setText(adress)
    }

    fun setEditAdressDataa(data: UserMyAddressListModel) {
        editAdressData = data
    }

    override fun getPopupHeight(): Int {
        // Leaves 150dp of the screen uncovered; for example, a 2000px screen at density 3 gives
        // 2000 - 450 = 1550px.
        return (ScreenUtils.getScreenHeight() - DensityUtils.dp2px(150f))
    }

    /**
     * Must run before save is tapped, because confirmListener has no default value.
     */
    fun setOnListener(
        confirmListener: ((String, String, Int, String) -> Unit),
        selectAddressListener: (() -> Unit),
        cancelListener: (() -> Unit)
    ) {
        this.confirmListener = confirmListener
        this.selectAddressListener = selectAddressListener
        this.cancelListener = cancelListener

    }

    override fun dismiss() {
        if (isFinish) {
            cancelListener?.let { it() }
        } else {
            isFinish = true
            super.dismiss()
        }
    }

}
