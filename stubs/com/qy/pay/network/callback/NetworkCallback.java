// Stand-in for the QY pay SDK's network callback.
package com.qy.pay.network.callback;

public interface NetworkCallback {
	void onResult(int sid, Object response);
}
