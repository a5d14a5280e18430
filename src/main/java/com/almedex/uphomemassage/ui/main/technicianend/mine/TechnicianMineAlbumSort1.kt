/*
 * Opens the album picker and tags the owner fragment with type 4, sort 1.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.utils.PhotoUtil

internal class TechnicianMineAlbumSort1(private val owner: TechnicianMineFragment) : Function0<kotlin.Unit> {
  override fun invoke() {
    // Nothing happens, state included, when the fragment is detached.
    owner.activity?.let {
      PhotoUtil.startAlbum(it)
      owner.type = 4
      owner.sort = 1
    }
  }
}
