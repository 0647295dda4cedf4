// Stand-in for the QY pay SDK's pay manager; its pay server, not here, answers each request with one pay point.
package com.qy.pay.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.qy.pay.network.model.PayInfo;
import com.qy.pay.network.model.PayPoint;
import com.qy.pay.network.response.PayInfoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayManager {
	public static Handler handler;
	final Map<String, PayInfo> payInfoCache = new HashMap<String, PayInfo>();
	PayInfo currentPayInfo;
	List<String> orders;
	List<PayPoint> payPoints;
	private final Handler resultHandler;

	public PayManager(Handler resultHandler) {
		this.resultHandler = resultHandler;
	}

	public void pay(String pointNum, int price) {
		PayInfo info = new PayInfo(Collections.singletonList(new PayPoint(0)));
		new ResponseHandler(this, pointNum, 0).onResult(0, new PayInfoResponse(0, info, new ArrayList<String>()));
	}

	void applyOrders(List<String> orders) {
		this.orders = orders;
	}

	void applyPayInfo(List<PayPoint> payPoints) {
		this.payPoints = payPoints;
	}

	void onPayResult(int code, String msg) {
		Message message = resultHandler.obtainMessage();
		Bundle data = new Bundle();
		data.putInt("code", code);
		data.putString("msg", msg);
		message.setData(data);
		resultHandler.sendMessage(message);
	}
}
