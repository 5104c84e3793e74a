/*
 * Builds the FAQ dialog and the dialogs reached from it. createFaqDialog hands six DialogOption
 * objects to OptionAdapter, and each option's onClick builds and shows its own dialog. Most
 * answers are plain OK dialogs built by DialogUtils. The straight-lines answer and the obstacles
 * entry both lead to showWalkerDemo, which inflates the demo room layout, shows it, and then
 * starts a DemoRoomWalker pass across it. The inner option classes are non-static, so they share
 * this builder's activity and preferences.
 */
package com.google.android.apps.insight.surveyor.tutorial;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.insight.common.DialogUtils;
import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.android.apps.insight.surveyor.widget.DialogOption;
import com.google.android.apps.insight.surveyor.widget.OptionAdapter;

/**
 * A utility class for creating the content of various dialogs shown on the FAQ dialog.
 */
public final class FaqDialogBuilder {

  private final Activity activity;
  private final SurveyorPreferences preferences;

  public FaqDialogBuilder(Activity activity, SurveyorPreferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }

  public Dialog createFaqDialog() {
    // The positive button has a null listener, so it only dismisses the dialog. Touching outside
    // the dialog also cancels it.
    AlertDialog.Builder builder = new TestableDialogBuilder(activity)
        .setCanceledOnTouchOutside(true)
        .setTitle(R.string.faq_title)
        .setPositiveButton(R.string.ok, null);
    // A new set of option objects is made for each FAQ dialog. They keep no state of their own
    // beyond the enclosing builder.
    DialogOption[] options = new DialogOption[] {
        new NoGpsOption(),
        new WalkerOption(),
        new StraightLinesOption(),
        new LocationTipsOptions(),
        new WhyTwiceOption(),
        new PrivateAreaOption() };
    OptionAdapter.addOptionsTo(activity, builder, options);
    return builder.create();
  }

  public Dialog createWhyNoLocationDialog() {
    String message = activity.getString(R.string.faq_whynolocation_message);
    // Passes a null title, so the dialog shows only the message.
    return DialogUtils.createOkDialog(activity, null, message);
  }

  public Dialog createFindSelfDialog() {
    StyledString message = new StyledString();
    // The string resource holds tips separated by a literal '|', which is escaped because split
    // takes a regex. For example, "a|b" gives two tips, "a\n" and "b\n". An empty resource yields
    // one empty tip.
    String[] tips = activity.getString(R.string.faq_findself_tips).split("\\|");
    for (int i = 0; i < tips.length; i++) {
      message.append(tips[i] + "\n").bullet();
    }
    String title = activity.getString(R.string.faq_findself_try);
    return DialogUtils.createOkDialog(activity, title, message);
  }

  public Dialog createWhyStraightLines() {
    CharSequence message = activity.getString(R.string.faq_whystraight_1);
    // Clicking the example button opens the walker demo with the follow-up text.
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        showWalkerDemo(activity.getString(R.string.faq_whystraight_2));
      }
    };
    Dialog dialog = new TestableDialogBuilder(activity)
        .setCanceledOnTouchOutside(true)
        .setMessage(message)
        .setPositiveButton(R.string.faq_whystraight_example, listener)
        .setNegativeButton(activity.getString(R.string.ok), null)
        .create();
    return dialog;
  }

  private Dialog showWalkerDemo(String message) {
    // new Handler() binds to the calling thread's looper, so this must be called on a thread that
    // has one, such as the UI thread.
    Handler handler = new Handler();
    final View demoView = activity.getLayoutInflater().inflate(R.layout.demo_room, null);

    final TextView messageView = (TextView) demoView.findViewById(R.id.message);
    messageView.setText(message);

    Dialog dialog = new TestableDialogBuilder(activity)
        .setCanceledOnTouchOutside(true)
        .setView(demoView)
        .setPositiveButton(R.string.ok, null)
        .show();

    // Builds the walker in a later message, after show() has returned. The DemoRoomWalker
    // constructor reads the room image's walker bounds when it is created.
    handler.post(new Runnable() {
      public void run() {
        DemoRoomWalker walker =
            new DemoRoomWalker(activity, demoView, preferences);
        walker.walkHorizontally();
      }
    });

    return dialog;
  }

  /**
   * Every FAQ entry reports itself as enabled.
   */
  private static abstract class EnabledOption implements DialogOption {
    public boolean isEnabled() {
      return true;
    }
  }

  private class PrivateAreaOption extends EnabledOption {
    public CharSequence getText() {
      return activity.getString(R.string.faq_privatearea_title);
    }

    public void onClick() {
      Drawable marker = activity.getResources().getDrawable(R.drawable.ic_dots_btn);
      StyledString message = new StyledString(activity.getString(R.string.faq_privatearea_text));
      // Swaps the "%1$s" placeholder in the text for the marker drawable.
      message.replaceByImage("%1$s", marker, 30, 0);

      AlertDialog dialog = DialogUtils.createOkDialog(activity, null, message);
      dialog.show();
    }
  }

  private class WhyTwiceOption extends EnabledOption {
    public CharSequence getText() {
      return activity.getString(R.string.faq_whytwice_title);
    }

    public void onClick() {
      String message = activity.getString(R.string.faq_whytwice_message);
      AlertDialog dialog = DialogUtils.createOkDialog(activity, null, message);
      dialog.show();
    }
  }

  private class LocationTipsOptions extends EnabledOption {
    public CharSequence getText() {
      return activity.getString(R.string.faq_findself_title);
    }

    public void onClick() {
      // Reuses createFindSelfDialog, so this entry shows the same tips dialog that method builds
      // elsewhere.
      createFindSelfDialog().show();
    }
  }

  private class StraightLinesOption extends EnabledOption {
    public CharSequence getText() {
      return activity.getString(R.string.faq_whystraight_title);
    }

    public void onClick() {
      createWhyStraightLines().show();
    }
  }

  private class WalkerOption extends EnabledOption {
    public CharSequence getText() {
      return activity.getString(R.string.faq_obstacles_title);
    }

    public void onClick() {
      showWalkerDemo(activity.getString(R.string.faq_obstacles_message));
    }
  }

  private class NoGpsOption extends EnabledOption {
    public CharSequence getText() {
      return activity.getString(R.string.faq_whynolocation_title);
    }

    public void onClick() {
      Dialog dialog = createWhyNoLocationDialog();
      dialog.show();
    }
  }
}
