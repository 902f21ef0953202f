/*
 * Checks that the splash screen starts AccPage by itself after a delay and then finishes, and that
 * leaving it early starts nothing. Both tests wait in real time, by polling or sleeping, rather
 * than by advancing Robolectric's looper.
 */
package com.valdatro.qissas

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplacheActTest {

    @Test
    fun launcherOpensTheHomePageAfterTwoSeconds() {
        val splash = Robolectric.buildActivity(SplacheAct::class.java).setup().get()
        var started = shadowOf(splash).nextStartedActivity
        // Polls every 100 ms for up to 10 seconds, which is well past the delay.
        val deadline = System.currentTimeMillis() + 10000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            started = shadowOf(splash).nextStartedActivity
        }
        assertEquals(AccPage::class.java.name, started.component!!.className)
        assertEquals(true, splash.isFinishing)

        val home = Robolectric.buildActivity(AccPage::class.java, started).setup().get()
        // Builds the home page from the started intent and checks one of its labels, which shows
        // the page was laid out.
        assertEquals("كلمة السر", home.findViewById<TextView>(R.id.txt_motdsse).text.toString())
    }

    @Test
    fun leavingTheSplashBeforeTwoSecondsOpensNothing() {
        val splash = Robolectric.buildActivity(SplacheAct::class.java).setup()
        splash.pause().stop().destroy()
        // Waits past the two-second delay, so any start still pending would have taken place.
        Thread.sleep(2500)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }
}
