/*
 * Adds extensions for text-change callbacks, compound drawables, input filters and click
 * throttling. The throttling helpers share the global ViewClickDelay fields: hash holds the
 * receiver that last ran an action, and lastClickTime holds when it ran. A call on a different
 * receiver runs at once and takes over both fields. A repeat on the same receiver runs only after
 * more than delayTime milliseconds have passed, so each helper moves the window for all the
 * others.
 */
@file:JvmName("ExtKt")

package com.almedex.library_base

import android.text.InputFilter
import android.text.TextWatcher
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.almedex.library_base.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.regex.Pattern

/**
 * Only onTextChanged forwards the text; a null sequence reaches block as the string "null".
 */
fun TextView.addTextChangedListener(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s.toString())
        }
    })
}

/**
 * setCompoundDrawables draws with the drawable's own bounds, so setBounds is needed for it to
 * show. The drawable takes the left slot and nulls the other three, replacing drawables set by the
 * other helpers; a null or 0 res clears all four.
 */
fun TextView.drawableStart(res: Int? = null) {
    if (res != null && res != 0) {
        val drawable =
            AppCompatResources.getDrawable(AppUtils.getApplication(), res);
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        setCompoundDrawables(drawable, null, null, null);
    } else {
        setCompoundDrawables(null, null, null, null);
    }
}

/**
 * Same as drawableStart, but uses the right slot.
 */
fun TextView.drawableEnd(res: Int? = null) {
    if (res != null && res != 0) {
        val drawable = AppCompatResources.getDrawable(AppUtils.getApplication(), res)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        setCompoundDrawables(null, null, drawable, null);
    } else {
        setCompoundDrawables(null, null, null, null);
    }

}

fun TextView.drawableTop(res: Int? = null) {
    if (res != null && res != 0) {
        val drawable =
            AppCompatResources.getDrawable(AppUtils.getApplication(), res);
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        setCompoundDrawables(null, drawable, null, null);
    } else {
        setCompoundDrawables(null, null, null, null);
    }
}

fun TextView.drawableBottom(res: Int? = null) {
    if (res != null && res != 0) {
        val drawable =
            AppCompatResources.getDrawable(AppUtils.getApplication(), res)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        setCompoundDrawables(null, null, null, drawable);
    } else {
        setCompoundDrawables(null, null, null, null);
    }
}

//禁止输入空格
fun EditText.inhibitInputBlank() {
    // Returning "" drops the inserted text and null keeps it. Only a source that is exactly one
    // space is dropped, so pasting " a" keeps its space. Assigning filters replaces any filters
    // set earlier.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        if (source != null && source.toString() == " ") {
            ""
        } else null
    });
}

//禁止输入特殊字符
fun EditText.inhibitInputIllegalChats() {
    // The whole inserted chunk is dropped if any character matches: typing "a" passes, but pasting
    // "ab#c" inserts nothing. The pattern is compiled again on every edit.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->

        var emoji = Pattern.compile("[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？_-]")
        if (emoji.matcher(source.toString()).find()) {
            ""
        } else {
            null
        }

    });
}


/**
 * With delayTime 1000, tap A at 0 ms runs and tap A at 600 ms is dropped. Tap B at 700 ms runs at
 * once, and then tap A at 800 ms runs too, because hash now holds B. lastClickTime moves only when
 * the action runs.
 */
fun View.clickDelay(delayTime: Long = 1000, clickAction: (View) -> Unit) {
    setOnClickListener {
        when {
            hashCode() != ViewClickDelay.hash -> {
                ViewClickDelay.hash = hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(it)
            }
            System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime -> {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(it)
            }
        }
    }
}


/**
 * Same rule as clickDelay, with a 500 ms default.
 */
fun View.clickShortDelay(delayTime: Long = 500, clickAction: (View) -> Unit) {
    setOnClickListener {
        when {
            hashCode() != ViewClickDelay.hash -> {
                ViewClickDelay.hash = hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(it)
            }
            System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime -> {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(it)
            }
        }
    }
}

/**
 * Keyed on the adapter's hash, so taps on different rows of one adapter share one window. While
 * ViewClickDelay.isDelay is true, the else branch is taken and every tap runs.
 */
fun BaseQuickAdapter<*, *>.setOnItemClickDelayListenerDelay(
    delayTime: Long = 1000,
    clickAction: (BaseQuickAdapter<*, *>, View, Int) -> Unit
) {

    setOnItemClickListener { adapter, view, position ->

        if (hashCode() == ViewClickDelay.hash && !ViewClickDelay.isDelay) {
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(adapter, view, position)
            }
        } else {
            ViewClickDelay.hash = hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction(adapter, view, position)
        }
    }
}

/**
 * Also keyed on the adapter, so child clicks in any row share one window.
 */
fun BaseQuickAdapter<*, *>.setOnItemChildClickListenerDelay(
    delayTime: Long = 1000,
    clickAction: (BaseQuickAdapter<*, *>, View, Int) -> Unit
) {
    setOnItemChildClickListener { adapter, view, position ->
        when {
            hashCode() != ViewClickDelay.hash -> {
                ViewClickDelay.hash = hashCode()
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(adapter, view, position)
            }
            System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime -> {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction(adapter, view, position)
            }
        }
    }
}


/**
 * Checks the window at once instead of installing a listener, so inside an existing handler it
 * throttles that handler's action.
 */
fun View.delay(delayTime: Long = 1000, clickAction: () -> Unit) {
    when {
        hashCode() != ViewClickDelay.hash -> {
            ViewClickDelay.hash = hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        }
        System.currentTimeMillis() - ViewClickDelay.lastClickTime > delayTime -> {
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        }
    }
}
