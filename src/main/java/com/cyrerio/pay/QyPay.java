/*
 * Maps a numeric pay id to a point code and price, hands them to PayAgent on the UI thread, and
 * reports the result back to a caller-supplied object by reflection. The activity, callback, point
 * code and price are static fields that every doPay call overwrites, so a result that arrives
 * later reaches the callback from the most recent request. The callback object needs a public
 * onPayEvent(int) method. Success passes it 50 and failure passes it 0.
 */
package com.cyrerio.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.qy.pay.listener.PayAgent;

import java.lang.reflect.Method;

public class QyPay{
    /**
     * Set by doPay and read later by the result handler and the toast calls, so it always refers
     * to the activity of the latest request.
     */
    static public Activity mContext;
    public static String pointNum="";
    public static QyPay m_Instance=null;
    private static Object mCallback;
    /**
     * Creates the shared instance lazily on first use. Pay, success and fail all route through it.
     */
    public static  QyPay getInstance() {
        if (m_Instance == null)
            m_Instance = new QyPay();
        return m_Instance;
    }
    static public void init(Activity context) {
        PayAgent.init(context);
    }
    static public void Pay(Activity context, String payid, Object callback) {
        getInstance().doPay(context,payid,callback);
    }

    public static int mPrice=0;
    public void doPay(Activity context, String payid,Object callback){

        mContext=context;
        mCallback=callback;
        // payid must be a decimal string, or parseInt throws NumberFormatException. Ids outside 1
        // to 13 hit default and keep the pointNum and mPrice left by the previous call. For
        // example, "14" sent after "3" still sends QY00001AD003 at 600.
        switch(Integer.parseInt(payid)){
            case 1:
                pointNum="QY00001AD001";
                mPrice=400;
                break;
            case 2:
                pointNum="QY00001AD002";
                mPrice=400;
                break;
            case 3:
                pointNum="QY00001AD003";
                mPrice=600;
                break;
            case 4:
                pointNum="QY00001AD004";
                mPrice=800;
                break;
            case 5:
                pointNum="QY00001AD005";
                mPrice=800;
                break;
            case 6:
                pointNum="QY00001AD006";
                mPrice=200;
                break;
            case 7:
                pointNum="QY00001AD007";
                mPrice=600;
                break;
            case 8:
                pointNum="QY00001AD008";
                mPrice=200;
                break;
            case 9:
                pointNum="QY00001AD009";
                mPrice=400;
                break;
            case 10:
                pointNum="QY00001AD010";
                mPrice=400;
                break;
            case 11:
                pointNum="QY00001AD011";
                mPrice=200;
                break;
            case 12:
                pointNum="QY00001AD012";
                mPrice=400;
                break;
            case 13:
                pointNum="QY00001AD013";
                mPrice=600;
                break;
            default:
                break;
        }

        // The Handler is created inside this Runnable on the UI thread, so it binds to the main
        // looper and handleMessage also runs on the UI thread.
        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                PayAgent.pay(mContext, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        Bundle bundle = msg.getData();
                        if (null != bundle) {
                            // A message without a code reads as -1 and counts as failure. Only 0
                            // counts as success.
                            int code = bundle.getInt("code", -1);
                            Log.e("zhangsan", bundle.getString("msg"));
                            if (code == 0) {
                                 success();
                            } else {
                                 fail();
                            }
                        }
                    }
                },pointNum,mPrice);
            }
        });
    }

    public static void success(){
        getInstance().suc();
    }
    /**
     * Looks up a public onPayEvent(int) on the callback's runtime class and calls it with 50. Any
     * lookup or invocation exception, including one from a null callback, is caught and printed,
     * and the success toast is then skipped.
     */
    private void suc(){
        try {
            Method function = mCallback.getClass().getMethod("onPayEvent", int.class );
            function.invoke(mCallback, 50);
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fail(){
        getInstance().doFail();
    }
    /**
     * Makes the same reflective call as suc but passes 0, then shows the failure toast.
     */
    private void doFail(){
        try {
            Method function = mCallback.getClass().getMethod("onPayEvent", int.class );
            function.invoke(mCallback, 0);
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
