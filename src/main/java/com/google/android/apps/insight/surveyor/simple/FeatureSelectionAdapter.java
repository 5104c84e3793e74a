package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;

import java.util.List;

/**
 * Adapter that handles list of venues and floor plans. This is used in the
 * {@link FeatureSelectionFragment} to display the venues/floor list found upstream by querying
 * Insights. The adapter accepts a list of {@link FeatureSelectionItem}.
 */
public class FeatureSelectionAdapter extends ArrayAdapter<FeatureSelectionItem> {
  
  private Context context;

  /**
   * ArrayAdapter's built-in filter, used by the search box, matches on each item's toString().
   */
  public FeatureSelectionAdapter(Context context, List<FeatureSelectionItem> features) {
    super(context, R.layout.simple_feature_selection_list_item, features);
    this.context = context;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    FeatureSelectionItem item = getItem(position);
    View rowView = convertView;
    // A recycled row is reused, and a new one is inflated only when none is given.
    if (rowView == null) {
      LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // attachToRoot is false because the ListView adds the row itself.
      rowView = li.inflate(R.layout.simple_feature_selection_list_item, parent, false);
    }
    
    TextView nameTextView = 
        (TextView) rowView.findViewById(R.id.simple_feature_selection_item_name);
    TextView addressTextView = 
        (TextView) rowView.findViewById(R.id.simple_feature_selection_item_address);
    
    nameTextView.setText(item.getName());
    addressTextView.setText(item.getFormattedAddress());
    return rowView;
  }
}
