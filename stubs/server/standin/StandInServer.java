/*
 * Stand-in for the outside servers the app talks to, which cannot be reached here: the floor plans
 * server (/floorplans/api/*), the level store (/insight/level/*), the map tile host
 * (mt1.google.com/vt), the debug map's indoor tile host (tiles.example/mt) and the static map host
 * (maps.google.com/maps/api/staticmap). One JDK HttpServer on 127.0.0.1 answers them all, with
 * protos built from the text-format data files in data/ beside this class and from what was
 * uploaded, and with a solid-colour PNG of the asked size for every image but the overlays (the
 * street layer and the indoor tiles), which are see-through with one shape each. use() points the
 * app's store at it (system property surveyor.server) and routes the plain-HTTP tile and static map
 * hosts to it as an HTTP proxy (http.proxyHost/http.proxyPort).
 */
package standin;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.googlex.insight.levels.Level;
import com.google.googlex.insight.levels.LevelService;
import com.google.googlex.insight.levels.Model;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import javax.imageio.ImageIO;

public class StandInServer {
    /** The token the data's user signs in with: an account's "Your floor plans" auth token. */
    public static final String TOKEN = "stand-in-token";
    /** Venues within this distance in metres of the asked point are near it. */
    private static final double NEARBY_METRES = 1000;

    /** One walk created by the survey endpoint. */
    public static class Upload {
        /** The walk's map key, null for a mapless walk. */
        public final String mapKey;
        /** Chunk number to unzipped text. */
        public final TreeMap<Integer, String> chunks = new TreeMap<>();
        public boolean closed;

        Upload(String mapKey) {
            this.mapKey = mapKey;
        }

        public String text() {
            return String.join("", chunks.values());
        }
    }

    /** Uploaded walks by survey key, in creation order. */
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** The token the floor plans server accepts. */
    public volatile String token = TOKEN;
    /** Sent as X-Min-Android-App-Version by the floor plans server when above 0. */
    public volatile int minAppVersion;
    /** While set and not counted down, the survey call waits (10 s at most) once it made a walk. */
    public volatile CountDownLatch holdSurvey;

    /** The signed-in user; a test may replace it, e.g. with a user without floors. */
    public volatile Floorplans.UserAndLevelsProto user =
            read("user", Floorplans.UserAndLevelsProto.newBuilder());
    private final LevelService.LevelListProto levels =
            read("levels", LevelService.LevelListProto.newBuilder());
    private final Floorplans.NearbyFeaturesProto nearby =
            read("nearby", Floorplans.NearbyFeaturesProto.newBuilder());
    private final LevelService.ClusterKeyMapProto clusters =
            read("clusters", LevelService.ClusterKeyMapProto.newBuilder());
    private final HttpServer server;
    private long lastSurveyTime;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port and points the app and the tile hosts at it. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer(0);
        s.use();
        return s;
    }

    /** Sets the system properties that send this JVM's requests here. */
    public void use() {
        System.setProperty("surveyor.server", url());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server alone, on the port given (default 8080), until the process is stopped. */
    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + s.url());
    }

    /** Reads data/name.textproto into the builder; null if there is no such file. */
    @SuppressWarnings("unchecked")
    private static <T extends Message> T read(String name, Message.Builder builder) {
        try (InputStream in =
                StandInServer.class.getResourceAsStream("data/" + name + ".textproto")) {
            if (in == null) {
                return null;
            }
            TextFormat.merge(new InputStreamReader(in, StandardCharsets.UTF_8), builder);
            return (T) builder.build();
        } catch (IOException e) {
            throw new IllegalStateException("Bad data file " + name, e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/floorplans/api/")) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (!("GoogleLogin auth=" + token).equals(auth)) {
                    write(ex, 401, new byte[0]);
                    return;
                }
                if (minAppVersion > 0) {
                    ex.getResponseHeaders().set("X-Min-Android-App-Version", "" + minAppVersion);
                }
                floorPlans(ex, path.substring("/floorplans/api/".length()), q);
            } else if (path.startsWith("/insight/level/")) {
                levelStore(ex, path.substring("/insight/level/".length()), q);
            } else if (path.equals("/vt")) {
                // Satellite tiles are dark green and map tiles pale grey. The street overlay lies
                // over the satellite: see-through, with one pale grey street across its middle.
                String layer = one(q, "lyrs");
                if ("h".equals(layer)) {
                    overlay(ex, new Color(233, 229, 220), false);
                } else {
                    image(ex, 256, 256,
                            "s".equals(layer) ? new Color(40, 90, 40) : new Color(233, 229, 220));
                }
            } else if (path.equals("/mt")) {
                // Indoor tiles lie over the satellite and street layers: see-through, with one
                // blue room outline.
                overlay(ex, new Color(50, 100, 200), true);
            } else if (path.equals("/maps/api/staticmap")) {
                String[] size = one(q, "size").split("x");
                int scale = q.containsKey("scale") ? Integer.parseInt(one(q, "scale")) : 1;
                image(ex, Integer.parseInt(size[0]) * scale, Integer.parseInt(size[1]) * scale,
                        new Color(233, 229, 220));
            } else {
                send(ex, null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            write(ex, 400, new byte[0]);
        }
    }

    private void floorPlans(HttpExchange ex, String call, Map<String, List<String>> q)
            throws IOException {
        switch (call) {
            case "userlevels": {
                // The user of the data file, with the walks uploaded and closed since.
                Floorplans.UserAndLevelsProto.Builder b = user.toBuilder();
                synchronized (uploads) {
                    for (Map.Entry<String, Upload> e : uploads.entrySet()) {
                        if (e.getValue().closed) {
                            Floorplans.SubmittedSurveyProto.Builder s =
                                    Floorplans.SubmittedSurveyProto.newBuilder().setKey(e.getKey());
                            if (e.getValue().mapKey != null) {
                                s.setMapKey(e.getValue().mapKey);
                            }
                            b.getUserBuilder().addSubmittedSurvey(s);
                        }
                    }
                }
                send(ex, b.build());
                break;
            }
            case "maplist": {
                LevelService.MapListProto.Builder b = LevelService.MapListProto.newBuilder();
                for (int i = 0; i < levels.getKeyCount(); i++) {
                    Level.LevelGeoDataProto geo = levels.getLevel(i).getGeoData();
                    for (Level.MapProto map : levels.getLevel(i).getMapList()) {
                        b.addKey(levels.getKey(i) + ":" + map.getOriginalImageKey())
                                .addName(geo.getVenueTitle() + " " + geo.getFloorNameShort());
                    }
                }
                send(ex, b.build());
                break;
            }
            case "level":
                send(ex, level(one(q, "k")));
                break;
            case "survey": {
                // Survey keys are "<level key>:<user>:<time>", "::<user>:<time>" for mapless walks.
                String mapKey = one(q, "mk");
                String levelKey = mapKey != null
                        ? mapKey.substring(0, mapKey.indexOf(':', mapKey.indexOf(':') + 1)) : ":";
                String key;
                synchronized (uploads) {
                    lastSurveyTime = Math.max(lastSurveyTime + 1, System.currentTimeMillis());
                    key = levelKey + String.format(":%016x:%016x",
                            token.hashCode() & 0x7fffffffL, lastSurveyTime);
                    uploads.put(key, new Upload(mapKey));
                }
                if (holdSurvey != null) {
                    Uninterruptibles.awaitUninterruptibly(holdSurvey, 10, TimeUnit.SECONDS);
                }
                send(ex, LevelService.SurveyResultProto.newBuilder().setKey(key).build());
                break;
            }
            case "surveydata": {
                Level.SurveyChunkProto chunk =
                        Level.SurveyChunkProto.parseFrom(ex.getRequestBody());
                Upload upload = openUpload(chunk.getKey());
                if (upload != null) {
                    String text = new String(new GZIPInputStream(
                            chunk.getContentGzip().newInput()).readAllBytes(), StandardCharsets.UTF_8);
                    synchronized (uploads) {
                        upload.chunks.put(chunk.getChunkNumber(), text);
                    }
                }
                write(ex, upload != null ? 200 : 404, new byte[0]);
                break;
            }
            case "surveyclose": {
                Upload upload = openUpload(one(q, "s"));
                if (upload != null) {
                    upload.closed = true;
                }
                write(ex, upload != null ? 200 : 404, new byte[0]);
                break;
            }
            case "tilepositions": {
                // Every tile of zoom levels 0 to 2.
                LevelService.TilePositionsListProto.Builder b =
                        LevelService.TilePositionsListProto.newBuilder();
                for (int z = 0; z <= 2; z++) {
                    for (int i = 0; i < (1 << (2 * z)); i++) {
                        b.addPosition(LevelService.TilePositionProto.newBuilder()
                                .setX(i % (1 << z)).setY(i >> z).setZ(z));
                    }
                }
                send(ex, b.build());
                break;
            }
            case "tile":
                image(ex, 256, 256, Color.WHITE);
                break;
            case "nearbylocations":
                send(ex, near(Double.parseDouble(one(q, "lat")), Double.parseDouble(one(q, "lng"))));
                break;
            default:
                send(ex, null);
        }
    }

    private void levelStore(HttpExchange ex, String call, Map<String, List<String>> q)
            throws IOException {
        switch (call) {
            case "api/metadata": {
                // "*" asks for the list of all levels, a level key for that one level.
                String k = one(q, "k");
                send(ex, "*".equals(k) ? levels : level(k));
                break;
            }
            case "api/locationmodel":
                send(ex, read("locationmodel-" + one(q, "k").replace(':', '_'),
                        Model.LevelModelProto.newBuilder()));
                break;
            case "api/levelselectormodel":
                send(ex, read("levelselectormodel-" + one(q, "c").replace(':', '_'),
                        Model.LevelSelectorModelProto.newBuilder()));
                break;
            case "api/clusterlist": {
                // Every MAC asked for, with its cluster key or "" when it has none.
                LevelService.ClusterKeyMapProto.Builder b =
                        LevelService.ClusterKeyMapProto.newBuilder();
                for (String hex : q.get("mac")) {
                    long mac = Long.parseLong(hex, 16);
                    int i = clusters.getMacList().indexOf(mac);
                    b.addMac(mac).addClusterKey(i >= 0 ? clusters.getClusterKey(i) : "");
                }
                send(ex, b.build());
                break;
            }
            case "tiles":
                image(ex, 256, 256, new Color(200, 220, 255));
                break;
            default:
                send(ex, null);
        }
    }

    /** The data's venues within NEARBY_METRES of the point, nearest first. */
    private Floorplans.NearbyFeaturesProto near(double lat, double lng) {
        List<Floorplans.NearbyFeatureProto> venues = new ArrayList<>();
        for (Floorplans.NearbyFeatureProto venue : nearby.getFeatureList()) {
            if (metres(lat, lng, venue) <= NEARBY_METRES) {
                venues.add(venue);
            }
        }
        venues.sort(Comparator.comparingDouble(venue -> metres(lat, lng, venue)));
        return nearby.toBuilder().clearFeature().addAllFeature(venues).build();
    }

    /** Great-circle distance in metres from the point to the venue (haversine). */
    private static double metres(double lat, double lng, Floorplans.NearbyFeatureProto venue) {
        double lat2 = Math.toRadians(venue.getLocation().getLatE7() / 1e7);
        double lat1 = Math.toRadians(lat);
        double dLng = Math.toRadians(venue.getLocation().getLngE7() / 1e7 - lng);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private Level.LevelProto level(String key) {
        int i = levels.getKeyList().indexOf(key);
        return i >= 0 ? levels.getLevel(i) : null;
    }

    /** The walk with this key if it exists and is not closed, else null. */
    private Upload openUpload(String key) {
        synchronized (uploads) {
            Upload upload = uploads.get(key);
            return upload != null && !upload.closed ? upload : null;
        }
    }

    private static String one(Map<String, List<String>> q, String name) {
        return q.containsKey(name) ? q.get(name).get(0) : null;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    /** Sends the message, or a 404 when there is none. */
    private static void send(HttpExchange ex, Message message) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        write(ex, message != null ? 200 : 404,
                message != null ? message.toByteArray() : new byte[0]);
    }

    private static void image(HttpExchange ex, int width, int height, Color color)
            throws IOException {
        BufferedImage image = new BufferedImage(
                Math.max(1, width), Math.max(1, height), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        png(ex, image);
    }

    /**
     * Sends a see-through 256-pixel tile with one shape of the colour on it: a room's 8-pixel
     * outline, or else a 16-pixel street across its middle.
     */
    private static void overlay(HttpExchange ex, Color color, boolean room) throws IOException {
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        if (room) {
            g.setStroke(new BasicStroke(8));
            g.drawRect(64, 64, 128, 128);
        } else {
            g.fillRect(0, 120, 256, 16);
        }
        png(ex, image);
    }

    private static void png(HttpExchange ex, BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        write(ex, 200, out.toByteArray());
    }

    private static void write(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }
}
