/*
 * Starts the app the way its launcher would: it resolves the launch activity from the app's own
 * package and builds it up to visible on a 360×740 dp screen with native graphics. It prints
 * whether the header image shows, each column's button labels and whether each banner asked for an
 * ad. It then draws the decor view into a bitmap and writes it as a PNG.
 */
package renrelin.mcmahon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.AdView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import renrelin.common.soundboard.SoundboardActivity;

/**
 * Starts the app as its launcher would: run by `mvn -q test -Dtest=SoundboardStart`. Prints what
 * the screen shows and writes it to target/soundboard.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SoundboardStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The cast requires that the launcher is a SoundboardActivity subclass.
		SoundboardActivity activity = (SoundboardActivity) Robolectric.buildActivity(launcher, launch)
				.create().start().resume().visible().get();

		View header = activity.findViewById(renrelin.common.R.id.textHeaderImage);
		System.out.println("Header image shown: " + (header.getVisibility() == View.VISIBLE));
		printColumn("Left column", activity.findViewById(renrelin.common.R.id.buttonLeftContainer));
		printColumn("Right column", activity.findViewById(renrelin.common.R.id.buttonRightContainer));
		printBanner("Upper banner", activity.findViewById(renrelin.common.R.id.upperAdsLayout));
		printBanner("Lower banner", activity.findViewById(renrelin.common.R.id.lowerAdsLayout));

		View screen = activity.getWindow().getDecorView();
		// The width and height come from layout. If the view were never laid out they would be 0,
		// and createBitmap rejects a zero size.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, which under mvn is the project root,
		// where target exists.
		try (OutputStream out = new FileOutputStream("target/soundboard.png")) {
			// PNG is lossless, so Android ignores the quality value of 100.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/soundboard.png");
	}

	private static void printColumn(String name, View column) {
		System.out.println(name + ":");
		ViewGroup group = (ViewGroup) column;
		for (int i = 0; i < group.getChildCount(); i++) {
			// Every child is cast to TextView, which the buttons are.
			System.out.println("  " + ((TextView) group.getChildAt(i)).getText());
		}
	}

	private static void printBanner(String name, View layout) {
		AdView banner = (AdView) ((ViewGroup) layout).getChildAt(0);
		// The banner's getLastRequest is non-null once loadAd has been called with a request.
		System.out.println(name + " asked for an ad: " + (banner.getLastRequest() != null));
	}
}
