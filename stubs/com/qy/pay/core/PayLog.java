// Stand-in for the QY pay SDK's log.
package com.qy.pay.core;

import android.util.Log;

class PayLog {
	static void debug(String msg) {
		Log.d("PayLog", msg);
	}
}
