package com.almedex.uphomemassage.ui.main.userend.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.uphomemassage.AppHost
import com.almedex.uphomemassage.R
import com.almedex.uphomemassage.inSight
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

internal fun AppHost.sight(): String = inSight().mapNotNull { (it as? TextView)?.text?.toString()?.trim()?.takeIf { t -> t.isNotEmpty() } }
    .joinToString(" | ")

internal fun AppHost.sees(text: String): Boolean = inSight().any { (it as? TextView)?.text?.toString()?.contains(text) == true }

internal fun AppHost.assertSees(vararg texts: String) = texts.forEach { assertTrue("\"$it\" is not in sight: ${sight()}", sees(it)) }

internal fun AppHost.assertMissing(vararg texts: String) = texts.forEach { assertTrue("\"$it\" is in sight: ${sight()}", !sees(it)) }

/** A finger on [v]: the touch goes to the innermost view there that takes clicks. */
internal fun AppHost.press(v: View) {
    var target: View? = v
    while (target != null && !target.isClickable) target = target.parent as? View
    click(target ?: v)
}

/** Taps the view in sight that shows [text] (the top one). */
internal fun AppHost.tap(text: String) = press(inSight().lastOrNull { (it as? TextView)?.text?.toString()?.trim() == text }
    ?: error("nothing in sight shows \"$text\": ${sight()}"))

/** Taps the view in sight with this id (the top one). */
internal fun AppHost.tap(id: Int) = press(inSight().lastOrNull { it.id == id }
    ?: error("no ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} in sight: ${sight()}"))

/** The order list's row in sight that shows the appointment [at]. */
internal fun AppHost.row(at: String): View {
    val rows = inSight().filter { it.parent is RecyclerView && it.id != R.id.rvRecyc }
    return rows.lastOrNull { r -> views(r).any { (it as? TextView)?.text?.toString()?.contains(at) == true } }
        ?: error("no order row for $at in sight: ${sight()}")
}

/** The texts a row shows. */
internal fun AppHost.texts(row: View): List<String> = views(row).mapNotNull { (it as? TextView)?.text?.toString()?.trim()?.takeIf { t -> t.isNotEmpty() } }

/** Taps the button [id] of a row. */
internal fun AppHost.tap(row: View, id: Int) = press(views(row).first { it.id == id })

/** A person's next tap on the same button comes a second later: the app's clickDelay drops quicker ones (by the wall clock). */
internal fun secondLater() = Thread.sleep(1100)
