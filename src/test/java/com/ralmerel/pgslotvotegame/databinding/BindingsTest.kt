/*
 * Checks that the generated view bindings inflate their layouts with each field pointing at the
 * view of its id, and that bind fails on an incomplete tree by naming the first required id it
 * cannot find.
 */
package com.ralmerel.pgslotvotegame.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralmerel.pgslotvotegame.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(context)
        val main = ActivityMainBinding.inflate(inflater)
        assertSame(main.button01, main.root.findViewById(R.id.button01))
        assertSame(main.button3, main.root.findViewById(R.id.button3))
        val viewer = ActivityWebViewBinding.inflate(inflater)
        assertSame(viewer.webView, viewer.root.findViewById(R.id.webView))
        val parent = FrameLayout(context)
        // With attachToParent true, the inflated root is added as the parent's first child.
        val popup = PopupBinding.inflate(inflater, parent, true)
        assertSame(popup.root, parent.getChildAt(0))
        assertSame(popup.dismiss, popup.root.findViewById(R.id.dismiss))
        assertSame(popup.webviewdialog, popup.root.findViewById(R.id.webviewdialog))
    }

    @Test
    fun bindNamesFirstMissingView() {
        // The root holds only button01, so bind passes it and is expected to fail on button02. The
        // message gives that id's full resource name.
        val root = RelativeLayout(context)
        root.addView(TextView(context).apply { id = R.id.button01 })
        val error = assertThrows(NullPointerException::class.java) { ActivityMainBinding.bind(root) }
        assertEquals("Missing required view with ID: com.ralmerel.pgslotvotegame:id/button02",
            error.message)
    }
}
