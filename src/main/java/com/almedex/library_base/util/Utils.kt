/*
 * Turns a content, document or file Uri into a filesystem path, checks URL syntax, and converts dp
 * to pixels. getRealPathFromUri always takes the document-aware path resolver, which chooses a
 * query by the Uri's kind and sends every content lookup through getDataColumn. getDataColumn
 * reads the MediaStore DATA column of the first matching row. It returns null when the query
 * yields no row or throws anything, so callers must handle a null path.
 */
package com.almedex.library_base.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.URLUtil

object Utils {

    fun isValidUrl(url: String): Boolean {
        return URLUtil.isValidUrl(url)
    }

    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        return getRealPathFromUriAboveApi19(context, uri)
    }

    private fun getRealPathFromUriBelowAPI19(context: Context, uri: Uri): String? {
        return getDataColumn(context, uri, null, null)
    }

    /**
     * Android 4.4以上
     * 适配api19以上,根据uri获取图片的绝对路径
     */
    private fun getRealPathFromUriAboveApi19(context: Context, uri: Uri): String? {
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            val documentId = DocumentsContract.getDocumentId(uri)
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                val id = documentId.split(":").toTypedArray()[1]
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(id)
                // Only the external images collection is queried, so a media document is resolved
                // by its id among images alone.
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs)
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // A document id that is not a plain number gives null here, which skips the query
                // and leaves filePath null.
                val downloadId = documentId.toLongOrNull()
                if (downloadId != null) {
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), downloadId)
                    filePath = getDataColumn(context, contentUri, null, null)
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
            // Any content Uri that is not a document Uri is queried directly, with no selection,
            // for its DATA column.
            filePath = getDataColumn(context, uri, null, null)
        } else if ("file" == uri.scheme) { // File
            filePath = uri.path
        }
        return filePath
    }

    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // moveToFirst is false for an empty result, so no matching row falls through to the
            // null return.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            // 查询失败时返回 null
        } finally {
            // The finally block closes the cursor on every exit, including the early return of a
            // found path and a caught exception.
            cursor?.close()
        }
        return null
    }

    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is 28px.
        return (dpValue * density + 0.5f).toInt()
    }

}
