/*
 * Shows the intro notice on the floors screen, but only once an account is present and the base
 * DialogController lets maybeShow proceed. showDialog builds a message whose pipes become
 * paragraph breaks and whose three marker pairs become links to the terms of service, the privacy
 * policy and the data-collection notice from AboutDialogBuilder. The quit button finishes the
 * parent activity, while the start button has no listener of its own.
 */
package com.google.android.apps.insight.surveyor.myfloors;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.android.apps.insight.surveyor.utils.DialogController;
import com.google.android.apps.insight.surveyor.utils.Uris;

import java.util.Locale;

/**
 * Show a content warning about what will happen when the user starts surveying.
 */
final class IntroDialogController extends DialogController {

    private final SurveyorState state;

    public IntroDialogController(Activity parent, SurveyorState state) {
        super(parent, state.getPreferences().myFloorsIntroEnabled, false);
        this.state = state;
    }

    /**
     * With no account, nothing is shown and the base check is not reached, so the decision waits
     * for a later call.
     */
    @Override public void maybeShow() {
        if (state.getAccount() != null) {
            super.maybeShow();
        }
    }

    @Override protected void showDialog() {
        DialogInterface.OnClickListener quitListener = new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialogInterface, int i) {
                parent.finish();
            }
        };
        View.OnClickListener dataCollectionListener = new View.OnClickListener() {
            @Override public void onClick(View view) {
                new AboutDialogBuilder(parent).showDataCollectionDialog();
            }
        };
        View.OnClickListener tosListener = new View.OnClickListener() {
            @Override public void onClick(View view) {
                parent.startActivity(Uris.getTermsOfServiceIntent(getLocale()));
            }
        };
        View.OnClickListener privacyListener = new View.OnClickListener() {
            @Override public void onClick(View view) {
                parent.startActivity(Uris.getPrivacyPolicyIntent(getLocale()));
            }
        };
        String messageText = parent.getString(R.string.intro_text).replaceAll("\\|", "\n\n");
        StyledString message = new StyledString(messageText);
        // The marker pairs are bound in order: terms, then privacy, then data collection.
        message.makeLinkClickable("%1$s", "%2$s", tosListener);
        message.makeLinkClickable("%3$s", "%4$s", privacyListener);
        message.makeLinkClickable("%5$s", "%6$s", dataCollectionListener);

        TestableDialogBuilder b = new TestableDialogBuilder(parent);
        b.setCanceledOnTouchOutside(true);
        b.setTitle(R.string.intro_title);
        b.setMessage(message);
        b.setPositiveButton(R.string.intro_start, null);
        b.setNegativeButton(R.string.intro_quit, quitListener);
        addCheckBox(b);

        // The message view is fetched from the dialog returned by show(), since AlertDialog
        // content views exist only once shown; clickable is applied to it after addCheckBox has
        // added its control to the builder.
        TextView dialogMessage = (TextView) b.show().findViewById(android.R.id.message);
        StyledString.clickable(dialogMessage);
    }

    private Locale getLocale() {
        return parent.getResources().getConfiguration().locale;
    }
}
