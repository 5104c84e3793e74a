package com.google.android.apps.insight.common.levels;

import com.google.android.apps.insight.common.NetUtils;
import com.google.android.apps.insight.common.StringUtils;
import com.google.android.apps.insight.common.cache.DiskCache;
import com.google.android.apps.insight.common.cache.LRUCache;
import com.google.android.apps.insight.common.cache.MapFileCache;
import com.google.android.apps.insight.common.cache.ProtoCacheSerializer;
import com.google.android.apps.insight.common.net.NetConnection;
import com.google.android.apps.insight.common.util.BitmapReference;
import com.google.googlex.insight.levels.Level;
import com.google.googlex.insight.levels.LevelService;
import com.google.googlex.insight.levels.Model;
import com.google.googlex.insight.shared.base.TilePosition;
import com.google.googlex.insight.shared.data.ClusterKey;
import com.google.googlex.insight.shared.data.LevelKey;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/** HTTP connection to the level and model data store. */
public class HttpLevelStoreConnection implements LevelStoreConnection {
    private static final int MAX_MAC_MAPPINGS = 5000;
    private static final int MAX_CACHED_LEVELS = 100;
    /**
     * 1024 * 1024 = 1048576, computed as int and widened to long.
     */
    private static final long MB = 1024 * 1024;
    public static final String SERVICE_LABEL = "insight";

    // Proto instances.
    private static final Level.LevelProto L_PROTO = Level.LevelProto.getDefaultInstance();
    private static final LevelService.LevelListProto M_PROTO =
            LevelService.LevelListProto.getDefaultInstance();
    private static final Model.LevelModelProto LM_PROTO =
            Model.LevelModelProto.getDefaultInstance();
    private static final Model.LevelSelectorModelProto LSM_PROTO =
            Model.LevelSelectorModelProto.getDefaultInstance();

    /**
     * Sent as the key query parameter on every request, without URI encoding.
     */
    private final String frontendKey;
    private final String urlPrefix;
    @Nullable
    private final String modelVersion;

    // Keyed by clusterKey, containing level selection models.
    private final DiskCache<String, Model.LevelSelectorModelProto> levelSelectorCache;
    // Keyed by levelKey, containing level models.
    private final DiskCache<String, Model.LevelModelProto> levelModelCache;
    // Keyed by constant, containing a single snapshot of all metadata.
    private final DiskCache<String, LevelService.LevelListProto> metadataCache;
    private final MapFileCache<String, Level.LevelProto> levelCache;

    // Connection to the service for mapping MACs to possible level clusters.
    private final MacAddressCache macAddressCache;

    /**
     * Initializes connection to level and model store using the given key and base
     * URL.
     */
    public HttpLevelStoreConnection(String frontendKey, File cacheDir, String urlPrefix) {
        this(frontendKey, cacheDir, urlPrefix, null);
    }

    /**
     * Initializes connection to level and model store using the given key and base
     * URL.
     */
    public HttpLevelStoreConnection(String frontendKey, File cacheDir, String urlPrefix,
            String modelVersion) {
        this.frontendKey = frontendKey;
        this.urlPrefix = urlPrefix;
        this.modelVersion = modelVersion;
        // String concatenation turns a null version into the text "null", so a null version still
        // gets its own directory names.
        String modelSuffix = StringUtils.toFilename(urlPrefix + "_" + modelVersion);

        // Model and selector cache directories are keyed by (server URL, model version).
        File metadataCacheDir = new File(cacheDir, "levels.metadata");
        // Models and selectors depend on server and model version. Changing either switches to new
        // directories, and the old ones stay on disk.
        File modelsCacheDir = new File(cacheDir, "levels.levelmodels." + modelSuffix);
        File selectorsCacheDir = new File(cacheDir, "levels.levelselectors." + modelSuffix);
        // Model version is irrelevant for tiles.
        File tilesCacheDir = new File(cacheDir, "levels.tilepositions");

        // Ensure directories exist.
        metadataCacheDir.mkdirs();
        modelsCacheDir.mkdirs();
        selectorsCacheDir.mkdirs();
        tilesCacheDir.mkdirs();

        // Caches of metadata, models and levels:
        metadataCache = createCache(metadataCacheDir, 1 * MB, M_PROTO);
        levelModelCache = createCache(modelsCacheDir, 10 * MB, LM_PROTO);
        levelSelectorCache = createCache(selectorsCacheDir, 10 * MB, LSM_PROTO);

        // Level metadata and tiles are shared by all model versions.
        File levelCacheFile = new File(cacheDir, "levels.levels");
        File macCacheFile = new File(cacheDir, "levels.macs." + modelSuffix);

        // The MAC cache is keyed by (server URL, model version).
        this.levelCache = new MapFileCache<String, Level.LevelProto>(
                levelCacheFile, MAX_CACHED_LEVELS, 10000, ProtoCacheSerializer.of(L_PROTO));
        this.macAddressCache = new MacAddressCache(frontendKey, macCacheFile, MAX_MAC_MAPPINGS,
                urlPrefix, modelVersion);
    }

    @Override
    synchronized public List<ClusterKey> getClusterKeys(List<Long> macs) {
        return macAddressCache.getLevelClusterKeys(macs);
    }

    @Override
    public Model.LevelModelProto getLevelModel(LevelKey levelKey) throws IOException {
        String levelEnc = NetUtils.uriEncode(levelKey.toString());

        // The v parameter asks for the same model version that names the cache directory.
        URL url = new URL(urlPrefix + "/insight/level/api/locationmodel?k=" + levelEnc + "&key=" +
                frontendKey + getVParameter());
        return download(levelKey.toString(), url, levelModelCache, LM_PROTO);
    }

    @Override
    public Model.LevelSelectorModelProto getLevelSelectorModel(ClusterKey clusterKey)
            throws IOException {
        String clusterEnc = NetUtils.uriEncode(clusterKey.toString());

        URL url = new URL(urlPrefix + "/insight/level/api/levelselectormodel?c=" + clusterEnc +
                "&key=" + frontendKey + getVParameter());
        return download(clusterKey.toString(), url, levelSelectorCache, LSM_PROTO);
    }

    @Override
    public Map<LevelKey, Level.LevelProto> getAllLevels() throws IOException {
        // Metadata is not versioned, so no v parameter is sent. "*" requests every level.
        URL url = new URL(urlPrefix + "/insight/level/api/metadata" +
                "?k=" + NetUtils.uriEncode("*") + "&key=" + frontendKey);
        LevelService.LevelListProto allLevels = download("all", url, metadataCache, M_PROTO);
        // Keys and levels are parallel lists; entry i of one belongs to entry i of the other.
        if (allLevels.getKeyCount() != allLevels.getLevelCount()) {
            // This should not happen.
            throw new IOException("Invalid metadata: " +
                    allLevels.getKeyCount() + "!=" + allLevels.getLevelCount());
        }
        Map<LevelKey, Level.LevelProto> levels = new HashMap<LevelKey, Level.LevelProto>();
        for (int i = 0; i < allLevels.getKeyCount(); i++) {
            // If a key repeats, the later level replaces the earlier one.
            levels.put(LevelKey.parse(allLevels.getKey(i)), allLevels.getLevel(i));
        }
        return levels;
    }

    @Override
    public Level.LevelProto getLevel(LevelKey levelKey) throws IOException {
        // Only found levels are cached, so a level that returned 404 is fetched again on every
        // call.
        Level.LevelProto level = levelCache.get(levelKey.toString());
        if (level == null) {
            URL url = new URL(urlPrefix + "/insight/level/api/metadata?k=" +
                    NetUtils.uriEncode(levelKey.toString()) + "&key=" + frontendKey);
            NetConnection conn = new NetConnection(url).doGet();
            // A 404 yields null rather than an exception, as LevelStoreConnection.getLevel
            // documents.
            if (conn.c.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                // Level not found.
                level = null;
            } else {
                level = conn.readProto(L_PROTO);
                levelCache.put(levelKey.toString(), level);
            }
        }
        return level;
    }

    /**
     * Downloads the object specified by URL {@code url}, caches it in {@code cache} under
     * {@code name}, and returns it. If the request fails, tries to return object stored in the
     * cache. If even that fails, throws {@link IOException}.
     */
    @SuppressWarnings("unchecked")
    private <T extends MessageLite> T download(String cachedName, URL url,
            LRUCache<String, T> cache, T defaultInstance) throws IOException {
        // The network is tried first, and each success refreshes the cache. The cache is used only
        // when the download throws, so stale data may be returned.
        T result;
        try {
            result = new NetConnection(url).doGet().readProto(defaultInstance);
            cache.put(cachedName, result);
        } catch (IOException e) {
            // Failed to open connection or retrieve the response; fall back to the cache.
            e.printStackTrace(System.err);
            result = cache.get(cachedName);
            if (result == null) {
                // Unable to retrieve or cached, so raise an error.
                throw new IOException("Not cached or downloaded: " + cachedName);
            }
        }
        return result;
    }

    /**
     * Returns a new DiskCache of given protobuf type in the given folder, and specifies a size
     * limit.
     */
    private <T extends MessageLite> DiskCache<String, T> createCache(File dir, long size,
            T defaultInstance) {
        ProtoCacheSerializer<T> serializer = new ProtoCacheSerializer<T>(defaultInstance);
        return new DiskCache<String, T>(dir, size, serializer);
    }

    /**
     * Writes the MAC address cache to disk, for tests.
     */
    public void saveCachesForTest() {
        macAddressCache.saveCacheForTest();
    }

    @Override
    public BitmapReference loadTile(LevelKey levelKey, TilePosition position)
            throws IOException {
        URL tileUrl = new URL(urlPrefix + "/insight/level/tiles?" +
                "k=" + NetUtils.uriEncode(levelKey.toString()) +
                "&x=" + position.x + "&y=" + position.y + "&z=" + position.zoom +
                "&key=" + frontendKey);
        // Tiles are fetched on every call; nothing here caches them.
        return new NetConnection(tileUrl).doGet().readImage();
    }

    /**
     * Returns String "&v=..." if the model version is not null, empty string "" otherwise.
     */
    private String getVParameter() {
        return modelVersion != null
                ? "&v=" + NetUtils.uriEncode(modelVersion)
                : "";
    }

    void resetForTest() {
        levelCache.resetForTest();
        macAddressCache.resetForTest();
        levelModelCache.clear();
        levelSelectorCache.clear();
        metadataCache.clear();
    }
}
