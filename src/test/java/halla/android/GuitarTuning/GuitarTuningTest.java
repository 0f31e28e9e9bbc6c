/*
 * Robolectric tests drive the tuner activity the way a user would. launch() stubs MediaPlayer,
 * records every player that gets created and keeps the shadow AlarmManager. Each test clicks
 * buttons and checks the single scheduled alarm's type, interval and target. It then fires that
 * alarm to check the receiver's player and checks the button drawables through assertButtons. The
 * arrays below are parallel, so one index i names the same string in all of them.
 */
package halla.android.GuitarTuning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class GuitarTuningTest {
	// Strings 6 to 1: each button, its drawables, the receiver its alarm targets and its tone.
	private static final int[] BUTTONS = {R.id.e6_button, R.id.a_button, R.id.d_button,
			R.id.g_button, R.id.b_button, R.id.e_button};
	/**
	 * Index i pairs BUTTONS[i] with btn0(i+1), so e6_button uses btn01 and e_button uses btn06.
	 */
	private static final int[] OFF = {R.drawable.btn01_off, R.drawable.btn02_off,
			R.drawable.btn03_off, R.drawable.btn04_off, R.drawable.btn05_off, R.drawable.btn06_off};
	private static final int[] ON = {R.drawable.btn01_on, R.drawable.btn02_on,
			R.drawable.btn03_on, R.drawable.btn04_on, R.drawable.btn05_on, R.drawable.btn06_on};
	/**
	 * Receiver numbers don't follow string order: index 0, the low E, maps to AlarmReceiver5, and
	 * index 1 maps to AlarmReceiver.
	 */
	private static final Class<?>[] RECEIVERS = {AlarmReceiver5.class, AlarmReceiver.class,
			AlarmReceiver2.class, AlarmReceiver6.class, AlarmReceiver4.class, AlarmReceiver3.class};
	private static final int[] TONES = {R.raw.e6, R.raw.a, R.raw.d, R.raw.g, R.raw.b, R.raw.e1};

	/**
	 * The create listener fills this list, and it is cleared before each fired alarm so that only
	 * that broadcast's player is counted.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();
	private Intent launch;
	private Activity activity;
	private ShadowAlarmManager alarms;

	@Before
	public void launch() {
		// Every data source reports a 1000 ms duration and no preparation delay, so create() can
		// prepare any tone.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		Context context = RuntimeEnvironment.getApplication();
		// Resolved from the manifest's launcher entry; the first test checks that it targets
		// guitartuningmain.
		launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		activity = Robolectric.buildActivity(guitartuningmain.class, launch).setup().get();
		alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
	}

	@Test
	public void launcherOpensTunerWithSixStringButtonsOffAndStop() {
		assertEquals(guitartuningmain.class.getName(), launch.getComponent().getClassName());
		assertButtons(-1);
		assertTrue(activity.findViewById(R.id.stop_button) instanceof Button);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void eachStringButtonRepeatsOnlyItsAlarmAndItsReceiverPlaysItsTone() {
		for (int i = 0; i < BUTTONS.length; i++) {
			// A second click must not add another alarm, and the previous button's alarm must be
			// gone too, because exactly one alarm remains.
			click(BUTTONS[i]);
			click(BUTTONS[i]);
			assertEquals(1, alarms.getScheduledAlarms().size());
			ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
			assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
			assertEquals(1000, alarm.getIntervalMs());
			assertEquals(RECEIVERS[i].getName(),
					shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
			assertButtons(i);

			players.clear();
			// fireAlarm sends the pending broadcast, and idling the main looper delivers it to the
			// receiver's onReceive.
			alarms.fireAlarm(alarm);
			ShadowLooper.idleMainLooper();
			assertEquals(1, players.size());
			ShadowMediaPlayer player = shadowOf(players.get(0));
			// The player's source must be the package's raw resource URI for this string's tone
			// id.
			assertEquals(DataSource.toDataSource(activity, Uri.parse(
					"android.resource://halla.android.GuitarTuning/" + TONES[i])), player.getDataSource());
			assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
			// Completion must release the player, which leaves it in END.
			player.invokeCompletionListener();
			assertEquals(ShadowMediaPlayer.State.END, player.getState());
		}
	}

	@Test
	public void stopCancelsWhicheverAlarmRunsAndIsHarmlessWhenNothingPlays() {
		// Stop is checked after each string and then once more with nothing scheduled.
		for (int button : BUTTONS) {
			click(button);
			click(R.id.stop_button);
			assertTrue(alarms.getScheduledAlarms().isEmpty());
			assertButtons(-1);
		}
		click(R.id.stop_button);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertButtons(-1);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	/** Only the button at index on (none when -1) shows its _on drawable. */
	private void assertButtons(int on) {
		for (int i = 0; i < BUTTONS.length; i++) {
			Button button = activity.findViewById(BUTTONS[i]);
			// Compares the resource the background was created from: with on = 2, d_button must
			// show btn03_on and every other button its _off drawable.
			assertEquals(i == on ? ON[i] : OFF[i], shadowOf(button.getBackground()).getCreatedFromResId());
		}
	}
}
