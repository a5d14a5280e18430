/*
 * Shows the details of one massage item, found by an id passed through start. initView reads the
 * id and asks the view model for the item, and initData observes the result to fill in the cover,
 * texts, prices and detail images. A missing or zero id closes the screen before any request is
 * made. Failure messages and a null data payload both go to a toast, unless the message is empty.
 */
package com.almedex.uphomemassage.ui.main.userend.home

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.os.bundleOf

import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.databinding.ActivityUserProjectDetailsBinding
import com.almedex.uphomemassage.ui.MainActivity

class UserProjectDetailsActivity :
    BaseActivity<UserHomeViewModel, ActivityUserProjectDetailsBinding>() {
    override fun isRegisteredEventBus(): Boolean  = true

    private var id = 0L

    //启动方法
    companion object{

        fun start(id: Long) {
            // The key "id" must match the one initView reads back with getLongExtra.
            val bundle = bundleOf("id" to id)
            AppManager.startActivity(UserProjectDetailsActivity::class.java, bundle)
        }

    }

    override fun getBindingRoot() {
        binding = ActivityUserProjectDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The value is 0 when the extra is absent, which the check below treats as having no item
        // to show.
        id = intent?.getLongExtra("id",0L) ?: 0L
        if (id == 0L) {
            finish()
            return
        }
        // The view model takes the id as a string, so the Long is converted here.
        mViewModel.getItemDetail(id.toString())
    }

    override fun initData() {
        // The second lambda handles the failure path and only shows its message.
        mViewModel.itemDetailData.observe(this, {
            try {
                if (it.data != null) {
                    it.data?.let { item ->
                        GlideUtils.setImage(binding.ivCover,item.cover)
                        binding.tvName.text = item.item_name
                        binding.tvHint.text = "${item.duration}分钟 | ${item.effect}"
                        binding.tvPrice.text = item.market_price.toString()
                        // The discount block appears only for a positive price, so 0.0 hides it
                        // while the market price stays shown.
                        binding.lyDiscount.visibility = if (item.price > 0.0) View.VISIBLE else View.GONE
                        binding.tvSold.text = "已售${item.sales}"
                        binding.tvDiscountPrice.text = item.price.toString()
                        // Copying to a mutable list lets the first image be removed without
                        // changing the item's own list.
                        item.detail_img?.toMutableList()?.let { img ->
                            // the first detail image goes to the highlights view, the rest are listed below
                            if (img.size > 0){
                                GlideUtils.setImage(mContext,binding.ivHighlights,img[0])
                                // For example, three URLs give one highlights image and two
                                // stacked images below.
                                img.removeAt(0)
                            }
                            // Clearing first keeps a repeated emission from appending a second set
                            // of images.
                            binding.lyDetails.removeAllViews()
                            img.forEach { url ->
                                val imageView = ImageView(mContext)
                                val params = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                                // Together with WRAP_CONTENT height, this lets each image take a
                                // height that matches its full width.
                                imageView.adjustViewBounds = true

                                imageView.layoutParams = params
                                GlideUtils.setImage(mContext,imageView,url)
                                binding.lyDetails.addView(imageView)
                            }
                        }
                    }
                } else {
                    showShortToast(it.msg)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        },{
            showShortToast(it.msg)
        })
    }

    override fun initListener() {
        binding.ivBlack.clickDelay{
            finish()
        }
        binding.tvSelect.clickDelay{
            // Returns to MainActivity with the argument 1 instead of opening a selection screen
            // from here.
            MainActivity.backActivity(1)
        }
    }


    fun showShortToast(msg: String?) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg) && msg != null) {
            ToastUtils.showShortToast(msg)
        }
    }


}
