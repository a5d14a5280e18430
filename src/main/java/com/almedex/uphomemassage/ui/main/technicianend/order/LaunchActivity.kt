package com.almedex.uphomemassage.ui.main.technicianend.order

import android.content.Intent
import androidx.fragment.app.Fragment

/** Starts the activity of intent from this fragment. */
fun Fragment.launchActivity(intent: Intent) {
    startActivity(intent)
}
