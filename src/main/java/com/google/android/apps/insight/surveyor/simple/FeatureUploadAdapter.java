/*
 * Supplies list rows for a list of FeatureUploadItem objects. Each row is a FeatureUploadItemView
 * that is built once and then rebound to a new item when the list hands it back as convertView.
 * The constructor fixes a date-time format from the device locale and passes it, with the
 * nearby-features provider, to every new row. Each row's background follows the ListView's checked
 * state at that position.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Preconditions;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

/** An {@link ArrayAdapter} for a list of {@link FeatureUploadItem} objects. */
public class FeatureUploadAdapter extends ArrayAdapter<FeatureUploadItem> {
  private final Context context;
  /**
   * Medium date with short time, chosen once from the configuration locale at construction, so a
   * later locale change does not reach rows built by this adapter.
   */
  private final DateFormat format;
  private FeatureUploadItemView.NearbyFeaturesProvider nearbyFeaturesProvider;

  public FeatureUploadAdapter(Context context,
      FeatureUploadItemView.NearbyFeaturesProvider nearbyFeaturesProvider,
      List<FeatureUploadItem> surveys) {
    super(context, R.layout.simple_upload_list_item, surveys);
    this.context = context;
    // Rows need the provider to build their titles, so a null provider fails here with a
    // NullPointerException rather than later when a row is drawn.
    this.nearbyFeaturesProvider = Preconditions.checkNotNull(nearbyFeaturesProvider);
    Locale locale = context.getResources().getConfiguration().locale;
    format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    FeatureUploadItem item = getItem(position);
    // A recycled row is rebound with setItem, which refreshes its text and progress; a new view is
    // built only when convertView is null.
    FeatureUploadItemView rowView = (FeatureUploadItemView) convertView;
    if (rowView == null) {
      // TODO: reference inflated view for the item through a ViewHolder pattern for
      // performance
      rowView = new FeatureUploadItemView(context, nearbyFeaturesProvider, item, format);
    } else {
      rowView.setItem(item);
    }

    // Change the "checked" (i.e. selected) preference.
    ListView listView = (ListView) parent;
    // Positions missing from the checked array read as false and get the transparent background.
    boolean isSelected = listView.getCheckedItemPositions().get(position);
    int backgroundResource =
        isSelected ? R.drawable.abs__list_pressed_holo_light : android.R.color.transparent;
    // Set on every call, for new and recycled rows alike, so a row reused from a selected position
    // does not keep its highlight.
    rowView.setBackgroundResource(backgroundResource);
    return rowView;
  }
}
