/*
 * Lists floor plans by joining three sources from SurveyorState: map keys shared with or submitted
 * by the user, local surveys grouped by map key, and uploaded surveys grouped by map key.
 * Factory.buildFloorList takes the union of those keys and keeps only keys for which state returns
 * a LevelMap. It wraps each of those in a Floor and sorts the list with FloorComparator, using the
 * best last-known device location when there is one. newInstance feeds that list to the adapter,
 * and getView lets each Floor fill its own row.
 */
package com.google.android.apps.insight.surveyor.myfloors;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.apps.insight.surveyor.MapFormatter;
import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.common.survey.Survey;
import com.google.android.apps.insight.surveyor.config.LevelMap;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.data.MapKey;
import com.google.googlex.insight.shared.data.SurveyKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Lists buildings and floors the user has visited.
 * Call {@link #newInstance} to create an instance.
 */
public class FloorListAdapter extends ArrayAdapter<Floor> {
    private static final String TAG = "FloorListAdapter";

    /**
     * Created once from the adapter's context and reused for every row inflation in getView.
     */
    private final LayoutInflater inflater;

    private FloorListAdapter(Context context, List<Floor> objects) {
        super(context, R.layout.my_floors_item, R.id.title, objects);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns a FloorListAdapter for the given state.
     */
    public static FloorListAdapter newInstance(Context context, SurveyorState state) {
        Factory factory = new Factory(context, state);
        List<Floor> floors = factory.buildFloorList();
        return new FloorListAdapter(factory.context, floors);
    }

    /**
     * Builds the whole sorted list, including the location lookup, just to find one floor; returns
     * null when no kept floor's LevelMap key equals mapKey, which includes keys dropped for
     * missing map data.
     */
    @Nullable
    public static Floor createFloor(Context context, SurveyorState state, MapKey mapKey) {
        Factory factory = new Factory(context, state);
        List<Floor> floors = factory.buildFloorList();
        for (Floor floor : floors) {
            if (floor.getLevelMap().key.equals(mapKey)) {
                return floor;
            }
        }
        return null;
    }

    @Override public View getView(int position, View previous, ViewGroup parent) {
        View view;
        // A recycled row is reused as it is: configureView resets the title, the progress value
        // and the visibility of the bar and text, so nothing from the previous floor remains.
        if (previous == null) {
            view = inflater.inflate(R.layout.my_floors_item, parent, false);
        } else {
            view = previous;
        }
        Floor floor = getItem(position);
        floor.configureView(view);
        return view;
    }

    @VisibleForTesting
    static final class Factory {
        /** Locations older than five minutes are considered stale. */
        private static final long STALE_LOCATION_AGE = 300000L;

        private final SurveyorState state;
        private final MapFormatter formatter;
        private final Context context;

        public Factory(Context Context, SurveyorState state) {
            this.context = Context;
            this.state = state;
            this.formatter = new MapFormatter(context);
        }

        public List<Floor> buildFloorList() {
            Location bestLocation = getBestLocation();
            WorldPoint location;
            if (bestLocation != null) {
                location = fromLocation(bestLocation);
            } else {
                location = null;
            }

            // Multimap.get returns an empty collection, not null, for a key with no surveys. So a
            // map that is only shared still gets a Floor, which passes Floor's null checks. That
            // floor's start time is Long.MIN_VALUE, so it sorts after every floor with a later
            // start time.
            Multimap<MapKey, Survey> keyToLocalSurveys =
                    buildKeyToLocalSurveys(state.getMarkManager().getSurveys());
            Multimap<MapKey, SurveyKey> keyToUploadedSurveys =
                    buildKeyToUploadedSurveys(state.getUser().getSubmittedSurveyList());

            // getMaps returns a new set, so adding the survey keys changes no shared state; the
            // set also merges duplicates, e.g. a shared key that also has local surveys yields one
            // Floor.
            Set<MapKey> mapKeys = getMaps();
            mapKeys.addAll(keyToLocalSurveys.keySet());
            mapKeys.addAll(keyToUploadedSurveys.keySet());

            List<Floor> floorList = new ArrayList<Floor>(mapKeys.size());
            for (MapKey mapKey : mapKeys) {
                LevelMap levelMap = state.getLevelMap(mapKey);
                if (levelMap != null) {
                    Floor floor = new Floor(
                            formatter, levelMap,
                            keyToLocalSurveys.get(mapKey), keyToUploadedSurveys.get(mapKey));
                    floorList.add(floor);
                } else {
                    // Keys with no LevelMap are dropped rather than failing; they are logged only
                    // when ERROR logging is enabled for this tag.
                    if (Log.isLoggable(TAG, Log.ERROR)) {
                        Log.e(TAG, "Skipping map " + mapKey + " with no map data");
                    }
                }
            }
            // With location null, floors with equal start times fall back to title order.
            Collections.sort(floorList, new FloorComparator(location));
            return floorList;
        }

        private WorldPoint fromLocation(Location loc) {
            return WorldPoint.fromLocation(loc.getLatitude(), loc.getLongitude());
        }

        private static Multimap<MapKey, Survey> buildKeyToLocalSurveys(Collection<Survey> surveys) {
            Multimap<MapKey, Survey> keyToLocalSurveys = HashMultimap.create();
            for (Survey survey : surveys) {
                MapKey mapKey = survey.getMap();
                // Mapless walks (simple-mode scans) share the folders but belong to no floor.
                if (mapKey != null) {
                    keyToLocalSurveys.put(mapKey, survey);
                }
            }
            return keyToLocalSurveys;
        }

        @VisibleForTesting
        static Multimap<MapKey, SurveyKey> buildKeyToUploadedSurveys(
                List<Floorplans.SubmittedSurveyProto> submittedSurveyList) {
            // The survey key is parsed for every entry, but only entries with a map key are
            // stored; HashMultimap keeps one copy of each equal key and survey pair.
            HashMultimap<MapKey, SurveyKey> keyToUploadedSurveys = HashMultimap.create();
            for (Floorplans.SubmittedSurveyProto s : submittedSurveyList) {
                SurveyKey surveyKey = SurveyKey.parseKey(s.getKey());
                if (s.hasMapKey()) {
                    MapKey mapKey = MapKey.parseKey(s.getMapKey());
                    keyToUploadedSurveys.put(mapKey, surveyKey);
                }
            }
            return keyToUploadedSurveys;
        }

        private Set<MapKey> getMaps() {
            Set<MapKey> mapKeys = new HashSet<MapKey>();
            addMaps(mapKeys, state.getUser().getSharedMapKeyList());
            addMaps(mapKeys, state.getUser().getSubmittedMapKeyList());
            return mapKeys;
        }

        private void addMaps(Set<MapKey> mapKeys, List<String> mapKeyStrings) {
            for (String mapKeyString : mapKeyStrings) {
                MapKey key = MapKey.parseKey(mapKeyString);
                mapKeys.add(key);
            }
        }

        /**
         * Asks every provider, enabled or not, for its last known location, which is null when a
         * provider has none. isBetter skips those nulls and needs a strict win, so on a tie the
         * earlier provider's fix stays.
         */
        @Nullable private Location getBestLocation() {
            LocationManager manager = (LocationManager) context.getSystemService(
                    Context.LOCATION_SERVICE);
            List<String> providers = manager.getAllProviders();
            Location best = null;
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (isBetter(location, best)) {
                    best = location;
                }
            }
            return best;
        }

        /** Prefers fresh locations, then locations with an accuracy, then the more accurate one. */
        private static boolean isBetter(Location location, Location other) {
            boolean result;
            if (location == null) {
                result = false;
            } else if (other == null) {
                result = true;
            } else {
                // Example: at now = 1,000,000 ms the cutoff is 700,000, so a fix at 800,000 beats
                // one at 600,000 whatever their accuracy. Two fresh fixes that both have accuracy
                // compare by radius, and 5 m beats 20 m.
                long oldestWanted = System.currentTimeMillis() - STALE_LOCATION_AGE;
                boolean locationIsNew = (location.getTime() >= oldestWanted);
                boolean otherIsNew = (other.getTime() >= oldestWanted);
                if (locationIsNew != otherIsNew) {
                    result = locationIsNew;
                } else if (location.hasAccuracy() != other.hasAccuracy()) {
                    result = location.hasAccuracy();
                } else {
                    // Equal radii give false, and so do two fixes without accuracy, whose
                    // getAccuracy is 0, so the current best is kept.
                    result = (location.getAccuracy() < other.getAccuracy());
                }
            }
            return result;
        }
    }
}
