// Stand-in for the tpad pay SDK's pay listener.
package com.tpad.sdk;

public interface PayListener {
	void onPaySuccess(PayInfo result);

	void onPayFailed(PayInfo result);
}
