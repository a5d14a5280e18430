/*
 * Lets a technician manage the photos and videos shown on their introduction. Existing media
 * arrive through the start intent and are split into a photo list of up to 8 and a video list of
 * up to 2. Picking a file adds a local item with id -1, and deleting an existing item asks the
 * view model to remove it. Submitting uploads the local files and then sends the resulting URLs.
 * The view model's removePhotoStatus and uploadPhotoStatus results drive the screen afterwards.
 * Fields type, id, isPhoto, isVideo and the index counters carry state from each user action to
 * the callback that completes it.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify

import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.almedex.library_base.AppManager
import com.almedex.library_base.clickDelay
import com.almedex.library_base.event.EventBusUtils
import com.almedex.library_base.util.ToastUtils
import com.almedex.uphomemassage.EventCode
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.common.base.BaseActivity
import com.almedex.uphomemassage.common.dialog.LoadingDialog
import com.almedex.uphomemassage.databinding.ActivityTechnicianPhotoVideoIntroductionBinding
import com.almedex.uphomemassage.model.MediaInfo
import com.almedex.uphomemassage.model.TechnicianUploadMediaInfoModel
import com.almedex.uphomemassage.ui.main.technicianend.mine.TechnicianMineViewModel
import com.almedex.uphomemassage.utils.MainThreadExecutor
import com.almedex.uphomemassage.utils.PhotoUtil

class TechnicianPhotoVideoIntroductionActivity : BaseActivity<TechnicianMineViewModel, ActivityTechnicianPhotoVideoIntroductionBinding>() {

    /**
     * Media passed in at start. It is kept in step with server deletions so the next upload index
     * numbers can be counted from it.
     */
    private var mListVideo: MutableList<MediaInfo>? = null
    /**
     * Which picker was last opened: 1 for photos or 2 for videos. onActivityResult reads it to
     * choose the target list.
     */
    private var type = 0
    /**
     * Id of the item whose removal is in flight. The removePhotoStatus observer uses it and clears
     * it once removal succeeds.
     */
    private var id: Int? = null
    /**
     * Set on each submit to whether new photos (isPhoto) or new videos (isVideo) were found.
     * uploadPhoto uses the pair to decide when all uploads are in.
     */
    private var isPhoto = false
    private var isVideo = false
    /**
     * Next order number to give an uploaded photo or video. It is recomputed on each submit and
     * incremented once per URL.
     */
    var photoIndex = 0
    var videoIndex = 0

    //批量上传图片视频
    var photoList = mutableListOf<TechnicianUploadMediaInfoModel>()
    /**
     * Uploaded URLs with their order numbers, waiting to be sent. A list that is not empty is not
     * uploaded again on a later submit. So if one kind succeeds and the other fails, the next
     * submit retries only the failed kind.
     */
    var videoList = mutableListOf<TechnicianUploadMediaInfoModel>()

    override fun getBindingRoot() {
        binding = ActivityTechnicianPhotoVideoIntroductionBinding.inflate(layoutInflater)
    }

    override fun initView() {

        mListVideo = intent?.getSerializableExtra("info") as MutableList<MediaInfo>

        binding.mlPhoto.setMaxCount(8)
        binding.mlVideo.setMaxCount(2)
        // Sets the lists 200 ms later through the main thread executor. Items whose type is
        // neither 1 nor 2 appear in neither list.
        MainThreadExecutor.getGlobalExecutor().postDelayed({
            mListVideo?.let { list ->
                val listPhoto = list.filter {
                    it.type == 1
                }
                binding.mlPhoto.setMediaData(listPhoto)

                val listVideo = list.filter {
                    it.type == 2
                }
                binding.mlVideo.setMediaData(listVideo)

            }
        }, 200)

    }

    override fun initData() {
        mViewModel.run {
            removePhotoStatus.observe(this@TechnicianPhotoVideoIntroductionActivity, {
                try {
                    // A null data throws at !! and is only logged by the catch below.
                    if (it.data!!) {
                        id?.let { id ->
                            binding.mlPhoto.removeId(id)
                            binding.mlVideo.removeId(id)
                            this@TechnicianPhotoVideoIntroductionActivity.id = null

                            // Dropping the entry from mListVideo keeps the counts behind
                            // photoIndex and videoIndex equal to what the server still holds.
                            mListVideo?.let { mListVideo ->
                                val list = mutableListOf<MediaInfo>()
                                mListVideo.run {
                                    for (i in this) {
                                        if (i.id == id) {
                                            list.add(i)
                                        }
                                    }
                                }
                                if (list.size > 0) {
                                    mListVideo.removeAll(list)
                                }
                            }

                            EventBusUtils.post(EventCode.EVENT_UPDATE)
                        }
                    } else {
                        showShortToast(it.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { error -> showShortToast(error.msg) })
            uploadPhotoStatus.observe(this@TechnicianPhotoVideoIntroductionActivity, {
                try {
                    // On success the screen closes after posting an update event. The finally
                    // block hides the submit's loading dialog whatever the outcome.
                    if (it.data!!) {
                        showShortToast(getString(R.string.str_submit_success))
                        EventBusUtils.post(EventCode.EVENT_UPDATE)
                        finish()
                    } else {
                        showShortToast(it.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    LoadingDialog.getInstance().dismiss()
                }
            }, {
                LoadingDialog.getInstance().dismiss()
                showShortToast(it.msg)
            })
        }
    }

    override fun initListener() {

        binding.ivBlack.clickDelay {
            finish()
        }

        // type is stored before the picker opens because the picked file arrives later in
        // onActivityResult.
        binding.mlPhoto.setPushBtnClick {
            type = 1
            PhotoUtil.startAlbum(this)
        }

        binding.mlVideo.setPushBtnClick {
            type = 2
            PhotoUtil.startVideo(this)
        }

        binding.mlPhoto.setDeleteBtnClick {
            // A photo delete is refused while fewer than 4 photos are shown, so at least 3 remain,
            // the same minimum submit enforces. For example, with 3 photos the delete only shows a
            // toast.
            if (binding.mlPhoto.selectFilePath.size < 4) {
                showShortToast(getString(R.string.str_upload_photo_des))
                return@setDeleteBtnClick
            }

            it?.let {
                id = it.id
                mViewModel.removePhoto(it.id, it.status)
            }
        }

        binding.mlVideo.setDeleteBtnClick { info ->
            if (binding.mlVideo.selectFilePath.size < 2) {
                showShortToast(getString(R.string.str_upload_video_des))
                return@setDeleteBtnClick
            }

            info?.let { mInfo ->
                id = mInfo.id
                mViewModel.removePhoto(mInfo.id, mInfo.status)
            }
        }

        binding.tvSubmit.clickDelay {
            // id -1 marks locally picked files that are not uploaded yet
            val isNotEmptyPhoto = binding.mlPhoto.selectFilePath?.filter { it.id == -1 }
            val isNotEmptyVideo = binding.mlVideo.selectFilePath?.filter { it.id == -1 }
            // Nothing new was picked, so submit does nothing, not even the count checks.
            if (isNotEmptyPhoto.isNullOrEmpty() && isNotEmptyVideo.isNullOrEmpty()) {
                return@clickDelay
            }
            isPhoto = (isNotEmptyPhoto?.size ?: 0) > 0
            isVideo = (isNotEmptyVideo?.size ?: 0) > 0

            // These counts include both existing and newly picked items.
            if (binding.mlPhoto.selectFilePath.size < 3) {
                showShortToast(getString(R.string.str_upload_photo_des))
                return@clickDelay
            }

            if (binding.mlVideo.selectFilePath.size < 1) {
                showShortToast(getString(R.string.str_upload_video_des))
                return@clickDelay
            }

            // New items are numbered after the existing ones. With 3 existing photos in
            // mListVideo, uploaded photos get 4, 5 and so on, in the order the URLs come back.
            photoIndex = (mListVideo?.filter {
                it.type == 1
            }?.size ?: 0) + 1

            videoIndex = (mListVideo?.filter {
                it.type == 2
            }?.size ?: 0) + 1


            // When both kinds are pending, photos and videos upload at the same time. Each success
            // callback goes through uploadPhoto, which waits for the other kind.
            if (isPhoto && photoList.isEmpty()) {
                LoadingDialog.getInstance().show(this)
                val paramL = mutableListOf<String>()
                isNotEmptyPhoto?.let { list ->
                    for (i in list) {
                        paramL.add(i.url)
                    }
                }

                mViewModel.uploadImage(paramL, "TECHNICIAN_PHOTO", object : TechnicianMineViewModel.IMultiUploadStatusListener {

                    override fun uploadSuccess(successUrls: List<String>) {
                        successUrls?.let {
                            for (i in it) {
                                // Null URLs are skipped and do not use up an index.
                                i?.let { url -> photoList.add(TechnicianUploadMediaInfoModel(url, photoIndex++)) }
                            }
                        }
                        uploadPhoto()
                    }

                    // On failure the loading dialog closes, but photoList and the isPhoto/isVideo
                    // flags stay as they were.
                    override fun onResult(successUrls: List<String>, failPaths: List<String>) {
                        LoadingDialog.getInstance().dismiss()
                        showShortToast(getString(R.string.str_upload_img_failed))
                    }
                })
            }

            if (isVideo && videoList.isEmpty()) {
                LoadingDialog.getInstance().show(this)
                val paramL = mutableListOf<String>()
                isNotEmptyVideo?.let { list ->
                    for (i in list) {
                        paramL.add(i.url)
                    }
                }
                mViewModel.uploadVideo(paramL, "TECHNICIAN_PHOTO", object : TechnicianMineViewModel.IMultiUploadStatusListener {

                    override fun uploadSuccess(successUrls: List<String>) {
                        successUrls?.let {
                            for (i in it) {
                                i?.let { url -> videoList.add(TechnicianUploadMediaInfoModel(url, videoIndex++)) }
                            }
                        }
                        uploadPhoto()
                    }

                    override fun onResult(successUrls: List<String>, failPaths: List<String>) {
                        LoadingDialog.getInstance().dismiss()
                        showShortToast(getString(R.string.str_upload_video_failed))
                    }
                })
            }
        }
    }

    /**
     * When both photos and videos are pending, each upload callback calls this; the first to
     * finish finds the other list empty and returns without sending or closing the loading
     * dialog, and only the second sends both lists. Lists are cleared after sending, so the next
     * submit uploads afresh.
     */
    fun uploadPhoto() {
        if (!isPhoto && isVideo && videoList.size > 0) {
            mViewModel.uploadPhoto(mutableListOf<TechnicianUploadMediaInfoModel>(), videoList)
            videoList.clear()
        } else if (isPhoto && !isVideo && photoList.size > 0) {
            mViewModel.uploadPhoto(photoList, mutableListOf<TechnicianUploadMediaInfoModel>())
            photoList.clear()
        } else if (isPhoto && isVideo && photoList.size > 0 && videoList.size > 0) {
            mViewModel.uploadPhoto(photoList, videoList)
            videoList.clear()
            photoList.clear()
        } else if (!(isPhoto && isVideo && (photoList.size > 0 || videoList.size > 0))) {
            LoadingDialog.getInstance().dismiss()
        }


    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * A null material becomes an empty list, so the screen always receives an "info" extra.
         */
        fun start(material: List<MediaInfo>?) {
            AppManager.startActivity(TechnicianPhotoVideoIntroductionActivity::class.java, bundleOf("info" to (material
                    ?: mutableListOf<MediaInfo>())))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        PhotoUtil.onActivityResult(this, requestCode, resultCode, data) {
            when (type) {
                1 -> {
                    // Picked files get id -1 so submit can tell them from items already on the
                    // server. The absolute path fills both path fields.
                    val mediaInfo = MediaInfo(-1, 1, it.absolutePath, it.absolutePath, -1, 0)
                    binding.mlPhoto.addMediaFile(mediaInfo)
                }
                2 -> {
                    val mediaInfo = MediaInfo(-1, 2, it.absolutePath, it.absolutePath, -1, 0)
                    binding.mlVideo.addMediaFile(mediaInfo)
                }
            }
        }
    }

    fun showShortToast(msg: String?) {
        // Null or empty messages, such as an absent error text, show no toast.
        if (!TextUtils.isEmpty(msg)) {
            msg?.let {
                ToastUtils.showShortToast(it)
            }
        }
    }
}
