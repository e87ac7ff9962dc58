/*
 * Shows a single web page in a full-screen WebView, taking the URL from the "name" extra that
 * MainActivity's start methods set. A WebChromeClient supports page content that asks to go full
 * screen: it places the requested view over the window, hides the system bars and forces
 * landscape, then restores the saved state on exit. The back key moves through page history before
 * it closes the activity.
 */
package com.ralmerel.pgslotvotegame

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

/**
 * The class name shadows android.webkit.WebView, which is why the widget type is written fully
 * qualified in this file.
 */
class WebView : AppCompatActivity() {

    private var webview: android.webkit.WebView? = null


    //For Full Screen
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var mOriginalSystemUiVisibility = 0
    private var mOriginalOrientation = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // Define webivew
        webview = findViewById(R.id.webView)

        // FLAG_FULLSCREEN hides the status bar for the whole activity, not only during custom
        // views.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Enable JavaScript
        webview?.settings?.javaScriptEnabled = true

        // Allow content access and DOM storage
        webview?.settings?.allowContentAccess = true
        webview?.settings?.domStorageEnabled = true

        // Set WebViewClient
        webview?.webViewClient = WebViewClient()

        //For Full Screen
        webview?.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                // A second request while a view is showing closes the current one and ignores the
                // new one.
                if (mCustomView != null) {
                    onHideCustomView()
                    return
                }
                mCustomView = view
                // The saved values are restored in onHideCustomView.
                mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
                mOriginalOrientation = requestedOrientation
                mCustomViewCallback = callback

                val decorView = window.decorView as FrameLayout
                decorView.addView(
                    mCustomView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )

                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                requestedOrientation =
                    android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onHideCustomView() {
                val decorView = window.decorView as FrameLayout
                decorView.removeView(mCustomView)
                mCustomView = null
                window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
                requestedOrientation = mOriginalOrientation


                // Notifying the callback tells the WebView that its full-screen content has ended.
                mCustomViewCallback?.onCustomViewHidden()
                mCustomViewCallback = null
            }
        }

        // Intent values
        val extras = intent.extras
        // The !! throws if the activity starts with no extras. If the key is missing, name is
        // null, and the template below turns it into the text "null", which is then loaded.
        val name = extras!!.getString("name")

        // Load URL
        webview?.loadUrl("$name")
    }

    override fun onBackPressed() {
        // The back key goes back in page history while there is any. Only at the first page does
        // the activity handle back itself and close.
        if (webview?.canGoBack()!!) {
            webview?.goBack()
        } else {
            super.onBackPressed()

        }
    }

}
