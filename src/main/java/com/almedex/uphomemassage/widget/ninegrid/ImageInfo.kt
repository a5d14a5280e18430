package com.almedex.uphomemassage.widget.ninegrid

import java.io.Serializable

/**
 * One cell of a [NineGridView]. srcUrl is the file itself (the comment lists fill only srcUrl and
 * type); thumbnailUrl and bigImageUrl, when set, are shown in the grid and in the preview instead.
 * type 1 is a video (mp4), 2 an image. imageViewX/Y/Width/Height are the cell's place on screen,
 * filled in when it is tapped.
 */
class ImageInfo : Serializable {
    var thumbnailUrl: String? = null
    var bigImageUrl: String? = null
    var imageViewHeight: Int = 0
    var imageViewWidth: Int = 0
    var imageViewX: Int = 0
    var imageViewY: Int = 0
    var type: Int = 0
    var srcUrl: String? = null
}
