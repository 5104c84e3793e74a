/*
 * Defines a configurable tutorial step. Its Builder collects optional text, images and flags, and
 * build() checks that the step can be advanced, then captures those options together with the
 * activity's tutorial and button-bar views. Each updateUi() call rewrites those views, showing
 * every element that was supplied and hiding every one left null. A click on the tutorial button
 * always advances the activity's tutorial, while a position mark advances it only when
 * positionMarkAdvances was set.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.MapActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * A basic {@link TutorialStep} implementation.
 */
public final class SimpleTutorialStep implements TutorialStep {

  /**
   * No view lookup happens here; the activity's views are resolved only when build() runs.
   */
  public static Builder builder(MapActivity activity) {
    return new Builder(activity);
  }

  /**
   * Builder for {@link SimpleTutorialStep}.
   */
  public static class Builder {

    private final MapActivity activity;

    private boolean resumeAutomatically;
    /**
     * Defaults to true, so the map button bar stays visible unless showControls(false) is called;
     * resumeAutomatically and positionMarkAdvances default to false.
     */
    private boolean showControls = true;
    private CharSequence title;
    private CharSequence message;
    private CharSequence buttonText;

    /**
     * Boxed so that null means no image: setImageView then hides the view instead of loading a
     * resource.
     */
    private Integer iconResourceId;
    private Integer imageResourceId;
    private boolean positionMarkAdvances;

    private Builder(MapActivity activity) {
      this.activity = Preconditions.checkNotNull(activity, "activity");
    }

    public Builder resumeAutomatically(boolean resumeAutomatically) {
      this.resumeAutomatically = resumeAutomatically;
      return this;
    }

    public Builder showControls(boolean showControls) {
      this.showControls = showControls;
      return this;
    }

    public Builder iconResourceId(@Nullable Integer iconResourceId) {
      this.iconResourceId = iconResourceId;
      return this;
    }

    public Builder imageResourceId(@Nullable Integer imageResourceId) {
      this.imageResourceId = imageResourceId;
      return this;
    }

    public Builder title(@Nullable CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder message(@Nullable CharSequence message) {
      this.message = message;
      return this;
    }

    public Builder buttonText(@Nullable CharSequence buttonText) {
      this.buttonText = buttonText;
      return this;
    }

    public Builder positionMarkAdvances(boolean positionMarkAdvances) {
      this.positionMarkAdvances = positionMarkAdvances;
      return this;
    }

    /**
     * Each call creates a new step from the builder's current values. It throws
     * IllegalArgumentException when neither a button nor a position mark could advance the step.
     */
    public SimpleTutorialStep build() {
      return new SimpleTutorialStep(this);
    }
  }

  private final MapActivity activity;

  private final View tutorialView;
  private final View buttonBarView;

  private final boolean resumeAutomatically;
  private final boolean showControls;
  @Nullable
  private final CharSequence title;
  @Nullable
  private final CharSequence message;
  @Nullable
  private final CharSequence buttonText;
  @Nullable
  private final Integer imageResourceId;
  @Nullable
  private final Integer iconResourceId;
  private final boolean positionMarkAdvances;

  private SimpleTutorialStep(Builder builder) {
    // For example, a step built with buttonText(null) passes only if positionMarkAdvances(true) is
    // also set, as the second-mark step in TutorialGenerator does.
    Preconditions.checkArgument(
        builder.positionMarkAdvances || builder.buttonText != null,
        "No way to advance the tutorial!");

    activity = builder.activity;
    // Views are looked up once at build time, so the activity's layout must already be set. A
    // missing view fails here with NullPointerException rather than later in updateUi.
    tutorialView = Preconditions.checkNotNull(
        activity.findViewById(R.id.tutorial), "tutorial view");
    buttonBarView = Preconditions.checkNotNull(
        activity.findViewById(R.id.map_button_bar), "button bar view");

    resumeAutomatically = builder.resumeAutomatically;
    showControls = builder.showControls;
    iconResourceId = builder.iconResourceId;
    imageResourceId = builder.imageResourceId;
    title = builder.title;
    message = builder.message;
    buttonText = builder.buttonText;
    positionMarkAdvances = builder.positionMarkAdvances;
  }

  @Override
  public void updateUi() {
    // The tutorial and button-bar views are the same ones every step writes to, so each element is
    // set on every call. A null element is set to GONE so that the previous step's content does
    // not remain visible.
    tutorialView.setVisibility(View.VISIBLE);
    buttonBarView.setVisibility(showControls ? View.VISIBLE : View.GONE);
    setImageView(R.id.tutorial_icon, iconResourceId);
    setImageView(R.id.tutorial_image, imageResourceId);
    setTextView(R.id.tutorial_title, title);
    setTextView(R.id.tutorial_message, message);
    setTextView(R.id.tutorial_button, buttonText);
  }

  @Override
  public boolean shouldResumeAutomatically() {
    return resumeAutomatically;
  }

  @Override
  public void onButtonClicked() {
    // Advances even when buttonText was null; in that case updateUi has hidden the button view.
    activity.advanceTutorial();
  }

  @Override
  public void onPositionMarked() {
    // Marks are ignored on steps built with positionMarkAdvances(false), which advance only
    // through their button.
    if (positionMarkAdvances) {
      activity.advanceTutorial();
    }
  }

  /**
   * The cast assumes the id names an ImageView inside the tutorial view; any other view type
   * throws ClassCastException.
   */
  private void setImageView(int viewId, Integer imageResourceId) {
    ImageView view = (ImageView) tutorialView.findViewById(viewId);
    if (imageResourceId != null) {
      view.setImageResource(imageResourceId);
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.GONE);
    }
  }

  private void setTextView(int viewId, CharSequence text) {
    TextView view = (TextView) tutorialView.findViewById(viewId);
    if (text != null) {
      view.setText(text);
      view.setVisibility(View.VISIBLE);
    } else {
      view.setVisibility(View.GONE);
    }
  }
}
