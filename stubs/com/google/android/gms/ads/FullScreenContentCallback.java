/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what MainActivity calls. */
package com.google.android.gms.ads;

/** Told what a full-screen ad does; each method is empty until overridden. */
public abstract class FullScreenContentCallback {
  public void onAdClicked() {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}

  public void onAdImpression() {}

  public void onAdShowedFullScreenContent() {}
}
