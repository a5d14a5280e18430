/*
 * Confirm action that starts the login screen with isTechnicians set to true.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.ui.login.LoginActivity

internal object TechnicianMineSwitchRolesConfirm : Function0<kotlin.Unit> {
  override fun invoke() {
    LoginActivity.start(isTechnicians = true)
  }
}
