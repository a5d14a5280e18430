/*
 * Keeps live activities in one process-wide stack and starts screens from the application context
 * or from a given activity. The stack changes only through addActivity, removeActivity,
 * finishAllActivity and exitApp, so callers must pair add and remove with each activity's
 * lifecycle. Launches from the application context need FLAG_ACTIVITY_NEW_TASK because that
 * context has no task of its own.
 */
package com.almedex.library_base

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.almedex.library_base.base.XBaseActivity
import com.almedex.library_base.util.AppUtils
import com.ralvatec.recoups.common.base.ResultBack
import java.util.Stack

object AppManager {

    /**
     * The oldest activity is at index 0 and the newest at the end; each is referenced here until
     * removed.
     */
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun size(): Int {
        return activityStack.size
    }

    /**
     * Reads the last element; on an empty stack the index is -1 and Stack throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getTopActivity(): Activity {
        return activityStack[size() - 1]
    }

    val topActivity: Activity
        @JvmName("topActivityOf") get() = getTopActivity()

    fun getActivityList(): Stack<Activity> {
        return activityStack
    }

    fun exitApp() {
        finishAllActivity()
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }

    /**
     * Finishes each tracked activity, then clears the stack at once instead of waiting for each
     * activity to remove itself.
     */
    fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }


    /**
     * CLEAR_TASK together with NEW_TASK drops every activity in the target task and starts cls as
     * its new root.
     */
    fun reInitApp(cls: Class<*>?) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun startActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val context: Context = AppUtils.getApplication()
        val intent = Intent(context, cls)
        // Assigning flags replaces any earlier flags, so NEW_TASK is the only one set.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }


    fun startActivityAnim(cls: Class<*>?, activity: Activity, bundle: Bundle? = null) {
        val context: Context = activity
        val intent = Intent(context, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }

        // The passed activity supplies the scene transition options and launches the screen in
        // the caller's task.
        context.startActivity(
            intent,
            ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
        )
    }


    fun backActivity(cls: Class<*>?, bundle: Bundle? = null) {
        val context: Context = AppUtils.getApplication()
        var intent = Intent(context, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //将要启动的这个目标的Activity之上的所有Activity都kill掉
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        //表示如果这个Activity位于栈顶的位子，则不重复启动这个Activity的另一个实例，
        // 而是调用传过去的Activity的onNewIntent()方法，并将要传递的信息封装到intent里面。

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (bundle != null) {
            intent.putExtras(bundle)
        }

        context.startActivity(intent)
    }


    /**
     * Passes the intent to the activity's own startActivityForResult overload that takes a
     * ResultBack, which receives the result.
     */
    fun startActivityForResult(
        activity: XBaseActivity<*, *>,
        cls: Class<*>,
        bundle: Bundle? = null, resultBack: ResultBack
    ) {
        var intent = Intent(activity, cls)

        if (bundle != null) {
            intent.putExtras(bundle)
        }

        activity.startActivityForResult(intent, resultBack)
    }
}
