package com.google.android.apps.insight.common.worldview;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.shared.base.TilePosition;

import java.io.IOException;

/**
 * An object that can return an image tile given a tile position.
 * 
 * This encapsulates the process used by an {@link ImageTileSet} for loading an
 * image tile. Implementations of this may be backed by network or disk-caching.
 * 
 */
public interface ImageTileLoader {
	/**
	 * Returns an image for the requested tile position, loading any necessary
	 * data. The implementation can choose to cache an image or not; this caching
	 * should have no visibility to clients of this interface.
	 * 
	 * <p>
	 * The returned {@link BitmapReference} should be released when it is no
	 * longer needed.
	 * 
	 */
	public BitmapReference loadTile(TilePosition p) throws IOException;
}
