// Stand-in for the tpad pay SDK, a billing service: no payment can be made here, so every one ends unpaid.
package com.tpad.sdk;

import android.app.Activity;
import android.util.Log;

public class PaySdk {
	public static PayInfo currentPayInfo;

	public PaySdk(Activity activity) {
	}

	public void trackEvent(String event) {
		Log.i("PaySdk", "event " + event);
	}

	public PayInfo getPayInfo(int payId) {
		return new PayInfo(String.valueOf(payId));
	}

	public void pay(int payType, PayListener listener) {
		listener.onPayFailed(currentPayInfo);
	}
}
