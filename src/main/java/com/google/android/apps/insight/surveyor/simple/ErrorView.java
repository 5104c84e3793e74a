/*
 * Inflates a fixed error layout into this LinearLayout and shows in it the text given by the first
 * attribute of the ErrorView styleable in the layout XML.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;

/**
 * A view displaying an error text taken from its layout attributes.
 */
public class ErrorView extends LinearLayout {
  public ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0);
    // Index 0 is the first attribute of R.styleable.ErrorView; the array is recycled right after
    // this read.
    String errorText = styles.getString(0);
    styles.recycle();

    View.inflate(context, R.layout.simple_error_layout, this);
    TextView text = (TextView) findViewById(R.id.simple_error_layout_text);
    text.setText(errorText);
  }
}
