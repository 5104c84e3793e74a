package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * A view group that displays a message including an image of stars that lets a user know how
 * many successful scans they have taken.
 *
 */
public class ScanInBetweenView extends FrameLayout {

  /**
   * A listener for clicks on the various action buttons in this View.
   */
  public static interface Listener {
    public void onContinueScanButtonClick();

    public void onContinueToNextScreenButtonClick();

    public void onContinueToUploadButtonClick();
    
    public void onContinueWithMoreScansButtonClick();
  }

  /**
   * An indicator of which status of scans has been completed: not yet completed, completed
   * only for this feature, or completed altogether.
   */
  private enum CompletedState {
    SCANS_COMPLETED, SCANS_COMPLETED_ONLY_THIS_FEATURE, SCANS_NOT_COMPLETED,
  }
  
  /**
   * An indicator of whether or not more scans will be allowed once the transmission of the current
   * scans has been completed.
   */
  private enum AllowMoreState {
    ALLOW_MORE_SCANS, DO_NOT_ALLOW_MORE_SCANS,
  }

  /**
   * A list of encouraging exclamations which is to be displayed below the stars. The correct
   * exclamation is chosen by the number of pictures taken, falling back to the first message if we
   * exceed the length of the list.
   */
  private static final ImmutableList<Integer> encouragements = ImmutableList.of(
          R.string.simple_scan_in_between_description_1,
          R.string.simple_scan_in_between_description_2,
          R.string.simple_scan_in_between_description_3,
          R.string.simple_scan_in_between_description_4,
          R.string.simple_scan_in_between_description_5);

  /**
   * The view within this Composite that shows the number of stars earned so far.
   */
  private StarView starView;

  /**
   * The description of the encouragement message TextView that is assigned a new message every
   * time setProgress is called.
   */
  private TextView description;

  /**
   * The current listener of this View. May be null.
   */
  private Listener listener;

  /**
   * Two separate managers, so the completion state and the allow-more state are set independently
   * of each other.
   */
  private ViewStateManager completeViewStateManager;
  private ViewStateManager allowMoreViewStateManager;
  
  /**
   * Default constructor.
   */
  public ScanInBetweenView(Context context) {
    super(context);
    init(context, null);
  }

  /**
   * Constructor for XML expansion.
   */
  public ScanInBetweenView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Constructor for XML expansion.
   */
  public ScanInBetweenView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // The layout must be inflated before any findViewById call below, or those lookups find
    // nothing.
    inflate(context, R.layout.simple_scan_in_between_layout, this);
    
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ScanInBetweenView);
    // Index 0 of the ScanInBetweenView styleable is the next-screen button label; a missing
    // attribute becomes an empty label.
    String nextScreenButtonLabel = Strings.nullToEmpty(attributes.getString(0));
    // The TypedArray must not be read after recycle, so every attribute is copied out first.
    attributes.recycle();

    starView = (StarView) findViewById(R.id.simple_scan_stars);

    final Button continueScansButton = (Button) findViewById(R.id.simple_scan_continue_scanning_button);
    continueScansButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clicks that arrive before setListener, or after the listener is set to null, are
        // ignored.
        if (listener != null) {
          listener.onContinueScanButtonClick();
        }
      }
    });
    final Button continueNextScreenButton = (Button) findViewById(R.id.simple_scan_continue_next_screen_button);
    continueNextScreenButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onContinueToNextScreenButtonClick();
        }
      }
    });
    continueNextScreenButton.setText(nextScreenButtonLabel);
    final Button continueUploadButton = (Button) findViewById(R.id.simple_scan_continue_upload_button);
    continueUploadButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onContinueToUploadButtonClick();
        }
      }
    });
    final Button moreScansButton = (Button) findViewById(R.id.simple_scan_continue_scan_again_button);
    moreScansButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onContinueWithMoreScansButtonClick();
        }
      }
    });
    
    // This layout appears in both completed states; only the button inside it differs between
    // them.
    final View continueLayout = findViewById(R.id.simple_scan_all_completed_layout);
    completeViewStateManager = new ViewStateManager();
    completeViewStateManager.addState(CompletedState.SCANS_NOT_COMPLETED,
        ImmutableSet.<View>of(continueScansButton));
    completeViewStateManager.addState(CompletedState.SCANS_COMPLETED_ONLY_THIS_FEATURE,
        ImmutableSet.<View>of(continueLayout, continueNextScreenButton));
    completeViewStateManager.addState(CompletedState.SCANS_COMPLETED,
        ImmutableSet.<View>of(continueLayout, continueUploadButton));

    allowMoreViewStateManager = new ViewStateManager();
    allowMoreViewStateManager.addState(
        AllowMoreState.ALLOW_MORE_SCANS,
        ImmutableSet.<View>of(
            findViewById(R.id.simple_scan_scan_button_strut),
            moreScansButton));    
    // This state registers no views, so showing it shows neither the strut nor the more-scans
    // button.
    allowMoreViewStateManager.addState(AllowMoreState.DO_NOT_ALLOW_MORE_SCANS,
        ImmutableSet.<View>of());
    
    description = (TextView) findViewById(R.id.simple_scan_in_between_description);
  }

  /**
   * Sets the progress displayed by the stars and uses progress to choose a descriptive
   * message from encouragements to display.
   *
   * @param numScansKept The number of scans completed
   * @param numScansRequired The number of scans required for completion.
   */
  public void setProgress(int numScansKept, int numScansRequired) {
    starView.setNumStarsTotal(numScansRequired);
    // The lit stars are capped at the total. For example, 7 kept of 5 required lights 5 of 5
    // stars.
    starView.setNumStarsToggledOn(Math.min(numScansKept, numScansRequired));
    
    // If the user has completed all required scans, use the final encouragement regardless of
    // what scan number is currently active.
    int encouragementResource;
    // Completion is checked first. With 3 of 3 kept the final message is shown, not entry 3. With
    // 7 of 10 kept, 7 is past the five entries, so entry 0 is used. numScansKept is expected to be
    // non-negative, since a negative count below the requirement would index the list out of
    // range.
    if (numScansKept >= numScansRequired) {
      encouragementResource = R.string.simple_scan_in_between_description_final;
    } else if (numScansKept < encouragements.size()) {
      encouragementResource = encouragements.get(numScansKept);
    } else {
      encouragementResource = encouragements.get(0);
    }
    description.setText(getContext().getText(encouragementResource));
  }

  /**
   * Displays the "continue scanning" layout instead of the "all done" layout.
   */
  public void setScansNotCompletedState() {
    completeViewStateManager.showState(CompletedState.SCANS_NOT_COMPLETED);
  }

  /**
   * Displays the "all done" layout instead of the "continue scanning" layout.
   */
  public void setScansAllCompletedState() {
    completeViewStateManager.showState(CompletedState.SCANS_COMPLETED);
  }
  
  /**
   * Like the all-completed state, but offers the next-screen button instead of the upload button.
   */
  public void setScansCompletedForThisFeatureState() {
    completeViewStateManager.showState(CompletedState.SCANS_COMPLETED_ONLY_THIS_FEATURE);
  }

  /**
   * Sets the listener to respond to clicks on the various action buttons in this View.
   */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Sets whether or not the view should allow further scans to be taken after the current batch is
   * stored. Should be set to true only if the scanning level does not need to end after one round
   * of scans.
   */
  public void setAllowMoreScans(boolean allow) {
    // Only the more-scans button and its strut change here; the completion state is left as it is.
    allowMoreViewStateManager.showState(allow ? AllowMoreState.ALLOW_MORE_SCANS : AllowMoreState.DO_NOT_ALLOW_MORE_SCANS);
  }
}
