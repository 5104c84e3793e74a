package com.google.android.apps.insight.common.net;

import com.google.android.apps.insight.common.NetUtils;
import com.google.android.apps.insight.common.util.BitmapManager;
import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * NetConnection provides a convenience object for sending and receiving bytes
 * to Google network resources.
 */
public class NetConnection {
  /**
   * Obtained through HttpURLConnectionProvider, so tests can substitute a fake connection.
   */
  public final HttpURLConnection c;

  /**
   * Creates a new HTTP connection to the given URL.
   *
   * @param url The URL to create a connection to.
   * @throws IOException If the connection cannot be opened.
   */
  public NetConnection(URL url) throws IOException {
    this.c = HttpURLConnectionProvider.create(url);
  }

  /**
   * Configures this connection as a GET.
   */
  public NetConnection doGet() {
    // GET is HttpURLConnection's default method, so only input needs enabling.
    c.setDoInput(true);
    return this;
  }

  /**
   * Configures this connection as a POST.
   *
   * @param contentType The mime type of bytes that will be sent.
   * @throws IllegalStateException If setDoInput or setDoOutput have already been called.
   * @throws ProtocolException If the request method is "POST" but the
   *     connection doesn't allow output.
   */
  public NetConnection doPost(String contentType) throws IOException {
    // These settings must be applied before the request is sent, that is, before any send or read
    // call.
    c.setDoInput(true);
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    c.setRequestProperty("Content-Type", contentType);
    return this;
  }

  /**
   * Configures this connection as a byte buffer POST.
   *
   * @throws IllegalStateException If setDoInput or setDoOutput have already been called.
   * @throws ProtocolException If the request method is "POST" but the
   *     connection doesn't allow output.
   */
  public NetConnection doPostProto() throws IOException {
    doPost("application/octet-stream");
    return this;
  }

  /**
   * Sets an HTTP header in the request.
   */
  public NetConnection setHeader(String name, String key) {
    c.setRequestProperty(name, key);
    return this;
  }

  /**
   * Sets the GoogleLogin token in the HTTP "Authorization" header, to
   * authenticate the user on the server.
   */
  public NetConnection setClientLoginToken(String token) {
    // For example, the token "abc" produces the header value "GoogleLogin auth=abc".
    return setHeader("Authorization", "GoogleLogin auth=" + token);
  }

  /**
   * Ensures that the operation succeeded on the server. Throws an IOException
   * or AccessDeniedException if the response code wasn't 200.
   */
  public NetConnection requireOk() throws IOException, AccessDeniedException {
    // getResponseCode sends the request if it has not been sent yet and blocks until the status
    // arrives.
    int responseCode = c.getResponseCode();
    if (responseCode != HttpURLConnection.HTTP_OK) {
      // Message format: "<current millis>: Server failed: 500: Internal Server Error".
      String err = System.currentTimeMillis() + ": Server failed: " + c.getResponseCode() 
          + ": " + c.getResponseMessage();
      // Only 401 and 403 become AccessDeniedException, which AuthenticatedExecutor treats as an
      // expired token and retries once.
      if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED
          || responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
        throw new AccessDeniedException(responseCode, err);
      } else {
        throw new IOException(err);
      }
    } else {
      return this;
    }
  }

  public String getHeader(String headerName) {
    return c.getHeaderField(headerName);
  }

  /**
   * Reads the server response as a UTF-8 string.
   */
  public String readString() throws IOException {
    return new String(readBytes(), "UTF-8");
  }

  /**
   * Reads the server response as an array of bytes.
   */
  public byte[] readBytes() throws IOException {
    try {
      requireOk();
      return NetUtils.readStreamBytes(c.getInputStream());
    } finally {
      // Disconnects whether requireOk or the read throws or succeeds, so each read method can be
      // used only once per connection.
      close();
    }
  }

  /**
   * Retrieves the server response assuming it is an image.
   */
  public BitmapReference readImage() throws IOException {
    try {
      requireOk();
      BitmapReference reference = BitmapManager.decodeAndRetain(c.getInputStream());
      // A decoded reference without a bitmap fails the whole read, and the connection is still
      // closed.
      if (reference.get() == null) {
        throw new IOException("Failed to parse image from URL: " + c.getURL());
      }
      return reference;
    } finally {
      close();
    }
  }

  /**
   * Retrieves the server response as a deserialized proto.
   *
   * @param emptyProto A proto instance of the type that the stream should parse
   *     to, which is used only to get the builder (a poor way to get a builder).
   * @param <T> The proto class to return.
   * @return The deserialized subclass of MessageLite.
   */
  @SuppressWarnings("unchecked")
  public <T extends MessageLite> T readProto(T emptyProto) throws IOException {
    try {
      requireOk();
      // The builder comes from emptyProto, so the built message has emptyProto's type. The
      // unchecked cast relies on that.
      return (T) emptyProto.newBuilderForType().mergeFrom(c.getInputStream()).build();
    } finally {
      close();
    }
  }

  /**
   * Sends the given bytes to the server.
   */
  public NetConnection sendBytes(byte[] bytes) throws IOException {
    // The output stream is left open. The request completes when a read method calls requireOk.
    c.getOutputStream().write(bytes);
    return this;
  }

  /**
   * Sends the given proto to the server.
   */
  public NetConnection sendProto(MessageLite proto) throws IOException {
    c.getOutputStream().write(proto.toByteArray());
    return this;
  }

  /**
   * Sends an empty request to the server.
   */
  public NetConnection sendEmpty() throws IOException {
    // Writing zero bytes still opens the output stream, so the request is sent with an empty body.
    c.getOutputStream().write(new byte[0]);
    return this;
  }

  /**
   * Generally the caller wants readBytes, readString, readImage or readProto,
   * at which point the connection gets closed automatically. However they may
   * call this directly at any time when they want to abort the operation.
   */
  public NetConnection close() {
    // Also runs after a read has already closed the connection, for example when a caller aborts
    // late.
    if (c != null) {
      c.disconnect();
    }
    return this;
  }
}
