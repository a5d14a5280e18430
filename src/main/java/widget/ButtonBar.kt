package widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.almedex.Constant
import com.almedex.library_base.event.EventBusUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.WidgetButtonBarBinding
import com.almedex.uphomemassage.ui.login.LoginActivity
import com.almedex.uphomemassage.utils.StatisticsUtils

/**
 * Bottom bar with four tabs, each a container holding an icon and a text view. A click clears
 * every tab's selected state, marks the clicked tab's three views as selected, then runs the
 * callback given to observe(). Some clicks are blocked first by login or certification checks.
 */
class ButtonBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout. It
     * must be set before the init block runs, because observe() reads it there.
     */
    private val binding: WidgetButtonBarBinding = WidgetButtonBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets up the listeners with isAUser true and no callbacks, so the tabs respond from
        // construction on. Each later call to observe() replaces all four listeners.
        observe()
    }

    /**
     * 初始化
     * @param onHome 首页按钮的回调
     * @param onStreaming 第二个标签的回调
     * @param onRanking 第三个标签的回调
     * @param onUser 我的页面的回调
     */
    fun observe(
        isAUser: Boolean = true,
        onHome: (() -> Unit)? = null,
        onStreaming: (() -> Unit)? = null,
        onRanking: (() -> Unit)? = null,
        onUser: (() -> Unit)? = null,
    ) {

        // 首页
        binding.buttonBarHome.setOnClickListener {
            try {
                // EVENT_HOME is posted only when the listeners were set up with isAUser false.
                if (!isAUser){
                    EventBusUtils.post(EventCode.EVENT_HOME)
                }
                // Clearing all tabs first keeps at most one tab showing as selected.
                hide()
                binding.buttonBarHomeImg.setSelected(true)
                binding.buttonBarHome.setSelected(true)
                binding.buttonBarHomeText.setSelected(true)
                onHome?.invoke()
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        //第二个标签：技师/订单
        binding.buttonBarStreaming.setOnClickListener {
            // In the non-user mode, any certificationStatus other than 1 posts VERIFIED_STATUS. It
            // returns before hide(), so the previously selected tab stays highlighted and
            // onStreaming is not called.
            if (!isAUser&&Constant.certificationStatus!=1){
                EventBusUtils.post(EventCode.VERIFIED_STATUS)
                return@setOnClickListener
            }
            if (isAUser){
                EventBusUtils.post(EventCode.CLICK_USER_TECHNICIAN_PAGE)
            }
            hide()
            binding.buttonBarStreamingImg.setSelected(true)
            binding.buttonBarStreaming.setSelected(true)
            binding.buttonBarStreamingText.setSelected(true)
            onStreaming?.invoke()
        }
        //第三个标签：订单/分享
        binding.buttonBarRanking.setOnClickListener {
            // In user mode, a logged-out click opens login and leaves the selection unchanged. In
            // the other mode, the click records "share" statistics and then always proceeds to
            // select the tab.
            if (isAUser) {
                if(!Constant.isLogin()) {
                    LoginActivity.start()
                    return@setOnClickListener
                }
            } else {
                StatisticsUtils.request("share")
            }

            hide()
            binding.buttonBarRanking.setSelected(true)
            binding.buttonBarRankingImg.setSelected(true)
            binding.buttonBarRankingText.setSelected(true)
            onRanking?.invoke()
        }
        //我的
        binding.buttonBarUser.setOnClickListener {
            // The login gate applies only in user mode; in the other mode this tab is always
            // selectable.
            if (isAUser && !Constant.isLogin()){
                LoginActivity.start()
                return@setOnClickListener
            }

            hide()
            binding.buttonBarUser.setSelected(true)
            binding.buttonBarUserImg.setSelected(true)
            binding.buttonBarUserText.setSelected(true)
            onUser?.invoke()
        }
    }

    //隐藏所有的选中样式
    private fun hide(){
        // Resets all twelve views (icon, text and container for each of the four tabs) to
        // unselected.
        binding.buttonBarHomeImg.setSelected(false)
        binding.buttonBarHomeText.setSelected(false)
        binding.buttonBarStreamingImg.setSelected(false)
        binding.buttonBarStreamingText.setSelected(false)
        binding.buttonBarRankingImg.setSelected(false)
        binding.buttonBarRankingText.setSelected(false)
        binding.buttonBarUserImg.setSelected(false)
        binding.buttonBarUserText.setSelected(false)

        binding.buttonBarHome.setSelected(false)
        binding.buttonBarStreaming.setSelected(false)
        binding.buttonBarRanking.setSelected(false)
        binding.buttonBarUser.setSelected(false)
    }

    fun showRedPoint(isShow: Boolean) {
        // GONE also removes the dot from layout, unlike INVISIBLE.
        binding.updateNoneRedPoint.visibility = if (isShow) VISIBLE else GONE
    }


    /**
     * 改变图标和文字
     * @param isUser true-用户首页，false-技师首页
     */
    fun isAUser(isUser: Boolean = true){

        try {
            // Only the second and third tabs differ between modes. For example, the user mode
            // shows technician/order, while the other mode shows order/share with different icons.
            if (isUser){
                binding.buttonBarHomeText.setText("首页")
                binding.buttonBarStreamingText.setText("技师")
                binding.buttonBarRankingText.setText("订单")
                binding.buttonBarUserText.setText("我的")

                binding.buttonBarHomeImg.setImageResource(R.drawable.selector_tab_home)
                binding.buttonBarStreamingImg.setImageResource(R.drawable.selector_tab_technician)
                binding.buttonBarRankingImg.setImageResource(R.drawable.selector_tab_order)
                binding.buttonBarUserImg.setImageResource(R.drawable.selector_tab_mine)
            }else{
                binding.buttonBarHomeText.setText("首页")
                binding.buttonBarStreamingText.setText("订单")
                binding.buttonBarRankingText.setText("分享")
                binding.buttonBarUserText.setText("我的")

                binding.buttonBarHomeImg.setImageResource(R.drawable.selector_tab_home)
                binding.buttonBarStreamingImg.setImageResource(R.drawable.selector_tab_order)
                binding.buttonBarRankingImg.setImageResource(R.drawable.selector_tab_share)
                binding.buttonBarUserImg.setImageResource(R.drawable.selector_tab_mine)
            }
            // Simulates a home click, which runs the listener from the most recent observe() call.
            // That listener's isAUser value, not this method's isUser, decides whether EVENT_HOME
            // is posted.
            select(0)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    fun setText(oneText:String, twoText:String, threeText:String, fourText:String){
        try {
            binding.buttonBarHomeText.setText(oneText)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Uses performClick, so the same gates apply as for a real tap. For example, select(3) in user
     * mode while logged out opens login and changes nothing. Indexes outside 0..3 do nothing.
     */
    fun select(index: Int) {
        when(index) {
            0 -> binding.buttonBarHome.performClick()
            1 -> binding.buttonBarStreaming.performClick()
            2 -> binding.buttonBarRanking.performClick()
            3 -> binding.buttonBarUser.performClick()
        }
    }
}
