/*
 * Builds the options dialog for the map screen, with five entries: FAQ, pause, delete, note and
 * settings. Each entry is an inner DialogOption that checks the shared SurveyorState's MarkManager
 * to decide whether it is enabled, and acts on it when clicked. OptionAdapter attaches the entries
 * to the builder, and the dialog is set to cancel on a touch outside it. A note takes two steps:
 * startSurveyNote runs before the text prompt opens, and finishSurveyNote runs with the entered
 * text afterwards.
 */
package com.google.android.apps.insight.surveyor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.apps.insight.common.DialogUtils;
import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.survey.MarkManager;
import com.google.android.apps.insight.surveyor.tutorial.FaqDialogBuilder;
import com.google.android.apps.insight.surveyor.widget.DialogOption;
import com.google.android.apps.insight.surveyor.widget.OptionAdapter;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * This will create a dialog with options including pause, delete, and change settings.
 *
 */
public class OptionsDialogBuilder {
  private final Activity parent;
  private final SurveyorState state;

  public OptionsDialogBuilder(Activity parent, SurveyorState state) {
    this.parent = Preconditions.checkNotNull(parent, "parent");
    this.state = Preconditions.checkNotNull(state, "state");
  }

  /**
   * A new dialog is built on every call, so each entry's enabled state reflects the survey state
   * at the time of the call.
   */
  public Dialog create() {
    TestableDialogBuilder builder = new TestableDialogBuilder(parent);
    builder.setTitle(parent.getString(R.string.options_title));
    List<DialogOption> options = new ArrayList<>();
    options.add(new FaqOption());
    options.add(new PauseOption());
    options.add(new AbortOption());
    options.add(new NoteOption());
    options.add(new SettingsOption());
    OptionAdapter.addOptionsTo(parent, builder, options);
    builder.setCanceledOnTouchOutside(true);

    return builder.create();
  }

  /**
   * Returns without doing anything unless a survey is recording, which is the same test
   * NoteOption.isEnabled uses. Otherwise it starts a note and opens a text prompt with an empty
   * initial value. The listener passes the entered string to the captured manager to complete the
   * note.
   */
  private synchronized void addNoteDialog() {
    final MarkManager manager = state.getMarkManager();
    if (!manager.isRecording()) {
      return;
    }

    manager.startSurveyNote();
    String title = parent.getString(R.string.add_note_title);
    String button = parent.getString(R.string.ok);
    DialogUtils.showTextInputDialog(parent, title, "", button, new DialogUtils.TextInputListener() {
      @Override public void onTextInput(String str) {
        manager.finishSurveyNote(str);
      }
    });
  }

  private class FaqOption implements DialogOption {
    @Override
    public CharSequence getText() {
      return parent.getString(R.string.options_faq);
    }

    @Override
    public boolean isEnabled() {
      return true;
    }

    @Override
    public void onClick() {
      new FaqDialogBuilder(parent, state.preferences).createFaqDialog().show();
    }
  }

  private class PauseOption implements DialogOption {
    @Override
    public CharSequence getText() {
      return parent.getString(R.string.options_pause_walk);
    }

    @Override
    public boolean isEnabled() {
      // Pause is offered only while a survey is recording.
      return state.getMarkManager().isRecording();
    }

    @Override
    public void onClick() {
      state.getMarkManager().pauseSurvey();
      // Notifying the state lets registered listeners, such as the map screen, refresh their
      // button states after the pause.
      state.notifyChanged();
    }
  }

  private class AbortOption implements DialogOption {
    @Override
    public CharSequence getText() {
      return parent.getString(R.string.options_delete_walk);
    }

    @Override
    public boolean isEnabled() {
      // Delete is gated on isSurveying, which is a different check from the isRecording test used
      // by the pause and note entries.
      return state.getMarkManager().isSurveying();
    }

    @Override
    public void onClick() {
      // The true argument is the same lock flag that the map screen's done button passes when it
      // opens this factory's confirm dialog.
      new SurveyControlDialogFactory(
          parent, state, true).createConfirmDeleteDialog().show();
    }
  }

  private class NoteOption implements DialogOption {
    @Override
    public CharSequence getText() {
      return parent.getString(R.string.options_report_error);
    }

    @Override
    public boolean isEnabled() {
      return state.getMarkManager().isRecording();
    }

    @Override
    public void onClick() {
      addNoteDialog();
    }
  }

  private class SettingsOption implements DialogOption {
    @Override
    public CharSequence getText() {
      return parent.getString(R.string.options_change_settings);
    }

    @Override
    public boolean isEnabled() {
      // Settings, like the FAQ entry, is always available, whatever the survey state.
      return true;
    }

    @Override
    public void onClick() {
      Intent showSettings = new Intent(parent, SettingsActivity.class);
      parent.startActivity(showSettings);
    }
  }
}
