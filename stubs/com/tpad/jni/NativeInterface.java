// Stand-in for the game's native side: logs the pay result that it would hand to the game.
package com.tpad.jni;

import android.util.Log;

public class NativeInterface {
	public static void payResult(int payId, boolean needPay, boolean success) {
		Log.i("NativeInterface", "payResult " + payId + " " + needPay + " " + success);
	}
}
