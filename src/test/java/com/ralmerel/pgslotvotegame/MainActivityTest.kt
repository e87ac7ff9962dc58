/*
 * Robolectric tests for MainActivity's home screen, the popup dialog it shows at start, and the
 * page, contact and rate buttons. Each test gets a fresh activity, because the field initializers
 * run setup (create, start, resume) per test instance. The popup field holds the dialog raised
 * during that start. The InterstitialAd class in this build delivers its load and its dismissal as
 * posts to the main looper, so idle() is the step that completes them. started() consumes one
 * recorded intent per call, so the page tests can count the starts.
 */
package com.ralmerel.pgslotvotegame

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Must follow main, since initializers run in order and getLatestDialog returns the most
     * recent dialog shown.
     */
    private val popup = ShadowDialog.getLatestDialog()
    /**
     * Each page button's id, mapped to the URL its started intent is expected to carry as the
     * "name" extra.
     */
    private val pages = mapOf(R.id.button01 to "https://vote-page.example/",
        R.id.button02 to "https://game-one.example/",
        R.id.button03 to "https://game-two.example/",
        R.id.button04 to "https://game-three.example/")

    private fun tap(id: Int) = main.findViewById<View>(id).performClick()

    /**
     * Removes and returns the oldest started intent, or null when none are left.
     */
    private fun started(): Intent? = shadowOf(main).nextStartedActivity

    /**
     * Runs every task posted to the main looper, which includes the ad's load and dismissal
     * callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startShowsHomeScreenAndPopupThatOnlyDismissCloses() {
        for (id in intArrayOf(R.id.button01, R.id.button02, R.id.button03, R.id.button04,
                R.id.button05, R.id.button3)) {
            val view = main.findViewById<TextView>(id)
            assertTrue(view.text.isNotBlank() && view.hasOnClickListeners())
        }
        assertTrue(main.findViewById<View>(R.id.button3) is Button)

        val page = popup.findViewById<android.webkit.WebView>(R.id.webviewdialog)
        assertTrue(page.settings.javaScriptEnabled && page.settings.domStorageEnabled)
        assertEquals("https://popup-page.example/vote", shadowOf(page).lastLoadedUrl)
        // Because the popup is not cancelable, the back press below leaves it showing, and only
        // the dismiss view closes it.
        assertFalse(shadowOf(popup).isCancelable)
        popup.onBackPressed()
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.dismiss).performClick()
        assertFalse(popup.isShowing)
    }

    @Test
    fun pageButtonsShowLoadedAdBeforeTheirPageAndEachAdOnce() {
        for ((id, url) in pages) {
            tap(id) // the ad loaded at start, or after the last dismissal, is shown
            assertNull(started())
            tap(id) // no ad until the next load: the page opens at once
            assertEquals(url, started()!!.getStringExtra("name"))
            idle() // the ad is dismissed: its page opens and a new ad loads
            // This is a second start of the same page: the first tap's ad posted its dismissal,
            // and it fires during idle(). That gives two intents per button, one from the tap with
            // no ad and one from the closed ad.
            val page = started()!!
            // This compares against the app's own WebView activity class, not
            // android.webkit.WebView.
            assertEquals(WebView::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("name"))
            assertNull(started())
        }
    }

    @Test
    fun pageButtonsOpenTheirPageAndLoadAnotherAdWhenTheAdFailsToShow() {
        for ((id, url) in pages) {
            // Two hours passes the ad's one-hour expiry, so show reports a failure instead of
            // showing. This happens on every pass, because the previous pass's idle() loaded a
            // fresh ad with a new load time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2)) // the loaded ad expires
            tap(id)
            assertEquals(url, started()!!.getStringExtra("name"))
            tap(id) // the failed ad is dropped, not tried again
            assertEquals(url, started()!!.getStringExtra("name"))
            idle() // a new ad loads
        }
        tap(R.id.button01)
        // The ad reloaded in the last pass is under an hour old, so it shows and nothing starts
        // yet.
        assertNull(started()) // the new ad is shown first
    }

    @Test
    fun contactUsViewsLinePage() {
        tap(R.id.button05)
        val intent = started()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://line.me/R/ti/p/@example"), intent.data)
    }

    @Test
    fun rateWithoutPlayStoreShowsNothing() {
        // With nothing here to handle the rating request, even queued work is expected to start no
        // activity.
        tap(R.id.button3)
        idle()
        assertNull(started())
    }

    @Test
    fun popupVideoCoversWindowUntilHidden() {
        val page = popup.findViewById<android.webkit.WebView>(R.id.webviewdialog)
        // This reuses the same full-screen video checks that WebViewTest applies to the page
        // viewer.
        assertFullScreenVideo(main, shadowOf(page).webChromeClient)
    }
}
