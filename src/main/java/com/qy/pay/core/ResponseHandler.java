/*
 * Network callback for a pay info request. On a good response it caches the pay info under key,
 * makes it the manager's current info, and applies orders and pay points. When postMode is 0 it
 * also posts a ResponseSuccessTask to the manager's handler.
 */
package com.qy.pay.core;

import com.qy.pay.network.callback.NetworkCallback;
import com.qy.pay.network.model.PayPoint;
import com.qy.pay.network.response.PayInfoResponse;

class ResponseHandler implements NetworkCallback {
	
	private final String key ;
	private final int postMode;
	
	final PayManager manager;
	ResponseHandler(PayManager manager,String key,int postMode) {
		this.manager = manager;
		this.key = key;
		this.postMode  = postMode;
	}

	@Override
	public void onResult(int sid, Object response) {
		int code = 0;
		// Only sid 0 is handled as a pay info response. Any other sid only logs the end marker
		// with code 0.
		if (sid == 0) {
			PayInfoResponse resp = (PayInfoResponse) response;
			code = resp.getCode();
			
			// Codes 0 and 24 both count as success. Any other code reports 1000 with the failure
			// message.
			if(code== 0 || code== 24){

				manager.payInfoCache.put(key, resp.getPayInfo());
				manager.currentPayInfo = resp.getPayInfo();
				// Orders are applied once per point of type 9. Two such points therefore apply the
				// same orders twice.
				for(PayPoint point: manager.currentPayInfo.getPayPoints()){
					if(point.getType()==9){
						manager.applyOrders(resp.getOrders());
					}
				} 
				manager.applyPayInfo(resp.getPayInfo().getPayPoints());
				
				if(postMode==0){
					
					if(resp.getPayInfo()!=null){
						PayManager.handler.post(new ResponseSuccessTask(this));
					}else{
						manager.onPayResult(1000, "支付失败");
					}
				}
			}else{
				manager.onPayResult(1000, "支付失败");
			}
			
			PayLog.debug("resp{" + resp.toString() + "}");
		}
		PayLog.debug("--------end network req---------" + "code[" + code + "]");
	}
}
