package com.google.android.apps.insight.common.worldview;

import android.graphics.Bitmap;

import com.google.android.apps.insight.common.util.BitmapManager;
import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.shared.base.TilePosition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves/loads tiles as PNG files in a directory using the Java File API.
 * 
 * Implements {@link ImageTileLoader} using the given directory as the backend.
 * 
 * Note that this object will create the <tt>dir</tt> directory when writing
 * if it does not exist.
 * 
 */
public class DiskTileLoader implements ImageTileLoader {
  private final File dir;

  public DiskTileLoader(File dir) {
    this.dir = dir;
  }

  public BitmapReference loadTile(TilePosition p) throws IOException {
    // A missing file throws FileNotFoundException, an IOException; the caller must release the
    // returned reference.
    FileInputStream in = new FileInputStream(toFile(p));
    BitmapReference image;
    try {
      image = BitmapManager.decodeAndRetain(in);
    } finally {
      in.close();
    }
    if (image.get() == null) {
      throw new IOException("Failed to decode bitmap.");
    }
    return image;
  }

  public void storeTile(TilePosition p, Bitmap tileImage) throws IOException {
    if (!dir.exists()) {
      dir.mkdirs();
    }
    // Catches both a failed mkdirs() and an existing plain file at that path.
    if (!dir.isDirectory()) {
      throw new IOException("Directory is not a directory: " + dir);
    }
    FileOutputStream out = new FileOutputStream(toFile(p));
    // TODO: use a BufferedOutputStream.
    tileImage.compress(Bitmap.CompressFormat.PNG, 100, out);
    out.close();
  }

  public boolean hasTile(TilePosition p) {
    try {
      File f = toFile(p);
      if (!f.exists()) {
        return false;
      }
      // Decode the tile to check it, then release the bitmap again.
      BitmapReference image = loadTile(p);
      image.release();
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  private File toFile(TilePosition p) {
    // Same naming as CachingImageTileLoader, so both can read one directory.
    return new File(dir, "img_" + p.zoom + "_" + p.x + "_" + p.y + ".png");
  }

}
