package com.almedex.uphomemassage

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.almedex.library_base.util.SPUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.PlatformServer
import java.time.Duration

/**
 * The start: runs the app from its launcher under Robolectric, its host here, against the
 * stand-in platform server, and prints what the screen shows after each step.
 *
 *   mvn test -Dtest=AppLauncher [-Dend=technician] [-Dphone=13800138000]
 *
 * With a phone number it also signs in with the SMS code the server sends.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        val server = PlatformServer.start(8360)
        try {
            SPUtils.put("IP_ARRAY", server.baseUrl)
            SPUtils.put("IP_ARRAY_H5", server.h5BaseUrl)
            val host = AppHost()
            fun show(step: String) = println("\n== $step: ${host.top().javaClass.simpleName}\n${screens(host)}")

            host.launch()
            show("launched")
            if (host.views().any { it.id == R.id.tv_dialog_agreement_confirm }) {
                host.click(R.id.tv_dialog_agreement_confirm)
                show("agreement accepted")
            }
            host.advance(Duration.ofSeconds(1))
            show("after the splash")

            val phone = System.getProperty("phone").orEmpty()
            if (phone.isEmpty()) return
            Login(host, server).signIn(phone, technician = System.getProperty("end") == "technician")
            show("signed in as $phone")
        } finally {
            server.stop()
        }
    }

    /**
     * What each window shows, the activity first and its dialogs and popups after it: texts (a
     * line break as " / "), <fields>, [x] check boxes, and (description or id) for controls that
     * show no text.
     */
    private fun screens(host: AppHost): String = host.windows().withIndex().joinToString("\n") { (i, root) ->
        val items = host.views(root).mapNotNull { v ->
            when {
                v is CompoundButton -> "[${if (v.isChecked) "x" else " "}] ${v.text}"
                v is EditText -> "<${v.text.ifEmpty { v.hint ?: "" }}>"
                v is TextView && v.text.isNotBlank() -> v.text.trim().replace(Regex("\\s*\n\\s*"), " / ")
                v.isClickable && (v.contentDescription != null || v.id != View.NO_ID) && host.views(v).none { it is TextView && it.text.isNotBlank() } ->
                    "(${v.contentDescription ?: runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() ?: return@mapNotNull null})"
                else -> null
            }
        }
        val lines = mutableListOf(StringBuilder("  ${if (i == 0) "screen" else "dialog"}:"))
        for (item in items.flatMap { it.chunked(100) }) {
            if (lines.last().length + item.length > 110) lines += StringBuilder("   ")
            lines.last().append(" ").append(item).append(" |")
        }
        lines.joinToString("\n") { it.removeSuffix(" |") }
    }
}
