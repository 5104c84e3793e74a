/*
 * Lists floors in a ListActivity, with a loading view until a startup task finishes and an upload
 * button that counts surveys ready to send. onCreate builds the views and registers LoadFloorsTask
 * with the Starter. Each onResume registers the state listener, asks the Starter to retry and
 * refreshes visibility. When the Starter reports it has started, ChangeListener either finishes
 * the activity on error or installs the adapter the task produced, so the floors field is set only
 * after the task has run. The Refresh menu item clears the store's map and user caches and then
 * retries the Starter.
 */
package com.google.android.apps.insight.surveyor.myfloors;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.insight.surveyor.AccountListActivity;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.ReferencedByLayout;
import com.google.android.apps.insight.surveyor.SettingsActivity;
import com.google.android.apps.insight.surveyor.common.survey.UploadDialog;
import com.google.android.apps.insight.surveyor.config.Listener;
import com.google.android.apps.insight.surveyor.config.Starter;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.surveylist.FloorDetailActivity;
import com.google.android.apps.insight.surveyor.tutorial.FaqDialogBuilder;
import com.google.android.apps.insight.surveyor.utils.Intents;
import com.google.android.apps.insight.surveyor.utils.Uris;
import com.google.googlex.insight.shared.data.MapKey;

import java.util.Locale;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * The activity that displays a list of levels that can be drawn on.
 */
public class MyFloorsListActivity extends ListActivity {
  /**
   * Consecutive ids from Menu.FIRST are what the switch in onOptionsItemSelected matches on; the
   * order items appear in is set separately by the order counter in onPrepareOptionsMenu.
   */
  private interface MenuId {
    int SETTINGS = Menu.FIRST;
    int REFRESH = Menu.FIRST + 1;
    int ACCOUNTS = Menu.FIRST + 2;
    int ABOUT = Menu.FIRST + 3;
    int HELP = Menu.FIRST + 4;
  }

  public static Intent createStartIntent(Context context) {
    Intent intent = new Intent(context, MyFloorsListActivity.class);
    // With CLEAR_TOP, if this activity is already in the task, the activities above it are closed
    // instead of a second copy being stacked on top.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  private SurveyorPreferences preferences;
  
  /** The custom state for the Insight application. */
  private SurveyorState state;
  
  /** Used to run startup task and gives UI primitives if the task fails. */
  private Starter starter;
  
  /** Updates the UI when the current state changes. */
  private Listener listener;

  /** Used to control the display of the introduction dialogs. */
  private IntroDialogController introDialogController;
  
  /** The View displayed when loading its content. */
  private View loadingView;

  /** The View displaying its content. */
  private View listView;
  
  /** The list of floors. Is null until loaded. */
  private @Nullable ArrayAdapter<Floor> floors;
 
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The locale selects which floor-plans URL is inserted into the empty-list message below.
    Locale locale = getResources().getConfiguration().locale;
    setContentView(R.layout.my_floors_list_activity);
    loadingView = findViewById(R.id.loading_floors);
    listView = findViewById(R.id.list_container);
    TextView emptyTextView = (TextView) findViewById(R.id.empty_text);
    // Allow empty lines to format the long text.
    String messageText = String.format(
        getString(R.string.myfloors_no_floor_plans), Uris.getFloorPlansUrl(locale))
      .replace("|", "\n\n");
    // The format string receives the URL as its argument, and each "|" in the result becomes a
    // blank line, so "A|B" shows as A, an empty line, then B.
    emptyTextView.setText(messageText);
    listener = new ChangeListener();
    preferences = SurveyorApplication.getPreferences(this);
    state = SurveyorApplication.getState(this);
    starter = new Starter(this, state);
    // The task is registered before the first retry in onResume, so the first start already runs
    // LoadFloorsTask.
    starter.addTask(new LoadFloorsTask());
    introDialogController = new IntroDialogController(this, state);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The listener is registered before retry so that an onStarted fired by that retry reaches
    // this activity; onPause removes it so a paused activity does no UI updates.
    state.addListener(listener);
    starter.retry();
    updateUi(true);
    introDialogController.maybeShow();
  }

  @Override
  protected void onPause() {
    state.removeListener(listener);
    super.onPause();
  }

  @Override
  protected void onListItemClick(ListView listView, View view, int position, long id) {
    // floors only becomes the list adapter in onStarted, so rows exist to be clicked only after
    // LoadFloorsTask has filled it.
    Floor floor = floors.getItem(position);
    // Taps on floors that are not surveyable are ignored.
    if (floor.getLevelMap().isSurveyable()) {
      MapKey mapId = floor.getLevelMap().key;
      startFloorDetailActivity(mapId);
    }
  }

  /**
   * Starts the floor detail activity for the provided map key.
   */
  private void startFloorDetailActivity(MapKey mapId) {
    Intent intent = FloorDetailActivity.createStartIntent(this, mapId);
    startActivity(intent);
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true lets the menu be shown; its items are built in onPrepareOptionsMenu instead.
    return true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // The menu is cleared and rebuilt each time it is about to show, so the five items are never
    // added twice.
    menu.clear();
    int order = 0;
    menu.add(Menu.NONE, MenuId.SETTINGS, order++, getString(R.string.menu_settings))
        .setIcon(R.drawable.ic_menu_settings);
    menu.add(Menu.NONE, MenuId.REFRESH, order++, getString(R.string.menu_refresh))
        .setIcon(R.drawable.ic_menu_refresh);
    menu.add(Menu.NONE, MenuId.ACCOUNTS, order++, getString(R.string.menu_accounts))
        .setIcon(R.drawable.ic_menu_account_list);
    menu.add(Menu.NONE, MenuId.ABOUT, order++, getString(R.string.menu_about))
        .setIcon(R.drawable.ic_menu_info_details);
    menu.add(Menu.NONE, MenuId.HELP, order++, getString(R.string.menu_help))
        .setIcon(R.drawable.ic_menu_help);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    switch (item.getItemId()) {
      case MenuId.REFRESH:
        handleRefresh();
        break;
      case MenuId.ACCOUNTS:
        Intent accountIntent = new Intent(this, AccountListActivity.class);
        startActivity(accountIntent);
        break;
      case MenuId.SETTINGS:
        Intent settingsIntent = new Intent(this, SettingsActivity.class);
        startActivity(settingsIntent);
        break;
      case MenuId.ABOUT:
        new AboutDialogBuilder(this).createDialog().show();
        break;
      case MenuId.HELP:
        new FaqDialogBuilder(this, preferences).createFaqDialog().show();
        break;
      // Ids this activity does not know report false.
      default:
        handled = false;
    }
    return handled;
  }

  @ReferencedByLayout
  public void onEmailClick(View view) { 
    Intent intent = Intents.createEmailInstructionsIntent(this, state.getAccount());
    try { 
      // The chooser lets the user pick an email app; if no activity can handle it, a short toast
      // appears instead of the exception propagating.
      startActivity(Intent.createChooser(intent, getString(R.string.email_instructions)));
    } catch (ActivityNotFoundException e) { 
      Toast.makeText(this, getString(R.string.email_no_clients),
          Toast.LENGTH_SHORT).show();
    }
  }
  
  @ReferencedByLayout
  public void onUploadClick(View view) {
    UploadDialog.newUploadAll(this, state.getAccount(),
        state.getMarkManager(), state.getStore()).show();
  }
 
  @Override
  protected void onActivityResult(int request, int result, Intent data) {
    // The Starter gets the first chance at each result; only results it does not claim reach the
    // superclass.
    if (!starter.onActivityResult(request, result, data)) {
      super.onActivityResult(request, result, data);
    }
  }

  private void handleRefresh() {
    // Both caches are cleared before retry, so the retried startup runs after the clearing.
    state.getStore().clearMapsCache();
    state.getStore().clearUserCache();
    starter.retry();
  }

  /** Updates the UI to match the application state. */
  private void updateUi(boolean enableEmailDialog) {
    // Three outcomes: not started shows only the loading view; started with an error shows neither
    // view; started without error shows only the list. The upload button is refreshed in every
    // case.
    if (!starter.isStarted()) {
      loadingView.setVisibility(View.VISIBLE);
      listView.setVisibility(View.GONE);
    } else if (starter.isError()) {
      // Nothing on the screen.
      loadingView.setVisibility(View.GONE);
      listView.setVisibility(View.GONE);
    } else {
      loadingView.setVisibility(View.GONE);
      listView.setVisibility(View.VISIBLE);
    }
    updateUploadButton();
  }

  private void updateUploadButton() {
    Button button = (Button) findViewById(R.id.upload_button);
    TextView textView = (TextView) findViewById(R.id.upload_text);
    int uploadableSurveys =
        state.getMarkManager().getUploadableSurveys().size();
    // With zero uploadable surveys the button is hidden and the explanatory text shown; with, say,
    // 3, the button reads upload_n_walks formatted with 3.
    if (uploadableSurveys <= 0) {
      button.setVisibility(View.GONE);
      textView.setVisibility(View.VISIBLE);
    } else {
      button.setVisibility(View.VISIBLE);
      String label = String.format(getString(R.string.upload_n_walks), uploadableSurveys);
      button.setText(label);
      textView.setVisibility(View.GONE);
    }
  }
 
  /** Loads the floors list. */
  private class LoadFloorsTask implements Callable<Void> {
    @Override
    public Void call() {
      // Runs through the Starter; the adapter it stores is what ChangeListener.onStarted later
      // passes to setListAdapter.
      floors = FloorListAdapter.newInstance(MyFloorsListActivity.this, state);
      return null;
    }
  }
  
  private class ChangeListener implements Listener {
    @Override
    public void onStarted() {
      // On a startup error the activity closes, since updateUi would otherwise leave both views
      // hidden.
      if (starter.isError()) {
        finish();
      } else {
        setListAdapter(floors);
        updateUi(true);
      }
    }

    @Override
    public void onStateChanged() {
      // Ordinary state changes only refresh visibility and the upload count; the adapter is not
      // replaced.
      updateUi(false);
    }
  }
}
