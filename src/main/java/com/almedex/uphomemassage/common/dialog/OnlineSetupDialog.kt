/*
 * Shows a centred popup that edits three online settings: an auto-order switch, a typed free
 * distance and a farthest-distance slider. The private fields hold these values. setData fills
 * them, onCreate copies them into the views, the view listeners keep them current, and submit
 * reports them through the confirm listener.
 */
package com.almedex.uphomemassage.common.dialog

import android.content.Context
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.DialogCenterOnlineSetupBinding
import com.lxj.xpopup.core.CenterPopupView

class OnlineSetupDialog(context: Context) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.dialog_center_online_setup


    private lateinit var binding: DialogCenterOnlineSetupBinding

    /**
     * These defaults apply when setData is never called: auto-order off, no free distance, and a
     * farthest distance of 10.
     */
    private var autoOrder: Boolean = false
    private var freeDistance: Int = 0
    private var farthestDistance: Int = 10

    private var listener: ((Boolean, Int, Int) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterOnlineSetupBinding.bind(contentView)


        binding.scAutoOrder.isChecked = autoOrder
        // Zero means unset, so the field stays empty instead of showing 0.
        if (freeDistance > 0) {
            binding.etFreeDistance.setText(freeDistance.toString())
        }

        // The slider holds the distance above 10. A farthest distance of 25 sets progress to 15,
        // while 10 or less leaves the slider where it starts.
        if (farthestDistance - 10 > 0) {
            binding.skProgress.setProgress(farthestDistance - 10)
        }


        binding.scAutoOrder.setOnCheckedChangeListener { buttonView, isChecked ->
            autoOrder = isChecked
        }

        binding.skProgress.setOnProgressChangeListener {
            farthestDistance = it
        }

        binding.tvSubmit.clickDelay {
            // Blank input counts as 0. Otherwise the trimmed text is parsed as a whole number.
            freeDistance = if (binding.etFreeDistance.text?.toString()?.trim().isNullOrEmpty()) {
                0
            } else {
                (binding.etFreeDistance.text?.toString()?.trim() ?: "0").toInt()
            }

            // The arguments go auto-order, farthest, then free distance, which is not the order
            // setData takes.
            listener?.invoke(autoOrder, farthestDistance, freeDistance)
            dismiss()
        }

        binding.ivClose.clickDelay {
            dismiss()
        }
    }

    fun setData(
        autoOrder: Boolean,
        freeDistance: Int?,
        farthestDistance: Int?
    ) {


        this.autoOrder = autoOrder
        this.freeDistance = freeDistance ?: 0
        this.farthestDistance = farthestDistance ?:10
        // After onCreate, only the switch and a positive free distance are pushed to the views.
        // The slider is not updated here.
        if (::binding.isInitialized) {
            binding.scAutoOrder.isChecked = autoOrder
            if (this.freeDistance > 0) {
                binding.etFreeDistance.setText(this.freeDistance.toString())
            }
        }
    }

    fun setOnConfirmListener(listener: (isAutoOrder: Boolean, farthestDistance: Int, freeDistance: Int) -> Unit) {
        this.listener = listener
    }
}
