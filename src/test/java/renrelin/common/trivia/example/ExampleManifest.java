package renrelin.common.trivia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.robolectric.Robolectric;

import renrelin.common.trivia.activities.QuestionActivity;
import renrelin.common.trivia.activities.ResultActivity;

/**
 * The example app's manifest routing: two activity-alias entries named after the kit's
 * QuestionActivity and ResultActivity that target the example's subclasses.
 */
final class ExampleManifest {

	static final Map<String, Class<? extends Activity>> ALIASES = Map.of(
			QuestionActivity.class.getName(), ExampleQuestionActivity.class,
			ResultActivity.class.getName(), ExampleResultActivity.class);

	/** Opens the screen that the given one started last, as the manifest routes its intent. */
	static Activity follow(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(ALIASES.get(intent.getComponent().getClassName()), intent).setup().get();
	}
}
