package com.google.android.apps.insight.common.net;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AccountsException;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.common.annotations.VisibleForTesting;

/**
 * Provides a convenience method to perform an operation which requires a
 * ClientLogin refresh token, refreshing the token and re-attempting once if it
 * turns out to be expired.
 */
public class AuthenticatedExecutor {
  private final Activity activity;
  private final Account account;
  private final String tokenType;

  /**
   * The whole reason to inject this thing is to allow it to be faked out and
   * have full test coverage of AuthenticatedExecutor's logic.
   */
  private static AccountManagerFuture<Bundle> tokenFutureForTest = null;
  
  /**
   * Creates a new AuthenticatedExecutor with the given account and token type.
   */
  public AuthenticatedExecutor(Activity activity, Account account, String tokenType) {
    this.activity = activity;
    this.account = account;
    this.tokenType = tokenType;
  }

  /**
   * Executes the given action.
   */
  public void execute(final AuthenticatedAction action) {
    authenticateAndExecute(action, false /*isRetry*/);
  }

  /**
   * Gets the auth token from AccountManager and uses it. If
   * action.run(token) throws AccessDeniedException, and isRetry == false, this
   * function will un-cache the auth token and recursively retry once.
   *
   * @param action The remote action to perform.
   * @param isRetry Whether this is the second attempt at calling getAuthToken.
   */
  private void authenticateAndExecute(final AuthenticatedAction action, final boolean isRetry) {
    // The future is requested on the calling thread. Only the blocking getResult call runs in the
    // background task.
    final AccountManagerFuture<Bundle> tokenFuture = getAuthTokenFuture();
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... params) {
        try {
          // getResult blocks until AccountManager answers and may prompt through the activity. Its
          // exceptions are reported by the catch below.
          Bundle b = tokenFuture.getResult();
          if (b != null) {
            String token = b.getString(AccountManager.KEY_AUTHTOKEN);
            if (token != null) {
              // executeOrRetry reports success or failure itself, so returning here keeps the
              // generic failure below from firing as well.
              executeOrRetry(action, isRetry, token);
              return null;
            }
          }
          // A null bundle, or one without a token, is reported as a failure instead of running the
          // action with a null token.
          handleFailure(action, new AccountsException("Unknown failure."));
        } catch (Exception e) {
          handleFailure(action, e);
        }
        return null;
      }
    }.execute();
  }

  /**
   * Gets the future from which the auth token should be retrieved. Under
   * typical conditions, this is an AccountManagerFuture from authenticating
   * the user, but it can optionally be a fake in a test.
   */
  private AccountManagerFuture<Bundle> getAuthTokenFuture() {
    // The field is static, so once a test future is set, every executor uses it.
    if (tokenFutureForTest != null) {
      return tokenFutureForTest;
    } else {
      AccountManager manager = AccountManager.get(activity);
      return manager.getAuthToken(account, tokenType, null /*options*/, activity, null /*callback*/,
          null /*handler*/);
    }
  }

  /**
   * Executes the given action as instructed. If the action throws an
   * AccessDeniedException, and this is not a retry, this method will re-attempt
   * the operation by calling authenticateAndExecute with isRetry = true. If this
   * still fails, or is not an AccessDeniedException, or isRetry == true, this
   * method reports the exception.
   *
   * @param action The remote action to perform.
   * @param isRetry Whether this is the second attempt at calling getAuthToken.
   * @param token The token to pass to the action.
   */
  private void executeOrRetry(final AuthenticatedAction action, boolean isRetry, String token) {
    try {
      action.run(token);
      handleSuccess(action);
    } catch (AccessDeniedException e) {
      if (!isRetry) {
        AccountManager am = AccountManager.get(activity);
        // Drops the rejected token from the cache so the next getAuthToken fetches a new one
        // instead of returning the same one.
        am.invalidateAuthToken("com.google", token);
        // Passing true limits this to one retry. A second AccessDeniedException goes to
        // handleFailure.
        authenticateAndExecute(action, true /*isRetry*/);
      } else {
        handleFailure(action, e);
      }
    } catch (Exception e) {
      handleFailure(action, e);
    }
  }

  /**
   * Calls action.handleFailure(e) on the UI thread.
   */
  private void handleFailure(final AuthenticatedAction action, final Exception e) {
    // doInBackground runs on a worker thread, so results are posted to the UI thread here.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        action.handleFailure(e);
      }
    });
  }

  /**
   * Calls action.handleSuccess() on the UI thread.
   */
  private void handleSuccess(final AuthenticatedAction action) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        action.handleSuccess();
      }
    });
  }

  @VisibleForTesting
  public static void setTokenFutureForTest(AccountManagerFuture<Bundle> f) {
    tokenFutureForTest = f;
  }

  @VisibleForTesting
  public static void resetForTest() {
    tokenFutureForTest = null;
  }
}
