/*
 * Runs QyPay's pay path on Robolectric. A pay for id "3" is expected to pick point "QY00001AD003"
 * at 600, then give the callback event 0 and the same text that ResponseSuccessTask sends.
 * success() is expected to give 50, and opening Tools is expected to start a pay for
 * "QY00001AD001" on its own.
 */
package com.cyrerio.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class QyPayTest {
	public static class Callback {
		/**
		 * Starts at -1 so that event 0 can only mean onPayEvent ran.
		 */
		int event = -1;

		public void onPayEvent(int event) {
			this.event = event;
		}
	}

	@Test
	public void payEndsUnpaidAndSuccessReachesTheCallback() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		Callback callback = new Callback();
		QyPay.init(activity);
		QyPay.Pay(activity, "3", callback);
		// The result travels as a queued main-looper message; idle() runs it so the callback has
		// fired before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("QY00001AD003", QyPay.pointNum);
		assertEquals(600, QyPay.mPrice);
		assertEquals(0, callback.event);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		QyPay.success();
		assertEquals(50, callback.event);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void toolsOpensAndStartsAPay() {
		Robolectric.setupActivity(Tools.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("QY00001AD001", QyPay.pointNum);
		// The first log line under Tools' tag is expected to carry that same result text, so Tools
		// logs the outcome of its own pay.
		assertEquals("支付失败", ShadowLog.getLogsForTag("zhangsan").get(0).msg);
	}
}
