/*
 * Static logging front end over xlog's Log: init sets one shared flag that every writing method
 * checks first, and most methods prefix the text with the caller's simple class name, method name
 * and line number from getMsgWithLineNumber. Output goes under the fixed "app_log" or "net_log"
 * tag or a tag passed by the caller. The static block below fills the list of this class's method
 * names before any call, so the stack walk can step past frames that belong to the logger itself.
 */
package com.fentalio.screen.utils;

import android.os.Build;

import com.fentalio.screen.MainApp;
import com.tencent.mars.xlog.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class LogUtils {
	private static final String COMMON_TAG = "app_log";
	private static final String NET_INFO_TAG = "net_log";
	/**
	 * Starts true, so output is on until init(false) is called; it is read on every call and never
	 * reset.
	 */
	private static boolean printLogFlag = true;
	private static String classname = LogUtils.class.getName();
	/**
	 * A frame is skipped if its method name is in this list, even in another class, so a caller
	 * method named like one of these (for example i or e) is passed over and the prefix names the
	 * next frame up.
	 */
	private static ArrayList<String> methods = new ArrayList<String>();
	
	static{
		Method[] ms = LogUtils.class.getDeclaredMethods();
		for(int i = 0,cnt = ms.length;i<cnt;i++)
		{
			methods.add(ms[i].getName());
		}
	}
	
	/**
	 * 题 ： 设置logUtils类的日志打印开关
	 * @param printLogFlag
	 */
	public static void init(boolean printLogFlag){
		LogUtils.printLogFlag = printLogFlag;
	}
	
	 public static void v(String msg) {
	}
	 
	 public static void v(String tag , String msg){
	 }
	 
	 public static void d(String msg) {
	}
	 public static void d(String tag , String msg){
	 }
	 public static void i(String tag , String msg){
		 if (printLogFlag)
			 Log.i(tag, getMsgWithLineNumber(msg));
	 }
	 public static void w(String tag , String msg){
		 if (printLogFlag)
			 Log.w(tag, getMsgWithLineNumber(msg));
	 }
	 public static void e(String tag , String msg){
		 if (printLogFlag)
			 Log.e(tag, getMsgWithLineNumber(msg));
	 }
	 
	 public static void e(String tag, Throwable tr) {
		if (printLogFlag)
			{
			// Writes the throwable's message on one line, then hands the throwable itself to the
			// three-argument overload so its trace is recorded.
			Log.e(tag, tr.getMessage()+"\n");
			Log.e(tag, "出了错误!",tr);
			}
	 }
	 
	 public static void e(Throwable tr){
		if (printLogFlag) {
			// The stack trace goes only to standard error; the xlog entry carries just the message
			// text.
			tr.printStackTrace();
			Log.e(COMMON_TAG, "出了错误:"+tr.getMessage()+"\n");
		}
	 }
	 

    public static void vNet(String msg) {
        if (printLogFlag)
            Log.v(NET_INFO_TAG, getMsgWithLineNumber(msg));
    }

    public static void dNet(String msg) {
        if (printLogFlag)
            Log.d(NET_INFO_TAG, getMsgWithLineNumber(msg));
    }

	 public static void i(String msg) {
		if(printLogFlag)
		 Log.i(COMMON_TAG, getMsgWithLineNumber(msg));
	}
    public static void iNet(String msg) {
        if (printLogFlag)
            Log.i(NET_INFO_TAG, getMsgWithLineNumber(msg));
    }
	 
	 public static void w(String msg) {
		if(printLogFlag)
		 Log.w(COMMON_TAG, getMsgWithLineNumber(msg));
	}
	 
	 public static void wNet(String msg){
		if(printLogFlag)
	     Log.w(NET_INFO_TAG, getMsgWithLineNumber(msg));
	 }
	 
    public static void e(String msg) {
		if(printLogFlag)
         Log.e(COMMON_TAG, getMsgWithLineNumber(msg));
    }
    
    public static void eNet(String msg) {
		if(printLogFlag)
        Log.e(NET_INFO_TAG, getMsgWithLineNumber(msg));
    }

	public static String getMsgWithLineNumber(String msg) {
		try {
			// The trace of a fresh Throwable starts at this method, and the loop walks outward
			// until it reaches a frame outside LogUtils, which is the real caller.
			StackTraceElement[] stack = new Throwable().getStackTrace();
			for (int i = 0; i < stack.length; i++) {
				if(classname.equals(stack[i].getClassName()) 
						|| methods.contains(stack[i].getMethodName())){
					continue;
				}
				int a = stack[i].getClassName().lastIndexOf(".")+1;
				return stack[i].getClassName().substring(a) + "->" + stack[i].getMethodName()+ "():" 
						+ stack[i].getLineNumber() +"->"+msg;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when every frame is skipped or the stack walk throws, leaving the message
		// without a prefix.
		return msg;
	}

	/**
	 *  打印软件包版本信息
	 */
    public static void printAppInfo(){
        // Reads MainApp.appContext, so that context must already be set when this runs.
        String versionCode = "versionCode:"+ DeviceUtils.getVersionCode(MainApp.appContext);
        String versionName = "versionName:"+ DeviceUtils.getVersionName(MainApp.appContext);
        String osVersion = "OsVer:"+Build.VERSION.RELEASE;
        String vendor = "vendor:"+Build.MANUFACTURER;
        String model = "model:"+Build.MODEL;
        // The framed block keeps the build and device details together in one log entry.
        LogUtils.i("\r\n***************************************************\r\n"
                + versionCode + "\r\n"
                + versionName + "\r\n"
                + osVersion + "\r\n"
                + vendor + "\r\n"
                + model + "\r\n"
                + "***************************************************\r\n");
    }

	/**
	 * 题 ： 获取输出语句所在类的类名 ， 语句所在函数名称 ， 语句所在行数
	 * @param msg
	 * @return
	 */
	public static String[] getMsgAndTagWithLineNumber(String msg) {
		try {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		for (int i = 0; i < stack.length; i++) {
			if(classname.equals(stack[i].getClassName()) 
					|| methods.contains(stack[i].getMethodName())){
				continue;
			}
			// Same walk as getMsgWithLineNumber, but the simple class name is returned separately
			// as the tag and the method and line stay in the message.
			int a = stack[i].getClassName().lastIndexOf(".")+1;
			String tag = stack[i].getClassName().substring(a);
			String msgStr = stack[i].getMethodName()+ "():" 
					+ stack[i].getLineNumber() +"->"+msg;
			return new String[]{tag , msgStr};
		}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Fallback when no caller frame is found.
		return new String[]{"universal tag" , msg};

	}
}
