/*
 * Plays the packaged raw video, blocks the back key, and when the video completes opens DarkRanger
 * and finishes itself. Every onStart sets the URI and restarts playback. onPause saves the
 * position, and onResume seeks back to it.
 */
package com.zenderex.game96;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;
import android.widget.VideoView;

import com.xjdz.bbd.R;

public class VideoActivity extends Activity   implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener{   
	private VideoView videoView;
	private Uri videoUri;
	private int savedPosition = -1;
    /** Called when the activity is first created. */   
     @Override
     public void onCreate(Bundle savedInstanceState) {   
        super.onCreate(savedInstanceState);   
        setContentView(R.layout.activity_main);   
        
    	videoView = findViewById(R.id.video);
    	
		// The URI is built once here and reused by onStart every time the activity becomes
		// visible.
		videoUri = Uri.parse(String.format(
				"android.resource://%s/raw/%s", getPackageName(),
				"video")); //注意这里没有后缀
		videoView.setOnCompletionListener(this);
		videoView.setOnErrorListener(this);
     }
     
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Toast.makeText(getApplicationContext(), "onError",
				Toast.LENGTH_SHORT).show();
		// Returning false makes the player also call onCompletion, so an error still moves on to
		// DarkRanger.
		return false;
	}
	
	public void onCompletion(MediaPlayer mp) {
		videoView.clearFocus();
		Intent intent = new Intent(this, DarkRanger.class);
		startActivity(intent);
		finish();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) { // 继承onKeyDown
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 监听键
			return true; // 注销事件
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void onPause() {

		savedPosition = videoView.getCurrentPosition(); // 暂停前获取目前位置
		// stopPlayback releases the player, which is why onStart sets the URI again. A
		// savedPosition of -1 means nothing is saved.
		videoView.stopPlayback();
		videoView.clearFocus();
		super.onPause();
	}

	public void onResume() {
		// onStart runs before onResume, so by this point the video has been restarted and the seek
		// applies to it. The position is then reset to -1 so it is restored only once.
		if (savedPosition != -1) {
			Log.e("VideoPlayer",
					String.format("restored  position : " + savedPosition,
							savedPosition));
			videoView.seekTo(savedPosition);
			savedPosition = -1;
		}
		super.onResume();
	}

	public void onStart() {
		videoView.setVideoURI(videoUri);
		videoView.start();
		super.onStart();
	}
}
