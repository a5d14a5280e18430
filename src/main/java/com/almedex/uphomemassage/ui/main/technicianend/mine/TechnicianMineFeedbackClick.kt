/*
 * Click handler opening the user-end feedback screen from the technician mine page; the view is
 * ignored.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.view.View

import com.almedex.uphomemassage.ui.main.userend.mine.feedback.UserMineFeedbackActivity

internal object TechnicianMineFeedbackClick : Function1<View, kotlin.Unit> {
  override fun invoke(it: View) {
    UserMineFeedbackActivity.start()
  }
}
