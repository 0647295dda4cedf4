/*
 * Checks the intro screen: setup() plays the raw video resource, and its end opens DarkRanger and
 * finishes the screen. Back is swallowed, pause and resume keep the play position, and a player
 * error shows a toast. The fields are built per test object, so each test gets a fresh activity
 * and drives playback through ShadowVideoView's listeners.
 */
package com.zenderex.game96;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.VideoView;

import com.xjdz.bbd.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
	private final ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
	private final VideoActivity activity = controller.get();
	private final VideoView video = activity.findViewById(R.id.video);
	private final ShadowVideoView player = shadowOf(video);

	@Test
	public void playsTheIntroThenOpensTheGame() {
		assertEquals("android.resource://com.xjdz.bbd/raw/video", player.getVideoURIString());
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
		player.getOnCompletionListener().onCompletion(null);
		assertEquals(DarkRanger.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void swallowsBackOnly() {
		// Back is consumed even with a null event, so that branch must not read the event; other
		// keys such as A are expected to return false.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void pauseKeepsThePlaceAndResumeSeeksBack() {
		video.seekTo(1500);
		controller.pause();
		assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
		// Moved to 0 so the check after resume passes only if resume seeks back to the 1500 saved
		// at pause.
		video.seekTo(0);
		controller.resume();
		assertEquals(1500, video.getCurrentPosition());
	}

	@Test
	public void errorShowsAToast() {
		// Only the toast text is checked, not the what value 1 or extra 0.
		player.getOnErrorListener().onError(null, 1, 0);
		assertEquals("onError", ShadowToast.getTextOfLatestToast());
	}
}
