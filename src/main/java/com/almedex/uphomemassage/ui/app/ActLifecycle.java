/*
 * Watches every activity's lifecycle to spot when the app as a whole comes to the foreground. It
 * keeps a running count of started activities and the last screen orientation. A stop followed by
 * a start that only comes from rotating the screen is then not counted as a return from the
 * background. Every resume and pause is passed straight to the application instance.
 */
package com.almedex.uphomemassage.ui.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

/***
 * Activity生命周期管理
 */
public class ActLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Cleared by the first created activity, so the app's launch counts as one foreground event.
     */
    private boolean isFirst = true;
    /**
     * Count of started activities as it was just before the latest start or stop changed it.
     */
    private int mPreActivityStartedCount = 0;
    private int mActivityStartedCount = 0;
    /**
     * Orientation seen at the last start. It begins at 0, the same value getOrientation returns
     * when no configuration is available.
     */
    private int mActivityOrientation = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (isFirst) {
            isFirst = false;
            handleAppForeground();
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        mPreActivityStartedCount = mActivityStartedCount;
        mActivityStartedCount++;

        // 如果屏幕旋转, 先出发onActivityStopped()再触发onActivityStarted(), 这种情况因为屏幕旋转不应该触发前后台事件判断
        // 获取屏幕方向
        int orientation = getOrientation(activity);
        //横竖屏切换之前未执行onActivityStopped()方法, 这种场景因为横竖屏不应该触发前后台事件判断
        if (mPreActivityStartedCount == 0 && mActivityStartedCount == 1 && orientation == mActivityOrientation) {
            // Only a change from 0 to 1 started activity with the same orientation counts. After a
            // rotation the stop drops the count to 0 and the start raises it to 1, but the
            // orientation differs, so the event is skipped.
            handleAppForeground();
        }
        // Saved after the check so that the next start is compared against this one.
        mActivityOrientation = orientation;

    }

    /**
     * 获取屏幕旋转状态
     */
    private int getOrientation(Activity activity) {
        // 判断当前屏幕方向, 因为在横竖屏切换时会先触发onStop()再触发onStart()
        if (activity != null && activity.getResources() != null) {
            Configuration configuration = activity.getResources().getConfiguration();
            if (configuration != null) {
                return configuration.orientation;
            }
        }
        return 0;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mPreActivityStartedCount = mActivityStartedCount;
        mActivityStartedCount--;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        // Runs on every activity resume, including a switch between two activities of this app.
        AppApplication.instance.onBecameForeground();
    }


    @Override
    public void onActivityPaused(Activity activity) {
        AppApplication.instance.onBecameBackground();
    }


    /**
     * 应用从后台切换到前台
     */
    private void handleAppForeground() {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
