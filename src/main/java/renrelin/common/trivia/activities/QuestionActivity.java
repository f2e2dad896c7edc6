package renrelin.common.trivia.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import renrelin.common.R;
import renrelin.common.trivia.Answer;
import renrelin.common.trivia.Question;
import renrelin.common.trivia.QuestionSet;
import renrelin.common.trivia.TriviaEngine;
import renrelin.common.trivia.TriviaNotStartedException;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.List;

/**
 * Provides a base implementation for Triva Quiz Questions.  Inherit this class
 * to gain control over the various Question Screen components.
 *
 */
public abstract class QuestionActivity extends Activity {

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below.
        setContentView(R.layout.triviaquestion);
        
        // map the views...
        this.masterContainer = (RelativeLayout) findViewById(R.id.masterContainer);
        this.upperAdsLayout = (RelativeLayout) findViewById(R.id.upperAdsLayout);
        this.containerMain = (RelativeLayout) findViewById(R.id.containerMain);
        this.questionTextView = (TextView) findViewById(R.id.questionText);
        this.answersListView = (ListView) findViewById(R.id.answersList);

        // if we haven't started the quiz yet..
        if(!TriviaEngine.isQuizInProgress()) {
        	TriviaEngine.startQuiz(this, this.getQuestionSet());
        }
        
    	// This shows whichever question the engine's index points at, so it relies on the index
    	// being below the number of questions.
    	this.buildQuizControls(TriviaEngine.currentQuestion());
        
    }
    
    /**
     * (non-Javadoc)
     * @see android.app.Activity#onResume
     */
    @Override
    public void onResume() {
    	super.onResume();
    	
    	// Ads are requested again on every resume, not only on the first.
    	this.loadAds();
    }
    
    /**
     * (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
		try {
			// The engine steps back before this activity closes. The earlier QuestionActivity
			// underneath then shows a question whose answer has just been removed. Backing out of
			// the first question ends the quiz with no answers scored.
			TriviaEngine.back();
		} catch (TriviaNotStartedException e) {
			// The exception is only printed so that the activity still closes.
			e.printStackTrace();
		}
    	super.onBackPressed();
    }
    
    // controls...
    /**
     * Contains All om the QuestionActivity Controls
     */
    protected RelativeLayout masterContainer;
    /**
     * Contains the Upper Ads Layout
     */
    protected RelativeLayout upperAdsLayout;
    protected RelativeLayout containerMain;
    protected ListView answersListView;
    protected TextView questionTextView;
    
    /**
     * ArrayAdapter Used to Hold Answers for this Question
     */
    protected ArrayAdapter<Answer> answerAdapter;
    
    
    // ad views..
    /**
     * The Upper Ad Location
     */
    protected AdView adViewMain;
    

    // methods for building the activity
    /**
     * Part of the  Load Sequence.  Creates the Question Controls. 
     */
    private void buildQuizControls(Question question) {
    	this.questionTextView.setText(question.getQuestionText());
    	
		List<Answer> answers = question.getAnswers();
		// simple_list_item_1 renders each Answer through toString. The adapter wraps the
		// question's own answer list.
		answerAdapter =new ArrayAdapter<Answer>(this, 
				android.R.layout.simple_list_item_1, answers);
		
    	answersListView.setAdapter(answerAdapter);
    	answersListView.setOnItemClickListener(onAnswerItemClicked);
    }
    
    /**
     * Handles the Click Events of the Answers Listener
     */
	private AdapterView.OnItemClickListener onAnswerItemClicked = 
		new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
			// get the answer from the collection..
			Answer ans = answerAdapter.getItem(index);
			try {
				// Each answer opens a new activity on top of this one without finishing it, so
				// back walks through the earlier questions.
				TriviaEngine.answerQuestion(ans);
				if (TriviaEngine.hasMoreQuestions()) {
					startActivity(new Intent(QuestionActivity.this, QuestionActivity.this.getClass()));
				}
				else {
					// By this point answerQuestion has already scored the quiz, so the result
					// screen reads final totals.
					startActivity(new Intent(QuestionActivity.this, ResultActivity.class));
				}
			} catch (TriviaNotStartedException e) {
				e.printStackTrace();
			}
		}	
    };
    

    /**
     * Provides a QuizSet use for the current Quiz in Progress
     * @return a QuizSet for this Quiz
     */
    protected abstract QuestionSet getQuestionSet();
    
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
    
    /**
     * Loads Ads onto the Ad Controls for the Pages
     */
    private void loadAds() {
    	
    	// Upper Ad..
    	if (this.adViewMain==null && this.getPublisherId() != null) {
    		// create the views...
    		this.adViewMain = new AdView(this, AdSize.BANNER, this.getPublisherId());
    		// The banner is created and attached once, then reused on later resumes.
    		this.upperAdsLayout.addView(this.adViewMain);
    	}
    	// A null publisher id means no banner is created and no ad is requested.
    	if (this.getPublisherId()!=null) {
			// request the new ads..
			AdRequest req = new AdRequest();
			req.setTesting(this.getIsTesting());
			this.adViewMain.loadAd(req);
    	}
    }
    
}
