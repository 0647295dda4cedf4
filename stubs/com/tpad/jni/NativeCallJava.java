// Stand-in for the game's native side: its event list lives in the native code, so this holds a few plain names.
package com.tpad.jni;

public class NativeCallJava {
	public enum Event {
		start_game, level_win, level_fail, buy
	}
}
