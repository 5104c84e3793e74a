/*
 * Builds the About dialog as a list of six option rows, plus a separate data-collection notice.
 * createDialog creates one instance of each inner option class and hands them to OptionAdapter in
 * array order. Each option renders its row through buildText. The version row ignores clicks. The
 * data-collection row opens showDataCollectionDialog, and the other rows start a Uris intent for
 * the activity's current locale. The option classes are non-static so they can reach the shared
 * activity; only the version option does work when it is constructed.
 */
package com.google.android.apps.insight.surveyor.myfloors;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.insight.common.DialogUtils;
import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.common.TestableDialogBuilder;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.utils.Uris;
import com.google.android.apps.insight.surveyor.widget.DialogOption;
import com.google.android.apps.insight.surveyor.widget.OptionAdapter;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * Builds the AlertDialog for the About information.
 */
public class AboutDialogBuilder {

    /**
     * Used for string lookup, package info, the locale and starting intents; every inner option
     * reads it through the enclosing instance.
     */
    private final Activity activity;

    public AboutDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a fresh dialog and fresh options, so the version name is read again every
     * time; a tap outside the dialog cancels it.
     */
    public Dialog createDialog() {
        TestableDialogBuilder b = new TestableDialogBuilder(activity);
        b.setTitle(R.string.about_title);
        b.setPositiveButton(R.string.about_done, null);
        b.setCanceledOnTouchOutside(true);
        DialogOption[] options = new DialogOption[] {
                new VersionNumberOption(),
                new TermsOfServiceOption(),
                new PrivacyPolicyOption(),
                new LegalNoticesOption(),
                new DataCollectionOption(),
                new OpenSourceOption()
        };
        OptionAdapter.addOptionsTo(activity, b, options);
        return b.create();
    }

    /**
     * Shows the notice at once and returns the already visible dialog; both the data-collection
     * row and the intro dialog's link reach it.
     */
    public Dialog showDataCollectionDialog() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(Uris.getMyFloorPlansIntent(getLocale()));
            }
        };
        String title = activity.getString(R.string.about_datacollection);
        String messageText = activity.getString(R.string.about_datacollection_text);
        // Each literal pipe in the resource text becomes a blank line, so one string holds several
        // paragraphs; the %1$s and %2$s markers are then bound to the listener that opens the
        // floor-plans intent.
        StyledString message = new StyledString(messageText.replaceAll("\\|", "\n\n"));
        message.makeLinkClickable("%1$s", "%2$s", listener);
        AlertDialog dialog = DialogUtils.createOkDialog(activity, title, message);
        dialog.show();
        // The message view is looked up only after show(), because an AlertDialog installs its
        // content views when first shown.
        TextView popupText = (TextView) dialog.findViewById(android.R.id.message);
        StyledString.clickable(popupText);
        return dialog;
    }

    private Locale getLocale() {
        return activity.getResources().getConfiguration().locale;
    }

    /**
     * With a null subtitle the title is returned alone; otherwise a newline and the subtitle are
     * appended and the small text appearance is chained after that append.
     */
    private CharSequence buildText(CharSequence title, @Nullable CharSequence subtitle) {
        StyledString styledString = new StyledString(title);
        if (subtitle != null) {
            styledString.append("\n").append(subtitle).appearance(activity,
                    android.R.style.TextAppearance_Small);
        }
        return styledString;
    }

    /**
     * Base for all six options, so every row is enabled and subclasses supply only text and click
     * behaviour.
     */
    private abstract static class EnabledOption implements DialogOption {
        @Override public boolean isEnabled() { return true; }
    }

    private class VersionNumberOption extends EnabledOption {

        private final String versionString;

        /**
         * Reads versionName from this app's own package with no flags; if the package is not
         * found, the about_version_unknown string is used instead.
         */
        private VersionNumberOption() {
            PackageManager manager = activity.getPackageManager();
            String versionString;
            try {
                PackageInfo info = manager.getPackageInfo(activity.getPackageName(), 0);
                versionString = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionString = activity.getString(R.string.about_version_unknown);
            }
            this.versionString = versionString;
        }

        @Override public String toString() { return "About"; }
        @Override public CharSequence getText() {
            return buildText(activity.getString(R.string.about_version), versionString);
        }

        @Override public void onClick() {}
    }

    private class TermsOfServiceOption extends EnabledOption {

        @Override public CharSequence getText() {
            return buildText(activity.getString(R.string.about_tos), null);
        }

        @Override public void onClick() {
            activity.startActivity(Uris.getTermsOfServiceIntent(getLocale()));
        }
    }

    private class PrivacyPolicyOption extends EnabledOption {

        @Override public CharSequence getText() {
            return buildText(activity.getString(R.string.about_privacy_policy), null);
        }

        @Override public void onClick() {
            activity.startActivity(Uris.getPrivacyPolicyIntent(getLocale()));
        }
    }

    private class LegalNoticesOption extends EnabledOption {

        @Override public CharSequence getText() {
            return buildText(activity.getString(R.string.about_legal_notices), null);
        }

        @Override public void onClick() {
            activity.startActivity(Uris.getLegalNoticesIntent(getLocale()));
        }
    }

    private class DataCollectionOption extends EnabledOption {

        @Override public CharSequence getText() {
            String title = activity.getString(R.string.about_datacollection);
            String subtitle = activity.getString(R.string.about_datacollection_subtitle);
            return buildText(title, subtitle);
        }

        @Override public void onClick() {
            showDataCollectionDialog();
        }
    }

    private class OpenSourceOption extends EnabledOption {

        @Override public CharSequence getText() {
            String title = activity.getString(R.string.about_opensource);
            String subtitle = activity.getString(R.string.about_opensource_subtitle);
            return buildText(title, subtitle);
        }

        @Override public void onClick() {
            activity.startActivity(Uris.getOpenSourceIntent(getLocale()));
        }
    }
}
