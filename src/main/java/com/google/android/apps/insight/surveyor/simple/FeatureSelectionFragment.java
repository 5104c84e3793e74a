/*
 * Turns the nearby-features proto from the host activity into a list the action-bar search can
 * filter. Tapping a feature reports it to the host's listener and moves to the ready-to-scan
 * screen, while the footer row and the refresh menu item move back. onAttach fills nearbyFeatures,
 * which onCreateView then reads; when the host has no features, onAttach asks to return to the
 * loading fragment and substitutes an empty proto so the list builds empty.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.google.android.apps.insight.surveyor.R;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.googlex.insight.floorplans.Floorplans;

import java.util.List;

/**
 * Displays the list of nearby venues and floor plans found when querying Insight in a
 * {@link FeatureLoadingFragment}. The list can be filtered using the search box in the action bar. 
 * 
 * <p>
 * This fragment depends on 2 parameters provided by its parent activity, accessible through
 * {@link FeatureSelectionDependencyProvider}: the list of nearby venues/floor plans, and a
 * listener to get notified when the user selects a feature in the list to continue the capture
 * process in simple mode.
 */
public class FeatureSelectionFragment extends SimpleModeFragment {
  static final String TAG = "feature_selection_fragment_tag";

  private Floorplans.NearbyFeaturesProto nearbyFeatures;

  private FeatureSelectionAdapter featureAdapter;
  private OnFeatureSelectedListener onFeatureSelectedListener;
  private ListView featureView;

  public interface OnFeatureSelectedListener {
    void onFeatureSelected(Floorplans.NearbyFeatureProto nearbyFeature);
  }

  public interface FeatureSelectionDependencyProvider {
    Floorplans.NearbyFeaturesProto getNearbyFeatures();

    OnFeatureSelectedListener getOnFeatureSelectedListener();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // The cast throws ClassCastException if the host activity does not implement the provider
    // interface.
    FeatureSelectionDependencyProvider dependencyProvider =
        Preconditions.checkNotNull((FeatureSelectionDependencyProvider) activity);
    this.nearbyFeatures = dependencyProvider.getNearbyFeatures();
    // A host that returns no listener fails here at attach time rather than on the first tap.
    this.onFeatureSelectedListener = Preconditions.checkNotNull(dependencyProvider.getOnFeatureSelectedListener());
  
    if (nearbyFeatures == null) {
      Log.i(TAG, "No features available, so moving back to the feature loading screen.");
      getTransitionManager().moveBackToFeatureLoadingFragment();
      // The default instance has an empty feature list, so the loop in onCreateView runs zero
      // times.
      nearbyFeatures = Floorplans.NearbyFeaturesProto.getDefaultInstance();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle sis) {
    super.onCreateView(inflater, container, sis);
  
    setActionBarTitle(R.string.simple_venue_selection_action_bar_title);
  
    View view = inflater.inflate(R.layout.simple_feature_selection_fragment, container, false);
    featureView = (ListView) view.findViewById(R.id.simple_feature_selection_list);
    
    List<FeatureSelectionItem> list = Lists.newArrayList();
    for (Floorplans.NearbyFeatureProto feature : nearbyFeatures.getFeatureList()) {
      FeatureSelectionItem item = new FeatureSelectionItem(feature);
      list.add(item);
    }
    
    featureAdapter = new FeatureSelectionAdapter(getActivity(), list);
    
    final View footerView = inflater.inflate(R.layout.simple_feature_list_footer_layout, null);

    // The footer is added before setAdapter, which older ListView versions require.
    featureView.addFooterView(footerView);
    featureView.setAdapter(featureAdapter);
    featureView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer's position equals the item count, one past the adapter's last index, so it
        // must be caught before getItem is called.
        if (view.equals(footerView)) {
          getTransitionManager().moveBack();
        } else {
          // getItem reads the adapter's filtered items, so after a search the position still
          // matches the row that was tapped.
          onFeatureSelectedListener.onFeatureSelected(featureAdapter.getItem(position).getFeature());
          getTransitionManager().moveToReadyToScanFragment();
        }
      }
    });

  // Without this the fragment's onCreateOptionsMenu would not be called and no search box would
  // appear.
  setHasOptionsMenu(true);
  return view;
}

  @Override
  protected void addPrerequisites(PrerequisitesResolver resolver) {
    // Only basic prerequisites are demanded, since the features were already fetched by
    // FeatureLoadingFragment using location.
    resolver.demandBasic();
  }

  @Override
  public boolean onBackPressed() {
    // Back skips the loading screen and goes to the landing screen; returning true marks the press
    // as handled.
    getTransitionManager().moveBackToLandingScreen();
    return true;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.simple_feature_selection_menu, menu);
    
    MenuItem searchItem = menu.findItem(R.id.simple_feature_selection_menu_search);
    SearchView searchView = (SearchView) searchItem.getActionView();
    
    searchView.setQueryHint(getResources().getString(R.string.simple_feature_selection_menu_search_hint));
    // Submitting and typing both filter the adapter, so the list narrows with each keystroke;
    // returning false leaves SearchView's default handling in place.
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        featureAdapter.getFilter().filter(query);
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        featureAdapter.getFilter().filter(newText);
        return false;
      }
    });
  }
  
  @Override
  public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
    boolean handled;
    // Refresh is done by moving back rather than by querying again here.
    if (item.getItemId() == R.id.simple_feature_selection_menu_refresh) {
      getTransitionManager().moveBack();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    } 
    return handled;
  }
}
