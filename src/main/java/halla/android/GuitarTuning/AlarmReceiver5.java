/*
 * Reuses AlarmReceiver's playback and overrides only tone() to supply the e6 resource.
 */
package halla.android.GuitarTuning;

/** Started by e6_button's repeating alarm: plays the low E (6th) string's tone once per broadcast. */
public class AlarmReceiver5 extends AlarmReceiver {
	@Override
	int tone() {
		return R.raw.e6;
	}
}
