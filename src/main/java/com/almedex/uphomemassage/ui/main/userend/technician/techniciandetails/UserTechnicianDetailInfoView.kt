/*
 * Shows a technician's profile card by inflating its layout into this FrameLayout and filling it
 * from a UserTechnicianDetailModel passed to setInfoData. Construction attaches the voice and
 * guarantee click handlers, sets up a four-column material grid and sizes five info cells.
 * setInfoData stores the voice URL in voicePath, and the voice row's click handler reads that
 * field only when tapped, so playback uses whatever the latest setInfoData call set. playAudio and
 * stopAudio share one MediaPlayer field, and playback completion calls stopAudio to reset the play
 * icon.
 */
package com.almedex.uphomemassage.ui.main.userend.technician.techniciandetails

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.drawableEnd
import com.almedex.library_base.util.CornerUtil
import com.almedex.library_base.util.DensityUtils
import com.almedex.library_base.util.GlideUtils
import com.almedex.library_base.util.ScreenUtils
import com.almedex.library_base.util.SpannableStringUtils
import com.almedex.library_base.util.StringUtils
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.dialog.DialogManage
import com.almedex.uphomemassage.databinding.UserTechnicianDetailInfoLayoutBinding
import com.almedex.uphomemassage.model.UserTechnicianDetailModel
import com.almedex.uphomemassage.widget.ninegrid.ImageInfo
import com.ralvatec.recoups.common.util.DateUtil

/**
 * 名称： 技师基本资料
 * 功能： 技师基本资料
 */
class UserTechnicianDetailInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * 视图
     */
    val binding = UserTechnicianDetailInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)


    /// 详情model
    private var detailModel: UserTechnicianDetailModel? = null

    //是否第一次
    private var isFisrt: Boolean = false

    /**
     * 音频播放
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 音频地址
     */
    private var voicePath: String = ""



    //展示的图片Value
    lateinit var imageList: ArrayList<ImageInfo>
    private var mListAdapter: TechnicianPitorMaterialAdapter? = null

    /**
     * binding is declared above this block, so it is already inflated when initData and
     * initListener attach handlers to its views.
     */
    init {
        voicePath = ""

        initData()

        initListener()

        imageList = ArrayList<ImageInfo>()

        binding.inIntro.tvGradientTitle.text = "技师简介"

        // Four material items per row.
        binding.rlList.layoutManager = GridLayoutManager(context, 4)
        mListAdapter = TechnicianPitorMaterialAdapter()
        binding.rlList.adapter = mListAdapter

        //计算适配
        binding.llInfoAge.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(22f)) / 5
        // Each of the five info cells gets one fifth of the screen width minus 22dp, by integer
        // division; for example, if the screen is 1080px and dp2px(22f) returns 66, each cell is
        // (1080 - 66) / 5 = 202px.
        binding.llInfoHeight.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(22f)) / 5
        binding.llInfoKG.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(22f)) / 5
        binding.llInfoNation.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(22f)) / 5
        binding.llInfoConstellation.layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(22f)) / 5
    }

    /**
     * 赋值详情model型
     */
    fun setInfoData(data: UserTechnicianDetailModel) {
        // Separator placed between the fragments of the tvEnter line.
        val string=" ｜ "
        // Any exception thrown below is caught and printed, so views set before the failing step
        // keep their new values and the rest keep their old ones.
        try {
            detailModel = data



            GlideUtils.setImage(binding.ivHead, data.avatar)
            CornerUtil.clipViewCornerByDp(binding.ivHead, DensityUtils.dp2px(12f))

            binding.llSimilarity.visibility = View.VISIBLE
            binding.tvSimilarity.text = "真人相似度" +
                    "${StringUtils.Keep3DecimalPlaces6(data.photo_similarity)}%"

            // A null or empty voice card clears voicePath and hides the voice row, so a URL from
            // an earlier call is not reused.
            if (data.voice_card.isNullOrEmpty()) { //语音地址不存在
                voicePath = ""
                binding.llVoice.visibility = View.GONE
            } else {
                voicePath = data.voice_card!!
                binding.llVoice.visibility = View.VISIBLE
            }

            binding.tvName.text = data.real_name ?: "--"
            // Gender 0 removes the end drawable; any value other than 0, 1 or 2 leaves whatever
            // drawable the name already had.
            if (data.gender == 0) {
                binding.tvName.drawableEnd(0)
            } else if (data.gender == 1) {
                binding.tvName.drawableEnd(R.mipmap.icon_user_gender_male)
            } else if (data.gender == 2) {
                binding.tvName.drawableEnd(R.mipmap.icon_user_gender_female)
            }

            // The shop row is shown whenever shop_name is non-null, including when it is an empty
            // string.
            if (data.shop_name != null) {
                binding.tvShop.text = data.shop_name ?: "--"
                binding.llShop.visibility = View.VISIBLE
            } else {
                binding.llShop.visibility = View.GONE
            }

            binding.tvStarNum.text = data.score.toString()

            if (!data.introduction.isNullOrEmpty()) { //是否有介绍
                binding.tvTechnicianProfile.visibility = View.VISIBLE
                binding.tvTechnicianProfile.text = "${data.introduction}"
            } else {
                binding.tvTechnicianProfile.visibility = View.GONE
            }

          // Builds " ｜ 入驻" plus the year difference from create_time; when technique_score is
          // above 0 it also appends " ｜ 手法 " and the formatted score, otherwise the three
          // conditional parts add nothing.
          binding.tvEnter.text= SpannableStringUtils.getBuilder().appendStr(string)
              .appendStr("入驻")
              .appendStr(DateUtil.getYearDifference(data.create_time)!!)
              .appendStr(if (data.technique_score>0)string else "")
              .appendStr(if (data.technique_score>0)"手法 " else "")
              .appendStr(if (data.technique_score>0) StringUtils.Keep2DecimalPlaces3(data.technique_score) else "").create()

            binding.tvDistance.text = "距您${data.distance_str}"


            // Height is shown only when positive; zero or a negative value hides the row.
            if (data.body_height>0.0) {
                binding.llInfoHeight.visibility = View.VISIBLE
                binding.tvInfoHeight.text = "${StringUtils.Keep3DecimalPlaces5(data.body_height)}cm"
            } else {
                binding.llInfoHeight.visibility = View.GONE
            }

            if (data.body_weight>0.0) {
                binding.llInfoKG.visibility = View.VISIBLE
                binding.tvInfokg.text = "${StringUtils.Keep3DecimalPlaces5(data.body_weight)}kg"
            } else {
                binding.llInfoKG.visibility = View.GONE
            }

            // Age is shown only when above 0.
            if (data.age > 0) {
                binding.llInfoAge.visibility = View.VISIBLE
                binding.tvInfoAge.text = "${data.age}岁"
            } else {
                binding.llInfoAge.visibility = View.GONE
            }

            if (!data.race.isNullOrEmpty()) {
                binding.llInfoNation.visibility = View.VISIBLE
                binding.tvInfoNation.text = "${data.race}"
            } else {
                binding.llInfoNation.visibility = View.GONE
            }

            if (!data.constellation.isNullOrEmpty()) {
                binding.llInfoConstellation.visibility = View.VISIBLE
                binding.tvInfoConstellation.text = "${data.constellation}"
            } else {
                binding.llInfoConstellation.visibility = View.GONE
            }

            // The grid is shown only when material is non-null and has at least one item.
            if (data.material != null && data.material.size > 0) {
                binding.rlList.visibility = View.VISIBLE
                mListAdapter?.setList(data.material)
            } else {
                binding.rlList.visibility = View.GONE
            }


            // The click listener is replaced on each call, so it captures this call's material
            // list and opens the preview at the tapped position.
            mListAdapter?.setOnItemClickListener { adapter, view, position ->
                if (data.material != null && data.material.size > 0)
                    TeMediaPreviewActivity.start(data.material, position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 音频播放
     */
    fun playAudio(url: String) {
        // Releases any earlier player first, so a second tap restarts playback instead of layering
        // two players.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setDataSource(url)
        // Preparation is asynchronous, so playback starts and the icon changes only inside the
        // prepared callback.
        mediaPlayer!!.prepareAsync()
        mediaPlayer!!.setOnPreparedListener {
            // 开始播放
            it.start()
            binding.ivPlay.setImageResource(R.mipmap.icon_no_paly_audio)
        }
        // When the clip ends, stopAudio resets the icon and frees the player.
        mediaPlayer!!.setOnCompletionListener {
            stopAudio()
        }
    }

    /**
     * The icon is reset even when no player exists; a non-null player is stopped and released, and
     * the field still holds it until playAudio replaces it.
     */
    fun stopAudio() {
        binding.ivPlay.setImageResource(R.mipmap.icon_paly_audio)
        //停止
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }
    }


    /**
     * clickDelay wraps the handler; voicePath is read at tap time, not when the handler is
     * attached.
     */
    fun initData() {

        //播放音频
        binding.llVoice.clickDelay {
            playAudio(voicePath)
        }

    }

    /**
     * Opens the guarantee dialog, whose callback does nothing here.
     */
    fun initListener() {

        //保障弹窗
        binding.inGuarantee.reGuarantee.clickDelay {
            DialogManage.userGuaranteeDialog(context){

            }
        }

    }


}
