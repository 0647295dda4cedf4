/*
 * Feeds ResponseHandler.onResult hand-built answers for point "QY00001AD003". It then checks what
 * the handler stores on a PayManager and which result codes reach that manager's handler. answer()
 * builds a response with one pay point of the given type and one order, runs it, then idles the
 * main looper so posted work finishes before the checks.
 */
package com.qy.pay.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import com.qy.pay.network.model.*;
import com.qy.pay.network.response.PayInfoResponse;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {
	/**
	 * Collects the "code" that PayManager.onPayResult puts in each message; JUnit makes a new test
	 * object per test, so the list starts empty each time.
	 */
	private final List<Integer> codes = new ArrayList<Integer>();
	private final PayManager manager = new PayManager(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			codes.add(msg.getData().getInt("code"));
		}
	});
	private PayInfoResponse response;

	private void answer(int sid, int code, int type, int postMode) {
		// The static handler outlives a single answer and test, so each call gets a fresh one on
		// the main looper, which idle() below drains.
		PayManager.handler = new Handler(Looper.getMainLooper());
		response = new PayInfoResponse(code, new PayInfo(Arrays.asList(new PayPoint(type))), Arrays.asList("order"));
		new ResponseHandler(manager, "QY00001AD003", postMode).onResult(sid, response);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void acceptedAnswerIsAppliedAndEndsThroughTheSuccessTask() {
		answer(0, 0, 9, 0);
		// assertSame: the handler is expected to store the response's own objects, not copies.
		assertSame(response.getPayInfo(), manager.payInfoCache.get("QY00001AD003"));
		assertSame(response.getPayInfo(), manager.currentPayInfo);
		assertSame(response.getOrders(), manager.orders);
		assertSame(response.getPayInfo().getPayPoints(), manager.payPoints);
		assertEquals(Arrays.asList(1000), codes);
	}

	@Test
	public void ordersWaitForType9AndOtherPostModesPostNothing() {
		answer(0, 24, 1, 1);
		assertSame(response.getPayInfo(), manager.currentPayInfo);
		assertNull(manager.orders);
		assertSame(response.getPayInfo().getPayPoints(), manager.payPoints);
		assertTrue(codes.isEmpty());
	}

	@Test
	public void refusalFailsAndNetworkFailureOnlyLogs() {
		answer(0, 5, 9, 0);
		assertNull(manager.currentPayInfo);
		// 1000 is also the code ResponseSuccessTask sends, so only the null currentPayInfo tells
		// this refusal apart from an accepted answer.
		assertEquals(Arrays.asList(1000), codes);
		// By the test's name, sid 1 marks a failed request: nothing is stored and no second code
		// arrives.
		answer(1, 0, 9, 0);
		assertNull(manager.currentPayInfo);
		assertEquals(Arrays.asList(1000), codes);
	}
}
