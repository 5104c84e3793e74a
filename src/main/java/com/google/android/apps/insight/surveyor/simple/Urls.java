/*
 * Builds URLs with the locale's language and country as query parameters. The help page URL is
 * produced this way with both parameters. Arguments are checked up front, and a parameter already
 * present in the URL is rejected rather than duplicated.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.net.Uri;

import com.google.common.base.Preconditions;

import java.util.Locale;

/** Stores the URLs and generates some of the URLs. */
public class Urls {
    /**
     * Private, since every member is static.
     */
    private Urls() {
    }

    private static final String LANGUAGE_PARAM = "hl";
    private static final String COUNTRY_PARAM = "gl";

    private static final Uri HELP_CENTER_URL =
            Uri.parse("https://support.google.com/gmm/?p=maps_android_floor_plan_marker");

    /**
     * Adds the language and/or the country of the given Locale to the URL as query parameters.
     * The URL must not already contain the parameters that are added.
     */
    public static String localize(
            Locale locale, String uriString, boolean addLanguageParameter, boolean addCountryParameter) {
        Uri uri = Uri.parse(uriString);
        // Parses the string and delegates to the Uri overload, so the same checks apply.
        return localize(locale, uri, addLanguageParameter, addCountryParameter).toString();
    }

    public static Uri localize(Locale locale, Uri uri, boolean addLanguageParameter, boolean addCountryParameter) {
        // At least one flag must be set; passing both as false throws IllegalArgumentException.
        Preconditions.checkArgument(addLanguageParameter || addCountryParameter);
        if (addLanguageParameter) {
            Preconditions.checkArgument(uri.getQueryParameters(LANGUAGE_PARAM).isEmpty());
        }
        if (addCountryParameter) {
            Preconditions.checkArgument(uri.getQueryParameters(COUNTRY_PARAM).isEmpty());
        }
        Uri.Builder builder = uri.buildUpon();
        if (addLanguageParameter) {
            String iso639Language = locale.getLanguage();
            if (iso639Language != null) {
                builder.appendQueryParameter(LANGUAGE_PARAM, iso639Language);
            }
        }
        if (addCountryParameter) {
            String iso3166Country = locale.getCountry();
            // A locale without a country adds no gl parameter. Locale("de", "CH") adds
            // hl=de&gl=CH, while Locale.ENGLISH adds only hl=en.
            if (iso3166Country != null && !iso3166Country.isEmpty()) {
                builder.appendQueryParameter(COUNTRY_PARAM, iso3166Country);
            }
        }
        return builder.build();
    }

    public static Uri createHelpUrl(Locale locale) {
        return localize(locale, HELP_CENTER_URL, true /* addLanguageParameter */, true /* addCountryParameter */);
    }
}
