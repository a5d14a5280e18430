/*
 * Shows one shop's details: a two-page pager of list fragments, header fields filled from the view
 * model's shop info, and a captcha-gated way to view the business license. initView reads shopId
 * and isClick from the intent before it attaches the adapter, so both fragments are built with
 * those values. It then requests the shop info and builds the captcha dialog. initData observes
 * the view model's results. Tapping the qualification view fetches a captcha image, which opens
 * the dialog. Submitting a code requests the license: success closes the captcha dialog and opens
 * the license dialog, and failure loads a new captcha.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.almedex.library_base.AppManager
import com.almedex.library_base.util.StringUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.library_base.clickDelay
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.GraphicCodelDialog
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.ActivityUserShopDetailsBinding
import com.almedex.uphomemassage.ui.main.userend.home.UserHomeViewModel

class UserShopDetailsActivity : BaseActivity<UserHomeViewModel, ActivityUserShopDetailsBinding>() {
    lateinit var graphicCodelDialog: GraphicCodelDialog
    var networkInfoSuccess = false
    /**
     * Overwritten from the intent in initView and passed to both pager fragments; it stays true
     * when the extra is absent.
     */
    var isClick = true
    /**
     * Empty until initView runs, so the adapter must not build fragments before then.
     */
    var shopId: String = ""


    override fun getBindingRoot() {
        setBinding(ActivityUserShopDetailsBinding.inflate(layoutInflater))
    }

    /**
     * Each page's fragment is cached, so getItem returns the same instance for a position even if
     * the state adapter asks for it again.
     */
    private var fragemt1: ShopDetailsPolyListFragment? = null
    private var fragemt2: ShopDetailsPolyListFragment? = null
    private val hotCommodityVpAdapter by lazy {
        TalentVpAdapter(supportFragmentManager)
    }

    private inner class TalentVpAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Position 0 builds list type 1 and position 1 builds type 2, both with isClick. getCount
         * is 2, so the else branch, which builds type 1 without isClick, is not reached through
         * paging.
         */
        override fun getItem(position: Int) = when (position) {
            0 -> {
                if (fragemt1 == null) {
                    fragemt1 = ShopDetailsPolyListFragment.newInstance(1, shopId, isClick)
                }
                fragemt1!!
            }
            1 -> {
                if (fragemt2 == null) {
                    fragemt2 = ShopDetailsPolyListFragment.newInstance(2, shopId, isClick)
                }
                fragemt2!!
            }
            else -> {
                if (fragemt1 == null) {
                    fragemt1 = ShopDetailsPolyListFragment.newInstance(1, shopId)
                }
                fragemt1!!
            }
        }

        /**
         * Page count follows tabs, which holds two titles.
         */
        override fun getCount() = tabs.size

        override fun getPageTitle(position: Int) = tabs[position]

    }

    /**
     * Tab titles indexed by page position; tabs is filled at construction, so it is ready before
     * the lazy adapter first calls getCount.
     */
    private val tabs = arrayOf("技师列表", "服务项目")
    override fun initView() {
        // A missing extra turns into the text "null" here, because toString is called on a
        // nullable String.
        shopId = intent.getStringExtra("shopId").toString()
        isClick = intent.getBooleanExtra("isClick", true)

        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either list.
        binding.vpViewpager.offscreenPageLimit = 2   //设置缓存个数
        binding.vpViewpager.adapter = hotCommodityVpAdapter

        binding.ivHtmlBack.clickDelay {
            finish()
        }
        binding.llList1.clickDelay {
            binding.vpViewpager.setCurrentItem(0, true);
        }
        binding.llList2.clickDelay {
            binding.vpViewpager.setCurrentItem(1, true);
        }

        binding.vpViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only positions 0 and 1 move the selection indicator; any other position leaves both
            // indicators as they are.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.ivSelect1.visibility = View.VISIBLE
                        binding.ivSelect2.visibility = View.GONE
                    }
                    1 -> {
                        binding.ivSelect1.visibility = View.GONE
                        binding.ivSelect2.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // The answer arrives through userShopDetailInfoData, which initData observes.
        mViewModel.userShopDetailInfo(shopId)

        // The change-code callback fetches a new image, which arrives through
        // agenCaptchaImageData. The submit callback sends the entered code with shopId to request
        // the license.
        graphicCodelDialog = DialogManage.graphicCodelDialog(mContext, getString(R.string.text_iv_code_information),
            getString(R.string.text_iv_code_ed_information),
            changeCodelistener = { mViewModel.agenCaptchaImage() }) { oldCaptcha ->
            mViewModel.userShopDetailLicense(shopId, oldCaptcha)
        }

    }

    override fun initData() {
        // The second lambda handles failures; here it is empty, so on failure the header keeps its
        // layout defaults.
        mViewModel.userShopDetailInfoData.observe(this, {
            try {
                if (it.data != null) {
                    binding.tvName.text = it.data.shop_name
                    // Only status 1 counts as certified; any other value shows the uncertified
                    // text.
                    if (it.data.status ==1){
                        binding.tvAuthentication.text = "已认证"
                    }else{
                        binding.tvAuthentication.text = "未认证"
                    }
                    binding.tvEnter.text ="接单量 "+it.data.order_cnt
                    binding.tvFavorableRate.text ="好评率 "+StringUtils.percentage4(it.data.positive_rating)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })


        // The dialog opens only if it is not already showing, so a repeated response just replaces
        // the image.
        mViewModel.captchaImageData.observe(this, {
            try {
                if (it.data != null) {
                    graphicCodelDialog.setIvCode(it.data.toString())
                    if (!graphicCodelDialog.isShow) graphicCodelDialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })


        // A refreshed image updates the open dialog without showing it again.
        mViewModel.agenCaptchaImageData.observe(this, {
            try {
                if (it.data != null) {
                    graphicCodelDialog.setAgenCaptchaImage(it.data.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {

        })

        mViewModel.userShopDetailLicenseData.observe(this, {
            try {
                // Non-null data is the license content passed to the license dialog. Null data
                // shows the server message and loads a new captcha, so the user can retry.
                if (it.data != null) {
                    graphicCodelDialog.dismiss()
                    DialogManage.licenseDialog(mContext, 1, "营业执照", it.data.toString()) {
                    }
                } else {
                    ToastUtils.showShortToast(it.msg)
                    mViewModel.agenCaptchaImage()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
            // A failed request also loads a fresh captcha before the message is shown.
            mViewModel.agenCaptchaImage()
            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initListener() {
        // This is the entry point of the captcha and license flow.
        binding.tvQualification.clickDelay {
            mViewModel.captchaImage()
        }
    }

    companion object {
        /**
         * isClick defaults to true; both values travel as extras and are read back in initView.
         */
        fun start(shopId: String, isClick: Boolean = true) {
            val bundle = bundleOf("shopId" to shopId, "isClick" to isClick)
            AppManager.startActivity(UserShopDetailsActivity::class.java, bundle)
        }
    }

    override fun isRegisteredEventBus() = true


}
