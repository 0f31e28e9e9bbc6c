/*
 * Reuses AlarmReceiver's playback and overrides only tone() to supply the G resource.
 */
package halla.android.GuitarTuning;

/** Started by g_button's repeating alarm: plays the G string's tone once per broadcast. */
public class AlarmReceiver6 extends AlarmReceiver {
	@Override
	int tone() {
		return R.raw.g;
	}
}
