/*
 * Tests the soundboard screen as its launcher starts it: its styling, its twelve labelled buttons
 * and two banners, a sound on tap, and the long-press menu that saves a sound as a ringtone or a
 * notification. Every test starts again from the package's launch intent. Helpers find buttons by
 * column id and child index and read the newest alert dialog that Robolectric records.
 */
package renrelin.mcmahon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;

import renrelin.common.R;

@RunWith(RobolectricTestRunner.class)
public class SoundboardActivityTest {

	/**
	 * The controller is kept so that a test can drive the lifecycle again, as pause and resume do
	 * below.
	 */
	private ActivityController<soundboardActivity> controller;
	private soundboardActivity activity;

	@Before
	public void startFromLauncher() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("renrelin.mcmahon.soundboard");
		// This checks that the launch intent names soundboardActivity, so the test starts the same
		// activity the launcher would.
		assertEquals(soundboardActivity.class.getName(), launch.getComponent().getClassName());
		controller = Robolectric.buildActivity(soundboardActivity.class, launch).setup();
		activity = controller.get();
	}

	@Test
	public void startShowsStyledBoardWithTwelveButtonsAndBanners() {
		assertEquals(Color.BLACK, ((ColorDrawable) activity.findViewById(R.id.masterContainer).getBackground()).getColor());
		// getCreatedFromResId gives the resource id the drawable was loaded from, which is how
		// each picture is identified.
		assertEquals(R.drawable.backgroundcentered, shadowOf(activity.findViewById(R.id.buttonRelative).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.header_text, drawableOf(R.id.textHeaderImage));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.textHeaderImage).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.textHeaderText).getVisibility());
		assertEquals(R.drawable.monay_head, drawableOf(R.id.iconImageLeft));
		assertEquals(R.drawable.mcmahon_head, drawableOf(R.id.iconImageRight));

		// Labels come in child order, six per column, so index 0 of the left column is "You're
		// Fired!" and index 3 of the right is "That's Not Fair".
		assertEquals(Arrays.asList("You're Fired!", "Genetic Jackhammer", "Kiss My Ass Club", "Wrong Answer",
				"That Star Would Be Me", "Stay The Hell Away From Me"), labels(R.id.buttonLeftContainer));
		assertEquals(Arrays.asList("Yes Or No", "Monay", "Shut Up", "That's Not Fair", "Life Sucks Then You Die",
				"Get The Hell Out Of My Life"), labels(R.id.buttonRightContainer));
		assertEquals(R.drawable.custom_button, shadowOf(button(R.id.buttonRightContainer, 5).getBackground()).getCreatedFromResId());

		AdView upper = banner(R.id.upperAdsLayout);
		AdView lower = banner(R.id.lowerAdsLayout);
		AdRequest firstRequest = upper.getLastRequest();
		assertNotNull(firstRequest);
		assertNotNull(lower.getLastRequest());
		controller.pause().resume();
		// Resuming makes a new request object, so the check is by identity and not by equality.
		assertNotSame(firstRequest, upper.getLastRequest());
	}

	@Test
	public void tapPlaysTheButtonsSoundAndReleasesThePlayer() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Every sound is given a 400 ms length and no preparation delay, so idling 500 ms below is
		// past its end.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
		// Every player created is recorded, so a size of 1 shows that one tap makes exactly one
		// player.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

		// Right column index 1 is "Monay", which plays R.raw.monay.
		button(R.id.buttonRightContainer, 1).performClick();

		assertEquals(1, players.size());
		assertEquals(R.raw.monay, players.get(0).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// END is the state after release, so the player is released once playback completes.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void longPressOffersSaveAsMenuAndOnlyForSoundButtons() {
		// Long-press on the first left button, "You're Fired!".
		AlertDialog menu = longPress(button(R.id.buttonLeftContainer, 0));
		assertEquals("Save as", shadowOf(menu).getTitle().toString());
		MenuItem ringtone = item(menu, 0);
		assertEquals("Ringtone", ringtone.getTitle().toString());
		assertEquals("Notification", item(menu, 1).getTitle().toString());

		View icon = activity.findViewById(R.id.iconImageLeft);
		// The icon is registered only here, so that its long press reaches onContextItemSelected
		// without being a sound button.
		activity.registerForContextMenu(icon);
		icon.performLongClick();
		// false means the item was not handled for a view that is not a button, and no ringtone
		// file exists afterwards.
		assertFalse(activity.onContextItemSelected(ringtone));
		assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
				"You_re_Fired!.ogg").exists());
	}

	@Test
	public void saveAsRingtoneOrNotificationWritesRegistersAndReports() throws Exception {
		byte[] sound;
		// The raw sound is read so that each saved copy can be compared byte for byte.
		try (InputStream in = activity.getResources().openRawResource(R.raw.thatsnotfair)) {
			sound = in.readAllBytes();
		}
		String[] folders = { Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_NOTIFICATIONS };
		int[] messages = { R.string.saveRingtoneSuccess, R.string.saveNotificationSuccess };
		ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
		// choice 0 is Ringtone and 1 is Notification, and it indexes folders and messages the same
		// way.
		for (int choice = 0; choice < 2; choice++) {
			// Right column index 3 is "That's Not Fair", which the test expects to be saved as
			// That_s_Not_Fair.ogg: apostrophe and spaces become underscores.
			shadowOf(longPress(button(R.id.buttonRightContainer, 3))).clickOnItem(choice);
			// Runs the work left queued on the main looper, such as the result alert, before
			// anything is checked.
			shadowOf(Looper.getMainLooper()).idle();

			File saved = new File(Environment.getExternalStoragePublicDirectory(folders[choice]), "That_s_Not_Fair.ogg");
			assertArrayEquals(sound, Files.readAllBytes(saved.toPath()));
			List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
			// The newest broadcast should be the media scan of the file just written.
			Intent scan = broadcasts.get(broadcasts.size() - 1);
			assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
			assertEquals(saved.getAbsolutePath(), scan.getData().getPath());
			// Inserts add up over the loop, so there are choice + 1 of them and this pass's row
			// sits at index choice.
			assertEquals(choice + 1, resolver.getInsertStatements().size());
			ContentValues row = resolver.getInsertStatements().get(choice).getContentValues();
			assertEquals("That's Not Fair", row.getAsString(MediaStore.MediaColumns.TITLE));
			assertEquals("audio/ogg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
			// Only the flag of the chosen kind is true in the row.
			assertEquals(choice == 0, row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
			assertEquals(choice == 1, row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
			assertEquals(activity.getString(messages[choice]), alertMessage());
		}
	}

	@Test
	public void saveWhereTheFileCannotBeWrittenReportsNoSdCard() {
		// The host makes the public folder itself, so a folder stands where the file should be.
		assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES),
				"You_re_Fired!.ogg").mkdirs());

		// Picks Ringtone for "You're Fired!", whose file path is now taken by a folder.
		shadowOf(longPress(button(R.id.buttonLeftContainer, 0))).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(activity.getString(R.string.noSDCard), alertMessage());
		// A failed write adds no MediaStore row.
		assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
	}

	private Button button(int column, int index) {
		// column is the id of a button container, and index is a child position within it.
		return (Button) ((ViewGroup) activity.findViewById(column)).getChildAt(index);
	}

	private List<String> labels(int column) {
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < ((ViewGroup) activity.findViewById(column)).getChildCount(); i++) {
			labels.add(button(column, i).getText().toString());
		}
		return labels;
	}

	private int drawableOf(int imageViewId) {
		return shadowOf(((ImageView) activity.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
	}

	private AdView banner(int layoutId) {
		return (AdView) ((ViewGroup) activity.findViewById(layoutId)).getChildAt(0);
	}

	private static AlertDialog longPress(Button button) {
		// true shows that the long click was handled, so a menu dialog should now exist.
		assertTrue(button.performLongClick());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static MenuItem item(AlertDialog menu, int index) {
		// The menu dialog's adapter holds the MenuItems themselves, in menu order.
		return (MenuItem) shadowOf(menu).getAdapter().getItem(index);
	}

	private static String alertMessage() {
		// After a save, the newest dialog is the success or failure alert, not the menu.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
