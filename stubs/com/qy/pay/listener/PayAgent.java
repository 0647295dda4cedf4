// Stand-in for the QY pay SDK, a billing service: every payment ends unpaid.
package com.qy.pay.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qy.pay.core.PayManager;

public class PayAgent {
	public static void init(Activity activity) {
		PayManager.handler = new Handler(Looper.getMainLooper());
	}

	public static void pay(Activity activity, Handler handler, String pointNum, int price) {
		new PayManager(handler).pay(pointNum, price);
	}
}
