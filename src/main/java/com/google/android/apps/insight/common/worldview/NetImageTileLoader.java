package com.google.android.apps.insight.common.worldview;

import com.google.android.apps.insight.common.net.NetConnection;
import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.shared.base.TilePosition;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * An {@link ImageTileLoader} that retrieves tiles from a HTTP web server.
 * 
 * The URL template specifies the HTTP server path, with ! characters replacing
 * string variables. The following characters are substituted:
 * <UL>
 * <LI>x: X coordinate</LI>
 * <LI>y: Y coordinate</LI>
 * <LI>z: Zoom level</LI>
 * <LI>!: The ! character</LI>
 * </UL>
 * 
 * For example, the URL template <tt>x!y!z!</tt> with tile position
 * (x=3, y=2, z=1) would yield the path <tt>321</tt>.
 * 
 */
public class NetImageTileLoader implements ImageTileLoader {
  /**
   * Unique marker objects compared by identity, so no literal URL text can be mistaken for a
   * parameter.
   */
  private static final Object X_MARKER = new Object();
  private static final Object Y_MARKER = new Object();
  private static final Object Z_MARKER = new Object();
  private final Object[] urlParts;

  /**
   * Builds an image tile loader using a URL template as described in the class
   * comment for this.
   */
  public NetImageTileLoader(String urlPattern) {
    urlParts = parseUrlPattern(urlPattern);
  }

  public BitmapReference loadTile(TilePosition p) throws IOException {
    URL url = getURL(p);
    // Caller owns the returned reference and must release it.
    return new NetConnection(url).doGet().readImage();
  }
  
  /** Gets the URL of the remote tile. */
  private URL getURL(TilePosition p) throws IOException {
    StringBuilder b = new StringBuilder();
    for (Object part : urlParts) {
      if (part == X_MARKER) {
        b.append("" + p.x);
      } else if (part == Y_MARKER) {
        b.append("" + p.y);
      } else if (part == Z_MARKER) {
        b.append("" + p.zoom);
      } else {
        b.append("" + part);
      }
    }
    // MalformedURLException is an IOException, so a bad template fails here, per tile, not at
    // construction.
    return new URL(b.toString()); // may throw MalformedURLException
  }
  
  /**
   * Parses the URL template into a parameterized array. Non-parameterized
   * elements are kept as strings; <tt>x</tt>, <tt>y</tt>, and <tt>z</tt> are
   * parameters represented by the tags {@link #X_MARKER}, {@link #Y_MARKER},
   * and {@link #Z_MARKER}, respectively. <tt>!</tt> represents a literal
   * <tt>!</tt> character and is used to escape the <tt>x</tt>, <tt>y</tt>,
   * and <tt>z</tt> parameter substitutions.
   */
  private Object[] parseUrlPattern(String fmt) {
    List<Object> result = new ArrayList<Object>();
    // split drops trailing empty strings: a=!x!b gives "a=", X marker, "b", and a!!b gives "a",
    // "!", "b", i.e. a!b.
    for (String part : fmt.split("!")) {
      if (part.equals("x")) {
        result.add(X_MARKER);
      } else if (part.equals("y")) {
        result.add(Y_MARKER);
      } else if (part.equals("z")) {
        result.add(Z_MARKER);
      } else if (part.equals("")) {
        // An empty piece arises only between adjacent ! characters or from a leading !, and stands
        // for one literal !.
        result.add("!");
      } else {
        result.add(part);
      }
    }
    return result.toArray();
  }
}
