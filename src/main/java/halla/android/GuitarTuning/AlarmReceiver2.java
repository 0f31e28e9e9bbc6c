/*
 * Reuses AlarmReceiver's playback and overrides only tone() to supply the D resource.
 */
package halla.android.GuitarTuning;

/** Started by d_button's repeating alarm: plays the D string's tone once per broadcast. */
public class AlarmReceiver2 extends AlarmReceiver {
	@Override
	int tone() {
		return R.raw.d;
	}
}
