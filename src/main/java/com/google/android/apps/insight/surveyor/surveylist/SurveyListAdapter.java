/*
 * Builds and shows the list of surveys for one map. A Factory gathers two sources for that map:
 * the uploaded survey keys from the user proto and the matching local surveys. It wraps them as
 * CompletedItem, UploadItem or ResumeItem rows, pads the list with StartItem rows and possibly an
 * AddOptionalItem, sorts it, and hands it to a new adapter. The adapter renders each ListItem into
 * a recycled row view and answers count queries by item type. The Factory keeps one list field
 * that each build clears and refills, and that same list object backs the adapter it returns.
 */
package com.google.android.apps.insight.surveyor.surveylist;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.utils.ProgressUtils;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.googlex.insight.shared.data.MapKey;
import com.google.googlex.insight.shared.data.SurveyKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** An adapter which shows a list of existing surveys. */
final class SurveyListAdapter extends ArrayAdapter<ListItem> {
  private static final String TAG = "SurveyListAdapter";

  private final LayoutInflater inflater;

  /**
   * The constructor is private, so adapters are made only through Factory.createAdapter. The
   * inflater is cached here because getView inflates every new row with it.
   */
  private SurveyListAdapter(Context context, List<ListItem> list) {
    super(context, R.layout.survey_list_item, android.R.id.text1, list);
    inflater = LayoutInflater.from(context);
  }

  public static Factory createFactory(Activity activity, SurveyorState state, MapKey mapKey,
      View.OnClickListener startSurveyListener) {
    return new Factory(activity, state, mapKey, startSurveyListener);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // The list view recycles rows, so a row is inflated only when none is offered. The code below
    // must therefore reset every view it touches.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.survey_list_item, parent, false);
    }
    final ListItem item = getItem(position);
    configureActionView(convertView, item);
    configureButton(item, convertView, R.id.button, R.id.button_divider);
    return convertView;
  }

  private void configureActionView(View view, ListItem item) {
    View action = view.findViewById(R.id.action);
    TextView text = (TextView) action.findViewById(android.R.id.text1);
    text.setText(item.getText());
    text.setEnabled(item.isEnabled());
    ImageView button = (ImageView) action.findViewById(R.id.action_icon);
    Integer resId = item.getActionButtonResource();
    // Both branches set visibility because a recycled row may still show the icon of the item it
    // held before.
    if (resId != null) {
      button.setImageResource(resId);
      button.setVisibility(View.VISIBLE);
      button.setOnClickListener(item.getActionClickListener());
      button.setEnabled(item.isEnabled());
    } else {
      button.setVisibility(View.GONE);
    }
  }

  private void configureButton(
      final ListItem item, View view, int buttonResourceId, int dividerResourceId) {
    ImageButton button = (ImageButton) view.findViewById(buttonResourceId);
    View divider = view.findViewById(dividerResourceId);
    // The delete button and its divider are shown or hidden together, and an item with no delete
    // resource gets neither.
    if (item.getDeleteButtonResource() == null) {
      button.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
    } else {
      button.setVisibility(View.VISIBLE);
      divider.setVisibility(View.VISIBLE);
      button.setImageResource(item.getDeleteButtonResource());
      // A new listener is made on each bind and closes over this position's item. A recycled row
      // therefore never calls the delete action of the item it showed earlier.
      button.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View button) {
            item.onDeleteButtonClick();
          }
        });
    }
  }

  /**
   * Counts UploadItem and CompletedItem rows separately by scanning the adapter, then lets
   * ProgressUtils combine the two counts.
   */
  public int computeTaskCount() {
    int uploadCount = computeCount(UploadItem.class);
    int completedCount = computeCount(CompletedItem.class);
    return ProgressUtils.computeTaskCount(uploadCount, completedCount);
  }

  public int getFinishedSurveyCount() {
    return computeCount(UploadItem.class) + computeCount(CompletedItem.class);
  }

  /**
   * isInstance also matches subclasses of the given type. Each call walks every item in the
   * adapter.
   */
  private int computeCount(Class<? extends ListItem> type) {
    int result = 0;
    for (int i = 0; i < getCount(); ++i) {
      ListItem item = getItem(i);
      if (type.isInstance(item)) {
        result++;
      }
    }
    return result;
  }

  /**
   * Returns a fresh ArrayList in adapter order, so adding to or removing from it leaves the
   * adapter unchanged.
   */
  List<ListItem> getList() {
    List<ListItem> items = new ArrayList<ListItem>();
    for (int i = 0; i < getCount(); ++i) {
      ListItem item = getItem(i);
      items.add(item);
    }
    return items;
  }

  /**
   * Holds what every row needs: activity, state, map key and start listener. The constructor
   * rejects null for any of the four.
   */
  static final class Factory {
    private final Activity activity;
    private final SurveyorState state;
    private final MapKey mapKey;
    private final View.OnClickListener startSurveyListener;
    private final List<ListItem> list;

    private static final ItemComparator comparator = new ItemComparator();

    private Factory(Activity activity, SurveyorState state, MapKey mapKey,
        View.OnClickListener startSurveyListener) {
      this.activity = Preconditions.checkNotNull(activity);
      this.state = Preconditions.checkNotNull(state);
      this.mapKey = Preconditions.checkNotNull(mapKey);
      this.startSurveyListener = Preconditions.checkNotNull(startSurveyListener);
      list = new ArrayList<ListItem>();
    }

    /**
     * Filters items to this factory's map, builds them, then sorts them. The list passed to the
     * adapter is the factory's own list, so a second call on the same factory clears and refills
     * the list an earlier adapter shows.
     */
    public SurveyListAdapter createAdapter(
        final Floorplans.UserProto surveys, Collection<Survey> localSurveys) {
      List<SurveyKey> uploadedSurveys = extractUploadedSurveys(surveys);
      List<ListItem> list = buildList(uploadedSurveys, localSurveys);
      Collections.sort(list, new ItemComparator());
      if (list.size() < 2) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
          Log.e(TAG, "Expected at least two items for map " + mapKey + ", but found: " + list);
        }
      }
      return new SurveyListAdapter(activity, list);
    }

    /**
     * Keeps the keys of submitted surveys whose parsed map key equals this map, and skips
     * submitted surveys with no map key. Every survey key is parsed, even for a survey that is
     * then dropped.
     */
    private List<SurveyKey> extractUploadedSurveys(Floorplans.UserProto surveys) {
      List<SurveyKey> uploadedSurveys = new ArrayList<SurveyKey>();
      for (Floorplans.SubmittedSurveyProto survey : surveys.getSubmittedSurveyList()) {
        SurveyKey surveyKey = SurveyKey.parseKey(survey.getKey());
        if (survey.hasMapKey()) {
          MapKey mapKey = MapKey.parseKey(survey.getMapKey());
          if (this.mapKey.equals(mapKey)) {
            uploadedSurveys.add(surveyKey);
          }
        }
      }
      return uploadedSurveys;
    }

    private List<ListItem> buildList(
        Collection<SurveyKey> uploadedSurveys, Collection<Survey> localSurveys) {
      // Clearing makes each build start empty; without it a second build would repeat the earlier
      // rows.
      list.clear();

      // Add the uploaded surveys.
      for (SurveyKey uploadedSurvey : uploadedSurveys) {
        ListItem item = new CompletedItem(activity, uploadedSurvey);
        list.add(item);
      }

      // Add any local surveys which match the map key.
      for (Survey survey : localSurveys) {
        // Only local surveys on this map appear: a finished one becomes an upload row, an
        // unfinished one a row that resumes it.
        if (mapKey.equals(survey.getMap())) {
          ListItem item;
          if (survey.isFinished()) {
            item = new UploadItem(activity, state, survey);
          } else {
            item = new ResumeItem(activity, state, survey, startSurveyListener);
          }
          list.add(item);
        }
      }

      addUnstartedSurveys();
      Collections.sort(list, comparator);

      return list;
    }

    /**
     * Adds "not started" surveys so that the list holds at least two items, and an optional one
     * when no unfinished survey is left.
     */
    private void addUnstartedSurveys() {
      int doneCount = computeFinishedSurveyCount();
      // enabledStates[i] is used for the row added at index i, and the done count is taken before
      // any start row is added. With an empty list, StartItem 1 is enabled and StartItem 2
      // disabled, since doneCount is 0. With one finished survey, only StartItem 2 is added, and
      // it is enabled. With two or more items, the loop adds nothing.
      boolean[] enabledStates = {true, doneCount > 0};
      for (int i = list.size(); i < 2; ++i) {
        String title = String.format(activity.getString(R.string.start_walk_n), i + 1);
        ListItem item = new StartItem(activity, title, null, enabledStates[i], startSurveyListener);
        list.add(item);
      }
      // Counted after the start rows are added, so those rows count too whenever their isFinished
      // returns false.
      if (computeUnfinishedSurveyCount() == 0) {
        ListItem item = new AddOptionalItem(activity, startSurveyListener);
        list.add(item);
      }
    }

    private int computeFinishedSurveyCount() {
      int result = 0;
      for (ListItem item : list) {
        if (item.isFinished()) {
          result++;
        }
      }
      return result;
    }

    private int computeUnfinishedSurveyCount() {
      int result = 0;
      for (ListItem item : list) {
        if (!item.isFinished()) {
          result++;
        }
      }
      return result;
    }
  }
}
