/*
 * Adapts the Worldview image tile loader to the floor plans service by forwarding each tile
 * request to FloorPlansConnection.loadTile. The auth token and map key are fixed at construction,
 * so one loader serves tiles of exactly one map under one token, and any IOException from the
 * server passes straight through.
 */
package com.google.android.apps.insight.surveyor.common;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.android.apps.insight.common.worldview.ImageTileLoader;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.data.MapKey;

import java.io.IOException;

/** Glue to bridge bitmap loading calls from Worldview to the server. */
public class FloorPlansTileLoader implements ImageTileLoader {
    private final String authToken;
    private final FloorPlansConnection server;
    private final MapKey mapKey;

    public FloorPlansTileLoader(String authToken, FloorPlansConnection server, MapKey mapKey) {
        this.authToken = authToken;
        this.server = server;
        this.mapKey = mapKey;
    }

    @Override
    public BitmapReference loadTile(TilePosition position) throws IOException {
        return server.loadTile(authToken, mapKey, position);
    }
}
