package com.google.android.apps.insight.common.levels;

import com.google.android.apps.insight.common.NetUtils;
import com.google.android.apps.insight.common.cache.CacheSerializer;
import com.google.android.apps.insight.common.cache.MapFileCache;
import com.google.android.apps.insight.common.net.NetConnection;
import com.google.googlex.insight.levels.LevelService;
import com.google.googlex.insight.shared.data.ClusterKey;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Connects to the server to associate each known WiFi MAC address with a set of level cluster keys.
 */
public class MacAddressCache {
    // Flush interval of the underlying cache file.
    private static final long FLUSH_INTERVAL_MS = 10 * 1000L;

    private final MapFileCache<Long, String> cache;
    private final String frontendKey;
    private final String urlPrefix;
    @Nullable
    private final String modelVersion;

    public MacAddressCache(String frontendKey, File cacheFile, int capacity, String urlPrefix) {
        this(frontendKey, cacheFile, capacity, urlPrefix, null);
    }

    public MacAddressCache(String frontendKey, File cacheFile, int capacity, String urlPrefix,
            String modelVersion) {
        this.frontendKey = frontendKey;
        this.urlPrefix = urlPrefix;
        this.modelVersion = modelVersion;
        // MacAddressCache stores Long keys and String values.
        CacheSerializer<Long, String> serializer = new CacheSerializer<Long, String>() {
            @Override
            public String toString(Long key) {
                // Keys are written as hex.
                return Long.toString(key, 16 /* radix */);
            }

            @Override
            public String readValue(InputStream in) throws IOException {
                return NetUtils.readStreamString(in);
            }

            @Override
            public void writeValue(OutputStream out, String value) throws IOException {
                // The bytes must be decodable by NetUtils.readStreamString, which reads them back
                // in readValue.
                out.write(value.getBytes("UTF-8"));
            }
        };

        this.cache = new MapFileCache<Long, String>(
                cacheFile, capacity, FLUSH_INTERVAL_MS, serializer);
    }

    /**
     * Returns a list of cluster keys associated with the scans described by {@code macs}.
     * The size of the returned {@link List} will be exactly {macs.size()}; MACs without a known
     * cluster map to {@link ClusterKey#UNKNOWN}. Given cluster keys are not necessarily unique;
     * they may repeat but this is left to the caller.
     *
     * <p>This method performs a batch HTTP request to the server for uncached MACs, so it blocks.
     */
    synchronized public List<ClusterKey> getLevelClusterKeys(List<Long> macs) {

        // Download any values which have not yet been stored in the cache and wait for them to be
        // ready.
        List<Long> downloadList = new ArrayList<Long>();
        // A MAC listed twice and not cached is requested twice.
        for (long mac : macs) {
            // Any stored value, even a blank one, counts as cached and is not fetched again.
            if (cache.get(mac) == null) {
                downloadList.add(mac);
            }
        }
        try {
            // Download failure is not fatal; MACs still uncached then map to UNKNOWN.
            downloadMacMappings(downloadList);
        } catch (IOException e) {
            // Don't care; just use whatever is cached already.
            e.printStackTrace(System.err);
        }

        // Return all cache hits.
        List<ClusterKey> result = new ArrayList<ClusterKey>(macs.size());
        for (long mac : macs) {
            String cluster = cache.get(mac);
            // A blank or whitespace-only server value means no known cluster.
            result.add((cluster == null || cluster.trim().equals(""))
                    ? ClusterKey.UNKNOWN
                    : ClusterKey.parse(cluster));
        }
        return result;
    }

    private synchronized void downloadMacMappings(List<Long> macs)
            throws IOException {
        if (macs.isEmpty()) {
            // Nothing to download.
            return;
        }

        // One request covers all uncached MACs, so the URL grows with the list.
        StringBuilder builder = new StringBuilder(
                urlPrefix + "/insight/level/api/clusterlist?");
        for (long mac : macs) {
            builder.append("mac=" + NetUtils.uriEncode(Long.toString(mac, 16)) + "&");
        }
        builder.append("key=" + frontendKey);
        if (modelVersion != null) {
            builder.append("&v=" + NetUtils.uriEncode(modelVersion));
        }

        URL url = new URL(builder.toString());
        com.google.googlex.insight.levels.LevelService.ClusterKeyMapProto map =
                com.google.googlex.insight.levels.LevelService.ClusterKeyMapProto.getDefaultInstance();
        map = new NetConnection(url).doGet().readProto(map);

        // MACs and cluster keys are parallel lists; entry i of one belongs to entry i of the
        // other.
        int len = map.getMacCount();
        if (len != map.getClusterKeyCount()) {
            // This should never happen.
            throw new IOException("Invalid cluster MAC map: " + len + "!=" +
                    map.getClusterKeyCount());
        }
        for (int i = 0; i < len; i++) {
            // Only MACs the server returned are cached. The rest stay uncached and are requested
            // again on the next call.
            cache.put(map.getMac(i), map.getClusterKey(i));
        }
    }

    /** Writes the cache to disk, for tests. */
    public void saveCacheForTest() {
        cache.saveCacheForTest();
    }

    public void resetForTest() {
        this.cache.resetForTest();
    }
}
