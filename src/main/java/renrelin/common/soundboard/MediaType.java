/*
 * Chooses the directory and media flags a saved sound gets.
 */
package renrelin.common.soundboard;

public enum MediaType {
	Ringtone,
	Notification
}
