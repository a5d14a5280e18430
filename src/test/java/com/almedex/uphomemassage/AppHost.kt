package com.almedex.uphomemassage

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almedex.library_base.AppManager
import com.almedex.library_base.network.RetrofitFactory
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.io.ByteArrayInputStream
import java.time.Duration

/**
 * The part of Android's activity manager that the app needs from its host, under Robolectric:
 * starts the activities the app asks for (from the launcher's intent on), finishes and destroys
 * those it closes, runs the main looper while the app's network calls come back, and reads and
 * clicks what the windows show (activities, dialogs and popups alike).
 */
class AppHost {
    private companion object {
        const val FRAME = 16L
    }

    private val app = RuntimeEnvironment.getApplication()
    private val running = mutableListOf<ActivityController<out Activity>>()

    init {
        // the device's Android ID, which Android also answers through Settings.System (a key moved
        // to Secure); Robolectric's device has none
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1d2c3b4a596877")
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1d2c3b4a596877")
        // an Android process reads end-of-input from its standard input
        System.setIn(ByteArrayInputStream(ByteArray(0)))
    }

    /** Intents the app sent to other apps (dialer, browser, settings, installer). */
    val external = mutableListOf<Intent>()

    /** Starts the app the way the launcher does: the manifest's MAIN/LAUNCHER activity. */
    fun launch(): Activity {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        start(intent.setClass(app, cls))
        settle()
        @Suppress("UNCHECKED_CAST")
        return running.last { cls.isInstance(it.get()) }.get() as T
    }

    private fun start(intent: Intent) {
        val name = intent.component?.className
        val cls = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            external += intent
            return
        }
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        val existing = running.lastOrNull { it.get().javaClass == cls && !it.get().isFinishing }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) running.forEach { it.get().finish() }
        else if (clearTop && existing != null) {
            running.subList(running.indexOf(existing) + 1, running.size).forEach { it.get().finish() }
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                existing.newIntent(intent)
                return
            }
            existing.get().finish()
        }
        running.lastOrNull { !it.get().isFinishing }?.windowFocusChanged(false)?.pause()
        @Suppress("UNCHECKED_CAST")
        running += Robolectric.buildActivity(cls as Class<Activity>, intent).setup().windowFocusChanged(true)
    }

    /** Runs the app until the screen stays the same for [quiet] (network answers, timers, new screens). */
    fun settle(quiet: Duration = Duration.ofMillis(250), max: Duration = Duration.ofSeconds(20)): Activity {
        val end = System.currentTimeMillis() + max.toMillis()
        var last = ""
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            step()
            val now = "${running.size} ${top().javaClass.name} ${windows().size} ${screen()}"
            if (now != last || calls() > 0) {
                last = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since >= quiet.toMillis()) break
        }
        return top()
    }

    private val retrofitField = RetrofitFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }

    /** The app's network calls that have not answered yet (a slow machine's answers come later than [settle]'s quiet). */
    private fun calls(): Int {
        val retrofit = retrofitField.get(null) as Retrofit?
        return (retrofit?.callFactory() as OkHttpClient?)?.dispatcher?.runningCallsCount() ?: 0
    }

    /** Runs the app until [done] holds, failing after [max]. */
    fun waitFor(what: String, max: Duration = Duration.ofSeconds(20), done: () -> Boolean) {
        val end = System.currentTimeMillis() + max.toMillis()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the screen shows: ${screen()}" }
            step()
        }
    }

    /** Lets [time] pass on the app's clock at once (its timers and delayed posts run). */
    fun advance(time: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        settle()
    }

    /** One frame: the app's clock moves on as the real one does, started and finished screens are handled. */
    private fun step() {
        Thread.sleep(FRAME)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME))
        // Robolectric hands out the latest start first; the app's starts run in the order it made them
        while (true) generateSequence { shadowOf(app).nextStartedActivity }.toList().ifEmpty { null }?.asReversed()?.forEach(::start) ?: break
        for (c in running.toList()) if (c.get().isFinishing) {
            // a screen started for a result hands it to the one below (which started it), as Android does
            val caller = running.getOrNull(running.indexOf(c) - 1)?.get()
            if (caller != null) shadowOf(c.get()).let { done ->
                runCatching { shadowOf(caller).receiveResult(c.get().intent, done.resultCode, done.resultIntent) }
            }
            c.pause().stop().destroy()
            running.remove(c)
            running.lastOrNull()?.resume()?.windowFocusChanged(true)
        }
    }

    /** Closes every screen, as the end of the process would (their EventBus and AppManager entries go). */
    fun finishAll() {
        running.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        running.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun top(): Activity = running.lastOrNull()?.get() ?: AppManager.getTopActivity()!!

    /** The top screen made again, as a turn of the phone does (its fragments come back from their saved state). */
    fun recreate() {
        running.last().recreate()
        settle()
    }

    /** The back key, as a phone sends it to the top screen's window. */
    fun back() {
        top().run {
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        settle()
    }

    /** The windows on screen, the top one last. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { it.isShown }
    }

    fun views(root: View? = null): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (root?.let { listOf(it) } ?: windows()).forEach(::walk)
        return out
    }

    /** What the screen shows: the texts of the visible views, top window last. */
    fun screen(): String = views().mapNotNull { v ->
        when (v) {
            is CompoundButton -> "[${if (v.isChecked) "x" else " "}] ${v.text}"
            is EditText -> "<${v.text.ifEmpty { v.hint ?: "" }}>"
            is TextView -> v.text.toString().trim().takeIf { it.isNotEmpty() }
            else -> v.contentDescription?.takeIf { v.isClickable }?.let { "($it)" }
        }
    }.joinToString(" | ")

    fun textView(text: String): TextView = views().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
        ?: error("no view shows \"$text\"; the screen shows: ${screen()}")

    /** The visible view that shows [text], or a clickable one that [text] describes (rows without a label). */
    fun find(text: String): View = views().lastOrNull { (it as? TextView)?.text?.toString() == text }
        ?: views().lastOrNull { it.isClickable && it.contentDescription?.toString() == text }
        ?: error("no view shows \"$text\"; the screen shows: ${screen()}")

    fun shows(text: String): Boolean = views().filterIsInstance<TextView>().any { it.text.toString().contains(text) }

    fun <T : View> view(id: Int): T = views().lastOrNull { it.id == id }?.let {
        @Suppress("UNCHECKED_CAST")
        it as T
    } ?: error("no view ${app.resources.getResourceEntryName(id)} on screen; the screen shows: ${screen()}")

    fun click(text: String) = click(find(text))

    fun click(id: Int) = click(view<View>(id))

    fun click(v: View) {
        v.performClick()
        settle()
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        settle()
    }
}

/** Taps what shows [text] the way a finger does: the nearest clickable view holding it (a row, a tab, a tag). */
fun AppHost.tap(text: String) {
    var v = find(text)
    while (!v.isClickable && v.parent is View) v = v.parent as View
    click(v)
}

/** The list row (a RecyclerView's child) that shows [text]. */
fun AppHost.row(text: String): View {
    var v = find(text)
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/**
 * What a person sees of the app: the top screen and the windows above it, less what lies outside the display
 * (a pager's other pages, rows scrolled away).
 */
fun AppHost.inSight(): List<View> {
    val all = windows()
    val from = all.indexOf(top().window.decorView).coerceAtLeast(0)
    return all.drop(from).flatMap { views(it) }.filter { it.getGlobalVisibleRect(Rect()) }
}

/** The texts of the toasts shown so far, oldest first (the app's toasts carry their own view). */
fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
    it.view?.findViewById<TextView>(R.id.tv_toast_content)?.text?.toString()
}

/** The text of the last toast: the app's own view, or a plain toast's text. */
fun lastToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast_content)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

/** The person's phone has the app [pkg] (signed with another key than the real one: its SDK won't talk to it). */
fun installed(pkg: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    .installPackage(PackageInfo().apply { packageName = pkg; @Suppress("DEPRECATION") run { signatures = arrayOf(Signature(ByteArray(16))) } })
