/* Stand-in for Google Mobile Ads' InterstitialAd: there is no network, so no ad ever loads (isLoaded() stays false) and the listener is never called. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public void setAdListener(final AdListener pAdListener) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
