/*
 * Reuses AlarmReceiver's playback and overrides only tone() to supply the B resource.
 */
package halla.android.GuitarTuning;

/** Started by b_button's repeating alarm: plays the B string's tone once per broadcast. */
public class AlarmReceiver4 extends AlarmReceiver {
	@Override
	int tone() {
		return R.raw.b;
	}
}
