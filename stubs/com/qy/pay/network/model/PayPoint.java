// Stand-in for the QY pay SDK's pay point.
package com.qy.pay.network.model;

public class PayPoint {
	private final int type;

	public PayPoint(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
