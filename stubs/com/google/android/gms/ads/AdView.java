/* Stand-in for Google Mobile Ads' AdView: an empty View; there is no network, so no banner ever loads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}
}
