package com.google.android.apps.insight.surveyor.simple;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.insight.common.net.AccessDeniedException;
import com.google.android.apps.insight.common.net.AuthenticatedAction;
import com.google.android.apps.insight.common.net.AuthenticatedExecutor;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.FloorPlansConnection;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.googlex.insight.floorplans.Floorplans;

/**
 * A fragment that displays a loading screen while querying Insight for nearby
 * floor plans and venues based on user's location.
 *
 * <p>
 * The host activity of the fragment is expected to implement
 * {@link FeatureLoadingDependencyProvider}, provide the Location Monitor found by the parent
 * activity to access the user's location, the connection to query for venues nearby, and
 * implement the {@link OnFeaturesFetchedListener} interface so it is notified of the result of
 * the getNearbyFeatures query.
 */
public class FeatureLoadingFragment extends SimpleModeFragment
    implements LocationMonitor.LocationUpdateListener {
  /**
   * Also used as the log tag in the fetch failure handler.
   */
  static final String TAG = "feature_loading_fragment_tag";
  
  /**
   * The max location error of a location fix in meters to be able to query Insight for venues and
   * floor plans nearby the location.
   */
  private static final int MAX_LOCATION_ERROR_IN_METERS = 200;
  
  private FeatureLoadingDependencyProvider dependencyProvider;
  private OnFeaturesFetchedListener onFeaturesFetchedListener;
  private FloorPlansConnection connection;
  private LocationMonitor locationMonitor;
  private Location location;
  private ViewStateManager viewStateManager;

  // The different possible views displayed by this fragment.
  private enum State {
    // When location is being computed and venue list is being fetched.
    LOADING,
    // When network is available but venue list fetch fails. Clicking on the view retries the fetch. 
    FETCH_FAILURE,
    // When the network is not available. Clicking on the view retries the fetch.
    NETWORK_UNAVAILABLE
  }

  /**
   * Interface to provide some dependencies required by the fragment at creation time so they can be
   * checked.
   */
  public interface FeatureLoadingDependencyProvider {
    /** Provides the location monitor found by the parent activity */
    LocationMonitor getLocationMonitor();

    /** Provides the Insight connection */
    FloorPlansConnection getConnection();
    
    /** Implements a Listener to get notified of the result of the Venues/Floor Plans query. */
    OnFeaturesFetchedListener getFeaturesFetchedListener();
    
    /** The executor for running authenticated tasks. */
    AuthenticatedExecutor getAuthenticatedExecutor();
  }

  /**
   * Listener interface so the parent activity is notified of the result of the query to get nearby
   * floor plan and venues based on user location.
   */
  public interface OnFeaturesFetchedListener {
    void onNearbyFeatureListFetched(Floorplans.NearbyFeaturesProto nearbyFeatures);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the provider fails here with a ClassCastException. The null
    // checks below fail at attach time instead of at first use.
    dependencyProvider = (FeatureLoadingDependencyProvider) activity;
    onFeaturesFetchedListener =
        Preconditions.checkNotNull(dependencyProvider.getFeaturesFetchedListener());
    locationMonitor = Preconditions.checkNotNull(dependencyProvider.getLocationMonitor());
    connection = Preconditions.checkNotNull(dependencyProvider.getConnection());
    viewStateManager = new ViewStateManager();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle sis) {
    super.onCreateView(inflater, container, sis);

    setActionBarTitle(R.string.simple_feature_loading_action_bar_title);

    View inflatedView = inflater.inflate(R.layout.simple_feature_loading_fragment, container, false);

    // The behaviour for the various views in case fetching data from Insight fails or if the
    // network is unavailable is an attempt to fetch data again.
    View.OnClickListener fetchErrorClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onFetchErrorClick();
      }
    };

    View fetchingLocationsLayout =
        inflatedView.findViewById(R.id.simple_feature_loading_fetching_bar);
    View fetchErrorLayout =
        inflatedView.findViewById(R.id.simple_feature_loading_network_error_layout);
    View networkUnavailableLayout =
        inflatedView.findViewById(R.id.simple_feature_loading_no_network_error_layout);

    fetchErrorLayout.setOnClickListener(fetchErrorClickListener);
    networkUnavailableLayout.setOnClickListener(fetchErrorClickListener);

    // Each state maps to the views it shows. LOADING is shown first, until a fetch succeeds or an
    // error state replaces it.
    viewStateManager.addState(State.LOADING, ImmutableSet.of(fetchingLocationsLayout));
    viewStateManager.addState(State.NETWORK_UNAVAILABLE, ImmutableSet.of(networkUnavailableLayout));
    viewStateManager.addState(State.FETCH_FAILURE, ImmutableSet.of(fetchErrorLayout));
    viewStateManager.showState(State.LOADING);

    return inflatedView;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Updates stop while paused. The listener itself is only removed once the location is accepted
    // or the fragment is destroyed.
    locationMonitor.stopLocationUpdates();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    locationMonitor.removeListener();
  }

  @Override
  protected void addPrerequisites(PrerequisitesResolver resolver) {
    // Basic prerequisites, GPS and network location are required before startLocationUpdates runs.
    resolver.demandBasic().demandGPS().demandNetworkLocation();
  }

  @Override
  protected void onFragmentPrerequisitesFulfilled() {
    startLocationUpdates();
  }

  /**
   * Fetches the user's location, setting itself as a listener to receive updates. Displays an error
   * layout if the network is not available, or immediately fetches the list of nearby venues and
   * floor plans if the user's last known position is available.
   */
  private void startLocationUpdates() {
    // Network is checked first, so no location is requested when the query could not be sent
    // anyway.
    if (!isNetworkAvailable()) {
      onNetworkUnavailableError();
    } else {
      Location cachedLocation = locationMonitor.getLocation();
      if (cachedLocation != null && isAccurateEnough(cachedLocation)) {
        // A cached fix is used only if it passes the same accuracy check as a live update.
        onLocationUpdateReceived(cachedLocation);
      } else {
        locationMonitor.setListener(this);
        locationMonitor.startLocationUpdates();
      }
    }
  }

  /** Displays an error view when the query to get nearby venues and floor plans fails. */
  private void onGetNearbyFeaturesError() {
    viewStateManager.showState(State.FETCH_FAILURE);
  }

  private void onNetworkUnavailableError() {
    viewStateManager.showState(State.NETWORK_UNAVAILABLE);
  }

  /**
   * Triggered when the user taps the error message. Displays the loading view state and starts from
   * the beginning the fetch of nearby venues and floor plans.
   */
  private void onFetchErrorClick() {
    viewStateManager.showState(State.LOADING);
    startLocationUpdates();
  }

  @Override
  public void onLocationUpdateReceived(Location location) {
    // Stored even if rejected, because the query reads this field when it runs.
    this.location = location;
    // A fix without accuracy is accepted, and so is one under 200 m (150 m passes, 200 m does
    // not). Removing the listener and stopping updates ensures only one query starts per accepted
    // fix.
    if (isAccurateEnough(location)) {
      locationMonitor.removeListener();
      locationMonitor.stopLocationUpdates();
      startGetNearbyFeatures();
    }
  }

  /** A fix without accuracy passes, and so does one under 200 m. */
  private static boolean isAccurateEnough(Location location) {
    return !location.hasAccuracy() || location.getAccuracy() < MAX_LOCATION_ERROR_IN_METERS;
  }

  private void startGetNearbyFeatures() {
    // Once we have the user's location, we query Insight and notify the parent activity.
    AuthenticatedAction getNearbyFeaturesTask = new AuthenticatedAction() {
      private Floorplans.NearbyFeaturesProto nearbyFeatures;

      @Override
      public void run(String authToken) throws AccessDeniedException, Exception {
        // Runs on the authenticated executor and reads the location field at that moment.
        nearbyFeatures = connection.getNearbyFeatures(authToken, location);
      }

      @Override
      public void handleSuccess() {
        // The result is dropped if the fragment is detached or not resumed, so the host is not
        // notified while it is not showing this fragment.
        if (isAdded() && isResumed()) {
          onFeaturesFetchedListener.onNearbyFeatureListFetched(nearbyFeatures);
        } 
      }

      @Override
      public void handleFailure(Exception exception) {
        Log.e(TAG, "Failed to fetch nearby features", exception);
        onGetNearbyFeaturesError();
      }
    };

    dependencyProvider.getAuthenticatedExecutor().execute(getNearbyFeaturesTask);
  }

  private boolean isNetworkAvailable() {
    // A fragment that is not attached to an activity treats the network as unavailable.
    if (getActivity() != null) {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
      // getActiveNetworkInfo returns null when there is no active network.
      return networkInfo != null && networkInfo.isConnected();
    } else {
      return false;
    }
  }
}
