/*
 * Runs the app's main screen: on start it shows a popup that cannot be cancelled and holds a web
 * page, starts loading an interstitial ad, and offers buttons that each open a different page in
 * the WebView activity. Each page button follows one pattern. If an ad is loaded, the button
 * attaches a callback that opens its page once the ad is dismissed or fails to show, then shows
 * the ad; otherwise it opens the page at once. mInterstitialAd is the state these paths share:
 * loadAds fills it asynchronously, and it is cleared once an ad shows or fails. Two further
 * handlers open a contact link and the Play in-app review flow.
 */
package com.ralmerel.pgslotvotegame

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Each click handler overwrites the current ad's fullScreenContentCallback, so the most recent tap
 * decides which page opens after that ad closes.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Holds at most one loaded interstitial. It is null while loading, after a failed load and
     * once an ad has been shown or has failed to show, so each ad is tried at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * The popup dialog is shown before ad loading starts. InterstitialAd.load returns before any
     * ad arrives, and mInterstitialAd is assigned later inside the loadAds callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        displayPopupDialog()

        // The empty lambda is the initialization-complete listener, and the loadAds call that
        // follows does not wait for it.
        MobileAds.initialize(this@MainActivity) {}
        loadAds()

        // Handle full-screen content callbacks
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d("ton", "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("ton", "Ad dismissed fullscreen content.")
                startGoPlayVotePG()
                loadAds()
                mInterstitialAd = null
            }

            override fun onAdImpression() {
                Log.d("ton", "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("ton", "Ad showed fullscreen content.")
            }
        }
    }

    /**
     * Shows the ad when one is loaded and opens the page only after it is dismissed or fails to
     * show. Without an ad, the page opens at once.
     */
    fun clickbuttonVotePG(view: View) {
        if (mInterstitialAd != null) {
            // The callback is set fresh on every tap so that dismissal or failure routes to this
            // button's page rather than another's.
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("DUKE", "Ad was dismissed.")
                        startGoPlayVotePG()
                        // After dismissal a new load starts. The field was already cleared in
                        // onAdShowedFullScreenContent, so until this load finishes, taps open
                        // pages directly.
                        loadAds()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("DUKE", "Ad failed to show: $adError")
                        // An ad that failed to show is dropped. The page still opens, so the user
                        // reaches it even without an ad, and a replacement load begins.
                        mInterstitialAd = null
                        startGoPlayVotePG()
                        loadAds()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("DUKE", "Ad showed fullscreen content.")
                        // Clearing the field as soon as the ad appears keeps the same ad object
                        // from being shown twice.
                        mInterstitialAd = null
                    }
                }
            // show needs the hosting Activity. Navigation happens only later, from the callback
            // above.
            mInterstitialAd?.show(this)
        } else {
            startGoPlayVotePG()
        }
    }

    /**
     * Same ad-then-page flow as the other click handlers, ending in startPlayGamePG. The View
     * parameter is unused.
     */
    fun clickPlayPGGame(view: View) {
        // Show the ad if it's ready. Otherwise open the page directly.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("DUKE", "Ad was dismissed.")
                        startPlayGamePG()
                        loadAds()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("DUKE", "Ad failed to show: $adError")
                        mInterstitialAd = null
                        startPlayGamePG()
                        loadAds()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("DUKE", "Ad showed fullscreen content.")
                        mInterstitialAd = null
                    }
                }
            mInterstitialAd?.show(this)
        } else {
            startPlayGamePG()
        }


    }

    /**
     * Same flow as clickbuttonVotePG, ending in startPlayPragmatic.
     */
    fun clickPlayPragmatic(view: View) {
        // Show the ad if it's ready. Otherwise open the page directly.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("DUKE", "Ad was dismissed.")
                        startPlayPragmatic()
                        loadAds()

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("DUKE", "Ad failed to show: $adError")
                        mInterstitialAd = null
                        startPlayPragmatic()
                        loadAds()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("DUKE", "Ad showed fullscreen content.")
                        mInterstitialAd = null
                    }
                }
            mInterstitialAd?.show(this)
        } else {
            startPlayPragmatic()
        }

    }

    /**
     * Same flow as clickbuttonVotePG, ending in startPlayPgClassic.
     */
    fun clickPlayPgClassic(view: View) {
        // Show the ad if it's ready. Otherwise open the page directly.
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("DUKE", "Ad was dismissed.")
                        startPlayPgClassic()
                        loadAds()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("DUKE", "Ad failed to show: $adError")
                        mInterstitialAd = null
                        startPlayPgClassic()
                        loadAds()
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("DUKE", "Ad showed fullscreen content.")
                        mInterstitialAd = null
                    }
                }
            mInterstitialAd?.show(this)
        } else {
            startPlayPgClassic()
        }
    }

    /**
     * Opens the contact link through any app that handles ACTION_VIEW for that URI. If none is
     * installed, startActivity throws ActivityNotFoundException, and nothing here catches it.
     */
    fun clickContactUs(view: View) {

        // بناء Intent لفتح الرابط
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://line.me/R/ti/p/@example"))

        // بدء النشاط باستخدام Intent
        startActivity(intent)

    }

    /**
     * Each start* method launches the WebView activity and passes the target URL under the "name"
     * extra. WebView.onCreate reads that key and loads the URL.
     */
    fun startPlayGamePG() {
        val intent = Intent(this, WebView::class.java)
        intent.putExtra("name", "https://game-one.example/")
        startActivity(intent)
    }

    fun startGoPlayVotePG() {
        val intent = Intent(this, WebView::class.java)
        intent.putExtra("name", "https://vote-page.example/")
        startActivity(intent)

    }

    fun startPlayPragmatic() {
        val intent = Intent(this, WebView::class.java)
        intent.putExtra("name", "https://game-two.example/")
        startActivity(intent)
    }

    fun startPlayPgClassic(){
        val intent = Intent(this, WebView::class.java)
        intent.putExtra("name", "https://game-three.example/")
        startActivity(intent)
    }

    /**
     * Loading is asynchronous. On success the callback stores the ad for the next tap, and on
     * failure it leaves the field null so taps fall back to opening pages directly. Overlapping
     * calls each start a load, and whichever callback runs last sets the field.
     */
    fun loadAds() {

        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("ton", adError.toString())
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("ton", "finish")
                    mInterstitialAd = interstitialAd
                }
            }
        )
    }

    /**
     * Builds and shows the start-up popup: a dialog around an embedded WebView. Only the dismiss
     * button closes it.
     */
    private fun displayPopupDialog() {

        // Create Dialog
        val dialog = Dialog(this)
        // With cancelable false, neither the back key nor a touch outside the dialog dismisses it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.popup)

        // Set transparent background
        val window = dialog.window
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Find views
        val dismissButton = dialog.findViewById<TextView>(R.id.dismiss)
        val webView = dialog.findViewById<android.webkit.WebView>(R.id.webviewdialog)

        // Set OnClickListener for dismiss button
        dismissButton.setOnClickListener {
            // This is the only way the popup closes, because the dialog is not cancelable.
            dialog.dismiss()

        }

        // Enable JavaScript in WebView
        webView?.settings?.javaScriptEnabled = true

        // Allow content access and DOM storage
        webView?.settings?.allowContentAccess = true
        // DOM storage gives the page's scripts localStorage and sessionStorage, which stay off by
        // default in a WebView.
        webView?.settings?.domStorageEnabled = true


        // Set WebViewClient
        webView?.webViewClient = WebViewClient()

        // Handle custom views in the activity's window
       webView?.webChromeClient = object : WebChromeClient() {
            // These fields hold state for one full-screen custom view at a time, plus the UI flags
            // and orientation to restore when it closes.
            private var customView: View? = null
            private var customViewCallback: CustomViewCallback? = null
            private var originalSystemUiVisibility: Int = 0
            private var originalOrientation: Int = 0

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                // A show request while a custom view is already up hides the current one and
                // returns, so the new view is not added.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                // UI flags and orientation are saved before anything changes, so onHideCustomView
                // can put both back.
                originalSystemUiVisibility = this@MainActivity.window.decorView.systemUiVisibility
                originalOrientation = requestedOrientation
                customViewCallback = callback

                // The activity window's decor view is a FrameLayout, so the custom view is added
                // as a full-size child over the activity content.
                val decorView = this@MainActivity.window.decorView as FrameLayout
                decorView.addView(customView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT))

                // The immersive and fullscreen flags hide the status and navigation bars while the
                // layout stays stable. Landscape is then forced for the custom view.
                this@MainActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            // Reverses onShowCustomView step by step. It removes the view, restores the saved
            // flags and orientation, and then tells the WebView through the callback that the
            // custom view is gone.
            override fun onHideCustomView() {
                val decorView = this@MainActivity.window.decorView as FrameLayout
                decorView.removeView(customView)
                customView = null
                this@MainActivity.window.decorView.systemUiVisibility = originalSystemUiVisibility
                requestedOrientation = originalOrientation

                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
        }

        // Load URL
        webView?.loadUrl("https://popup-page.example/vote")

        // Show the dialog
        dialog.show()

    }
    /**
     * Requests review info asynchronously and launches the in-app review flow only if that request
     * succeeds. A failed request does nothing and shows no message.
     */
    fun ClickRate(view: View) {

        // Creating the ReviewManagerFactory
        val reviewManager: ReviewManager = ReviewManagerFactory.create(applicationContext)

        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()

        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // Getting the ReviewInfo object
                val reviewInfo: ReviewInfo = request.result

                // launchReviewFlow returns a Task that is not observed here. The log below
                // therefore runs as soon as the launch is requested, not when the user finishes.
                reviewManager.launchReviewFlow(this@MainActivity, reviewInfo)
                Log.d("ReviewAPI", "In-App review completed successfully $reviewInfo")
            }
        }
    }

}
