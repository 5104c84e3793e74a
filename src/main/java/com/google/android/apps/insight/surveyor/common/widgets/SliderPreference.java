/*
 * A preference edited in a dialog holding a SeekBar. The constructor reads the maximum, the
 * default and optional end labels from the SliderPreference styleable attributes. When the dialog
 * is bound, the bar shows the persisted int, or the default when none is stored. Only the positive
 * button stores the bar's position; the negative button leaves the saved value unchanged.
 */
package com.google.android.apps.insight.surveyor.common.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;

/**
 * Handles preferences which can be represented by a simple slider.
 */
public class SliderPreference extends DialogPreference {

  private static final int MAX_SLIDER_VALUE = 100;

  private final int maxValue;
  private final int defaultValue;
  private final String minText;
  private final String maxText;
  private SeekBar seekBar;

  public SliderPreference(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.preferenceStyle);
  }

  public SliderPreference(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    TypedArray sliderAttributes = context.obtainStyledAttributes(
        attrs, R.styleable.SliderPreference, defaultStyle, 0);

    // Attribute indices within R.styleable.SliderPreference.
    this.maxValue = sliderAttributes.getInt(0, MAX_SLIDER_VALUE);
    // Both the maximum and the default fall back to 100, so without attributes the slider opens at
    // its far end.
    this.defaultValue = sliderAttributes.getInt(1, MAX_SLIDER_VALUE);
    this.minText = sliderAttributes.getString(2);
    this.maxText = sliderAttributes.getString(3);

    // The TypedArray has to be recycled after reading; every value has already been copied into
    // fields.
    sliderAttributes.recycle();
  }

  @Override
  protected void onBindDialogView(View view) {
    super.onBindDialogView(view);

    // End labels are set only when given, otherwise the layout's own text stays.
    if (minText != null) {
      TextView minTextView = (TextView) view.findViewById(R.id.min);
      minTextView.setText(minText);
    }
    if (maxText != null) {
      TextView maxTextView = (TextView) view.findViewById(R.id.max);
      maxTextView.setText(maxText);
    }

    seekBar = (SeekBar) view.findViewById(R.id.slider);
    seekBar.setMax(maxValue);

    // Falls back to defaultValue when nothing has been stored yet.
    int progress = getPersistedInt(defaultValue);
    seekBar.setProgress(progress);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_POSITIVE:
        // seekBar is null if the dialog view was never bound, in which case nothing is stored.
        if (seekBar != null) {
          int value = seekBar.getProgress();
          persistInt(value);
        }
        break;
      case DialogInterface.BUTTON_NEGATIVE:
        // do nothing
        break;
      default:
        // Any button other than positive or negative throws.
        throw new IllegalArgumentException("Unexpected button click: " + which);
    }
  }
}
