package com.google.android.apps.insight.surveyor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.common.worldview.WorldView;
import com.google.android.apps.insight.surveyor.simple.ScanInBetweenView;
import com.google.android.apps.insight.surveyor.simple.ScanInProgressView;
import com.google.android.apps.insight.surveyor.simple.StarView;
import com.google.android.apps.insight.surveyor.simple.StaticMapView;
import com.google.android.apps.insight.surveyor.tutorial.PindropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources hold what the code looks up in them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Sherlock);

  /** Each row: layout, the view searched in (0: the root), then pairs of id and expected type. */
  private static final Object[][] VIEWS = {
      {R.layout.mapactivity, 0, R.id.map_content, View.class, R.id.map_worldview, WorldView.class,
          R.id.map_zoomin, ImageButton.class, R.id.map_zoomout, ImageButton.class,
          R.id.map_undopindrop, ImageButton.class, R.id.map_options, ImageButton.class,
          R.id.map_done, Button.class, R.id.map_loading, ProgressBar.class},
      {R.layout.mapactivity, R.id.map_button_bar, R.id.map_drop_pin, ImageButton.class},
      {R.layout.mapactivity, R.id.start_survey_bar, R.id.start_survey_message, TextView.class,
          R.id.start_survey_button, Button.class},
      {R.layout.mapactivity, R.id.tutorial, R.id.tutorial_icon, ImageView.class,
          R.id.tutorial_image, ImageView.class, R.id.tutorial_title, TextView.class,
          R.id.tutorial_message, TextView.class, R.id.tutorial_button, TextView.class},
      {R.layout.account_activity, 0, android.R.id.list, ListView.class},
      {R.layout.account_item, 0, R.id.account_name, TextView.class, R.id.selected, RadioButton.class},
      {R.layout.settings_activity, 0, android.R.id.list, ListView.class},
      {R.layout.demo_room, 0, R.id.room_image, ImageView.class, R.id.pindrop, PindropView.class,
          R.id.walker, View.class, R.id.message, TextView.class},
      {R.layout.coverage_dialog, R.id.good_coverage, R.id.room_image, ImageView.class,
          R.id.pindrop, PindropView.class, R.id.walker, View.class,
          R.id.goodness_indicator, ImageView.class},
      {R.layout.coverage_dialog, R.id.bad_coverage, R.id.room_image, ImageView.class,
          R.id.pindrop, PindropView.class, R.id.walker, View.class,
          R.id.goodness_indicator, ImageView.class},
      {R.layout.upload_dialog, 0, R.id.uploaddialog_layout, View.class,
          R.id.upload_text, TextView.class, R.id.upload_progress, ProgressBar.class,
          R.id.upload_ok, Button.class},
      {R.layout.wait_dialog, 0, R.id.message_text, TextView.class},
      {R.layout.slider_preference, 0, R.id.min, TextView.class, R.id.max, TextView.class,
          R.id.slider, SeekBar.class},
      {R.layout.floor_detail_activity, 0, R.id.title_bar, View.class,
          R.id.progress_bar, ProgressBar.class, R.id.progress_text, TextView.class,
          R.id.loading_floors, View.class, android.R.id.list, ListView.class,
          R.id.upload_button, Button.class, R.id.upload_text, TextView.class},
      {R.layout.floor_detail_activity, R.id.title_bar, android.R.id.title, TextView.class},
      {R.layout.survey_list_item, 0, R.id.button, ImageButton.class, R.id.button_divider, View.class},
      {R.layout.survey_list_item, R.id.action, android.R.id.text1, TextView.class,
          R.id.action_icon, ImageView.class},
      {R.layout.my_floors_list_activity, 0, android.R.id.list, ListView.class,
          R.id.loading_floors, View.class, R.id.list_container, View.class,
          R.id.upload_button, Button.class, R.id.upload_text, TextView.class},
      {R.layout.my_floors_list_activity, android.R.id.empty, R.id.empty_text, TextView.class},
      {R.layout.my_floors_item, 0, R.id.title, TextView.class, R.id.progress_bar, ProgressBar.class,
          R.id.progress_text, TextView.class},
      {R.layout.simple_landing_fragment, 0, R.id.simple_launch_button, Button.class,
          R.id.simple_landing_advanced_launch_label, TextView.class},
      {R.layout.simple_feature_loading_fragment, 0,
          R.id.simple_feature_loading_fetching_bar, View.class,
          R.id.simple_feature_loading_network_error_layout, View.class,
          R.id.simple_feature_loading_no_network_error_layout, View.class},
      {R.layout.simple_error_layout, 0, R.id.simple_error_layout_text, TextView.class},
      {R.layout.simple_feature_selection_fragment, 0,
          R.id.simple_feature_selection_list, ListView.class},
      {R.layout.simple_feature_selection_list_item, 0,
          R.id.simple_feature_selection_item_name, TextView.class,
          R.id.simple_feature_selection_item_address, TextView.class},
      {R.layout.simple_ready_to_scan_fragment, 0,
          R.id.simple_ready_to_scan_start_inside_button, Button.class,
          R.id.simple_ready_to_scan_start_outside_button, Button.class,
          R.id.simple_ready_to_scan_feature_name, TextView.class,
          R.id.simple_ready_to_scan_feature_address, TextView.class,
          R.id.simple_ready_to_scan_map_view, StaticMapView.class},
      {R.layout.simple_static_map_view, 0, R.id.simple_static_map_progress_bar, View.class,
          R.id.simple_static_map_map_view, ImageView.class},
      {R.layout.simple_inside_instructions, 0, R.id.simple_inside_instructions_button, Button.class},
      {R.layout.simple_outside_type_selection_fragment, 0,
          R.id.simple_card_layout, LinearLayout.class},
      {R.layout.simple_card_item, 0, R.id.card_title, TextView.class, R.id.card_link, TextView.class,
          R.id.card_description, TextView.class, R.id.card_image, ImageView.class,
          R.id.card_body, View.class},
      {R.layout.simple_outside_instructions, 0,
          R.id.simple_outside_instructions_button, Button.class,
          R.id.simple_outside_instructions_image, ImageView.class,
          R.id.simple_outside_instructions_description1, TextView.class,
          R.id.simple_outside_instructions_description2, TextView.class},
      {R.layout.simple_scan_inside_fragment, 0, R.id.simple_scan_static_map, StaticMapView.class,
          R.id.simple_scan_location_name, TextView.class,
          R.id.simple_scan_location_address, TextView.class,
          R.id.simple_scan_in_progress_layout, ScanInProgressView.class,
          R.id.simple_scan_between_scans_layout, ScanInBetweenView.class},
      {R.layout.simple_scan_outside_fragment, 0, R.id.simple_scan_static_map, StaticMapView.class,
          R.id.simple_scan_location_name, TextView.class,
          R.id.simple_scan_location_address, TextView.class,
          R.id.simple_scan_in_progress_layout, ScanInProgressView.class,
          R.id.simple_scan_between_scans_layout, ScanInBetweenView.class},
      {R.layout.simple_scan_in_progress_layout, 0,
          R.id.simple_scan_resumed_instructions, TextView.class,
          R.id.simple_scan_paused_instructions, TextView.class,
          R.id.simple_scan_progress_label, TextView.class,
          R.id.simple_scan_remaining_time, TextView.class,
          R.id.simple_scan_progress_bar, ProgressBar.class,
          R.id.simple_scan_paused_button, Button.class, R.id.simple_scan_resumed_button, Button.class,
          R.id.simple_scan_resumed_man, View.class, R.id.simple_scan_paused_man, View.class},
      {R.layout.simple_scan_in_between_layout, 0, R.id.simple_scan_stars, StarView.class,
          R.id.simple_scan_continue_scanning_button, Button.class,
          R.id.simple_scan_continue_next_screen_button, Button.class,
          R.id.simple_scan_continue_upload_button, Button.class,
          R.id.simple_scan_continue_scan_again_button, Button.class,
          R.id.simple_scan_all_completed_layout, View.class,
          R.id.simple_scan_scan_button_strut, View.class,
          R.id.simple_scan_in_between_description, TextView.class},
      {R.layout.simple_upload_fragment, 0, R.id.simple_upload_list, ListView.class,
          R.id.simple_upload_no_scans_text, View.class,
          R.id.simple_upload_all_scans_uploaded_text, View.class},
      {R.layout.simple_upload_list_item, 0, R.id.simple_upload_item_title, TextView.class,
          R.id.simple_upload_item_date, TextView.class,
          R.id.simple_upload_item_text_status, TextView.class,
          R.id.simple_upload_item_numeric_status, TextView.class,
          R.id.simple_upload_item_progress_bar, ProgressBar.class},
      {R.layout.simple_about_activity, 0, R.id.simple_about_app_version, TextView.class,
          R.id.simple_about_data_collection_information, TextView.class,
          R.id.simple_about_privacy, View.class, R.id.simple_about_terms, View.class,
          R.id.simple_about_legal, View.class,
          R.id.simple_about_os_licenses_web_view, WebView.class},
      // TestActivity reads the hand-written common R, whose numbers public.xml pins.
      {com.google.android.apps.insight.common.R.layout.worldviewtest, 0,
          com.google.android.apps.insight.common.R.id.worldview_test_layout, View.class,
          com.google.android.apps.insight.common.R.id.test_worldview, WorldView.class,
          com.google.android.apps.insight.common.R.id.test_zoom_in, Button.class,
          com.google.android.apps.insight.common.R.id.test_zoom_out, Button.class},
  };

  private View inflate(int layout) {
    return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
  }

  @Test
  public void layoutsHoldTheViewsTheCodeLooksUp() {
    for (Object[] row : VIEWS) {
      String layout = context.getResources().getResourceEntryName((Integer) row[0]);
      View root = inflate((Integer) row[0]);
      int within = (Integer) row[1];
      View scope = within == 0 ? root : root.findViewById(within);
      assertNotNull(layout, scope);
      for (int i = 2; i < row.length; i += 2) {
        String name = layout + "/" + context.getResources().getResourceEntryName((Integer) row[i]);
        View view = scope.findViewById((Integer) row[i]);
        assertNotNull(name, view);
        assertTrue(name + " is a " + view.getClass(), ((Class<?>) row[i + 1]).isInstance(view));
      }
    }
    assertTrue(inflate(R.layout.checkbox) instanceof CheckBox);
    // Floor progress counts tasks out of four.
    assertEquals(4, ((ProgressBar) inflate(R.layout.my_floors_item).findViewById(R.id.progress_bar)).getMax());
    assertEquals(4,
        ((ProgressBar) inflate(R.layout.floor_detail_activity).findViewById(R.id.progress_bar)).getMax());
  }

  @Test
  public void customViewsReadTheirAttributesAtTheIndicesTheCodeUses() {
    View loading = inflate(R.layout.simple_feature_loading_fragment);
    assertEquals(context.getString(R.string.simple_feature_loading_network_error),
        textOf(loading.findViewById(R.id.simple_feature_loading_network_error_layout),
            R.id.simple_error_layout_text));

    View scan = inflate(R.layout.simple_scan_inside_fragment);
    assertEquals(context.getString(R.string.simple_scan_paused_instructions),
        textOf(scan, R.id.simple_scan_paused_instructions));
    assertEquals(context.getString(R.string.simple_scan_inside_resumed_instructions),
        textOf(scan, R.id.simple_scan_resumed_instructions));
    assertEquals(context.getString(R.string.simple_scan_continue_inside),
        textOf(scan, R.id.simple_scan_continue_next_screen_button));
  }

  @Test
  public void stringsCarryTheMarkersAndArgumentsTheCodeFills() {
    // Link markers, as AboutDialogBuilder, IntroDialogController and SimpleAboutActivity place them.
    Object[][] links = {
        {R.string.about_datacollection_text, "%1$s", "%2$s"},
        {R.string.intro_text, "%1$s", "%2$s", "%3$s", "%4$s", "%5$s", "%6$s"},
        {R.string.simple_about_data_collection_information, "%1$s", "%2$s"},
    };
    View.OnClickListener none = new View.OnClickListener() {
      @Override public void onClick(View v) {}
    };
    for (Object[] row : links) {
      StyledString text =
          new StyledString(context.getString((Integer) row[0]).replaceAll("\\|", "\n\n"));
      for (int i = 1; i < row.length; i += 2) {
        text.makeLinkClickable((String) row[i], (String) row[i + 1], none);
      }
      assertFalse(text.toString(), text.toString().contains("%") || text.toString().contains("|"));
    }
    StyledString privateArea = new StyledString(context.getString(R.string.faq_privatearea_text));
    privateArea.replaceByImage(
        "%1$s", context.getResources().getDrawable(R.drawable.ic_dots_btn), 30, 0);

    // Format arguments, in the order the code passes them.
    Object[][] formats = {
        {R.string.zoom_in_n_more_times, 3}, {R.string.floor_title, "2F"},
        {R.string.n_of_m_tasks, 2, 4}, {R.string.upload_n_walks, 5},
        {R.string.already_walking_floor_message, "Hall"}, {R.string.start_walk_n, 2},
        {R.string.n_marks, 7}, {R.string.email_text, "http://floors"},
        {R.string.myfloors_no_floor_plans, "http://help"}, {R.string.simple_scan_progress_label, 1, 5},
        {R.string.simple_upload_item_title_inside_format, "Cafe"},
        {R.string.simple_upload_item_title_outside_format, "Cafe"},
        {R.string.simple_about_version_value, "1.0", 1},
    };
    for (Object[] row : formats) {
      Object[] args = java.util.Arrays.copyOfRange(row, 1, row.length);
      String text = String.format(context.getString((Integer) row[0]), args);
      for (Object arg : args) {
        assertTrue(text, text.contains(String.valueOf(arg)));
      }
    }
  }

  private static CharSequence textOf(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }
}
