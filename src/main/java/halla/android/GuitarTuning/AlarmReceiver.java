/*
 * Plays one tone per broadcast: onReceive builds a MediaPlayer from the raw id that tone()
 * returns, starts it and releases it on completion.
 */
package halla.android.GuitarTuning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

/**
 * Started by a_button's repeating alarm: each broadcast plays the A string's tone once. The other
 * five receivers differ only in the tone they return.
 */
public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A new player starts every second, so each one frees itself when its tone ends.
		MediaPlayer player = MediaPlayer.create(context, tone());
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
	}

	/**
	 * This is the hook the subclasses override. onReceive calls it once per broadcast, so the
	 * returned raw id alone chooses the tone.
	 */
	int tone() {
		return R.raw.a;
	}
}
