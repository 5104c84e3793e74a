/*
 * Builds a send intent addressed to the given account's own email address, with a subject from
 * resources and a body into which the locale-specific floor-plans URL is formatted.
 */
package com.google.android.apps.insight.surveyor.utils;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.insight.surveyor.R;

import java.util.Locale;

/**
 * Helper library for constructing {@link Intent}s for use in the
 * Surveyor app.
 */
public class Intents {
  public static Intent createEmailInstructionsIntent(Context context, Account account) {
    Locale locale = context.getResources().getConfiguration().locale;
    String floorPlansUrl = Uris.getFloorPlansUrl(locale);

    Intent intent = new Intent(Intent.ACTION_SEND);

    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { account.name });
    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
    // Each | in the resource text becomes a blank line before String.format inserts the URL.
    String message = context.getString(R.string.email_text).replace("|", "\n\n");
    message = String.format(message, floorPlansUrl);
    intent.putExtra(Intent.EXTRA_TEXT, message);
    return intent;
  }
}
