// Stand-in for the QY pay SDK's charge step: no charge can be made here, so the payment ends unpaid.
package com.qy.pay.core;

class ResponseSuccessTask implements Runnable {
	private final ResponseHandler handler;

	ResponseSuccessTask(ResponseHandler handler) {
		this.handler = handler;
	}

	public void run() {
		handler.manager.onPayResult(1000, "支付失败");
	}
}
