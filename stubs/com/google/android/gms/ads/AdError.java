/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what MainActivity calls. */
package com.google.android.gms.ads;

/** Why an ad could not be shown. */
public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}
