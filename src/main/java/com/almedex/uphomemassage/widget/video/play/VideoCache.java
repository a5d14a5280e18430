/*
 * Builds a single shared media3 SimpleCache on first use, in a "Video" folder under the temp root.
 * Later calls return that instance whatever context they pass.
 */
package com.almedex.uphomemassage.widget.video.play;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.almedex.uphomemassage.utils.IOUtil;

import java.io.File;

public class VideoCache {
    /**
     * 200 × 1024 × 1024 = 209,715,200 bytes; least-recently-used content is evicted above this.
     */
    private static final int MAX_CACHE_BYTE = 200 * 1024 * 1024;
    private static SimpleCache sDownloadCache = null;

    public static SimpleCache getInstance(Context context) {
        if (sDownloadCache == null) {
            sDownloadCache = new SimpleCache(
                    new File(IOUtil.getTempRoot(context).getAbsoluteFile(), "Video"),
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTE),
                    new StandaloneDatabaseProvider(context));
        }
        return sDownloadCache;
    }

}
