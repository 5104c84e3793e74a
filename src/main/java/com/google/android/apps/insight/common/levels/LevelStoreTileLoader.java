/*
 * Adapts a LevelStoreConnection to the ImageTileLoader interface by binding one level key, so each
 * tile request is forwarded to the connection for that level.
 */
package com.google.android.apps.insight.common.levels;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.android.apps.insight.common.worldview.ImageTileLoader;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.data.LevelKey;

import java.io.IOException;

/**
 * Implementation of {@link ImageTileLoader} that loads tiles from level store.
 */
public class LevelStoreTileLoader implements ImageTileLoader {
    private final LevelStoreConnection connection;
    /**
     * Fixed at construction, so every tile this loader returns belongs to this one level.
     */
    private final LevelKey levelKey;

    public LevelStoreTileLoader(LevelStoreConnection connection, LevelKey levelKey) {
        this.connection = connection;
        this.levelKey = levelKey;
    }

    @Override
    public BitmapReference loadTile(TilePosition position) throws IOException {
        // Any IOException from the connection propagates to the caller unchanged.
        return connection.loadTile(levelKey, position);
    }
}
