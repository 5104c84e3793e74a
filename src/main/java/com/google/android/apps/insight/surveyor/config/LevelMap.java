/*
 * Pairs a map key with its map and level protos, decides whether the pair should be surveyed, and
 * reads the level's geo data with fallbacks: null for a missing center or bound, "<Unknown>" for a
 * missing venue title or short floor name.
 */
package com.google.android.apps.insight.surveyor.config;

import com.google.geostore.base.proto.proto2api.Point;
import com.google.geostore.base.proto.proto2api.Rect;
import com.google.googlex.insight.levels.Level;
import com.google.googlex.insight.shared.data.MapKey;

/**
 * A level and map together.
 */
public class LevelMap {
    public final MapKey key;
    public final Level.MapProto map;
    public final Level.LevelProto level;

    public LevelMap(MapKey key, Level.MapProto map, Level.LevelProto level) {
        this.key = key;
        this.map = map;
        this.level = level;
    }

    /** Returns true if we should survey this map. */
    public boolean isSurveyable() {
        // Surveyable only when the level is QCD or surveyed and the map is both in the QCD state
        // and flagged for surveying; any other level state gives false.
        switch (level.getState()) {
        case QCD_LEVEL:
        case SURVEYED_LEVEL:
            return (
                (map.getState() == Level.MapState.QCD_MAP) &&
                map.getSurveyMap());
        default:
            return false;
        }
    }

    /** Returns map center. */
    public Point.PointProto getCenter() {
        // Callers must handle null here, since an absent center is not replaced by a default
        // point.
        return level.getGeoData().hasCenter() ?
                level.getGeoData().getCenter() : null;
    }

    /** Returns map bounds. */
    public Rect.RectProto getBound() {
        return level.getGeoData().hasBound() ?
                level.getGeoData().getBound() : null;
    }

    /** Returns the venue title. */
    public String getVenueTitle() {
        return level.getGeoData().hasVenueTitle() ?
                level.getGeoData().getVenueTitle() : "<Unknown>";
    }

    /**
     * Returns the short name of the floor.
     */
    public String getFloorNameShort() {
        return level.getGeoData().hasFloorNameShort() ?
                level.getGeoData().getFloorNameShort() : "<Unknown>";
    }
}
