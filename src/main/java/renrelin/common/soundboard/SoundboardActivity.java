/*
 * Base screen for a soundboard: subclasses supply the ad publisher id and testing flag, then fill
 * the left and optional right columns with SoundButtons. onCreate inflates the soundboard layout,
 * caches its views and adds one banner ad above and one below. onResume hides an empty right
 * column and requests ads. Long-pressing a button opens a Save As menu; the choice is saved
 * through ResourceHelper and the outcome is shown in an alert.
 */
package renrelin.common.soundboard;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import renrelin.common.RenrelinUtil;
import renrelin.common.R;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public abstract class SoundboardActivity extends Activity {

	protected RelativeLayout masterContainer;

	protected RelativeLayout upperAdsLayout;
	protected RelativeLayout lowerAdsLayout;

	protected RelativeLayout buttonRelative;

	protected ImageView iconImageLeft;
	protected ImageView iconImageRight;

	protected TextView textHeaderText;
	protected ImageView textHeaderImage;

	protected ViewGroup primaryButtonContainer;
	protected ViewGroup rightButtonContainer;

	protected AdView adViewUpper;
	protected AdView adViewLower;

	/**
	 * -1 means no custom background; addButton applies a style only when the value is not -1.
	 */
	protected int primaryButtonResourceId = -1;
	protected int rightButtonResourceId = -1;

	/**
	 * Set when a context menu opens and read when an item is picked; null if the long-pressed view
	 * was not a SoundButton.
	 */
	protected SoundButton contextButton = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soundboard);

		iconImageLeft = (ImageView) findViewById(R.id.iconImageLeft);
		iconImageRight = (ImageView) findViewById(R.id.iconImageRight);

		textHeaderText = (TextView) findViewById(R.id.textHeaderText);
		textHeaderImage = (ImageView) findViewById(R.id.textHeaderImage);

		primaryButtonContainer = (ViewGroup) findViewById(R.id.buttonLeftContainer);
		rightButtonContainer = (ViewGroup) findViewById(R.id.buttonRightContainer);

		masterContainer = (RelativeLayout) findViewById(R.id.masterContainer);

		upperAdsLayout = (RelativeLayout) findViewById(R.id.upperAdsLayout);
		lowerAdsLayout = (RelativeLayout) findViewById(R.id.lowerAdsLayout);

		buttonRelative = (RelativeLayout) findViewById(R.id.buttonRelative);

		// getPublisherId is called inside this onCreate, so a subclass must be able to answer it
		// before any of its own onCreate code that follows super.
		adViewUpper = new AdView(this, AdSize.BANNER, getPublisherId());
		upperAdsLayout.addView(adViewUpper);

		adViewLower = new AdView(this, AdSize.BANNER, getPublisherId());
		lowerAdsLayout.addView(adViewLower);
	}

	protected abstract Boolean getIsTesting();
	protected abstract String getPublisherId();

	@Override
	public void onResume() {
		super.onResume();

		// Checked on each resume, so right-column buttons must be added before onResume or the
		// column stays hidden; nothing here makes it visible again.
		if (rightButtonContainer.getChildCount() < 1) {
			rightButtonContainer.setVisibility(View.GONE);
		}

		loadAdViews();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
		if (!(view instanceof SoundButton)) {
			contextButton = null;
		} else {
			contextButton = (SoundButton)view;

			menu.setHeaderTitle(R.string.saveAs);
			menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.ringtone);
			menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.notification);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean success = false;
		String message = "";
		
		// Returning false leaves the item to default handling when no SoundButton was
		// long-pressed.
		if (contextButton == null) {
			success = false;
		} else {
			// both menu items share id 0, so they are told apart by title
			if (TextUtils.equals(item.getTitle(), getString(R.string.ringtone))) {
				MediaSaveStatus status = ResourceHelper.saveAsRingtone(contextButton);
				message = ResourceHelper.getMediaSaveMessage(this, status);
				RenrelinUtil.showAlert(this, message);
			} else if (TextUtils.equals(item.getTitle(), getString(R.string.notification))) {
				MediaSaveStatus status = ResourceHelper.saveAsNotification(contextButton);
				message = ResourceHelper.getMediaSaveMessage(this, status);
				RenrelinUtil.showAlert(this, message);
			}
			
			// Also true when the title matched neither entry, since a SoundButton was still the
			// menu's target.
			success = true;
		}
		
		return success;
	}

	protected SoundButton addButton(int textResourceId, int soundResourceId,
			ViewGroup parentView) {
		SoundButton btn = new SoundButton(this);
		btn.setText(textResourceId);
		btn.setSoundResource(soundResourceId);

		// Containers are compared by identity, so styles apply only to the two cached containers.
		// The style must be set before this call, because it is read here, not later.
		if (parentView == primaryButtonContainer && primaryButtonResourceId != -1) {
			btn.setBackgroundResource(primaryButtonResourceId);
		} else if (parentView == rightButtonContainer && rightButtonResourceId != -1) {
			btn.setBackgroundResource(rightButtonResourceId);
		}

		// A long-press on the button then opens the Save As menu built in onCreateContextMenu.
		registerForContextMenu(btn);

		parentView.addView(btn);
		return btn;
	}

	/**
	 * Image backgrounds go to the button area, while setBackgroundColor colours the outer
	 * container.
	 */
	protected void setBackgroundResource(int backgroundResourceID) {
		buttonRelative.setBackgroundResource(backgroundResourceID);
	}

	protected void setBackgroundDrawable(Drawable backgroundDrawable) {
		buttonRelative.setBackgroundDrawable(backgroundDrawable);
	}

	protected void setBackgroundColor(int backgroundColor) {
		masterContainer.setBackgroundColor(backgroundColor);
	}

	protected void setPrimaryButtonStyle(int primaryButtonResourceId) {
		this.primaryButtonResourceId = primaryButtonResourceId;
	}

	protected void setRightButtonStyle(int rightButtonResourceId) {
		this.rightButtonResourceId = rightButtonResourceId;
	}

	protected void setIconImageLeft(int resourceId) {
		iconImageLeft.setImageResource(resourceId);
	}

	protected void setIconImageRight(int resourceId) {
		iconImageRight.setImageResource(resourceId);
	}

	/**
	 * Each header setter shows its own view and hides the other, so only the one called last is
	 * displayed.
	 */
	protected void setHeaderTextImage(int resourceId) {
		textHeaderImage.setImageResource(resourceId);
		textHeaderImage.setVisibility(View.VISIBLE);
		textHeaderText.setVisibility(View.GONE);
	}

	protected void setHeaderText(int resourceId) {
		textHeaderText.setText(resourceId);
		textHeaderText.setVisibility(View.VISIBLE);
		textHeaderImage.setVisibility(View.GONE);
	}

	protected void setHeaderTextColor(int color) {
		textHeaderText.setTextColor(color);
	}

	private void loadAdViews() {
		// Only visible banners get a request, each with its own AdRequest carrying the subclass's
		// testing flag.
		if (adViewUpper.getVisibility() == View.VISIBLE) {
			AdRequest request = new AdRequest();
			request.setTesting(getIsTesting());
			adViewUpper.loadAd(request);
		}

		if (adViewLower.getVisibility() == View.VISIBLE) {
			AdRequest request = new AdRequest();
			request.setTesting(getIsTesting());
			adViewLower.loadAd(request);
		}
	}
}
