// Stand-in for the tpad pay SDK's settings.
package com.tpad.sdk;

public class PayConfig {
	public static boolean skipPay = false;
	public static int payType;
}
