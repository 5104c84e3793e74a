package com.google.android.apps.insight.surveyor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * An adapter for using with {@link AlertDialog}'s setAdapter method.
 */
public class OptionAdapter extends ArrayAdapter<DialogOption> {
  /**
   * Constructor for an array of options.
   */
  private OptionAdapter(Context parent, DialogOption[] options) {
    // Constructors are private, so adapters are only built through addOptionsTo, which also
    // attaches them to the builder.
    super(parent, android.R.layout.select_dialog_item, android.R.id.text1, options);
  }

  /**
   * Constructor for a list of options.
   */
  private OptionAdapter(Context parent, List<DialogOption> options) {
    super(parent, android.R.layout.select_dialog_item, android.R.id.text1, options);
  }

  /**
   * Add the options to the dialog. This method should be preferred to
   * {@link #OptionAdapter} and {@link #setAsAdapterFor}.
   */
  public static OptionAdapter addOptionsTo(
      Context parent, AlertDialog.Builder dialog, DialogOption[] options) {
    OptionAdapter adapter = new OptionAdapter(parent, options);
    adapter.setAsAdapterFor(dialog);
    return adapter;
  }

  /**
   * Add the options to the dialog. This method should be preferred to
   * {@link #OptionAdapter} and {@link #setAsAdapterFor}.
   */
  public static OptionAdapter addOptionsTo(
      Context parent, AlertDialog.Builder dialog, List<DialogOption> options) {
    OptionAdapter adapter = new OptionAdapter(parent, options);
    adapter.setAsAdapterFor(dialog);
    return adapter;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The cast requires the row view built from select_dialog_item to be a TextView.
    TextView v = (TextView) super.getView(position, convertView, parent);

    DialogOption option = getItem(position);
    // Text comes from getText, not from toString, which ArrayAdapter would otherwise show.
    v.setText(option.getText());
    boolean enabled = option.isEnabled();
    // The adapter's own isEnabled is not overridden, so the click listener checks the option
    // again.
    v.setEnabled(enabled);
    return v;
  }

  /**
   * Set this adapter as the list of options for the dialog, taking into account
   * the enabled status of the items.
   */
  private void setAsAdapterFor(AlertDialog.Builder dialog) {
    android.content.DialogInterface.OnClickListener listener =
        new android.content.DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int position) {
        DialogOption option = getItem(position);
        // isEnabled is read again at click time, so it may differ from its value when the row was
        // drawn.
        if (option.isEnabled()) {
          option.onClick();
        }
      }
    };
    dialog.setAdapter(this, listener);
  }
}
