/*
 * Opens the video picker and tags the owner fragment with type 2, sort 2.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.utils.PhotoUtil

internal class TechnicianMineVideoSort2(private val owner: TechnicianMineFragment) : Function0<kotlin.Unit> {
  override fun invoke() {
    // Nothing happens, state included, when the fragment is detached.
    owner.activity?.let {
      PhotoUtil.startVideo(it)
      owner.type=2
      owner.sort=2
    }
  }
}
