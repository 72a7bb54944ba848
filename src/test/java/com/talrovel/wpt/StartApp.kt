/*
 * Walks the app screen by screen. Each activity is built from the intent the previous one started,
 * and the walk goes on until none starts another; every shown window is saved as a numbered PNG.
 */
package com.talrovel.wpt

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import server.StandInServer

/**
 * The start: Robolectric hosts the app. Launches the manifest's LAUNCHER activity, runs the main looper and, for
 * each activity and dialog window that comes up, prints its class and writes a PNG to target/screens/. The app's
 * server is the stand-in of stubs/server, run on this machine; the setting App.API_SETTING points the app at it.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Relative to the working directory; mkdirs creates it when missing.
     */
    private val screens = File("target/screens").apply { mkdirs() }
    /**
     * Numbers the PNGs in capture order across the whole run.
     */
    private var count = 0

    @Test
    fun start() {
        val server = StandInServer().start()
        System.setProperty(App.API_SETTING, server.url)
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            // The class named by the intent is loaded by reflection and built with that intent, so
            // its extras reach it.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            shot(activity.javaClass.name, activity.window.decorView)
            // Only dialogs still showing are captured; dismissed ones remain in ShadowDialog's
            // list.
            org.robolectric.shadows.ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
                .forEach { shot(it.javaClass.name, it.window!!.decorView) }
            // Each call takes and clears one recorded start; null ends the walk.
            intent = shadowOf(app).nextStartedActivity
        }
        server.stop()
    }

    private fun shot(name: String, view: View) {
        println("screen: $name")
        // Sizes are raised to at least 1 because createBitmap rejects a zero width or height, as
        // an unlaid window has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "${++count}-${name.substringAfterLast('.')}.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }
}
