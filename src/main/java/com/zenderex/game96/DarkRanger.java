/*
 * Main Cocos2d-x activity that loads the native game library, starts QyPay and a PaySdk, and
 * serves pay and analytics requests coming from native code. runPayCallback records whether
 * payment is needed, selects the pay info for the id, and either reports success at once or starts
 * PaySdk. The PayListener callbacks then pass the id, that flag and the outcome to
 * NativeInterface.payResult. The static instance is set in onCreate, and every static method
 * depends on it.
 */
package com.zenderex.game96;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.WindowManager;

import com.cyrerio.pay.QyPay;
import com.tpad.sdk.PayConfig;
import com.tpad.sdk.PayInfo;
import com.tpad.sdk.PayListener;
import com.tpad.sdk.PaySdk;
import com.tpad.sdk.util.FlagStore;
import com.tpad.jni.NativeCallJava;
import com.tpad.jni.NativeInterface;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class DarkRanger extends Cocos2dxActivity implements
		PayListener {

	static DarkRanger instance;
    
    static {
        // Runs when the class loads, so the native library is loaded before the activity starts.
        System.loadLibrary("game");
    }
    
    private static boolean paying;
	private static PaySdk paySdk;
	private FlagStore installTracker;
	@Override
    protected void onCreate(Bundle savedInstanceState){
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
    			WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		instance = this;
		// Posted with zero delay, so QyPay.init runs on a later main-loop pass after onCreate
		// returns instead of inside it.
		new Handler().postDelayed(new Runnable(){

			@Override
			public void run() {
				QyPay.init(DarkRanger.instance);				
			}}, 0);
		 
		paySdk = new PaySdk( instance);
		installTracker = new FlagStore(instance);
		// report the install event only on the first launch
		if (!installTracker.hasFlag("fir_install_client")) {
			paySdk.trackEvent("ltzj_install");
			installTracker.setFlag("fir_install_client");
		}
       
    }
    
	public static void vibrate2(int s) {
		Vibrator v = (Vibrator) instance.getApplication().getSystemService(
				Service.VIBRATOR_SERVICE);
		// s is in tenths of a second, so 5 gives a 500 ms vibration.
		v.vibrate(s * 100);
	}
	public static void runPayCallback(final int payId, final boolean needPay) {
		instance.runOnUiThread(new Runnable() {
			public final void run() {
				System.out.println("aa" + payId + "bb" + needPay);
				// Stored so that onPaySuccess and onPayFailed can echo it back to native code.
				paying = needPay;
				if (paying) {
					PaySdk.currentPayInfo = paySdk.getPayInfo(payId);
					if (PayConfig.skipPay) {
						instance.onPaySuccess(PaySdk.currentPayInfo);
					}else{
						paySdk.pay(PayConfig.payType, instance);
					}
					
				}else{
				  NativeInterface.payResult(payId, needPay, false);
				}
			}
		});
	}
	
	public static void reportEvent(int index) {
		// index is a position in NativeCallJava.Event, and an out-of-range index throws
		// ArrayIndexOutOfBoundsException.
		MobclickAgent.onEvent(instance, NativeCallJava.Event.values()[index].name());
	}

	@Override
	public final void onPaySuccess(PayInfo result) {
		// result.getId() must be a decimal string, because it is parsed back into the numeric pay
		// id.
		NativeInterface.payResult(Integer.valueOf(result.getId()), paying, true);

	}
	@Override
	public final void onPayFailed(PayInfo result) {
		NativeInterface.payResult(Integer.valueOf(result.getId()), paying, false);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
    
}
