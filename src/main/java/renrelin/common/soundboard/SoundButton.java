/*
 * A Button that plays its assigned raw audio resource when clicked. Each constructor attaches the
 * same private listener, and callers assign the sound with setSoundResource, which ResourceHelper
 * also reads to save the sound.
 */
package renrelin.common.soundboard;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class SoundButton extends Button {

	/**
	 * Stays 0 until setSoundResource runs; it is read at click time, so it can change later.
	 */
	private int soundResourceId;
	
	public SoundButton(Context context) {
		super(context);
		this.setOnClickListener(genericButtonListener);
	}
	
	public SoundButton(Context context, AttributeSet attrs)
	{
	    super(context, attrs);
	    this.setOnClickListener(genericButtonListener);
	}

	public SoundButton(Context context, AttributeSet attrs, int defStyle)
	{
	    super(context, attrs, defStyle);
	    this.setOnClickListener(genericButtonListener);
	}
	
	public void setSoundResource(int resourceId)
	{
		soundResourceId = resourceId;
	}
	
	public int getSoundResource()
	{
		return soundResourceId;
	}

	/**
	 * Field initializers run after super() and before the constructor body, so this listener
	 * already exists when each constructor attaches it.
	 */
	private OnClickListener genericButtonListener = new OnClickListener(){
		@Override
		public void onClick(View view) {
			SoundButton btn = (SoundButton)view;
			playAudioResource(view.getContext(), btn.getSoundResource());
		}
		
		private void playAudioResource(Context context, int resourceId) {
	        // A new player is created per click, so rapid clicks overlap; each one releases itself
	        // when playback completes.
	        final MediaPlayer mediaPlayer = MediaPlayer.create(context, resourceId);
	        mediaPlayer.start();
	        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

	            @Override
	            public void onCompletion(MediaPlayer mp) {
	                mp.release();
	            }
	        });
		}
	};
}
