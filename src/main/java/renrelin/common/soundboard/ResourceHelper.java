/*
 * Copies a button's raw sound resource into the shared ringtone or notification directory on
 * external storage and registers it with the media system. The public save methods pick the
 * directory and media type, then hand off to saveToDirectory. saveToDirectory reads the resource
 * into memory, writes it under a sanitized form of the button's label, broadcasts a media scan and
 * inserts a MediaStore row. Failures come back as MediaSaveStatus values rather than exceptions,
 * and getMediaSaveMessage turns any status into a localized string.
 */
package renrelin.common.soundboard;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import renrelin.common.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceHelper {
	
	private static final String ARTIST = "Demo Audio House";
	private static final String MIME_TYPE = "audio/ogg";
	/**
	 * Each entry becomes an underscore in file names; the dot is not listed, so the extension
	 * survives.
	 */
	private static final String[] ReservedChars = { " ", "|", "\\", "?", "*", "<", "\"", ":", ">", "+", "[", "]", "/", "'" };
	
	public static MediaSaveStatus saveAsRingtone(SoundButton btn) {
		File path = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_RINGTONES);
		
		return saveToDirectory(btn, path, MediaType.Ringtone);
	}
	
	public static MediaSaveStatus saveAsNotification(SoundButton btn) {
		File path = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_NOTIFICATIONS);
		
		return saveToDirectory(btn, path, MediaType.Notification);
	}
	
	/**
	 * Any status without its own case, including UnknownError, gets the generic unknown-error
	 * text.
	 */
	public static String getMediaSaveMessage(Context context, MediaSaveStatus status) {
		String statusString = "";
		
		switch (status) {
			case NoSDCard:
				statusString = context.getString(R.string.noSDCard);
				break;
			case NotificationSuccess:
				statusString = context.getString(R.string.saveNotificationSuccess);
				break;
			case RingtoneSuccess:
				statusString = context.getString(R.string.saveRingtoneSuccess);
				break;
			case IOError:
				statusString = context.getString(R.string.ioError);
				break;
			default:
				statusString = context.getString(R.string.unknownError);
				break;
		}
		
		return statusString;
	}
	
	private static MediaSaveStatus saveToDirectory(SoundButton btn, File savePath, MediaType mediaType) {
		// The raw label is kept as the MediaStore title, while only the file name is sanitized.
		String btnText = btn.getText().toString();
		String filename = stripInvalidFileChars(btnText + ".ogg");
		Context context = btn.getContext();
		int soundResId = btn.getSoundResource();
		InputStream input = context.getResources().openRawResource(soundResId);
		File destFile = new File(savePath, filename);
		byte[] buffer;
		
		// The resource is read before anything is written, so a read failure returns IOError
		// without creating the directory or file.
		try {
			buffer = new byte[input.available()];

			input.read(buffer);
			input.close();
		} catch (IOException e) {
			return MediaSaveStatus.IOError;
		}
		
		try {
			if (!savePath.exists()) {
				savePath.mkdirs();
			}
			
			// FileOutputStream reports a file it cannot create as FileNotFoundException, which is
			// surfaced as NoSDCard; other write errors become IOError.
			FileOutputStream output = new FileOutputStream(destFile);
			try {
				output.write(buffer);
				output.flush();
			} finally {
				output.close();
			}
		}
		catch(FileNotFoundException fnfe) {
			return MediaSaveStatus.NoSDCard;
		}
		catch (IOException ioe) {
			return MediaSaveStatus.IOError;
		}
		
		// broadcast message so the system knows about the new file
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
				Uri.parse("file://" + destFile.getAbsolutePath())));
		
		// insert into android system
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, destFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, btnText);
		values.put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE);
		values.put(MediaStore.Audio.Media.ARTIST, ARTIST);
		// Both flags come from mediaType, so the row is marked as a ringtone or a notification,
		// never both.
		values.put(MediaStore.Audio.Media.IS_RINGTONE, mediaType == MediaType.Ringtone);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, mediaType == MediaType.Notification);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
		
		ContentResolver contentResolver = context.getContentResolver();
		// The content URI is chosen from the file path, so the row goes to the audio table for
		// that storage volume.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(destFile.getAbsolutePath());
		contentResolver.insert(uri, values);
		
		return mediaType == MediaType.Ringtone ? MediaSaveStatus.RingtoneSuccess
				: MediaSaveStatus.NotificationSuccess;
	}
	
	/**
	 * Replaces each reserved character in turn: "You're Fired.ogg" becomes "You're_Fired.ogg"
	 * after the space pass and "You_re_Fired.ogg" after the apostrophe pass.
	 */
	private static String stripInvalidFileChars(String fileName) {
		String stripped = fileName;
		
		for (String reservedChar : ReservedChars) {
			stripped = stripped.replace(reservedChar, "_");
		}
		
		return stripped;
	}
}
