package com.valdatro.qissas

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Test support: follows the app from screen to screen as a user would. */
object Screens {

    /**
     * setup runs the activity through create, start and resume, so it is visible.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Taps the view, then opens the screen that the tap started, which must be of class cls. */
    fun <T : Activity> tapTo(from: Activity, viewId: Int, cls: Class<T>): T {
        from.findViewById<View>(viewId).performClick()
        return next(from, cls)
    }

    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Taking the intent removes it from the queue, so each call sees the next started screen.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Reopened with the same intent, so its extras reach the new screen.
        return open(cls, intent)
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Taps, for each piece in turn, the first visible and enabled tile that shows it. */
    fun spell(activity: Activity, tiles: List<Int>, vararg pieces: String) {
        for (piece in pieces) {
            val tile = tiles.map { activity.findViewById<TextView>(it) }
                .first { it.visibility == View.VISIBLE && it.isEnabled && it.text.toString() == piece }
            tile.performClick()
        }
    }

    /** Presses the latest dialog's positive button; its handler runs once the main looper idles. */
    fun confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** MediaPlayer.create returns null under Robolectric unless the sound is registered. */
    fun registerSound() {
        // The source is built from the package and resource id, as MediaPlayer.create uses it.
        // MediaInfo gives a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://com.valdatro.qissas/${R.raw.howa}"),
            ShadowMediaPlayer.MediaInfo(1000, 0)
        )
    }
}
