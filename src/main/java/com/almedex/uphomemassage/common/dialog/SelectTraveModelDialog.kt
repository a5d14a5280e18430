/*
 * Center popup that shows the travel-cost terms from an AddressDistanceModel and lets the user
 * choose taxi or metro. setTaData must be called before the popup is created, because onCreate
 * reads the stored model once to build the text. The listener is only read when a button is
 * tapped. Picking taxi reports 0 and picking metro reports 1, and both then dismiss the popup. The
 * cancel icon dismisses it without reporting anything.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.NumberFormatUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterSelectTraveModelBinding
import com.almedex.uphomemassage.model.AddressDistanceModel
import com.lxj.xpopup.core.CenterPopupView

/**
 * 差旅费用 地铁 出租车
 *
 */
class SelectTraveModelDialog(context: Context) :
    CenterPopupView(context) {

    private lateinit var binding: DialogCenterSelectTraveModelBinding

    private var listener: ((type: Int) -> Unit?)? = null
    private var addressDistanceModel: AddressDistanceModel?=null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_select_trave_model
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterSelectTraveModelBinding.bind(contentView)

        try {
            // With no model set, the content keeps its layout text. The free-distance line is
            // added only when free_distance is above 0, and free_distance is formatted as km
            // directly. distance and start_distance are converted from meters first.
            addressDistanceModel?.apply {
                binding.tvCommonDialogContent.text= SpannableStringUtils.getBuilder().appendStr(
                    if (free_distance > 0) {
                        "注：实际行程${StringUtils.Keep2DecimalPlaces2(free_distance!!)}km内免出行费;\n"
                    }else{
                        ""
                    }
                ).appendStr("全程共计${NumberFormatUtils.convertMetersToKilometers(distance)}km，起步价${StringUtils.Keep2DecimalPlaces2(start_price!!)}元${NumberFormatUtils.convertMetersToKilometers(start_distance)}公里，超出${NumberFormatUtils.convertMetersToKilometers(start_distance)}公里后每公里${StringUtils.Keep2DecimalPlaces2(unit_price!!)}元"
                ).create()
            }
        }catch (e:Exception){
            // Catching here means the click handlers below are still wired when the text cannot be
            // built, so the popup stays usable.
            e.printStackTrace()
        }

       binding.llTaxi.clickDelay {
           // Type 0 stands for taxi in the value passed to the listener.
           listener?.invoke(0)

           dismiss()
       }
        binding.llMetro.clickDelay {
            // Type 1 stands for metro.
            listener?.invoke(1)
            dismiss()
        }
        binding.ivDialogCancel.clickDelay {
            dismiss()
        }
    }

    /**
     * This has no effect once onCreate has run, since the text is built only there.
     */
    fun setTaData(addressDistanceModel: AddressDistanceModel){
        this.addressDistanceModel=addressDistanceModel
    }

    fun setOnConfirmListener(listener: (type: Int) -> Unit) {
        this.listener = listener
    }
}
