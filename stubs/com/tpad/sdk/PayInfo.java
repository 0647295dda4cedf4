// Stand-in for the tpad pay SDK's pay point info.
package com.tpad.sdk;

public class PayInfo {
	private final String id;

	public PayInfo(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
