/*
 * Reads the layout file names from the module's res directory and hands each to `check`. `check`
 * finds the layout's id in R.layout by reflection and inflates it either by hand, against the
 * `unbound` table, or through the binding class derived from the file name. Each Throwable is
 * reduced to its deepest cause and noted in one line, and a single assertion at the end reports
 * them all. A shared FrameLayout-parented inflater built on a Material theme serves every layout.
 */
package com.almedex.uphomemassage.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.almedex.uphomemassage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Inflates every layout of src/main/res/layout through its binding class (view binding: the
 * static inflate, or inflate(inflater, parent) for a merge root; data binding: DataBindingUtil),
 * so a missing view, a wrong view class or a wrong data-binding tag fails. Layouts without a
 * binding class are inflated directly and the views their users look up are checked. All
 * failures are collected and reported together.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflateTest {

    /**
     * Material components check at inflation that they sit under a MaterialComponents theme, so
     * the application context alone would make their layouts fail.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    /** Layouts that no binding class covers: the views their users look up, with their class. */
    private val unbound: Map<String, Pair<Class<out View>, Map<Int, Class<out View>>>> = mapOf(
        "toast_layout" to (LinearLayout::class.java to mapOf(R.id.tv_toast_content to TextView::class.java)),
        "item_time_filtrate" to (FrameLayout::class.java to
                mapOf(R.id.tv_item_all_filtrate_content to TextView::class.java)),
        "item_user_mine_function_layout" to (LinearLayout::class.java to
                mapOf(R.id.iv_function to ImageView::class.java, R.id.tv_function_name to TextView::class.java)),
        "item_technician_detail_comment_layout" to (LinearLayout::class.java to emptyMap()),
        "item_technician_comment_detail_layout" to (FrameLayout::class.java to mapOf(
            R.id.llMyReview to LinearLayout::class.java, R.id.ivImage to ImageView::class.java,
            R.id.tvName to TextView::class.java, R.id.tvTag to TextView::class.java,
            R.id.tvContent to TextView::class.java, R.id.tvTime to TextView::class.java,
            R.id.cl_reply to ConstraintLayout::class.java, R.id.iv_avatar to ImageView::class.java,
            R.id.tv_name to TextView::class.java, R.id.tv_reply to TextView::class.java,
            R.id.rbScore to View::class.java, R.id.nineGridView to View::class.java)),
        "item_technician_order_state_layout" to (FrameLayout::class.java to mapOf(
            R.id.ivHead to ImageView::class.java, R.id.ivAvter to ImageView::class.java,
            R.id.tvName to TextView::class.java, R.id.tvStreta to TextView::class.java,
            R.id.tvStarNum to TextView::class.java, R.id.tvAnnualOrder to TextView::class.java,
            R.id.tvAdditional to TextView::class.java, R.id.tvAddBellType to TextView::class.java,
            R.id.tvOrerMore to TextView::class.java, R.id.tvProjectName to TextView::class.java,
            R.id.tvRoyalty to TextView::class.java, R.id.tvAmount to TextView::class.java,
            R.id.tvAppointmentTime to TextView::class.java, R.id.tvOrderStatusTips to TextView::class.java,
            R.id.tvCustomerImpression to TextView::class.java, R.id.tvReasonRejection to TextView::class.java,
            R.id.tvReasonRefund to TextView::class.java, R.id.tvRejectOrder to TextView::class.java,
            R.id.tvTakingContactCustomer to TextView::class.java, R.id.tvTakingOrder to TextView::class.java,
            R.id.tvTaxiOrder to TextView::class.java, R.id.tvAlarmOrder to TextView::class.java,
            R.id.tvRefundReject to TextView::class.java, R.id.tvRefundAgree to TextView::class.java,
            R.id.tvOrderSteta to TextView::class.java)),
    )

    @Test
    fun everyLayoutInflatesWithTheViewsItsCodeReads() {
        // The path is relative to the working directory, the module directory when tests run; if
        // the directory isn't there, `list()` gives null and `!!` stops the test. Sorting keeps
        // the failure report in a stable order.
        val names = File("src/main/res/layout").list()!!.filter { it.endsWith(".xml") }
            .map { it.removeSuffix(".xml") }.sorted()
        // Guards against a wrong directory or filter: with no names, the loop below would find no
        // failures and pass.
        assertTrue("no layouts found", names.size > 200)
        val failures = mutableListOf<String>()
        for (name in names) {
            try {
                check(name)
            } catch (t: Throwable) {
                // Walks to the deepest cause, stopping at a cause that points to itself. For
                // example, an InvocationTargetException wrapping an InflateException that wraps a
                // ClassNotFoundException is reported as ClassNotFoundException. Only the first
                // line of its message is kept, and a null message prints as "null".
                var cause: Throwable = t
                while ((cause is InvocationTargetException || cause.cause != null) && cause.cause != null &&
                    cause.cause !== cause) cause = cause.cause!!
                failures += "$name: ${cause.javaClass.simpleName}: ${cause.message?.lineSequence()?.first()}"
            }
        }
        // The count of failures and every failure line go into the assertion's message, so one run
        // lists all broken layouts.
        assertEquals("${failures.size} of ${names.size} layouts fail:\n" + failures.joinToString("\n"),
            0, failures.size)
    }

    /**
     * Throws on the first problem it finds in the layout; the caller turns that into one failure
     * line.
     */
    private fun check(name: String) {
        // R.layout holds one static int field per layout file, so a layout the build didn't
        // compile fails here with NoSuchFieldException.
        val layoutId = R.layout::class.java.getField(name).getInt(null)
        // A fresh parent for each layout gives the root its layout params, and it gives a <merge>
        // layout somewhere to put its views.
        val parent = FrameLayout(context)
        // Layouts listed in `unbound` are checked only for their root class and the listed views,
        // and then return before any binding class is looked for.
        unbound[name]?.let { (rootClass, views) ->
            val root = inflater.inflate(layoutId, parent, false)
            assertTrue("root is ${root.javaClass.name}", rootClass.isInstance(root))
            for ((id, cls) in views) {
                val v = root.findViewById<View>(id)
                    ?: throw AssertionError("missing view ${context.resources.getResourceEntryName(id)}")
                assertTrue("${context.resources.getResourceEntryName(id)} is ${v.javaClass.name}", cls.isInstance(v))
            }
            return
        }
        // Each underscore-separated part gets a capital first letter. For example, "activity_main"
        // becomes "ActivityMainBinding", and "item_user_2" becomes "ItemUser2Binding".
        val className = "com.almedex.uphomemassage.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        val bindingClass = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw AssertionError("$className is not in the build")
        }
        // Data-binding classes are abstract, and DataBindingUtil hands back the generated
        // subclass. The name check requires that subclass to be the plain "Impl" one for this
        // layout.
        val binding: Any = if (ViewDataBinding::class.java.isAssignableFrom(bindingClass)) {
            val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
                ?: throw AssertionError("DataBindingUtil gave no binding")
            assertEquals(className + "Impl", b.javaClass.name)
            b
        } else {
            // View-binding classes that have the three-argument static inflate are called with
            // attachToRoot false. Classes without it have only the two-argument form, which is
            // called instead.
            val full = bindingClass.methods.firstOrNull {
                it.name == "inflate" && it.parameterTypes.contentEquals(
                    arrayOf(LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType))
            }
            if (full != null) full.invoke(null, inflater, parent, false)
            else bindingClass.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                .invoke(null, inflater, parent)   // <merge> root: the views go into parent
        }
        assertTrue(bindingClass.isInstance(binding))
        if (binding is ViewBinding) binding.root
        // `fields` lists the public fields, and the static ones are skipped. Every instance field,
        // the views the binding holds, must have been found during inflation.
        for (f in bindingClass.fields) {
            if (Modifier.isStatic(f.modifiers)) continue
            if (f.get(binding) == null) throw AssertionError("field ${f.name} is null")
        }
    }
}
