/*
 * Reuses AlarmReceiver's playback and overrides only tone() to supply the e1 resource.
 */
package halla.android.GuitarTuning;

/** Started by e_button's repeating alarm: plays the high E (1st) string's tone once per broadcast. */
public class AlarmReceiver3 extends AlarmReceiver {
	@Override
	int tone() {
		return R.raw.e1;
	}
}
