/*
 * Sets up a soundboard screen on top of a shared base activity: onCreate runs the base setup, then
 * applies colours, images and button styles, and finally fills two button containers with label
 * and raw-resource pairs.
 */
package renrelin.mcmahon;

import android.graphics.Color;
import android.os.Bundle;

import renrelin.common.R;
import renrelin.common.soundboard.SoundboardActivity;

public class soundboardActivity extends SoundboardActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base onCreate is called before this subclass changes anything, so the styling below
		// comes after the base setup.
		super.onCreate(savedInstanceState);

		// Set the style of the layout
		setBackgroundColor(Color.BLACK);
		setBackgroundResource(R.drawable.backgroundcentered);
		setHeaderTextImage(R.drawable.header_text);
		setIconImageLeft(R.drawable.monay_head);
		setIconImageRight(R.drawable.mcmahon_head);
		setPrimaryButtonStyle(R.drawable.custom_button);
		setRightButtonStyle(R.drawable.custom_button);

		// Buttons are added only after every style setter above has run.
		initViews();
	}
	private void initViews()
	{
		// Six entries go to the primary container, each pairing a string resource with a raw
		// resource.
		addButton(R.string.youreFired, R.raw.yourefired, this.primaryButtonContainer);
		addButton(R.string.geneticJackhammer, R.raw.geneticjackhammer, this.primaryButtonContainer);
		addButton(R.string.kissMyAssClub, R.raw.kissmyassclub, this.primaryButtonContainer);
		addButton(R.string.wrongAnswer, R.raw.wronganswer, this.primaryButtonContainer);
		addButton(R.string.thatStarIsMe, R.raw.thatstarwouldbeme, this.primaryButtonContainer);
		addButton(R.string.stayTheHellAway, R.raw.staythehellawayfromme, this.primaryButtonContainer);

		// The other six go to the right container, in the listed order.
		addButton(R.string.yesOrNo, R.raw.yesorno, this.rightButtonContainer);
		addButton(R.string.monay, R.raw.monay, this.rightButtonContainer);
		addButton(R.string.shutup, R.raw.shutup, this.rightButtonContainer);
		addButton(R.string.thatsNotFair, R.raw.thatsnotfair, this.rightButtonContainer);
		addButton(R.string.lifeSucks, R.raw.lifesucksthenyoudie, this.rightButtonContainer);
		addButton(R.string.getTheHellOut, R.raw.getthehelloutofmylife, this.rightButtonContainer);
	}
	
	@Override
	protected String getPublisherId() {
		return "YOUR_PUBLISHER_ID";
	}
	@Override
	protected Boolean getIsTesting() {
		return false;
	}
}
