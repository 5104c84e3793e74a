/*
 * Builds an about screen. It shows the app version, a data collection message with a clickable
 * floor plans link, and privacy, terms and legal items that each start a locale-specific intent.
 * It also shows a local HTML license page in a WebView. The action bar home button acts as back.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.insight.common.StyledString;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.utils.Uris;

import java.util.Locale;

/**
 * An activity which gives some basic information about the application, displays
 * information about the collection of data during the usage of this activity, and provides
 * intent links to the various online sources of documentation regarding the content.  Also
 * displays the contents of an HTML file for the various libraries used within this project.
 *
 */
public class SimpleAboutActivity extends SherlockActivity {
  private static final String OS_LICENSES_HTML_ASSET = "file:///android_asset/html/os_licenses.html";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.simple_about_activity);

    String packageName = getPackageName();
    String version;
    try {
      // Flag 0 asks only for basic package info. If the package is not found, the version text
      // falls back to a fixed string.
      PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
      version = getString(R.string.simple_about_version_value,
          packageInfo.versionName, packageInfo.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      String unknownData = getString(R.string.simple_about_unknown_version);
      version = unknownData;
    }

    // The configured locale selects which localized intents the links open.
    Locale locale = getResources().getConfiguration().locale;

    ((TextView) findViewById(R.id.simple_about_app_version)).setText(version);
    TextView dataCollectionInfo = (TextView) findViewById(R.id.simple_about_data_collection_information);
    dataCollectionInfo.setText(getDataCollectionText(locale));
    // Without LinkMovementMethod the clickable span in the message would not respond to taps.
    dataCollectionInfo.setMovementMethod(LinkMovementMethod.getInstance());
    addIntentToView(R.id.simple_about_privacy, Uris.getPrivacyPolicyIntent(locale));
    addIntentToView(R.id.simple_about_terms, Uris.getTermsOfServiceIntent(locale));
    addIntentToView(R.id.simple_about_legal, Uris.getLegalNoticesIntent(locale));
    WebView osLicensesWebView = (WebView) findViewById(R.id.simple_about_os_licenses_web_view);
    osLicensesWebView.loadUrl(OS_LICENSES_HTML_ASSET);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  /**
   * Each view keeps a reference to its intent, and every click starts that same intent.
   */
  private void addIntentToView(int viewResource, final Intent intent) {
    View privacy = findViewById(viewResource);
    privacy.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(intent);
      }});
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home is handled as back, but the call still falls through to the superclass.
    if (item != null && item.getItemId() == android.R.id.home) {
      onBackPressed();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  private StyledString getDataCollectionText(final Locale locale) {
    String messageText = getString(R.string.simple_about_data_collection_information);
    // Each '|' in the string becomes a blank line, so a message "A|B" shows as two paragraphs.
    StyledString message = new StyledString(messageText.replaceAll("\\|", "\n\n"));

    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(Uris.getMyFloorPlansIntent(locale));
      }
    };
    // The listener opens the floor plans intent for the same locale, and the %1$s and %2$s markers
    // are passed in to place the clickable link within the message.
    message.makeLinkClickable("%1$s", "%2$s", listener);
    return message;
  }
}
