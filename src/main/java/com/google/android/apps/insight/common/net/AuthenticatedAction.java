package com.google.android.apps.insight.common.net;

/**
 * A Runnable that accesses Google infrastructure via the passed-in ClientLogin
 * token.
 */
public interface AuthenticatedAction {
  /**
   * Runs the actual action. Called on a background thread. The parameter is a
   * string clientLoginToken value which should be invalidated if the action
   * fails due to an AccessDeniedException, as it is likely expired.
   */
  void run(String clientLoginToken) throws AccessDeniedException, Exception;

  /**
   * Handles failure of this action. Called on the UI thread.
   */
  void handleFailure(Exception e);
  
  /**
   * Handles success of this action. Called on the UI thread.
   */
  void handleSuccess();
}
