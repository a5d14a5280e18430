/*
 * The public calls decode a file or take a bitmap and pass it to share with a chat or Moments
 * scene. share checks that WeChat is installed and that the bitmap exists, each failure ending in
 * a toast. It then builds an image message with a JPEG thumbnail and sends it through the API
 * object from CommonKey.
 */
package com.almedex.library_base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.almedex.uphomemassage.common.pay.CommonKey
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shares pictures to WeChat through the WeChat open SDK.
 */
object ShareUtils {

    /**
     * Thumbnail width in px; the height follows the picture's aspect ratio.
     */
    private const val THUMB_SIZE = 150

    /** The picture file to a WeChat chat. */
    fun shareWX(context: Context, file: File) {
        // decodeFile yields null for a missing or unreadable file, which share turns into its
        // error toast.
        share(context, BitmapFactory.decodeFile(file.absolutePath), SendMessageToWX.Req.WXSceneSession)
    }

    /** The picture file to WeChat Moments. */
    fun shareToCommunity(context: Context, file: File) {
        share(context, BitmapFactory.decodeFile(file.absolutePath), SendMessageToWX.Req.WXSceneTimeline)
    }

    /** The picture to a WeChat chat. */
    fun shareImg(context: Context, bitmap: Bitmap) {
        share(context, bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun share(context: Context, bitmap: Bitmap?, scene: Int) {
        val api = CommonKey.getWxApi()
        // This check comes first, so without WeChat that toast shows even when the file was
        // unreadable.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShortToast("您还未安装微信客户端")
            return
        }
        if (bitmap == null) {
            ToastUtils.showShortToast("分享出错,请稍后重试")
            return
        }
        val message = WXMediaMessage(WXImageObject(bitmap))
        // A 1000x3000 bitmap gives a 150x450 thumb; a 3000x10 one gives 150*10/3000 = 0, raised to
        // 1.
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, (THUMB_SIZE * bitmap.height / bitmap.width).coerceAtLeast(1), true)
        message.thumbData = ByteArrayOutputStream().use {
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, it)
            it.toByteArray()
        }
        val req = SendMessageToWX.Req()
        // Built from the current time, so each request gets its own transaction.
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = message
        req.scene = scene
        api.sendReq(req)
    }
}
