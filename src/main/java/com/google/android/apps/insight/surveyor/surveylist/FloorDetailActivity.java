/*
 * Shows one floor, taken from a map key passed as an intent extra, together with its surveys, task
 * progress and an upload button. onCreate binds the views and queues LoadDataTask on a Starter.
 * onResume registers ChangeListener, starts the Starter and refreshes the UI. When the Starter
 * reports it has started, ChangeListener installs the adapter the task built, or finishes on
 * error. Finishing always returns to the My Floors list. GoSurveyClickListener decides whether a
 * tap starts, resumes or asks before resuming a walk.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.MapActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.ReferencedByLayout;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.common.survey.UploadDialog;
import com.google.android.apps.insight.surveyor.common.widgets.SensorEnsurer;
import com.google.android.apps.insight.surveyor.config.LevelMap;
import com.google.android.apps.insight.surveyor.config.Listener;
import com.google.android.apps.insight.surveyor.config.Starter;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.myfloors.Floor;
import com.google.android.apps.insight.surveyor.myfloors.FloorListAdapter;
import com.google.android.apps.insight.surveyor.myfloors.MyFloorsListActivity;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.levels.Level;
import com.google.googlex.insight.shared.data.MapKey;

import java.util.Collection;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Activity that displays the details of an individual floor.
 *
 * <p>If the floor has existing walks (pending or already uploaded), these will be listed.
 */
public class FloorDetailActivity extends ListActivity {
  private static final String TAG = "FloorDetailActivity";
  private static final String MAP_KEY = "map";

  /** Returns an intent that will start this activity to show details for the given map. */
  public static Intent createStartIntent(Context context, MapKey mapKey) {
    Intent intent = new Intent(context, FloorDetailActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(MAP_KEY, mapKey.toString());
    return intent;
  }

  private View titleBar;
  private ProgressBar progressBar;
  private TextView progressText;
  private View loadingView;
  private ListView listView;
  private TextView titleText;
  private Button uploadButton;
  private TextView uploadText;

  /**
   * These stay null until LoadDataTask has run. They are read by ChangeListener.onStarted and
   * updateUi.
   */
  @Nullable private SurveyListAdapter surveys;
  @Nullable private Floor floor;
  private MapKey mapKey;

  private Listener listener;
  private SurveyorState state;
  private Starter starter;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing extra throws here, so the activity must be started with an intent from
    // createStartIntent.
    String intentMapKey = Preconditions.checkNotNull(getIntent().getStringExtra(MAP_KEY));
    mapKey = MapKey.parseKey(intentMapKey);

    setContentView(R.layout.floor_detail_activity);

    titleBar = findViewById(R.id.title_bar);
    progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    progressText = (TextView) findViewById(R.id.progress_text);
    loadingView = findViewById(R.id.loading_floors);
    listView = (ListView) findViewById(android.R.id.list);
    titleText = (TextView) findViewById(android.R.id.title);
    uploadButton = (Button) findViewById(R.id.upload_button);
    uploadText = (TextView) findViewById(R.id.upload_text);

    listView.setItemsCanFocus(true);

    listener = new ChangeListener();
    state = SurveyorApplication.getState(this);
    starter = new Starter(this, state);
    // The task is only queued here. It runs after starter.start() is called in onResume.
    starter.addTask(new LoadDataTask());
  }

  @Override protected void onResume() {
    super.onResume();
    // Paired with the removal in onPause, so state changes are not delivered while the activity is
    // paused.
    state.addListener(listener);
    starter.start();
    updateUi();
  }

  @Override protected void onPause() {
    state.removeListener(listener);
    super.onPause();
  }

  /**
   * Every finish, including the default back handling, opens the My Floors list instead of just
   * closing.
   */
  @Override public void finish() {
    goToMyFloorsList();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results the starter handles return true and are not passed on to the superclass.
    if (starter.onActivityResult(requestCode, resultCode, data)) {
      // No need to propagate this to the parent.
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @ReferencedByLayout public void onMyFloorsClick(View view) {
    goToMyFloorsList();
  }

  @ReferencedByLayout public void onUploadAllClick(View view) {
    UploadDialog uploadDialog = UploadDialog.newUploadAllForMap(
        /* context= */ this,
        state.getAccount(),
        state.getMarkManager(),
        mapKey,
        state.getStore());
    uploadDialog.show();
  }

  private void updateUi() {
    // The loading view stays visible until the starter has started without error. On error,
    // onStarted finishes the activity.
    if (!starter.isStarted() || starter.isError()) {
      setLoading(true);
      return;
    }
    setLoading(false);
    updateBannerTitle();
    updateUploadButton();

    // The count stays 0 while the floor is not loaded.
    int count = 0;
    if (floor != null) {
      count = floor.getTaskCount();
    }
    progressBar.setVisibility(View.VISIBLE);
    progressBar.setProgress(count);
    progressText.setText(String.format(getString(R.string.n_of_m_tasks), count, 4));
  }

  private void setLoading(boolean loading) {
    loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    // The loading view and the content views are always shown in opposite states.
    int visibility = loading ? View.GONE : View.VISIBLE;
    titleBar.setVisibility(visibility);
    listView.setVisibility(visibility);
    uploadButton.setVisibility(visibility);
    uploadText.setVisibility(visibility);
  }

  private void goToMyFloorsList() {
    Intent intent = MyFloorsListActivity.createStartIntent(this);
    startActivity(intent);
    // Calls super.finish directly, because the overridden finish would call this method again and
    // open the list over and over.
    super.finish();
  }

  private void updateBannerTitle() {
    String unknownTitle = getString(R.string.unknown_building_title);
    StyledString title =
        new StyledString()
            .append(floor != null ? floor.getTitle() : unknownTitle)
            .appearance(this, android.R.style.TextAppearance_Medium);

    titleText.setVisibility(View.VISIBLE);
    titleText.setText(title);
  }

  private void updateUploadButton() {
    int count = state.getMarkManager().getUploadableSurveys(mapKey).size();

    // With no uploadable surveys, the explanatory text replaces the button. With 3 uploadable
    // surveys, for example, the button is shown with 3 formatted into its label.
    if (count <= 0) {
      uploadButton.setVisibility(View.GONE);
      uploadText.setVisibility(View.VISIBLE);
    } else {
      uploadButton.setVisibility(View.VISIBLE);
      uploadButton.setText(String.format(getString(R.string.upload_n_walks), count));
      uploadText.setVisibility(View.GONE);
    }
  }

  /**
   * Runs under the Starter. It builds the adapter from all of the MarkManager's surveys for the
   * current user and this map, and builds the floor used for the title and task count.
   */
  private class LoadDataTask implements Callable<Void> {
    @Override @Nullable public Void call() {
      Collection<Survey> surveys = state.getMarkManager().getSurveys();
      SurveyListAdapter.Factory adapterFactory =
          SurveyListAdapter.createFactory(FloorDetailActivity.this,
              state,
              mapKey,
              new GoSurveyClickListener());
      FloorDetailActivity.this.surveys = adapterFactory.createAdapter(state.getUser(), surveys);
      floor = FloorListAdapter.createFloor(FloorDetailActivity.this, state, mapKey);
      return null;
    }
  }

  private final class GoSurveyClickListener implements View.OnClickListener {
    private final FloorDetailActivity parent = FloorDetailActivity.this;

    GoSurveyClickListener() {}

    /**
     * Checks in this order: the current survey, then a recovered latest survey. With none, it
     * selects this map and starts. A survey on this same map is resumed. A survey on another floor
     * brings up a dialog asking whether to resume it.
     */
    @Override public void onClick(View v) {
      Survey currentSurvey = state.getMarkManager().getCurrent();
      if (currentSurvey == null) {
        // An unfinished walk left by an earlier run of the app becomes the walk in progress.
        currentSurvey = state.getMarkManager().recoverLatestSurvey();
      }
      if (currentSurvey == null) {
        // No survey in progress: select this floor and start walking it.
        state.setMap(mapKey);
        startRequested();
        return;
      }
      if (currentSurvey.getMap().equals(mapKey)) {
        // Go to the current unfinished survey for this map.
        startRequested();
        return;
      }
      // Another survey is in progress on another floor. Propose switch.
      String title = getMapTitle(currentSurvey);
      DialogInterface.OnClickListener resumeListener = new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // Resumes the survey on the other floor rather than starting this one. The cancel
            // button has no listener and only closes the dialog.
            startRequested();
          }
        };
      AlertDialog.Builder builder =
          new TestableDialogBuilder(parent)
              .setCanceledOnTouchOutside(true)
              .setTitle(getString(R.string.already_walking_floor_title))
              .setMessage(String.format(getString(R.string.already_walking_floor_message), title))
              .setNeutralButton(getString(R.string.already_walking_floor_resume), resumeListener)
              .setNegativeButton(getString(R.string.already_walking_floor_cancel), null);
      builder.show();
    }

    private void startRequested() {
      SensorEnsurer.Callback startSurveyCallback =
          new SensorEnsurer.Callback() {
            // The map screen opens only when every sensor is reported available. Otherwise the tap
            // has no further effect.
            @Override public void onEnsure(boolean allSensorsAvailable) {
              if (allSensorsAvailable) {
                Intent intent = MapActivity.createStartIntent(parent);
                parent.startActivity(intent);
              }
            }
          };
      new SensorEnsurer(FloorDetailActivity.this).ensureSensors(startSurveyCallback);
    }

    /** Returns the venue title of the map for the given currentSurvey. */
    private String getMapTitle(Survey currentSurvey) {
      // Falls back to the unknown-building title when no level map exists for the survey's map or
      // its geo data has no venue title.
      String title = getString(R.string.unknown_building_title);
      LevelMap map = state.getLevelMap(currentSurvey.getMap());
      if (map != null) {
        Level.LevelProto level = map.level;
        if (level.getGeoData().hasVenueTitle()) {
          title = level.getGeoData().getVenueTitle();
        }
      }
      return title;
    }
  }

  private class ChangeListener implements Listener {
    @Override public void onStarted() {
      // On error, finish() returns to the My Floors list. Otherwise the adapter is installed even
      // if it is null, and a null adapter is logged.
      if (starter.isError()) {
        finish();
      } else {
        if (surveys == null && Log.isLoggable(TAG, Log.ERROR)) {
          Log.e(TAG, "No errors in starter, but adapter still null: " + starter);
        }
        setListAdapter(surveys);
        updateUi();
      }
    }

    @Override public void onStateChanged() {
      updateUi();
      // Once the starter has started, each state change asks it to retry, after the UI has been
      // refreshed.
      if (starter.isStarted()) {
        starter.retry();
      }
    }
  }
}
