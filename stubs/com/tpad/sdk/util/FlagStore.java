// Stand-in for the tpad pay SDK's flag store: flags kept in SharedPreferences.
package com.tpad.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class FlagStore {
	private final SharedPreferences prefs;

	public FlagStore(Context context) {
		prefs = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
	}

	public boolean hasFlag(String name) {
		return prefs.getBoolean(name, false);
	}

	public void setFlag(String name) {
		prefs.edit().putBoolean(name, true).apply();
	}
}
