package com.almedex.uphomemassage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.databinding.ItemBtnMediaDyBinding
import com.almedex.uphomemassage.databinding.ItemMediaImgDyBinding
import com.almedex.uphomemassage.model.MediaInfo
import com.bumptech.glide.Glide

/**
 * Grid of the technician's photos or videos (item_media_img_dy), followed by an add button
 * (item_btn_media_dy) while fewer than maxCount are shown. Each item has a delete button; the add
 * and delete taps go to the listeners, and the owner changes the list through addMediaFile and
 * removeId. Videos (type 2) show their cover with a play icon; status 0 is labelled under review,
 * 2 failed audit.
 */
class MediaLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxCount = Int.MAX_VALUE
    private val mediaList = mutableListOf<MediaInfo>()
    private var pushBtnClick: (() -> Unit)? = null
    private var deleteBtnClick: ((MediaInfo?) -> Unit)? = null
    private val mediaAdapter = MediaAdapter()

    /** The items shown now, stored ones and newly picked ones (id -1) alike. */
    val selectFilePath: List<MediaInfo>
        get() = mediaList

    init {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        isNestedScrollingEnabled = false
        adapter = mediaAdapter
    }

    fun setMaxCount(count: Int) {
        maxCount = count
        mediaAdapter.notifyDataSetChanged()
    }

    fun setMediaData(list: List<MediaInfo>) {
        mediaList.clear()
        mediaList.addAll(list)
        mediaAdapter.notifyDataSetChanged()
    }

    /** Adds a picked file; ignored once maxCount items are shown. */
    fun addMediaFile(info: MediaInfo) {
        if (mediaList.size >= maxCount) return
        mediaList.add(info)
        mediaAdapter.notifyDataSetChanged()
    }

    fun removeId(id: Int) {
        if (mediaList.removeAll { it.id == id }) {
            mediaAdapter.notifyDataSetChanged()
        }
    }

    fun setPushBtnClick(click: () -> Unit) {
        pushBtnClick = click
    }

    fun setDeleteBtnClick(click: (MediaInfo?) -> Unit) {
        deleteBtnClick = click
    }

    private inner class MediaAdapter : Adapter<ViewHolder>() {

        override fun getItemCount(): Int =
            if (mediaList.size < maxCount) mediaList.size + 1 else mediaList.size

        override fun getItemViewType(position: Int): Int =
            if (position < mediaList.size) TYPE_MEDIA else TYPE_ADD

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_MEDIA) {
                MediaHolder(ItemMediaImgDyBinding.inflate(inflater, parent, false))
            } else {
                AddHolder(ItemBtnMediaDyBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is AddHolder) {
                holder.itemView.setOnClickListener { pushBtnClick?.invoke() }
                return
            }
            val binding = (holder as MediaHolder).binding
            val item = mediaList[position]
            val isVideo = item.type == 2
            binding.ivVideoPlay.visibility = if (isVideo) View.VISIBLE else View.GONE
            Glide.with(binding.sdvItemDy).load(if (isVideo) item.cover else item.url).into(binding.sdvItemDy)
            if (item.status == 0 || item.status == 2) {
                binding.tvStatus.setText(if (item.status == 0) R.string.str_under_review else R.string.str_failed_audit)
                binding.tvStatus.visibility = View.VISIBLE
            } else {
                binding.tvStatus.visibility = View.GONE
            }
            binding.ivDelete.setOnClickListener { deleteBtnClick?.invoke(item) }
        }
    }

    private class MediaHolder(val binding: ItemMediaImgDyBinding) : ViewHolder(binding.root)

    private class AddHolder(binding: ItemBtnMediaDyBinding) : ViewHolder(binding.root)

    companion object {
        private const val SPAN_COUNT = 4
        private const val TYPE_MEDIA = 0
        private const val TYPE_ADD = 1
    }
}
