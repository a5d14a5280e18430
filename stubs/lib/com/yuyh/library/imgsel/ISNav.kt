// Stand-in for ImageSelector (com.yuyh.library.imgsel): opens the image picker for a result.
package com.yuyh.library.imgsel

import android.app.Activity
import android.content.Intent
import com.yuyh.library.imgsel.config.ISListConfig
import com.yuyh.library.imgsel.ui.ISListActivity

class ISNav private constructor() {

    /** Set by init; the system picker draws its own thumbnails, so the picker here never calls it. */
    var imageLoader: ImageLoader? = null
        private set

    fun init(loader: ImageLoader) {
        imageLoader = loader
    }

    /**
     * Starts ISListActivity, which lets the user pick through the system picker. The chosen images
     * come back to the activity's onActivityResult under requestCode, as a string list of file
     * paths under the extra ISListActivity.INTENT_RESULT ("result").
     */
    fun toListActivity(activity: Activity, config: ISListConfig, requestCode: Int) {
        val intent = Intent(activity, ISListActivity::class.java)
            .putExtra(ISListActivity.INTENT_CONFIG, config)
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private val instance = ISNav()

        @JvmStatic
        fun getInstance(): ISNav = instance
    }
}
