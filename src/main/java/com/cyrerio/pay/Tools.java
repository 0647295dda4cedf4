/*
 * Activity that initialises QyPay and immediately requests pay id 1 with no callback when it is
 * created. It also offers a tagged info logger.
 */
package com.cyrerio.pay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Tools  extends Activity {
    private final static String TAG="zhangsan";

    public static void log(String str) {
        Log.i(TAG, "str=" + str);
    }
    protected void onCreate(Bundle savedInstanceState) {
        QyPay.init(this);
        QyPay.Pay(this,"1", null);
        super.onCreate(savedInstanceState);
    }

    public void test() {
        log("");
    }

}
