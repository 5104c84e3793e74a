package com.google.android.apps.insight.surveyor.common;

import android.location.Location;
import android.util.Pair;

import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.googlex.insight.levels.Level;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.data.MapKey;
import com.google.googlex.insight.shared.data.SurveyKey;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Interface for interacting with the floor plans service.
 */
public interface FloorPlansConnection {
    /**
     * Thrown when the application's version code is below that specified by
     * the server-specified {@code X-Min-Android-App-Version} value.
     */
    public static final class AppTooOldException extends RuntimeException {
        /**
         * Unchecked, so callers are not forced to catch it even where a method declares it. The
         * HTTP implementation throws it from any cached load (getUser, getAllMaps, loadMap), not
         * only from getUser. It is raised after the response is read but before that response is
         * cached, so a rejected record is never stored.
         */
        public AppTooOldException(String message) {
            super(message);
        }
    }

    /**
     * Fetch the user's saved locations. This may return locally cached data.
     * 
     * @param authToken the authentication token to provide when making requests
     *            this the server.
     */
    public Floorplans.UserAndLevelsProto getUser(String authToken) throws IOException, AppTooOldException;

    /** Fetch the names of all available maps. This may return locally cached data. */
    public Map<MapKey, String> getAllMaps(String authToken) throws IOException;

    /** Fetch a single map's details. This may return locally cached data. */
    public Pair<Level.MapProto, Level.LevelProto> loadMap(String authToken, MapKey key) throws IOException;

    /** Create a new survey on the given map. */
    public SurveyKey createSurvey(String authToken, MapKey mapKey, String localKey)
            throws IOException;

    /** Create a new survey that is not tied to a map. */
    public SurveyKey createMaplessSurvey(String authToken, String localKey) throws IOException;

    /**
     * Upload a chunk of zipped survey data.
     */
    public void uploadSurveyChunk(String authToken, SurveyKey key, int chunkNumber,
            String readFully) throws IOException;

    /**
     * Close the survey.
     */
    public void closeSurvey(String authToken, SurveyKey key) throws IOException;

    /**
     * Fetch the names and locations of nearby locations.
     */
    public Floorplans.NearbyFeaturesProto getNearbyFeatures(String authToken, Location loc) throws IOException;

    /**
     * Fetch the data to render a map tile.
     * 
     * @param authToken the authentication token to provide when making requests
     *            this the server.
     * @param mapKey the map identifier to fetch.
     */
    public BitmapReference loadTile(String authToken, MapKey mapKey, TilePosition position)
            throws IOException;

    /**
     * @param authToken the authentication token to provide when making requests
     *            this the server.
     * @return all known tile positions for a given map.
     */
    public List<TilePosition> getAllTilePositions(String authToken, MapKey mapKey)
            throws IOException;

    /**
     * Clear the cache of the user record.
     */
    public void clearUserCache();

    /**
     * Clear the cache of the map contents.
     */
    public void clearMapsCache();
}
