/*
 * Starts DarkRanger under Robolectric and checks its effects on the window, the pay classes and
 * analytics. Most checks read the log lines that PaySdk and NativeInterface write; Mockito static
 * mocks catch the MobclickAgent calls. Static state such as PayManager.handler and
 * PayConfig.skipPay outlives one test, so the tests set it and put it back themselves.
 */
package com.zenderex.game96;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.WindowManager;

import com.qy.pay.core.PayManager;
import com.tpad.sdk.PayConfig;
import com.umeng.analytics.MobclickAgent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DarkRangerTest {
	private final ActivityController<DarkRanger> controller = Robolectric.buildActivity(DarkRanger.class);

	/**
	 * Returns the message of the index-th entry under the tag; Robolectric clears ShadowLog
	 * between tests, so indexes count from this test's start.
	 */
	private static String log(String tag, int index) {
		return ShadowLog.getLogsForTag(tag).get(index).msg;
	}

	@Test
	public void startSetsUpAndReportsTheInstallOnlyOnce() {
		// Cleared first so the not-null check below proves that this start set it.
		PayManager.handler = null;
		DarkRanger game = controller.setup().get();
		assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertNotNull(PayManager.handler);
		// A second launch of the app must not report the install again. PaySdk.trackEvent prefixes
		// "event ", so a single "event ltzj_install" line means trackEvent ran once.
		Robolectric.buildActivity(DarkRanger.class).setup();
		assertEquals("event ltzj_install", log("PaySdk", 0));
		assertEquals(1, ShadowLog.getLogsForTag("PaySdk").size());
	}

	@Test
	public void payResultsReachTheGame() {
		controller.setup();
		DarkRanger.runPayCallback(3, true);
		// skipPay is static, so it is set back to false below to keep later tests unaffected.
		PayConfig.skipPay = true;
		DarkRanger.runPayCallback(4, true);
		PayConfig.skipPay = false;
		DarkRanger.runPayCallback(5, false);
		// Each line reads "payResult <payId> <needPay> <success>": only pay 4, run with skipPay
		// on, reports success true.
		assertEquals("payResult 3 true false", log("NativeInterface", 0));
		assertEquals("payResult 4 true true", log("NativeInterface", 1));
		assertEquals("payResult 5 false false", log("NativeInterface", 2));
	}

	@Test
	public void vibratesForTenthsOfASecond() {
		controller.setup();
		DarkRanger.vibrate2(3);
		// vibrate2 takes tenths of a second: 3 gives 300 ms.
		assertEquals(300, shadowOf(controller.get().getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void reportsEventsToUmeng() {
		// Closing the static mock at the end of the block restores the real MobclickAgent for
		// later tests; setup runs inside it so its calls are recorded.
		try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
			controller.setup();
			// 1 matches level_win's place in NativeCallJava.Event, after start_game at 0.
			DarkRanger.reportEvent(1);
			umeng.verify(() -> MobclickAgent.onEvent(controller.get(), "level_win"));
		}
	}

	@Test
	public void pauseAndResumeReachUmeng() {
		try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
			// setup() already resumes the activity, so one pause is enough to see both calls.
			controller.setup().pause();
			umeng.verify(() -> MobclickAgent.onResume(controller.get()));
			umeng.verify(() -> MobclickAgent.onPause(controller.get()));
		}
	}
}
