package com.google.android.apps.insight.common.net;

import java.io.IOException;

/**
 * Represents a 401 (Unauthorized) or 403 (Access Denied) response.
 */
public class AccessDeniedException extends IOException {
  /**
   * The HTTP status that caused the denial. It is 401 or 403 when thrown by
   * NetConnection.requireOk.
   */
  public final int statusCode;
  
  /**
   * Creates a new exception with the given HTTP status code.
   */
  public AccessDeniedException(int statusCode) {
    super();
    this.statusCode = statusCode;
  }

  /**
   * Creates a new exception with the given HTTP status code and error message.
   */
  public AccessDeniedException(int statusCode, String e) {
    super(e);
    this.statusCode = statusCode;
  }
}
