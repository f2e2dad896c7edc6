/*
 * Builds an alert on the given context with the message and one positive button; its null listener
 * means a tap only closes the dialog.
 */
package renrelin.common;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Small helpers shared by the renrelin screens.
 */
public final class RenrelinUtil {

	/**
	 * Shows the message in an alert whose one button closes it.
	 */
	public static void showAlert(Context context, String message) {
		new AlertDialog.Builder(context)
				.setMessage(message)
				.setPositiveButton(R.string.okString, null)
				.show();
	}
}
