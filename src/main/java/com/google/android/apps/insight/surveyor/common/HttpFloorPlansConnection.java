/*
 * Talks to the floor plans HTTP API by building request URLs under one prefix, opening an
 * authenticated NetConnection for each call, and sending or reading protocol buffers. The user
 * record, map list and levels are read through load, which checks a per-kind disk cache before the
 * network, enforces the server's minimum app version header and stores fresh replies. Survey
 * creation, chunk upload, closing, tile positions, tiles and nearby features always go straight to
 * the server. The three caches live in separate subdirectories of the given cache directory and
 * are cleared by separate methods.
 */
package com.google.android.apps.insight.surveyor.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;
import android.util.Pair;

import com.google.android.apps.insight.common.NetUtils;
import com.google.android.apps.insight.common.cache.DiskCache;
import com.google.android.apps.insight.common.cache.LRUCache;
import com.google.android.apps.insight.common.cache.ProtoCacheSerializer;
import com.google.android.apps.insight.common.net.NetConnection;
import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.googlex.insight.levels.Level;
import com.google.googlex.insight.levels.LevelService;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.data.MapKey;
import com.google.googlex.insight.shared.data.SurveyKey;
import com.google.googlex.insight.shared.util.StringUtils;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP implementation of {@link FloorPlansConnection}.
 */
public class HttpFloorPlansConnection implements FloorPlansConnection {
    private static final String TAG = "FloorPlansConnection";

    /** HTTP header holding our minimum app version code. */
    private static final String MIN_APP_VERSION_HEADER = "X-Min-Android-App-Version";

    /**
     * These default instances are passed to readProto and to each cache's serializer to name the
     * message type to parse; they carry no data of their own.
     */
    private static final Level.LevelProto L_PROTO = Level.LevelProto.getDefaultInstance();
    private static final LevelService.MapListProto ML_PROTO = LevelService.MapListProto.getDefaultInstance();
    private static final LevelService.SurveyResultProto SR_PROTO = LevelService.SurveyResultProto
            .getDefaultInstance();
    private static final LevelService.TilePositionsListProto TPL_PROTO = LevelService.TilePositionsListProto
            .getDefaultInstance();
    private static final Floorplans.UserAndLevelsProto UAL_PROTO = Floorplans.UserAndLevelsProto.getDefaultInstance();
    private static final Floorplans.NearbyFeaturesProto NF_PROTO = Floorplans.NearbyFeaturesProto
            .getDefaultInstance();

    public static final String SERVICE_LABEL = "Your floor plans";

    /** Package name sent to the server when fetching the user record. */
    private final String packageName;
    /** {CacheDir}/maps/* */
    private final DiskCache<String, LevelService.MapListProto> namesCache;
    /** {CacheDir}/levels/* */
    private final DiskCache<String, Level.LevelProto> levelsCache;
    /** {CacheDir}/user/* */
    private final DiskCache<String, Floorplans.UserAndLevelsProto> userCache;
    /** The prefix for all request URL's. */
    private final String urlPrefix;
    /** {@link PackageInfo#versionCode} of the hosting application. */
    private final int versionCode;

    /**
     * The product 1000 * MB is computed as a long, 1,048,576,000 bytes, which is the size limit
     * handed to each of the three disk caches.
     */
    private static final long MB = 1024 * 1024;

    /**
     * The version code is read once here and reused in every request and version check; the three
     * subdirectories are created before their caches are built, and the mkdirs results are
     * ignored, so directories that already exist are fine.
     */
    public HttpFloorPlansConnection(File cacheDir, String urlPrefix, Context context) {
        this.urlPrefix = urlPrefix;
        this.packageName = context.getPackageName();
        this.versionCode = getVersionCode(context);
        File mapsCacheDir = new File(cacheDir, "maps");
        File levelsCacheDir = new File(cacheDir, "levels");
        File userCacheDir = new File(cacheDir, "user");
        mapsCacheDir.mkdirs();
        levelsCacheDir.mkdirs();
        userCacheDir.mkdirs();
        namesCache = createCache(mapsCacheDir, 1000 * MB, ML_PROTO);
        levelsCache = createCache(levelsCacheDir, 1000 * MB, L_PROTO);
        userCache = createCache(userCacheDir, 1000 * MB, UAL_PROTO);
    }

    /**
     * Falls back to 0 when the package lookup fails, and with 0 any positive server minimum makes
     * load throw AppTooOldException.
     */
    private static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Can't find version number", e);
            return 0;
        }
    }

    @Override
    public Floorplans.UserAndLevelsProto getUser(String authToken) throws IOException, AppTooOldException {
        // The reply is cached under the fixed name "user", not under the token or URL, so once
        // stored it is returned for every later call whatever token is passed, until
        // clearUserCache or resetForTest runs.
        URL url = new URL(urlPrefix + "/floorplans/api/userlevels?" + "s=" + packageName + "&v="
                + versionCode);
        Floorplans.UserAndLevelsProto result = load(authToken, "user", url, userCache, UAL_PROTO);
        // A null result means load saw a 404 from the server.
        if (result == null) {
            throw new IOException("Could not access user record.");
        }
        return result;
    }

    @Override
    public Map<MapKey, String> getAllMaps(String authToken) throws IOException {
        URL url = new URL(urlPrefix + "/floorplans/api/maplist");
        // The whole map list shares the single cache name "all", so it is refetched only after
        // clearMapsCache.
        LevelService.MapListProto allMaps = load(authToken, "all", url, namesCache, ML_PROTO);
        if (allMaps == null) {
            throw new IOException("Could get map list.");
        }
        // Keys and names are parallel lists in which entry i of one pairs with entry i of the
        // other; for 3 keys and 2 names the message reads "Invalid map list: 3!=2".
        if (allMaps.getKeyCount() != allMaps.getNameCount()) {
            throw new IOException(
                    "Invalid map list: " + allMaps.getKeyCount() + "!=" + allMaps.getNameCount());
        }
        Map<MapKey, String> results = new HashMap<MapKey, String>();
        for (int i = 0; i < allMaps.getKeyCount(); i++) {
            // If the server lists the same key twice, the later name replaces the earlier one in
            // the HashMap.
            results.put(MapKey.parseKey(allMaps.getKey(i)), allMaps.getName(i));
        }
        return results;
    }

    @Override
    public Pair<Level.MapProto, Level.LevelProto> loadMap(final String authToken, MapKey mapKey)
            throws IOException {
        // A level can hold several maps, so the level is fetched and cached by its level key, and
        // the map is then picked out by matching the original image key.
        String keyEnc = NetUtils.uriEncode(mapKey.levelKey.toString());
        URL url = new URL(urlPrefix + "/floorplans/api/level?k=" + keyEnc);
        Level.LevelProto level = load(authToken, mapKey.levelKey.toString(), url, levelsCache, L_PROTO);
        if (level != null) {
            String imageKeyString = mapKey.originalImageKey.toString();
            for (Level.MapProto map : level.getMapList()) {
                if (imageKeyString.equals(map.getOriginalImageKey())) {
                    return Pair.create(map, level);
                }
            }
        }
        // Null is returned either when the level answered 404 or when no map in it has the
        // requested original image key.
        return null;
    }

    @Override
    public SurveyKey createSurvey(String authToken, MapKey map, String localKey)
            throws IOException {
        String mapEnc = NetUtils.uriEncode(map.toString());
        // Here the local key is the second query parameter, so it begins with "&"; in
        // createMaplessSurvey it is the only one and begins with "?".
        String localParam = (localKey != null) ? "&lkey=" + NetUtils.uriEncode(localKey) : "";
        URL url = new URL(urlPrefix + "/floorplans/api/survey?mk=" + mapEnc + localParam);
        // The POST has an empty body; all the survey parameters travel in the URL, and a reply
        // without a key is turned into an IOException.
        LevelService.SurveyResultProto result = createConnection(authToken, url).doPostProto().sendEmpty()
                .readProto(SR_PROTO);
        if (!result.hasKey()) {
            throw new IOException("No key in response: " + url);
        }
        return SurveyKey.parseKey(result.getKey());
    }

    @Override
    public SurveyKey createMaplessSurvey(String authToken, String localKey) throws IOException {
        String localParam = (localKey != null) ? "?lkey=" + NetUtils.uriEncode(localKey) : "";
        URL url = new URL(urlPrefix + "/floorplans/api/survey" + localParam);
        LevelService.SurveyResultProto result = createConnection(authToken, url).doPostProto().sendEmpty()
                .readProto(SR_PROTO);
        if (!result.hasKey()) {
            throw new IOException("No key in response: " + url);
        }
        return SurveyKey.parseKey(result.getKey());
    }

    @Override
    public void uploadSurveyChunk(String authToken, SurveyKey key, int chunkNumber,
            String content) throws IOException {
        // The text content is compressed with StringUtils.zip and stored with the survey key and
        // chunk number in a single proto, which is the POST body.
        Level.SurveyChunkProto chunk = Level.SurveyChunkProto.newBuilder().setKey(key.toString())
                .setChunkNumber(chunkNumber).setContentGzip(StringUtils.zip(content)).build();
        URL url = new URL(urlPrefix + "/floorplans/api/surveydata");
        createConnection(authToken, url).doPostProto().sendProto(chunk).requireOk();
    }

    @Override
    public void closeSurvey(String authToken, SurveyKey key) throws IOException {
        String surveyEnc = NetUtils.uriEncode(key.toString());
        URL url = new URL(urlPrefix + "/floorplans/api/surveyclose?s=" + surveyEnc);
        createConnection(authToken, url).doPostProto().sendEmpty().requireOk();
    }

    @Override
    public List<TilePosition> getAllTilePositions(String authToken, MapKey mapKey)
            throws IOException {
        // Tile positions are never cached, and each proto's x, y and z go into the TilePosition
        // constructor in that order.
        URL url = new URL(urlPrefix + "/floorplans/api/tilepositions?mk="
                + NetUtils.uriEncode(mapKey.toString()));
        LevelService.TilePositionsListProto tilePositionsListProto = createConnection(authToken, url).doGet()
                .readProto(TPL_PROTO);
        List<TilePosition> result = new ArrayList<TilePosition>();
        for (LevelService.TilePositionProto proto : tilePositionsListProto.getPositionList()) {
            result.add(new TilePosition(proto.getX(), proto.getY(), proto.getZ()));
        }
        return result;
    }

    /**
     * Return the message stored in {@code cache} under {@code cachedName}, or else fetch it from
     * {@code url} and store it in {@code cache}. Returns null if the server answers 404.
     * 
     * @param cachedName the unique name to provide the cache. Not necessarily a URL, and in some
     *            cases, can't be.
     * @param url pointing to the canonical source of the {@code T}.
     * @param cache local cache checked before the network.
     */
    private <T extends MessageLite> T load(String authToken, String cachedName, URL url,
            LRUCache<String, T> cache, T defaultInstance) throws IOException {
        // The cast is unchecked because the cache is typed generically; a cache hit returns at
        // once, with no network request and no version check.
        @SuppressWarnings("unchecked")
        T result = (T) cache.get(cachedName);
        if (result != null) {
            return result;
        }
        NetConnection c = createConnection(authToken, url).doGet();
        // The status is checked before the body is read, and nothing is cached on 404, so a later
        // call asks the server again.
        if (c.c.getResponseCode() == 404) {
            return null;
        }
        result = c.readProto(defaultInstance);
        // The version check runs after parsing but before cache.put, so a rejected reply is never
        // stored; for version code 12 and header "15" this throws "App version code 12 less than
        // server-reported minimum 15".
        int minVersion = getMinAppVersion(c);
        if (versionCode < minVersion) {
            throw new AppTooOldException(
                    "App version code " + versionCode + " less than server-reported minimum "
                            + minVersion);
        }
        cache.put(cachedName, result);
        return result;
    }

    @Override
    public BitmapReference loadTile(String authToken, MapKey mapKey, TilePosition position)
            throws IOException {
        // The z query parameter carries position.zoom, and the tile image is read straight from
        // the reply without any local cache.
        URL url = new URL(urlPrefix + "/floorplans/api/tile?mk=" + NetUtils
                .uriEncode(mapKey.toString()) + "&x=" + position.x + "&y=" + position.y + "&z="
                + position.zoom);
        return createConnection(authToken, url).doGet().readImage();
    }

    @Override
    public Floorplans.NearbyFeaturesProto getNearbyFeatures(String authToken, Location loc)
            throws IOException {
        // Latitude and longitude go into the URL in Java's default double-to-string form.
        URL url = new URL(
                urlPrefix + "/floorplans/api/nearbylocations?lat=" + loc.getLatitude() + "&lng="
                        + loc.getLongitude());
        return createConnection(authToken, url).doGet().readProto(NF_PROTO);
    }

    @Override
    public void clearUserCache() {
        userCache.clear();
    }

    @Override
    public void clearMapsCache() {
        namesCache.clear();
        levelsCache.clear();
    }

    /**
     * @param authToken the authentication token to provide when making a request.
     * @param url the URL to be opened through the returned connection.
     * @return the connection to {@code url}.
     */
    private NetConnection createConnection(String authToken, URL url) throws IOException {
        // A null token fails here with a NullPointerException before any connection object is
        // created.
        Preconditions.checkNotNull(authToken);
        NetConnection result = new NetConnection(url).setClientLoginToken(authToken);
        return result;
    }

    /**
     * @return the value of {@link #MIN_APP_VERSION_HEADER} ="X-Min-Android-App-Version" header. If
     *         missing or unparsable, returns 0.
     */
    private int getMinAppVersion(NetConnection c) {
        String minVersionCode = c.getHeader(MIN_APP_VERSION_HEADER);
        int result = 0;
        if (minVersionCode != null) {
            try {
                // A missing header, or one such as "abc" that is not an integer, leaves the result
                // at 0, so the version check passes for any non-negative version code.
                result = Integer.parseInt(minVersionCode);
            } catch (NumberFormatException e) {
                Log.w(TAG, "Invalid " + MIN_APP_VERSION_HEADER + " value: " + minVersionCode, e);
            }
        }
        return result;
    }

    private <T extends MessageLite> DiskCache<String, T> createCache(File dir, long size,
            T defaultInstance) {
        // Each cache gets its own serializer built on the given message type, so entries are read
        // back as that type.
        ProtoCacheSerializer<T> serializer = new ProtoCacheSerializer<T>(defaultInstance);
        return new DiskCache<String, T>(dir, size, serializer);
    }

    @VisibleForTesting
    void resetForTest() {
        // Clears all three caches, the same effect as calling clearUserCache and clearMapsCache
        // together.
        namesCache.clear();
        userCache.clear();
        levelsCache.clear();
    }
}
