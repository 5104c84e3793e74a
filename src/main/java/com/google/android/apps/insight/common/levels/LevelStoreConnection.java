package com.google.android.apps.insight.common.levels;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.levels.Level;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.data.LevelKey;
import com.google.googlex.insight.shared.location.ModelProvider;

import java.io.IOException;
import java.util.Map;

/**
 * Interface for a connection to a LevelStore backend.
 */
public interface LevelStoreConnection extends ModelProvider {
    /**
     * Returns all levels known to the level store, keyed by level key.
     */
    Map<LevelKey, Level.LevelProto> getAllLevels() throws IOException;

    /**
     * Returns the level with the given key, or null if the level was not found.
     */
    Level.LevelProto getLevel(LevelKey levelKey) throws IOException;

    /**
     * Loads level tile at position in level.
     */
    BitmapReference loadTile(LevelKey levelKey, TilePosition position)
            throws IOException;
}
