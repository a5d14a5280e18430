/*
 * Opens the phone dialer with the consumer hotline as a tel: URI, or does nothing if the hotline
 * is null.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.almedex.Constant

internal class TechnicianMineDialHotlineConfirm(private val context: Context) : Function0<kotlin.Unit> {
  override fun invoke() {
    Constant.consumerHotlineString?.let { serviceLine ->
      val intent = Intent(Intent.ACTION_DIAL).apply {
        // ACTION_DIAL only prefills the number.
        data = Uri.parse("tel:$serviceLine")
      }
      context.startActivity(intent)
    }
  }
}
