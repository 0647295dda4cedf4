/*
 * Runs the app's real start path in one test and prints what it sees instead of asserting, so only
 * a thrown exception fails it. launch() takes the class name from each intent, loads that class as
 * an Activity and builds it with the same intent. It is used first for the launcher intent, then
 * for the intent the intro starts when its completion listener fires.
 */
package com.zenderex.game96;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.qy.pay.core.PayManager;
import com.xjdz.bbd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Starts the app as its host does: the manifest's launcher, its intro played to the end, then the screen that it opens.
@RunWith(RobolectricTestRunner.class)
public class Start {
	private static Activity launch(Intent intent) throws Exception {
		System.out.println("== " + intent.getComponent().getClassName());
		// asSubclass throws ClassCastException if the named class is not an Activity; setup()
		// takes it through create, start and resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		// Sends Log output to the console next to the printed lines.
		ShadowLog.stream = System.out;
		// getLaunchIntentForPackage gives null when the manifest has no launcher for the package,
		// which would then fail at getComponent in launch().
		Activity intro = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.xjdz.bbd"));
		ShadowVideoView player = shadowOf((android.widget.VideoView) intro.findViewById(R.id.video));
		System.out.println("playing " + player.getVideoURIString() + ", state " + player.getCurrentVideoState());
		// Ends the intro by hand, passing no MediaPlayer.
		player.getOnCompletionListener().onCompletion(null);
		System.out.println("intro finished " + intro.isFinishing());
		// getNextStartedActivity is null if the intro started nothing, which would also fail
		// inside launch().
		Activity game = launch(shadowOf(intro).getNextStartedActivity());
		System.out.println("screen kept on " + ((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) + ", QY pay set up " + (PayManager.handler != null));
	}
}
