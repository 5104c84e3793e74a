/*
 * Draws one upload row by inflating the row layout into itself, then filling a title, a timestamp,
 * a status message, a numeric status and a progress bar from the bound FeatureUploadItem. The
 * title uses the name of a nearby feature whose inside or outside id matches the survey's feature
 * id, and falls back to the formatted timestamp. setItem rebinds a recycled view by repeating the
 * constructor's text and progress steps. The row shows the progress stored on the item at bind
 * time and registers for no later updates itself.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.floorplans.Floorplans;

import java.text.DateFormat;
import java.util.Date;

/**
 * A {@link RelativeLayout} that visually encodes a {@link FeatureUploadItem} and presents it as a
 * single item in a {@link FeatureUploadAdapter} ListView. It depends on information from {@link
 * FeatureUploadItemView.NearbyFeaturesProvider} to show a human-readable location title when
 * possible. In addition, it renders the upload progress reported by the item.
 */
public class FeatureUploadItemView extends RelativeLayout {
  /**
   * Maximum of the progress bar: a ratio is scaled to 0..1000, so 0.4567 becomes round(456.7) =
   * 457 and the bar moves in tenths of a percent.
   */
  private static final int PROGRESS_BAR_GRANULARITY = 1000;
  private final TextView titleView;
  private final TextView timeView;
  private final TextView textStatusView;
  private final TextView numericStatusView;
  private final ProgressBar progressBar;
  private final DateFormat dateTimeFormat;
  private FeatureUploadItem item;
  private NearbyFeaturesProvider nearbyFeaturesProvider;

  public FeatureUploadItemView(Context context,
      NearbyFeaturesProvider nearbyFeaturesProvider, FeatureUploadItem item,
      DateFormat dateTimeFormat) {
    super(context);
    this.nearbyFeaturesProvider = Preconditions.checkNotNull(nearbyFeaturesProvider);
    this.item = item;
    this.dateTimeFormat = dateTimeFormat;
    // This view is the inflate root, so the children looked up below belong to this row; those
    // lookups only work after this call.
    View.inflate(context, R.layout.simple_upload_list_item, /* root= */ this);
    titleView = (TextView) findViewById(R.id.simple_upload_item_title);
    timeView = (TextView) findViewById(R.id.simple_upload_item_date);
    textStatusView = (TextView) findViewById(R.id.simple_upload_item_text_status);
    numericStatusView = (TextView) findViewById(R.id.simple_upload_item_numeric_status);
    progressBar = (ProgressBar) findViewById(R.id.simple_upload_item_progress_bar);
    // Set before the first updateProgress so setProgress is measured against the 1000 scale, not
    // the default maximum.
    progressBar.setMax(PROGRESS_BAR_GRANULARITY);
    updateText();
    updateProgress(item.getCompletedRatio(), item.getProgressMessage());
  }

  public void setItem(FeatureUploadItem item) {
    this.item = item;
    updateText();
    updateProgress(item.getCompletedRatio(), item.getProgressMessage());
  }

  private void updateText() {
    titleView.setText(getTitle());
    timeView.setText(getDate());
  }

  private String getTitle() {
    // The provider may return null, in which case the search is skipped and the date becomes the
    // title.
    Floorplans.NearbyFeaturesProto nearbyFeatures = nearbyFeaturesProvider.getNearbyFeatures();
    if (nearbyFeatures != null) {
      // Go through the list of nearby features and find this one by looking at feature IDs.
      for (Floorplans.NearbyFeatureProto feature : nearbyFeatures.getFeatureList()) {
        // For each feature the inside id is checked before the outside id, and the first feature
        // in list order that matches either id decides the title.
        if (FeatureUtils.featureIdToString(feature.getFeatureId())
            .equals(item.getSurvey().getFeatureId())) {
          return getResources().getString(R.string.simple_upload_item_title_inside_format,
              feature.getName());
        } else if (FeatureUtils.featureIdToString(feature.getOutsideFeatureId())
            .equals(item.getSurvey().getFeatureId())) {
          return getResources().getString(R.string.simple_upload_item_title_outside_format,
              feature.getName());
        }
      }
    }
    // No nearby feature matched, or none were available, so the title repeats the timestamp text.
    return getDate();
  }

  private String getDate() {
    // Date reads the survey timestamp as milliseconds since the epoch.
    return dateTimeFormat.format(new Date(item.getSurvey().getTimestamp()));
  }

  @VisibleForTesting
  public static String fileSizeToString(long bytes) {
    long kilobytes = bytes >> 10;
    long megabytes = bytes >> 20;
    if (megabytes == 0) {
      return kilobytes + "KB";
    } else if (megabytes / 10 == 0) {
      return (Math.round(10 * kilobytes / ((double) (1 << 10))) / 10.0) + "MB";
    } else {
      return megabytes + "MB";
    }
  }

  private void updateProgress(float completedRatio, String message) {
    progressBar.setProgress(Math.round(PROGRESS_BAR_GRANULARITY * completedRatio));
    textStatusView.setText(message);
    // A ratio of exactly 0 (not started, or after reset) shows the survey file size; any positive
    // ratio shows a rounded percentage, such as 0.456 giving 46%.
    if (completedRatio > 0) {
      numericStatusView.setText(Math.round(100.0f * completedRatio) + "%");
    } else {
      numericStatusView.setText(fileSizeToString(item.getSurvey().getFileSize()));
    }
  }

  /** An interface allowing objects to provide an up-to-date NearbyFeaturesProto object. */
  public interface NearbyFeaturesProvider {

    /** @return An up-to-date NearbyFeaturesProto object. */
    Floorplans.NearbyFeaturesProto getNearbyFeatures();
  }
}
