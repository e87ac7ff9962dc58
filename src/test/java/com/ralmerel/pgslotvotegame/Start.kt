/*
 * Builds MainActivity and prints the popup's URL and each home button's label. It then replays the
 * comma-separated view names in the "taps" property in order. Each name is looked up in the popup
 * while the popup shows, and in the activity otherwise. After each click, the main looper is idled
 * so posted ad callbacks run. Every started intent is then printed, and any aimed at the WebView
 * activity is launched to print the URL it loads.
 */
package com.ralmerel.pgslotvotegame

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as its Android host would and prints what it shows and asks for:
 * `mvn -q test -Dtest=Start -Dtaps=dismiss,button01`. Not a test; the name keeps it out of the
 * ordinary test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Sends the app's Log output to stdout, so it appears between the printed lines.
        ShadowLog.stream = System.out
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Nullable, so a start that shows no dialog still prints the home screen.
        val popup: Dialog? = ShadowDialog.getLatestDialog()
        val homeIds = intArrayOf(R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button3)
        if (popup?.isShowing == true) {
            val page = popup.findViewById<android.webkit.WebView>(R.id.webviewdialog)
            println("popup shows ${shadowOf(page).lastLoadedUrl}")
        }
        for (id in homeIds) {
            println("${main.resources.getResourceEntryName(id)}: ${main.findViewById<TextView>(id).text}")
        }
        for (tap in System.getProperty("taps", "").split(',').filter { it.isNotBlank() }) {
            // An unknown name yields 0, which no view here carries, so that tap prints "not
            // shown".
            val id = main.resources.getIdentifier(tap, "id", main.packageName)
            // The popup is searched first so that a name like "dismiss" reaches it. Once the popup
            // is dismissed, lookups fall through to the activity.
            val inPopup = if (popup?.isShowing == true) popup.findViewById<View>(id) else null
            val shown = inPopup ?: main.findViewById<View>(id)
            if (shown == null) {
                println("tap $tap: not shown")
                continue
            }
            println("tap $tap")
            shown.performClick()
            // Idling first lets an ad's posted dismissal start its page before the intents are
            // drained.
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                // Drains every start, since one tap can start more than one activity.
                val started = shadowOf(main).nextStartedActivity ?: break
                println("started ${started.action} ${started.component?.className} " +
                    "${started.data} name=${started.getStringExtra("name")}")
                if (started.component?.className == WebView::class.java.name) {
                    // The started intent is passed on, so the viewer receives the same "name"
                    // extra it would on a device.
                    val viewer = Robolectric.buildActivity(WebView::class.java, started).setup().get()
                    val page = viewer.findViewById<android.webkit.WebView>(R.id.webView)
                    println("page viewer loaded ${shadowOf(page).lastLoadedUrl}")
                }
            }
        }
    }
}
