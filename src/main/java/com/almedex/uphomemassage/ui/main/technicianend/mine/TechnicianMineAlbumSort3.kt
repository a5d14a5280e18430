/*
 * Opens the photo album and sets the fragment's type to 4 and its sort to 3, which upload
 * callbacks later read.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.utils.PhotoUtil

class TechnicianMineAlbumSort3(private val fragment: TechnicianMineFragment) : () -> Unit {
    override fun invoke() {

        // If the fragment has no activity, neither the album nor the fields change.
        fragment.activity?.apply {
            PhotoUtil.startAlbum(this)
            fragment.type = 4
            fragment.sort = 3
        }
    }
}
