package com.google.android.apps.insight.common.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Provides Java HTTP connections. This is an injectable class to enable unit
 * testing for net code.
 */
public class HttpURLConnectionProvider {
  /**
   * The http URL connection provider to use for all calls to create(). By
   * default it is the real network-based provider, but it can be set for test.
   */
  private static HttpURLConnectionProvider instance = new HttpURLConnectionProvider();

  /**
   * Gets a Java HTTP connection for the given URL.
   *
   * @param url The URL to create a connection to.
   * @return A new HttpURLConnection.
   * @throws IOException If the connection cannot be opened.
   */
  public static HttpURLConnection create(URL url) throws IOException {
    // Every caller goes through the static instance, so a provider installed with setForTest
    // affects all connections made after it.
    return instance.createConnection(url);
  }

  /**
   * Creates a new Java HTTP connection for the given URL. This function is
   * overridden for test by a fake provider that does not require network
   * access.
   *
   * @param url The URL to create a connection to.
   * @return A new HttpURLConnection.
   * @throws IOException If the connection cannot be opened.
   */
  protected HttpURLConnection createConnection(URL url) throws IOException {
    // The cast holds only for http and https URLs. Other schemes yield a connection type that
    // fails the cast.
    return (HttpURLConnection) url.openConnection();
  }

  public static void setForTest(HttpURLConnectionProvider instance) {
    HttpURLConnectionProvider.instance = instance;
  }

  public static void resetForTest() {
    // Installs a new real provider rather than keeping the test one.
    HttpURLConnectionProvider.instance =  new HttpURLConnectionProvider();
  }
}
