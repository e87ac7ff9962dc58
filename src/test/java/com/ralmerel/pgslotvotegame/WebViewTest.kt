/*
 * Robolectric tests for the WebView activity, the app's page viewer, which loads the URL named by
 * the "name" extra. They cover the window and settings it applies, how back presses walk history
 * before closing, and full-screen video. assertFullScreenVideo also serves MainActivityTest's
 * popup. It shows a custom view through the given client and expects the view on the decor view in
 * landscape with immersive flags. A second show must undo the first without adding the new view. A
 * hide must restore the saved flags and orientation, and a repeated hide must change nothing.
 */
package com.ralmerel.pgslotvotegame

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    /**
     * Every test starts from a viewer given this URL as its "name" extra.
     */
    private val viewer = Robolectric.buildActivity(WebView::class.java,
        Intent().putExtra("name", "https://game-one.example/")).setup().get()
    private val page = viewer.findViewById<android.webkit.WebView>(R.id.webView)

    @Test
    fun loadsNamedPageFullScreen() {
        assertTrue(viewer.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        with(page.settings) { assertTrue(javaScriptEnabled && domStorageEnabled && allowContentAccess) }
        assertEquals("https://game-one.example/", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun backWalksHistoryBeforeClosing() {
        // The shadow keeps no history of its own loads: the user opened the page, then a link.
        shadowOf(page).pushEntryToHistory("https://game-one.example/")
        // With two entries, the page can go back. The first back press is expected to call goBack
        // once and keep the activity. The second press is expected to finish it.
        shadowOf(page).pushEntryToHistory("https://game-one.example/next")
        viewer.onBackPressed()
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertFalse(viewer.isFinishing)
        viewer.onBackPressed()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun videoCoversWindowUntilHidden() = assertFullScreenVideo(viewer, shadowOf(page).webChromeClient)
}

/** Shows a page's video through [client], then hides it by a second show and by a hide. */
fun assertFullScreenVideo(activity: Activity, client: WebChromeClient) {
    val decor = activity.window.decorView as ViewGroup
    // Saved before showing, so the asserts after each hide can check that these are restored.
    val flags = decor.systemUiVisibility
    val orientation = activity.requestedOrientation
    // Counts custom-view-hidden callbacks. The second show's callback adds 100, so any call to it
    // would show up as a jump.
    var hidden = 0
    val video = View(activity)
    client.onShowCustomView(video) { hidden++ }
    assertSame(decor, video.parent)
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
    val immersive = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    // Masked so that unrelated visibility bits do not affect the check.
    assertEquals(immersive, decor.systemUiVisibility and immersive)

    // A show while a video is up must hide the first video: detach it, call its callback once and
    // restore the flags and orientation. The new view must not be shown, and its callback must
    // never run.
    client.onShowCustomView(View(activity)) { hidden += 100 }
    assertNull(video.parent)
    assertEquals(1, hidden)
    assertEquals(flags, decor.systemUiVisibility)
    assertEquals(orientation, activity.requestedOrientation)

    client.onShowCustomView(video) { hidden++ }
    client.onHideCustomView()
    // The second hide must do nothing: the count ends at 2, one from the second show and one from
    // the first hide.
    client.onHideCustomView()
    assertNull(video.parent)
    assertEquals(2, hidden)
    assertEquals(orientation, activity.requestedOrientation)
}
