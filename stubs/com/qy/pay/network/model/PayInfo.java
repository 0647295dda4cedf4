// Stand-in for the QY pay SDK's pay info.
package com.qy.pay.network.model;

import java.util.List;

public class PayInfo {
	private final List<PayPoint> payPoints;

	public PayInfo(List<PayPoint> payPoints) {
		this.payPoints = payPoints;
	}

	public List<PayPoint> getPayPoints() {
		return payPoints;
	}
}
