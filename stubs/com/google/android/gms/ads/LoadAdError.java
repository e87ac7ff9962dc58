/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what MainActivity calls. */
package com.google.android.gms.ads;

/** Why an ad did not load. The stand-in always loads, so it makes none. */
public class LoadAdError {}
