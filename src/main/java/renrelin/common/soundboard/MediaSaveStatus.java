/*
 * Result codes from the save helpers, each mapped to a user message.
 */
package renrelin.common.soundboard;

public enum MediaSaveStatus {
	RingtoneSuccess,
	NotificationSuccess,
	NoSDCard,
	IOError,
	UnknownError
}
