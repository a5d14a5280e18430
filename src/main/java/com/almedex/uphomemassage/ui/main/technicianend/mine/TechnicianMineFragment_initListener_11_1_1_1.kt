/*
 * Callback with an empty body; invoking it has no effect.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

internal object TechnicianMineFragment_initListener_11_1_1_1 : Function0<kotlin.Unit> {
  override fun invoke() {
  }
}
