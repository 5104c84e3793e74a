package com.google.android.apps.insight.surveyor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.apps.insight.common.DialogUtils;
import com.google.android.apps.insight.common.worldview.GeoGridTileSet;
import com.google.android.apps.insight.common.worldview.ImageTileLoader;
import com.google.android.apps.insight.common.worldview.ImageTileSet;
import com.google.android.apps.insight.common.worldview.PanningLayer;
import com.google.android.apps.insight.common.worldview.WorldView;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.widgets.CrosshairLayer;
import com.google.android.apps.insight.surveyor.config.LevelMap;
import com.google.android.apps.insight.surveyor.config.Listener;
import com.google.android.apps.insight.surveyor.config.Starter;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.myfloors.Floor;
import com.google.android.apps.insight.surveyor.myfloors.FloorListAdapter;
import com.google.android.apps.insight.surveyor.survey.MarkManager;
import com.google.android.apps.insight.surveyor.surveylist.FloorDetailActivity;
import com.google.android.apps.insight.surveyor.tutorial.TutorialController;
import com.google.android.apps.insight.surveyor.tutorial.TutorialStep;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.geostore.base.proto.proto2api.Rect;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.base.WorldRect;
import com.google.googlex.insight.shared.data.MapKey;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * The walking map screen with a crosshair in the middle. Users follow it with their
 * cell phone screen as they walk about the building and can drop pins on the map to
 * track the path walked.
 *
 */
public class MapActivity extends Activity implements Listener, MarkManager.MarkListener {
  private static final String TAG = "MapActivity";

  /**
   * Layer keys must stay distinct: updateLayers adds a layer only when hasLayer(key) is false, so
   * a layer sharing a key would never be added.
   */
  private static final float MAP_TILE_LAYER = -10;
  private static final float PANNING_LAYER = 10;

  private static final float GRID_LAYER = 30;

  /**
   * Highest zoom level the map can be zoomed in to.
   */
  private static final int MAX_ZOOM = 24;

  /**
   * Zoom level that pin-drops can be placed at.
   */
  private static final int MIN_PIN_DROP_ZOOM = 21;

  private static final float PINDROP_LAYER = 20;

  private static final float CROSSHAIR_LAYER = 100;

  private Starter starter;
  private SurveyorState state;
  private SurveyorPreferences preferences;

  /**
   * Set if a UI update is pending. This ensures we avoid duplicate view updates
   * when they're not needed.
   */
  private boolean isUpdatePending = false;

  /**
   * Currently displayed map. Set by updateMap.
   */
  @Nullable
  private MapKey displayedMap = null;

  /**
   * Tile loader in use for displayedMap. Used to determine if the tile loader has been
   * changed since our last call to updateMap(). Set by updateMap.
   */
  private ImageTileLoader mapTileLoader = null;

  /**
   * Map for displayedMap.
   */
  @Nullable
  private LevelMap levelMap;

  /**
   * Set by the starter task only when a current map exists; stays null otherwise, and onStarted
   * then skips the survey count.
   */
  @Nullable
  private Floor floor;

  /**
   * Bounds for displayedMap map. Set by updateMap.
   */
  @Nullable
  private WorldRect mapBounds = null;

  /**
   * Map layer instance used to draw tiles.
   */
  @Nullable
  private ImageTileSet mapLayerTileSet;

  private ProgressBar loading;
  private View mapContent;
  private WorldView map;
  private ImageButton zoomInButton;
  private ImageButton zoomOutButton;
  private ImageButton pinButton;
  private ImageButton undoButton;
  private Button doneButton;
  private ImageButton optionsButton;
  private StartSurveyBar startSurveyBar;

  private TutorialController tutorial;

  /**
   * Maintains whether the activity is in the foreground (between onResume and onPause).
   */
  private boolean inForeground;

  public static Intent createStartIntent(Context packageContext) {
    return new Intent(packageContext, MapActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    preferences = SurveyorApplication.getPreferences(this);
    state = SurveyorApplication.getState(this);
    // Without a configured backing store there is nothing to show.
    Preconditions.checkArgument(state.getStore() != null, "No store");

    // The layout must be set before configureUI, whose findViewById calls need it, and configureUI
    // must run before setLoading, which uses the views it assigns.
    setContentView(R.layout.mapactivity);
    tutorial = new TutorialController(this, state);
    configureUI(savedInstanceState);
    setLoading(true);

    // The task fills displayedMap, levelMap and floor. updateMap keeps levelMap while its map is
    // still current and loads the current map's otherwise.
    starter = new Starter(this, state);
    starter.addTask(new Callable<Object>() {
      @Override public Object call() {
        displayedMap = state.getCurrentMap();
        if (displayedMap != null) {
          levelMap = state.getLevelMap(displayedMap);
          floor = FloorListAdapter.createFloor(
              MapActivity.this, state, displayedMap);
        } else {
          Log.e(TAG, "state.getCurrentMap() null?!!");
        }
        return null;
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The "map" key must match the one passed to restoreView in configureUI.
    map.saveView("map", outState);
  }

  private void configureUI(Bundle savedInstanceState) {
    mapContent = findViewById(R.id.map_content);
    map = findViewById(R.id.map_worldview);
    zoomInButton = findViewById(R.id.map_zoomin);
    zoomOutButton = findViewById(R.id.map_zoomout);
    pinButton = findViewById(R.id.map_drop_pin);
    undoButton = findViewById(R.id.map_undopindrop);
    doneButton = findViewById(R.id.map_done);
    optionsButton = findViewById(R.id.map_options);
    loading = findViewById(R.id.map_loading);
    startSurveyBar = new StartSurveyBar(this, state);

    map.restoreView("map", savedInstanceState);

    zoomInButton.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        // Only zooming in is bounded here; zoom out has no lower limit in this code.
        if(map.getZoomLevel() < MAX_ZOOM) {
          map.animateZoom(1);
          onStateChanged();
        }
      }
    });
    zoomOutButton.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        map.animateZoom(-1);
        onStateChanged();
      }
    });
    pinButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (map.getZoomLevel() < MIN_PIN_DROP_ZOOM) {
          // For example, at zoom 18 the user is told to zoom in 3 more times.
          int stepsMore = MIN_PIN_DROP_ZOOM - map.getZoomLevel();
          String messageFormat = getString(R.string.zoom_in_n_more_times);
          String message = String.format(messageFormat, stepsMore);
          DialogUtils.createOkDialog(
              MapActivity.this, getString(R.string.zoom_too_low), message).show();
          return;
        }

        // The pin goes at the view center, which is where the crosshair layer is drawn.
        WorldPoint pin = map.getCenter();
        state.getMarkManager().addPin(pin);
      }
    });
    undoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        state.getMarkManager().undoPin();
      }
    });
    doneButton.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View v) {
        final boolean lockGUI = true;
        new SurveyControlDialogFactory(
            MapActivity.this, state, lockGUI).showConfirmCloseDialog();
      }
    });
    optionsButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showOptionsDialog();
      }
    });
  }

  private void setLoading(boolean loading) {
    this.loading.setVisibility(loading ? View.VISIBLE: View.GONE);
    // INVISIBLE rather than GONE keeps the map content's layout space while loading.
    mapContent.setVisibility(loading ? View.INVISIBLE: View.VISIBLE);
  }

  @Override
  public synchronized void onStarted() {
    // On a start error, finish() also opens the floor detail screen when a current map is set.
    if(starter.isError()) {
      finish();
    } else {
      if(floor != null) {
        tutorial.setSurveyCount(floor.getDoneCount());
      }
      onStateChanged();
    }
  }

  @Override
  public synchronized void onStateChanged() {
    if(isUpdatePending == false) {
      isUpdatePending = true;
      // By posting the update to map, we ensure that updateUI happens
      // in the ui thread.
      map.post(new Runnable() {
        @Override public void run() {
          updateUI();
        }
      });
    }
  }

  private void showOptionsDialog() {
    new OptionsDialogBuilder(this, state).create().show();
  }

  private synchronized void updateUI() {
    isUpdatePending = false;
    // We are ready to update the UI once the activity is live and the
    // starter has finished without error.
    boolean isReady = isLive() && starter.isStarted() && !starter.isError();
    // The spinner stays up until the activity is live and the starter has succeeded.
    setLoading(!isReady);
    if(isReady == false) {
      return;
    }

    MapKey stateMap = state.getCurrentMap();
    Survey survey = state.getMarkManager().getCurrent();
    // The survey being recorded must be on the state's current map; a mismatch throws instead of
    // drawing pins on the wrong map.
    if(stateMap != null && survey != null) {
      MapKey surveyingMap = survey.getMap();
      boolean map2Mismatch = !surveyingMap.equals(stateMap);
      if(map2Mismatch) {
        throw new IllegalStateException(
            "state map=" + stateMap + " but surveying " + surveyingMap);
      }
    }

    map.postInvalidate();
    updateButtonStates();

    if(state.getStore() == null) {
      return;
    }

    // The loader is compared by reference, so a replaced loader instance forces updateMap even
    // when the map key is unchanged.
    if(displayedMap == null ||
        !displayedMap.equals(state.getCurrentMap()) ||
        mapTileLoader != state.getMapTileLoader()) {
      // Since we've gotten a change in map-specific data, we re-create the data that
      // depends on it.
      updateMap();
    }
    // This must run before hideTutorial is computed, because that reads startSurveyBar.isShown().
    updateStartBar();

    // Unless the tutorial preference has already been cleared or startSurveyBar is
    // displayed, then we will show the tutorial layer.
    final boolean hideTutorial =
        !preferences.tutorialEnabled.isSet() || startSurveyBar.isShown();
    tutorial.setVisible(!hideTutorial);
    updateLayers();
  }

  /**
   * Adds only the layers that are missing, so it can run on every update and after onStop has
   * removed them all.
   */
  private void updateLayers() {
    if(!map.hasSatelliteLayer()) {
      map.addSatelliteLayer(1);
    }
    // Add layer sets.
    if(!map.hasLayer(PANNING_LAYER)) {
      map.addLayer(PANNING_LAYER, new PanningLayer());
    }
    if(!map.hasLayer(PINDROP_LAYER)) {
      map.addLayer(PINDROP_LAYER,
          new PindropLayer(state, preferences, getResources()));
    }
    if(!map.hasLayer(CROSSHAIR_LAYER)) {
      map.addLayer(CROSSHAIR_LAYER, new CrosshairLayer());
    }

    // updateMap removes this layer, so it is rebuilt here with the new bounds and loader.
    if(!map.hasLayer(MAP_TILE_LAYER)) {
      installMapTileLayer();
    }

    if (mapBounds != null && preferences.gridEnabled.isSet()) {
      WorldPoint mapCenter = mapBounds.getCenter();
      map.addTileLayer(GRID_LAYER, new GeoGridTileSet(mapCenter));
    } else {
      map.removeLayer(GRID_LAYER);
    }
  }

  private synchronized void installMapTileLayer() {
    if (mapBounds != null) {
      mapLayerTileSet =
          new ImageTileSet(mapTileLoader, 0, MAX_ZOOM, mapBounds);
      map.addTileLayer(MAP_TILE_LAYER, mapLayerTileSet);
    } else {
      map.removeLayer(MAP_TILE_LAYER);
      mapLayerTileSet = null;
    }
  }

  /**
   * This only ever shows the bar; nothing here hides it.
   */
  private void updateStartBar() {
    // Show the start survey bar when paused, or when not recording and the
    // tutorial is not enabled.
    if (state.getMarkManager().isPaused()) {
      startSurveyBar.show();
    } else if (!state.getMarkManager().isRecording()) {
      if (!preferences.tutorialEnabled.isSet()) {
        startSurveyBar.show();
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();

    // Set before onStateChanged so the posted updateUI passes isLive().
    inForeground = true;
    state.addListener(this);
    starter.start();
    onStateChanged();
    state.getMarkManager().setListener(this);
  }

  @Override protected void onPause() {
    inForeground = false;
    // Leaving the foreground always pauses the survey. The listeners are then removed so no UI
    // updates arrive while paused.
    state.getMarkManager().pauseSurvey();
    state.removeListener(this);
    state.getMarkManager().setListener(null);
    super.onPause();
  }

  @Override
  protected void onStop() {
    // Clean up layers.
    map.removeAllLayers();
    mapLayerTileSet = null;

    super.onStop();
  }

  @Override
  public void finish() {
    // Every finish, including one on a start error, opens the floor detail screen for the current
    // map when one is set.
    MapKey map = state.getCurrentMap();
    if (map != null) {
      Intent detailIntent = FloorDetailActivity.createStartIntent(this, map);
      startActivity(detailIntent);
    }
    super.finish();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean handled;
    // The menu key opens the options dialog.
    if(keyCode == KeyEvent.KEYCODE_MENU) {
      new OptionsDialogBuilder(this, state).create().show();
      handled = true;
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }

  @ReferencedByLayout public void onTutorialButtonClick(View view) {
    TutorialStep step = tutorial.getStep();
    if (step != null) {
      step.onButtonClicked();
    }
  }

  // Event from mark manager.
  @Override public void onPositionMarked() {
    TutorialStep step = tutorial.getStep();
    if (step != null) {
      step.onPositionMarked();
    }
  }

  public void advanceTutorial() {
    tutorial.showNextStep();
  }

  /**
   * @return True if the activity is in the foreground and not finishing.
   */
  @VisibleForTesting
  public boolean isLive() {
    return inForeground && !isFinishing();
  }

  private synchronized void updateMap() {
    // Get and store state needed to determine which state we
    // are rendering the map configured for.
    displayedMap = state.getCurrentMap();
    mapTileLoader = state.getMapTileLoader();

    LevelMap levelMap = null;
    if (displayedMap != null) {
      levelMap = (this.levelMap != null && displayedMap.equals(this.levelMap.key))
          ? this.levelMap : state.getLevelMap(displayedMap);
    }
    this.levelMap = levelMap;
    // Update computed constants for map.
    if (levelMap != null) {
      // The bounds are stored as E7 degrees (degrees times 10^7). Example: lat lo 374000000 and hi
      // 374010000 give latSz 10000, which is 0.001 degrees. WorldRect gets the highest latitude,
      // the lowest longitude and the two spans.
      Rect.RectProto mapRectE7 = levelMap.getBound();
      long latHi = mapRectE7.getHi().getLatE7();
      long latSz = latHi - mapRectE7.getLo().getLatE7();
      long lngLo = mapRectE7.getLo().getLngE7();
      long lngSz = mapRectE7.getHi().getLngE7() - lngLo;
      mapBounds = WorldRect.fromE7(latHi, lngLo, latSz, lngSz);

      setCenter();
    } else {
      this.mapBounds = null;
    }

    // Clear existing tiles. The styles might not match anymore.
    map.removeLayer(MAP_TILE_LAYER);
  }

  /**
   * With a recent pin, centers on a 20 m by 20 m box around it (plus and minus 10 m each way);
   * otherwise fits the whole map.
   */
  private void setCenter() {
    WorldRect centered = mapBounds;
    WorldPoint mostRecentWp =
        state.getMarkManager().getMostRecentPin();
    if (mostRecentWp != null) {
      WorldPoint corner1 = mostRecentWp.plusMeters(-10, -10);
      WorldPoint corner2 = mostRecentWp.plusMeters(10, 10);
      centered = WorldRect.fromWorldPoints(corner1, corner2);
    }
    map.centerOn(centered);
  }

  private void updateButtonStates() {
    // Pinning is allowed only while recording, and undo also needs at least one pin.
    if (state.getMarkManager().isRecording()) {
      pinButton.setEnabled(true);
      undoButton.setEnabled(
          state.getMarkManager().hasPins());
    } else {
      pinButton.setEnabled(false);
      undoButton.setEnabled(false);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The starter gets first claim on results; the result goes to the superclass only when the
    // starter does not handle it.
    if(starter.onActivityResult(requestCode, resultCode, data) == false) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @VisibleForTesting
  public Starter getStarterForTest() {
    return starter;
  }
}
