package com.google.android.apps.insight.surveyor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;

import java.util.Locale;

/**
 * Factory methods to get {@link Uri}s used within the application.
 */
public final class Uris {
  /**
   * Each {LOCALE} token is filled in by getUriIntent or getFloorPlansUrl.
   */
  private static final String PRIVACY_POLICY =
      "http://www.google.com/intl/{LOCALE}/policies/privacy/";

  private static final String TERMS_OF_SERVICE =
      "http://www.google.com/intl/{LOCALE}/help/terms_maps.html";

  private static final String LEGAL_NOTICES =
      "http://www.google.com/intl/{LOCALE}/help/legalnotices_maps.html";

  private static final String OPEN_SOURCE =
      "http://code.google.com/p/sensor-data-collection-library/";

  private static final String MY_FLOOR_PLANS =
      "https://maps.google.com/floorplans/myfloors?hl={LOCALE}";

  private static final String FLOOR_PLANS =
      "http://www.google.com/intl/{LOCALE}/help/maps/floorplans/";

  private Uris() {}

  /**
   * Get an intent to view the terms of service URI.
   */
  public static Intent getTermsOfServiceIntent(Locale locale) {
    return getUriIntent(TERMS_OF_SERVICE, locale);
  }

  /**
   * Get an intent to view the privacy policy URI.
   */
  public static Intent getPrivacyPolicyIntent(Locale locale) {
    return getUriIntent(PRIVACY_POLICY, locale);
  }

  /**
   * Get an intent to view the legal notices URI.
   */
  public static Intent getLegalNoticesIntent(Locale locale) {
    return getUriIntent(LEGAL_NOTICES, locale);
  }

  /**
   * Get an intent to view the open source information in a browser.
   */
  public static Intent getOpenSourceIntent(Locale locale) {
    // OPEN_SOURCE has no "{LOCALE}" token, so the locale leaves this URL unchanged.
    return getUriIntent(OPEN_SOURCE, locale);
  }

  /**
   * Get an intent to view all of the floor plans owned by a particular user.
   */
  public static Intent getMyFloorPlansIntent(Locale locale) {
    return getUriIntent(MY_FLOOR_PLANS, locale);
  }

  /**
   * Get an intent to view the upgrade page for this app.
   *
   * @param context Context used to fetch the package name and locale.
   */
  public static Intent getUpgradeIntent(SurveyorPreferences prefs, Context context) {
    String url = "https://maps.google.com/floorplans/androidupgrade?hl={LOCALE}";
    // The package name is appended without URL encoding. The locale comes from the context's
    // configuration.
    url += "&" + "p=" + context.getPackageName();
    Locale locale = context.getResources().getConfiguration().locale;
    return getUriIntent(url, locale);
  }

  /**
   * Format a Floor Plans URL, using the Locale for localization.
   */
  public static String getFloorPlansUrl(Locale locale) {
    // Locale.toString gives forms like "en_US", and replace substitutes every "{LOCALE}"
    // occurrence.
    return FLOOR_PLANS.replace("{LOCALE}", locale.toString());
  }

  /**
   * URL formatting helper.
   *
   * @param uri URI to open.
   * @param locale Locale to modify the URI with.
   * @return Intent to open URI.
   */
  private static Intent getUriIntent(String uri, Locale locale) {
    // Substitution happens before parsing, so the braces never reach Uri.parse.
    uri = uri.replace("{LOCALE}", locale.toString());
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(uri));
    return intent;
  }
}
