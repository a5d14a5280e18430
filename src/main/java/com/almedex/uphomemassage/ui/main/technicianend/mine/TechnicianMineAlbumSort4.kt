/*
 * Opens the album, then sets the fragment's type to 4 and its sort to 4, so the next upload uses
 * sort 4.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.utils.PhotoUtil

class TechnicianMineAlbumSort4(private val fragment: TechnicianMineFragment) : () -> Unit {
    override fun invoke() {
        // Nothing happens while the fragment is detached from an activity.
        fragment.activity?.apply {
            PhotoUtil.startAlbum(this)
            fragment.type = 4
            fragment.sort = 4
        }
    }
}
