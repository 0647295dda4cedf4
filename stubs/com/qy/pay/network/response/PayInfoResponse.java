// Stand-in for the QY pay SDK's answer to a pay-info request.
package com.qy.pay.network.response;

import com.qy.pay.network.model.PayInfo;

import java.util.List;

public class PayInfoResponse {
	private final int code;
	private final PayInfo payInfo;
	private final List<String> orders;

	public PayInfoResponse(int code, PayInfo payInfo, List<String> orders) {
		this.code = code;
		this.payInfo = payInfo;
		this.orders = orders;
	}

	public int getCode() {
		return code;
	}

	public PayInfo getPayInfo() {
		return payInfo;
	}

	public List<String> getOrders() {
		return orders;
	}
}
