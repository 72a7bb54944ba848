// Stands in for BGA SwipeBackLayout's BGASwipeBackHelper: after init(app, ...), every activity that implements
// Delegate and answers isSupportSwipeBack() true can be closed by dragging from its left edge to the right;
// the content follows the finger, and past a third of the width the activity finishes.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.List;

public class BGASwipeBackHelper {
    public interface Delegate {
        boolean isSupportSwipeBack();

        default void onSwipeBackLayoutSlide(float slideOffset) {}

        default void onSwipeBackLayoutCancel() {}

        default void onSwipeBackLayoutExecuted() {}
    }

    /** problemViewClassList: view classes whose own horizontal drags must win (none are handled specially here). */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        // This stub hooks every Delegate activity when it is created; in the BGA library an
        // activity instead creates its own BGASwipeBackHelper in onCreate for swipe back to work.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof Delegate) watch(activity, (Delegate) activity);
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    /** Puts an edge-drag watcher in front of the window's own touch handling. */
    private static void watch(Activity activity, Delegate delegate) {
        Window window = activity.getWindow();
        Window.Callback inner = window.getCallback();
        float[] drag = {-1, 0}; // start x of a drag from the left edge (-1: none), 1 once the drag has taken over
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("dispatchTouchEvent") && delegate.isSupportSwipeBack()
                            && drag(activity, delegate, inner, (MotionEvent) args[0], drag)) return true;
                    try {
                        return method.invoke(inner, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    /** Follows an edge drag; true when the event belongs to a drag that has taken over (the views then get a cancel). */
    private static boolean drag(Activity activity, Delegate delegate, Window.Callback inner, MotionEvent e, float[] drag) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) return false;
        float density = activity.getResources().getDisplayMetrics().density;
        int width = Math.max(1, content.getWidth());
        float dx = e.getX() - drag[0];
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag[0] = e.getX() <= 20 * density ? e.getX() : -1;
                drag[1] = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (drag[0] < 0 || (drag[1] == 0 && dx < 8 * density)) return false;
                if (drag[1] == 0) {
                    drag[1] = 1;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    inner.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                content.setTranslationX(Math.max(0, dx));
                delegate.onSwipeBackLayoutSlide(Math.max(0, dx) / width);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean taken = drag[0] >= 0 && drag[1] == 1;
                drag[0] = -1;
                if (!taken) return false;
                if (e.getActionMasked() == MotionEvent.ACTION_UP && dx > width / 3f) {
                    delegate.onSwipeBackLayoutExecuted();
                    activity.finish();
                } else {
                    content.animate().translationX(0).setDuration(150).start();
                    delegate.onSwipeBackLayoutCancel();
                }
                return true;
            default:
                return drag[0] >= 0 && drag[1] == 1;
        }
    }
}
