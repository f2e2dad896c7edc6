/*
 * Follows screen changes the way the example app's manifest routes them. The map turns each
 * started intent's class name into the class that really runs, so an intent aimed at the kit's
 * ResultActivity opens ExampleResultActivity. follow takes the intent the screen started and
 * builds that activity through setup with the same intent.
 */
package renrelin.common.trivia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.robolectric.Robolectric;

import renrelin.common.trivia.activities.ResultActivity;

/**
 * The example app's manifest routing: its question activity, and an activity-alias named after
 * the kit's ResultActivity that targets the example's subclass.
 */
final class ExampleManifest {

	static final Map<String, Class<? extends Activity>> ACTIVITIES = Map.of(
			ExampleQuestionActivity.class.getName(), ExampleQuestionActivity.class,
			ResultActivity.class.getName(), ExampleResultActivity.class);

	/** Opens the screen that the given one started last, as the manifest routes its intent. */
	static Activity follow(Activity from) {
		// Robolectric removes the intent from the started queue, so each follow needs a new start
		// by the screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(ACTIVITIES.get(intent.getComponent().getClassName()), intent).setup().get();
	}
}
