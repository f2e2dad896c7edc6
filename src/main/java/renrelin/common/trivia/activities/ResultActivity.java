package renrelin.common.trivia.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import renrelin.common.R;
import renrelin.common.trivia.TriviaEngine;
import renrelin.common.trivia.TriviaResult;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * Provides a Starting point for showing Quiz results.
 * 
 *
 */
public abstract class ResultActivity extends Activity {
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        
        // map the views...
        this.masterContainer = (RelativeLayout) findViewById(R.id.masterContainer);
        this.upperAdsLayout = (RelativeLayout) findViewById(R.id.upperAdsLayout);
        this.lowerAdsLayout = (RelativeLayout) findViewById(R.id.lowerAdsLayout);
        this.containerMain = (LinearLayout) findViewById(R.id.containerMain);
        this.resultText = (TextView) findViewById(R.id.resultText);
        
        // This keeps a reference to the finished quiz's result. A later startQuiz creates a new
        // TriviaResult, so this screen keeps its own totals.
        this.triviaResult = TriviaEngine.getResult();
        this.resultText.setText(this.getResultText());
    }
    
    /**
     * (non-Javadoc)
     * @see android.app.Activity#onResume
     */
    @Override
    public void onResume() {
    	super.onResume();
    	
    	this.loadAds();
    }

    /**
     * (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public final void onBackPressed() {
    	// back should not work...
    }
    
    /**
     * Loads Ads onto the Ad Controls for the Pages
     */
    private void loadAds() {
    	
    	// Upper Ad..
    	if (adViewUpper==null && this.getPublisherId() != null) {
    		// create the views...
    		adViewUpper = new AdView(
    				this, AdSize.BANNER, this.getPublisherId());
    		// Each banner is created and attached only once, so repeated resumes do not add
    		// duplicate views.
    		upperAdsLayout.addView(adViewUpper);
    	}
    	// Lower Ad
    	if (adViewLower==null && this.getPublisherId() != null) {
    	    // create the views...
    		adViewLower = new AdView(
    				this, AdSize.BANNER, this.getPublisherId());
    		lowerAdsLayout.addView(adViewLower);
    	}

    	// A null publisher id skips both requests. Each banner gets its own AdRequest built with
    	// the same testing flag.
    	if (this.getPublisherId()!=null) {
    		// request the new ads..
        	AdRequest req = new AdRequest();
        	req.setTesting(this.getIsTesting());
        	adViewUpper.loadAd(req);
        	AdRequest req2 = new AdRequest();
        	req2.setTesting(this.getIsTesting());
        	adViewLower.loadAd(req2);
    	}
    }

    // the reference to the result..
    /**
     * Contains the TriviaResult
     */
    private TriviaResult triviaResult;
    
    // controls..
    protected TextView resultText;
    protected LinearLayout containerMain;
    protected RelativeLayout masterContainer;
    protected RelativeLayout upperAdsLayout;
    protected RelativeLayout lowerAdsLayout;

    
    // ad views..
    /**
     * The Upper Ad Location
     */
    protected AdView adViewUpper;
    /**
     * The Lower Ad Location
     */
    protected AdView adViewLower;

    
    /**
     * Float values print through %s with a decimal, for example "You got 10.0 of 15.0 correct."
     */
    protected String getResultText() {
		return String.format("You got %s of %s correct.", 
				this.triviaResult.getScoredPoints(), this.triviaResult.getMaxScore());
    }
    
    /**
     * Gets the ScoredQuiz Results
     */
    public TriviaResult getResult() {
    	return this.triviaResult;
    }
    
    /**
     * Gets the publisher Id
     * @return a String representing the Publisher ID
     */
    protected abstract String getPublisherId();
    
    /**
     * Gets whether or not the ad service is being tested
     * @return true if the Ad Service is being tested
     */
    protected abstract boolean getIsTesting();
    

}
