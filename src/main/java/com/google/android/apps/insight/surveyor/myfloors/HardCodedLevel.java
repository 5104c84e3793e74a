/*
 * Builds a fixed catalog of levels from a hardcoded array of link strings and picks the ten a
 * caller should see. getLevels gets a fresh array from getGoogleLinks, turns each string into a
 * key and a center point through newInstance and the extract helpers, sorts the levels with
 * MyComparator, and returns the first COUNT_TO_INCLUDE keys. The helpers find each field by exact
 * text markers, so every link must keep the "?k=", "&amp;lat=", "&amp;lng=" layout in that order.
 * With a location the order is by distance from it, and with null it is by key. No state is kept
 * between calls, so each call parses and sorts the whole array again.
 */
package com.google.android.apps.insight.surveyor.myfloors;

import com.google.googlex.insight.shared.base.WorldPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Immutable pairing of one level key with one center point. Instances are made only through
 * newInstance, because the constructor is private.
 */
class HardCodedLevel {

    /**
     * Exact number of keys getLevels returns. The link array must hold at least this many entries,
     * or getLevels throws IndexOutOfBoundsException while copying.
     */
    private static final int COUNT_TO_INCLUDE = 10;

    /**
     * Text cut from the link between "?k=" and the first "&amp;", kept as is. It is the value
     * getLevels returns and the tie-breaker when no location is given.
     */
    private final String levelKey;

    /**
     * Point built from the link's lat and lng, scaled to integer E7 units. It is used only when
     * sorting by distance.
     */
    private final WorldPoint center;

    /**
     * Stores both values without checking them, so a malformed link surfaces as an exception in
     * the extract helpers, not here.
     */
    private HardCodedLevel(String levelKey, WorldPoint center) {
        this.levelKey = levelKey;
        this.center = center;
    }

    /**
     * Returns the level keys of the floors closest to {@code location}, or the first ones by key
     * when {@code location} is null.
     */
  public static List<String> getLevels(WorldPoint location) {
    // Holds one parsed level per link string, in array order. That order matters because the sort
    // below is stable.
    List<HardCodedLevel> levels = new ArrayList<>();
    // Each call returns a newly built array, so the parsing below is repeated on every call to
    // getLevels.
    String[] links = getGoogleLinks();
    for (String link : links) {
      // A link that lacks a marker or has a bad number throws here, so one malformed entry makes
      // the whole getLevels call fail.
      levels.add(newInstance(link));
    }
    // Collections.sort is guaranteed stable, so levels that compare equal keep their array order.
    // Many links share the same center, so with a location their keys come out in the order they
    // are listed.
    Collections.sort(levels, new MyComparator(location));
    List<String> result = new ArrayList<>();
    // Takes exactly COUNT_TO_INCLUDE entries and does not stop early when fewer exist. With 10 it
    // returns indices 0 through 9 of the sorted list.
    for (int i = 0; i < COUNT_TO_INCLUDE; ++i) {
      result.add(levels.get(i).getLevelKey());
    }
    // The list is always a new ArrayList of length COUNT_TO_INCLUDE, so a caller may change it
    // without affecting later calls.
    return result;
  }

  /**
   * Returns the key exactly as extractKey cut it from the link.
   */
  public String getLevelKey() {
    return levelKey;
  }

  /**
   * Returns the point for the center of the level.
   */
  public WorldPoint getCenter() {
    // Returns the point built in newInstance. MyComparator reads it to measure distance from the
    // user location.
    return center;
  }

    /**
     * Parses a single link in three independent passes. Each extract method searches the whole
     * string again, so the three fields are found by their markers and not by their positions
     * relative to each other. Worked example: "/p?k=AB&amp;lat=1.5&amp;lng=2" gives key "AB",
     * latE7 15000000 and lngE7 20000000.
     */
    private static HardCodedLevel newInstance(String googleLink) {
        String levelKey = extractKey(googleLink);
        // Degrees are converted to int E7 units before building the point. This truncates anything
        // past the seventh decimal place.
        int latE7 = extractLatE7(googleLink);
        int lngE7 = extractLongE7(googleLink);
        // WorldPoint.fromGeo receives latitude first, then longitude, both as E7 integers,
        // matching the order of the two extractions above.
        WorldPoint center = WorldPoint.fromGeo(latE7, lngE7);
        return new HardCodedLevel(levelKey, center);
    }

    /**
     * Returns the key text without checking or decoding it. Worked example: in
     * "/p?k=AB&amp;lat=1.5&amp;lng=2", "?k=" is at index 2 and "&amp;" at index 7, so substring(5,
     * 7) yields "AB". If "?k=" were absent, indexOf would give -1 and the cut would start at index
     * 2 instead of failing.
     */
    private static String extractKey(String googleLink) {
        // The key is the text between "?k=" and the first "&amp;". The +3 skips the three
        // characters of "?k=". This relies on "&amp;" not appearing anywhere before the key ends,
        // so the key must be the first parameter.
        int i = googleLink.indexOf("?k=");
        // The first "&amp;" is taken, which is the one directly after the key. It must exist, or
        // substring receives -1 as its end index and throws.
        int j = googleLink.indexOf("&amp;");
        // Both indices come from the full link, so the key must come before the first "&amp;".
        // Otherwise j would be smaller than i + 3 and substring would throw.
        return googleLink.substring(i + 3, j);
    }

    /**
     * Returns latitude scaled by ten million and truncated to int. It reads only the text between
     * ";lat=" and the next "&amp;".
     */
    private static int extractLatE7(String googleLink) {
        // The separator is the literal text "&amp;", not "&". So ";lat=" matches the tail of
        // "&amp;lat=", and the +5 skips exactly ";lat=". Writing a link with a bare "&" would make
        // indexOf return -1 here and in the other extractors.
        int i = googleLink.indexOf(";lat=");
        // Keeps everything after ";lat=", so the index j found below is relative to this shorter
        // string and not to the whole link. Worked example: in "/p?k=AB&amp;lat=1.5&amp;lng=2",
        // ";lat=" is at 11, so the rest is "1.5&amp;lng=2" and j is 3.
        String latString = googleLink.substring(i + 5);
        // Cuts the latitude at the next "&amp;", so the lat parameter must be followed by another
        // parameter, namely lng.
        int j = latString.indexOf("&amp;");
        // The cut leaves only the number, for example "1.5". Double.parseDouble would reject the
        // trailing "&amp;lng=..." if it were left in.
        latString = latString.substring(0, j);
        // Throws NumberFormatException for text that is not a decimal number. The call in
        // getLevels does not catch it.
        double lat = Double.parseDouble(latString);
        // The cast truncates toward zero rather than rounding, so 1.23456789 becomes 12345678 and
        // -1.23456789 becomes -12345678. Magnitudes up to about 214.7 degrees fit in an int, and
        // the cast saturates at the int limits beyond that.
        return (int)(1e7 * lat);
    }

    /**
     * Reads longitude as the last field of the link, using the same scaling and truncation as
     * extractLatE7.
     */
    private static int extractLongE7(String googleLink) {
        // Like ";lat=", this matches the tail of "&amp;lng=", and the +5 below skips exactly
        // ";lng=".
        int i = googleLink.indexOf(";lng=");
        // No end marker is searched for, because longitude runs to the end of the string. Any text
        // after it would make parseDouble throw.
        String lngString = googleLink.substring(i + 5);
        // Worked example: for "...&amp;lng=2", the rest is "2", which parses to 2.0.
        double lng = Double.parseDouble(lngString);
        // Longitude up to 180 degrees scales to 1,800,000,000, which still fits below the int
        // maximum of 2,147,483,647.
        return (int)(1e7 * lng);
    }

    /**
     * Orders levels by one of two rules, chosen once when the comparator is built. It is nearest
     * center first when a user location is set, and key order when it is null.
     */
    private static class MyComparator implements Comparator<HardCodedLevel>{

        /**
         * Null selects key order for every comparison made by this instance.
         */
        @Nullable
        private final WorldPoint userLocation;

        /**
         * Accepts null, which is how getLevels passes a missing location through without checking
         * it.
         */
        public MyComparator(@Nullable WorldPoint userLocation) {
            this.userLocation = userLocation;
        }

        /**
         * Returns a negative number when o1 should come first, zero on a tie and a positive number
         * otherwise, as Comparator requires. The sign alone decides the order.
         */
        @Override
        public int compare(HardCodedLevel o1, HardCodedLevel o2) {
            int result;
            // The branch depends only on the field and never on the levels, so a single sort never
            // mixes the two orderings.
            if (userLocation != null) {
              // Distance comes from the level center to the user location, in whatever units
              // getDistanceFrom returns. Only the relative size of the two distances matters.
              double distance1 = o1.getCenter().getDistanceFrom(userLocation);
              double distance2 = o2.getCenter().getDistanceFrom(userLocation);
                // Worked example: distances 5.0 and 3.0 give a positive result, so o2 sorts first.
                // Equal distances give 0, and the stable sort then keeps the array order.
                // Double.compare places NaN after every number.
                result = Double.compare(distance1, distance2);
            } else {
                // Lexicographic comparison by UTF-16 char, so "0x80" sorts before "0x89" because
                // '0' is less than '9'. Duplicate keys compare as 0 and keep their array order.
                result = o1.getLevelKey().compareTo(o2.getLevelKey());
            }
            // The result is used only for its sign, by Collections.sort in getLevels.
            return result;
        }
    }

    /** The array of hardcoded level links, each holding a level key and its center. */
    static String[] getGoogleLinks() {
        // Every entry must follow the shape "...?k=KEY&amp;lat=DEG&amp;lng=DEG", in that order.
        // The extract methods find the fields by these exact markers. The initializer sits inside
        // the method, so each call builds a new array, and a caller that changes it does not
        // affect later calls.
        final String[] links = {
          "/insight/admin/preview?k=0x883cae3f006359f9:0x596a1ec8ae9bf1bc&amp;lat=42.2799124&amp;lng=-83.7436723",
          "/insight/admin/preview?k=0x883cae3f006359f9:0x5153b793be302fe7&amp;lat=42.2799124&amp;lng=-83.7436723",
          "/insight/admin/preview?k=0x883cae3f006359f9:0x0e25dc58dbcfc783&amp;lat=42.2799124&amp;lng=-83.7436723",
          "/insight/admin/preview?k=0x883cae3f006359f9:0x924729d9b9910890&amp;lat=42.2799124&amp;lng=-83.7436723",
          "/insight/admin/preview?k=0x883cae3f006359f9:0xbc429d230470618a&amp;lat=42.2799124&amp;lng=-83.7436723",
          "/insight/admin/preview?k=0x88f5045d6bc44b5b:0x52e635bc129725e2&amp;lat=33.7818225&amp;lng=-84.3872737",
          "/insight/admin/preview?k=0x8644cb814cf6a25f:0x9119bcd6c2f1bbf7&amp;lat=30.386092299999998&amp;lng=-97.7363919",
          "/insight/admin/preview?k=0x8644cb814cf6a25f:0x5a8a9f75bde78c24&amp;lat=30.386092299999998&amp;lng=-97.7363919",
          "/insight/admin/preview?k=0x8824c707bccada47:0x8ce0018b92cbed71&amp;lat=42.5478193&amp;lng=-83.2162697",
          "/insight/admin/preview?k=0x8824c707bccada47:0x64aee6501b919753&amp;lat=42.5477986&amp;lng=-83.2163202",
          "/insight/admin/preview?k=0x876bedd4263be6ab:0x0de04fd54db077ee&amp;lat=40.02054&amp;lng=-105.26072409999999",
          "/insight/admin/preview?k=0x876bedd5d002a311:0x359238fa38f868e7&amp;lat=40.0213791&amp;lng=-105.26110539999999",
          "/insight/admin/preview?k=0x876bedd5d002a311:0x5126955d4e23d332&amp;lat=40.021377799999996&amp;lng=-105.2611579",
          "/insight/admin/preview?k=0x876bedd670d121ef:0x38887766d6e46d0e&amp;lat=40.0216199&amp;lng=-105.26023250000001",
          "/insight/admin/preview?k=0x54900e6250a8c35d:0x72ed99a2f3800a1b&amp;lat=47.762932000000006&amp;lng=-122.18212399999999",
          "/insight/admin/preview?k=0x54900e6250a8c35d:0x72ed99a23924e616&amp;lat=47.762932000000006&amp;lng=-122.18212399999999",
          "/insight/admin/preview?k=0x89e370af46dfd339:0x72ed99a253f1a419&amp;lat=42.362753999999995&amp;lng=-71.086721",
          "/insight/admin/preview?k=0x89e370af3b0f0f69:0xcf2b91ff1d3bfd96&amp;lat=42.3628565&amp;lng=-71.0875081",
          "/insight/admin/preview?k=0x89e370af3b0f0f69:0xf747251c1c79326f&amp;lat=42.3628565&amp;lng=-71.0875081",
          "/insight/admin/preview?k=0x89e370af3b0f0f69:0xce7ff37bdb2c9122&amp;lat=42.3628565&amp;lng=-71.0875081",
          "/insight/admin/preview?k=0x89e370af3b0f0f69:0xe687908087e68f0e&amp;lat=42.3628565&amp;lng=-71.0875081",
          "/insight/admin/preview?k=0x89e370a5be592c95:0x672c52560224e969&amp;lat=42.3628248&amp;lng=-71.08377449999999",
          "/insight/admin/preview?k=0x89acc3b2a3d3a2ed:0x8f00dc0ee8ee0236&amp;lat=35.8820265&amp;lng=-79.0657281",
          "/insight/admin/preview?k=0x89acc3b2a3d3a2ed:0x8bdb57d5548fdd15&amp;lat=35.8820265&amp;lng=-79.0657281",
          "/insight/admin/preview?k=0x880e2cb1e4599039:0x0515db3637bbd0dd&amp;lat=41.889499199999996&amp;lng=-87.62892719999999",
          "/insight/admin/preview?k=0x880e2cb1e4599039:0x29ee743cc588b86e&amp;lat=41.889499199999996&amp;lng=-87.62892719999999",
          "/insight/admin/preview?k=0x880e2cb1e4599039:0xecdda9095c95bed4&amp;lat=41.889499199999996&amp;lng=-87.62892719999999",
          "/insight/admin/preview?k=0x880e2cb1e4599039:0x9c0a6c43cacc34a2&amp;lat=41.889499199999996&amp;lng=-87.62892719999999",
          "/insight/admin/preview?k=0x876c87020fb0b9ed:0x1a71e9c7c24281e4&amp;lat=39.6291927&amp;lng=-104.89887709999999",
          "/insight/admin/preview?k=0x80dcde5caa96b81f:0x6ba2e9de25569554&amp;lat=33.658888499999996&amp;lng=-117.86038389999999",
          "/insight/admin/preview?k=0x80dcde5caa96b81f:0x01d6af2bf9ba5310&amp;lat=33.658888499999996&amp;lng=-117.86038389999999",
          "/insight/admin/preview?k=0x549012dafac7947d:0xd63a5ebe35d47477&amp;lat=47.669548999999996&amp;lng=-122.19693649999999",
          "/insight/admin/preview?k=0x549012dafac7947d:0x962ad0227d88333f&amp;lat=47.669548999999996&amp;lng=-122.19693649999999",
          "/insight/admin/preview?k=0x549012db1d76bcb1:0xf140f131a5803680&amp;lat=47.6700981&amp;lng=-122.1972799",
          "/insight/admin/preview?k=0x549012db1d76bcb1:0x43ba5e1492c93268&amp;lat=47.6700981&amp;lng=-122.1972799",
          "/insight/admin/preview?k=0x549012e9e33ae98f:0x896e0e9d69b87d64&amp;lat=47.6786804&amp;lng=-122.19663609999999",
          "/insight/admin/preview?k=0x549012e9e33ae98f:0xc7eea402dfc8a33f&amp;lat=47.6786804&amp;lng=-122.19663609999999",
          "/insight/admin/preview?k=0x54901329774d1849:0x49fcb30e48a59184&amp;lat=47.6599824&amp;lng=-122.20547669999999",
          "/insight/admin/preview?k=0x54901329774d1849:0xf0644696f408e92d&amp;lat=47.6599824&amp;lng=-122.20547669999999",
          "/insight/admin/preview?k=0x549012c278293753:0x8c3c3993008dcc2c&amp;lat=47.677900199999996&amp;lng=-122.19796649999999",
          "/insight/admin/preview?k=0x89e39ea1b597455f:0xd8726c1b41353b70&amp;lat=42.4660188&amp;lng=-71.2652205",
          "/insight/admin/preview?k=0x808fb9fe5f1ecc05:0xb57387d8bd6f1fdc&amp;lat=37.418878899999996&amp;lng=-122.07973469999999",
          "/insight/admin/preview?k=0x808fba0231cf1e4f:0xade22fbed3a165fc&amp;lat=37.420139999999996&amp;lng=-122.0860862",
          "/insight/admin/preview?k=0x808fba0231cf1e4f:0x53ef9f9e66978fcd&amp;lat=37.420139999999996&amp;lng=-122.0860862",
          "/insight/admin/preview?k=0x808fb9fce50faf93:0x8f65d2765f1e2c94&amp;lat=37.4211284&amp;lng=-122.07437030000001",
          "/insight/admin/preview?k=0x808fb9fc5cbba325:0x05e0d98a75647771&amp;lat=37.4211284&amp;lng=-122.0758724",
          "/insight/admin/preview?k=0x808fb9fc17ae6ae9:0x7da389584a3169b4&amp;lat=37.42109440000001&amp;lng=-122.0772027",
          "/insight/admin/preview?k=0x808fb9fc17ae6ae9:0x585ea7a39b5d5ce4&amp;lat=37.42109440000001&amp;lng=-122.0772027",
          "/insight/admin/preview?k=0x808fb9feea1c8dd5:0x2c6fe25211932012&amp;lat=37.420139999999996&amp;lng=-122.0798206",
          "/insight/admin/preview?k=0x808fb9feea1c8dd5:0x73ba997bfadfd899&amp;lat=37.420139999999996&amp;lng=-122.0798206",
          "/insight/admin/preview?k=0x808fba002c107d81:0xcc024a9c1669fdb2&amp;lat=37.4174133&amp;lng=-122.08415500000001",
          "/insight/admin/preview?k=0x808fba002c107d81:0x88b6b20c22064f21&amp;lat=37.4174133&amp;lng=-122.08415500000001",
          "/insight/admin/preview?k=0x808fba001b9b0801:0xc1b08008f4983ee9&amp;lat=37.41605&amp;lng=-122.08415500000001",
          "/insight/admin/preview?k=0x808fba039c62bf5f:0x965634eb02659788&amp;lat=37.4208899&amp;lng=-122.0885324",
          "/insight/admin/preview?k=0x808fba039c62bf5f:0xa062f4b67da1336a&amp;lat=37.4208899&amp;lng=-122.0885324",
          "/insight/admin/preview?k=0x808fba033c3bc8e1:0x3c0e5f1a8d4bddc9&amp;lat=37.4228326&amp;lng=-122.08758819999998",
          "/insight/admin/preview?k=0x808fba033c3bc8e1:0x3adfeb98d2260779&amp;lat=37.4228326&amp;lng=-122.08758819999998",
          "/insight/admin/preview?k=0x808fba033c3bc8e1:0x54173074beedc602&amp;lat=37.4228326&amp;lng=-122.08758819999998",
          "/insight/admin/preview?k=0x808fba033c3bc8e1:0x2b622ef2426bc3fc&amp;lat=37.4228326&amp;lng=-122.08758819999998",
          "/insight/admin/preview?k=0x808fba033e322e13:0xc1245112a4d419da&amp;lat=37.4228818&amp;lng=-122.0874445",
          "/insight/admin/preview?k=0x808fba04b1234259:0x86aec209ec65acdd&amp;lat=37.422559899999996&amp;lng=-122.09042059999999",
          "/insight/admin/preview?k=0x808fba04b1234259:0x830a656a87de2eb4&amp;lat=37.422559899999996&amp;lng=-122.09042059999999",
          "/insight/admin/preview?k=0x808fba030e51d97d:0x29dde687a0e27860&amp;lat=37.4219465&amp;lng=-122.0875024",
          "/insight/admin/preview?k=0x808fba030e51d97d:0x7324be63f37665c5&amp;lat=37.4219465&amp;lng=-122.0875024",
          "/insight/admin/preview?k=0x808fba030e51d97d:0xf870d28e58fc4d46&amp;lat=37.4219465&amp;lng=-122.0875024",
          "/insight/admin/preview?k=0x808fba030e51d97d:0x20872a24c10acaf4&amp;lat=37.4219465&amp;lng=-122.0875024",
          "/insight/admin/preview?k=0x808fba0312b88903:0xd72b492c8ad3332f&amp;lat=37.4219955&amp;lng=-122.0871773",
          "/insight/admin/preview?k=0x808fba04bd7981c7:0xc754a190f2b49900&amp;lat=37.421844199999995&amp;lng=-122.0902919",
          "/insight/admin/preview?k=0x808fba04bd7981c7:0xc0ba7aa31b6a1db7&amp;lat=37.421844199999995&amp;lng=-122.0902919",
          "/insight/admin/preview?k=0x808fba03453ad727:0x91a1befd5dcb058f&amp;lat=37.4227985&amp;lng=-122.08866110000001",
          "/insight/admin/preview?k=0x808fba03453ad727:0x5e741ded6a3f8bd6&amp;lat=37.4227985&amp;lng=-122.08866110000001",
          "/insight/admin/preview?k=0x808fba03453ad727:0xe7d23f98cedfca46&amp;lat=37.4227985&amp;lng=-122.08866110000001",
          "/insight/admin/preview?k=0x808fba03453ad727:0xa5b5a5cb41e4cba3&amp;lat=37.4227985&amp;lng=-122.08866110000001",
          "/insight/admin/preview?k=0x808fba036a4f4271:0x8793c2abf75a6d32&amp;lat=37.4230342&amp;lng=-122.0884296",
          "/insight/admin/preview?k=0x808fb9e353a2da31:0x72ed99a2a515038b&amp;lat=37.423317999999995&amp;lng=-122.07216299999999",
          "/insight/admin/preview?k=0x808fb9fb0a151905:0x54306d979115a405&amp;lat=37.4242299&amp;lng=-122.0751428",
          "/insight/admin/preview?k=0x808fba027f1c243d:0xc8625f77f7aeaa2c&amp;lat=37.4223432&amp;lng=-122.08390720000001",
          "/insight/admin/preview?k=0x808fba027f06d03b:0x44ce8717b43a1206&amp;lat=37.4223895&amp;lng=-122.08389749999999",
          "/insight/admin/preview?k=0x808fba0270ddfe83:0x2d9ec3e342ce653e&amp;lat=37.4223937&amp;lng=-122.08373069999999",
          "/insight/admin/preview?k=0x808fba02f177c49f:0x6dee3507ee6cb582&amp;lat=37.422491799999996&amp;lng=-122.0855712",
          "/insight/admin/preview?k=0x808fba02f177c49f:0xe1a72204ee964065&amp;lat=37.422491799999996&amp;lng=-122.0855712",
          "/insight/admin/preview?k=0x808fba02f177c49f:0x06f6e8157f7d7d56&amp;lat=37.422491799999996&amp;lng=-122.0855712",
          "/insight/admin/preview?k=0x808fba0270ddfe83:0x5af79009aa7d9834&amp;lat=37.4224677&amp;lng=-122.0854115",
          "/insight/admin/preview?k=0x808fba025bbe0cd5:0x63d425d23c2567ed&amp;lat=37.4216397&amp;lng=-122.0856141",
          "/insight/admin/preview?k=0x808fba025bbe0cd5:0x912891a8a0e1d129&amp;lat=37.4216397&amp;lng=-122.0856141",
          "/insight/admin/preview?k=0x808fba025bbe0cd5:0x4eb4c44553697488&amp;lat=37.4216397&amp;lng=-122.0856141",
          "/insight/admin/preview?k=0x808fba0270ddfe83:0x2016e19c4d6bb046&amp;lat=37.4216264&amp;lng=-122.08552250000001",
          "/insight/admin/preview?k=0x808fba0275af85b7:0xf8be8e7c556d0b93&amp;lat=37.4215367&amp;lng=-122.0838794",
          "/insight/admin/preview?k=0x808fba02744c3a0b:0xdbf2031feea1adcd&amp;lat=37.4215375&amp;lng=-122.08394039999999",
          "/insight/admin/preview?k=0x808fba02744c3a0b:0x2e6af96157a60fa6&amp;lat=37.4215375&amp;lng=-122.08394039999999",
          "/insight/admin/preview?k=0x808fba0270ddfe83:0x1049d79b91d69367&amp;lat=37.4215425&amp;lng=-122.08380070000001",
          "/insight/admin/preview?k=0x808fb9ff55393439:0xb38b01824805c20a&amp;lat=37.4201741&amp;lng=-122.08363999999997",
          "/insight/admin/preview?k=0x808fb9ff55393439:0x080bf3bd3ec00bbe&amp;lat=37.4201741&amp;lng=-122.08363999999997",
          "/insight/admin/preview?k=0x808fb9ff37878169:0x41a65699fca52339&amp;lat=37.420071899999996&amp;lng=-122.08218089999998",
          "/insight/admin/preview?k=0x808fb9ff37878169:0x579f2d7cbafa2ebb&amp;lat=37.420071899999996&amp;lng=-122.08218089999998",
          "/insight/admin/preview?k=0x808fb9ff13719ced:0xf02317ef6c3d4f85&amp;lat=37.4191176&amp;lng=-122.08218089999998",
          "/insight/admin/preview?k=0x808fb9ff13719ced:0xbd4ca3bf4f2876ee&amp;lat=37.4191176&amp;lng=-122.08218089999998",
          "/insight/admin/preview?k=0x808fb9ff03549fd7:0x4d0339f75462796b&amp;lat=37.4191516&amp;lng=-122.0812368",
          "/insight/admin/preview?k=0x808fb9ff03549fd7:0x2573eaf3f96be3b5&amp;lat=37.4191516&amp;lng=-122.0812368",
          "/insight/admin/preview?k=0x808fb9ffabde077f:0x217bdb4ee3a90d55&amp;lat=37.4183336&amp;lng=-122.0812368",
          "/insight/admin/preview?k=0x808fb9ffabde077f:0x9ca19bb284f6d663&amp;lat=37.4183336&amp;lng=-122.0812368",
          "/insight/admin/preview?k=0x808fba01a4747eeb:0xd1545de4acab0116&amp;lat=37.4179587&amp;lng=-122.0861291",
          "/insight/admin/preview?k=0x808fba01a4747eeb:0x8a0c576eb30d4639&amp;lat=37.4179587&amp;lng=-122.0861291",
          "/insight/admin/preview?k=0x808fb9e4d4815bc9:0x0db9d8b7d5d16c14&amp;lat=37.425797700000004&amp;lng=-122.07222449999999",
          "/insight/admin/preview?k=0x808fb9e4d4815bc9:0x9f2066f64ebef246&amp;lat=37.425797700000004&amp;lng=-122.07222449999999",
          "/insight/admin/preview?k=0x808fb9e4d4815bc9:0x641d89e581a98fe8&amp;lat=37.425797700000004&amp;lng=-122.07222449999999",
          "/insight/admin/preview?k=0x808fb9e4d4815bc9:0xfaffc2e202e5d8a0&amp;lat=37.425797700000004&amp;lng=-122.07222449999999",
          "/insight/admin/preview?k=0x808fb9e4dd634505:0xc7b5ab1d9b9e95ae&amp;lat=37.4259681&amp;lng=-122.07097999999999",
          "/insight/admin/preview?k=0x808fb9e4dd634505:0xde52a664d330e1bb&amp;lat=37.4259681&amp;lng=-122.07097999999999",
          "/insight/admin/preview?k=0x808fb9e4dd634505:0x40a4c07693f04609&amp;lat=37.4259681&amp;lng=-122.07097999999999",
          "/insight/admin/preview?k=0x808fb9e4dd634505:0x1befca38391efb0e&amp;lat=37.4259681&amp;lng=-122.07097999999999",
          "/insight/admin/preview?k=0x808fb9e52296959d:0x871b37b02f038507&amp;lat=37.4269564&amp;lng=-122.07102289999999",
          "/insight/admin/preview?k=0x808fb9e52296959d:0x18f233ea2596acba&amp;lat=37.4269564&amp;lng=-122.07102289999999",
          "/insight/admin/preview?k=0x808fb9e52296959d:0xf6007877155c3ab4&amp;lat=37.4269564&amp;lng=-122.07102289999999",
          "/insight/admin/preview?k=0x808fb9e52296959d:0x99d775c398819280&amp;lat=37.4269564&amp;lng=-122.07102289999999",
          "/insight/admin/preview?k=0x808fb9e536abbd69:0x1333ee8f23955cb0&amp;lat=37.427058699999996&amp;lng=-122.07200999999999",
          "/insight/admin/preview?k=0x808fb9e536abbd69:0x696051322438ba7d&amp;lat=37.427058699999996&amp;lng=-122.07200999999999",
          "/insight/admin/preview?k=0x808fb9e536abbd69:0xab3a9cbffb98b36c&amp;lat=37.427058699999996&amp;lng=-122.07200999999999",
          "/insight/admin/preview?k=0x808fb9e536abbd69:0xcf138ff18bb2a3ca&amp;lat=37.427058699999996&amp;lng=-122.07200999999999",
          "/insight/admin/preview?k=0x808fba1b17feb01b:0xbbac582372b6a08a&amp;lat=37.4238551&amp;lng=-122.09153649999999",
          "/insight/admin/preview?k=0x808fba1b17feb01b:0x3bbb14c3b546c922&amp;lat=37.4238551&amp;lng=-122.09153649999999",
          "/insight/admin/preview?k=0x808fba1ae3a8f199:0x7e6ccb2e4fc0fa70&amp;lat=37.4239914&amp;lng=-122.09248059999999",
          "/insight/admin/preview?k=0x808fba1ae3a8f199:0xf1955f7a6fea22d9&amp;lat=37.4239914&amp;lng=-122.09248059999999",
          "/insight/admin/preview?k=0x808fba1a883b7af9:0xf93a9e304cc6f96f&amp;lat=37.4241618&amp;lng=-122.094283",
          "/insight/admin/preview?k=0x808fba1a883b7af9:0x5db14f3804b22878&amp;lat=37.4241618&amp;lng=-122.094283",
          "/insight/admin/preview?k=0x808fba1a70f8deab:0x5d43e6c1235a5afe&amp;lat=37.4248434&amp;lng=-122.09458339999999",
          "/insight/admin/preview?k=0x808fba1a70f8deab:0xd4f6852130007a89&amp;lat=37.4248434&amp;lng=-122.09458339999999",
          "/insight/admin/preview?k=0x808fba1a7ec3357d:0x49d4b518c3614d03&amp;lat=37.424264&amp;lng=-122.09488379999999",
          "/insight/admin/preview?k=0x808fba1a7ec3357d:0x6210754808de48d2&amp;lat=37.424264&amp;lng=-122.09488379999999",
          "/insight/admin/preview?k=0x808fb9ffc9eea55b:0xbf826c1046383548&amp;lat=37.417277&amp;lng=-122.0813226",
          "/insight/admin/preview?k=0x808fb9ffc9eea55b:0x445830115fc78974&amp;lat=37.417277&amp;lng=-122.0813226",
          "/insight/admin/preview?k=0x808fb9ffbeeda48f:0xf2b2c361a1338dae&amp;lat=37.4173111&amp;lng=-122.0820951",
          "/insight/admin/preview?k=0x808fb9ffbeeda48f:0x3f12a77ad84d66ec&amp;lat=37.4173111&amp;lng=-122.0820951",
          "/insight/admin/preview?k=0x89c259bee3609479:0x9e0f9f61fbf8d6c1&amp;lat=40.7413719&amp;lng=-74.0032195",
          "/insight/admin/preview?k=0x89c259bee3609479:0xdf55397048759cb4&amp;lat=40.7413719&amp;lng=-74.0032195",
          "/insight/admin/preview?k=0x89c259bee3609479:0xa5cdace0695b05c4&amp;lat=40.7413719&amp;lng=-74.0032195",
          "/insight/admin/preview?k=0x89c259bee3609479:0x61d99f74bb860741&amp;lat=40.7413719&amp;lng=-74.0032195",
          "/insight/admin/preview?k=0x89c259bf16c0ac39:0x3cb5de1a0edacaf6&amp;lat=40.7410688&amp;lng=-74.0025085",
          "/insight/admin/preview?k=0x89c259bee3609479:0x4ce9f8baa3baa34b&amp;lat=40.7413719&amp;lng=-74.0032195",
          "/insight/admin/preview?k=0x89c259bee3609479:0x5ee96dae7a9c30dc&amp;lat=40.7413719&amp;lng=-74.0032195",
          "/insight/admin/preview?k=0x89c259bf42c72627:0x8a5b63973a373a8d&amp;lat=40.7423472&amp;lng=-74.00570859999999",
          "/insight/admin/preview?k=0x89c259bf42c72627:0x1373bd9c811e4872&amp;lat=40.7423472&amp;lng=-74.00570859999999",
          "/insight/admin/preview?k=0x89c259bf42c72627:0x7fcd4326ee2c4b52&amp;lat=40.7423472&amp;lng=-74.00570859999999",
          "/insight/admin/preview?k=0x8834edf52a9fa1ad:0x20005d6f6e756792&amp;lat=40.4571031&amp;lng=-79.9164819",
          "/insight/admin/preview?k=0x8834edf52a9fa1ad:0xedc0a61091ac775e&amp;lat=40.4571031&amp;lng=-79.9164819",
          "/insight/admin/preview?k=0x8834edf52a9fa1ad:0x753c26ae2ec93441&amp;lat=40.4571031&amp;lng=-79.9164819",
          "/insight/admin/preview?k=0x8834f2214f8bbb73:0x4a66175c46a06f2c&amp;lat=40.443974999999995&amp;lng=-79.94656549999999",
          "/insight/admin/preview?k=0x89b6481eda291df7:0x0eab888c95bc97d8&amp;lat=38.9583261&amp;lng=-77.3590155",
          "/insight/admin/preview?k=0x808f79e85db71eab:0xbcb2350f41045bac&amp;lat=37.6281679&amp;lng=-122.42644779999999",
          "/insight/admin/preview?k=0x808f79e85db71eab:0x1b46c5d872da0057&amp;lat=37.6281679&amp;lng=-122.42644779999999",
          "/insight/admin/preview?k=0x808f79e85db71eab:0xb436ea13b17cc6b5&amp;lat=37.6281679&amp;lng=-122.42644779999999",
          "/insight/admin/preview?k=0x808f79e84bc5dbeb:0x6b05828d6fad69a7&amp;lat=37.6292216&amp;lng=-122.4257182",
          "/insight/admin/preview?k=0x54901507102e4703:0x5e67e1a2d18ee54a&amp;lat=47.6496624&amp;lng=-122.3519039",
          "/insight/admin/preview?k=0x54901506e1d13965:0xdf5f79331c3842e8&amp;lat=47.649228699999995&amp;lng=-122.35057349999998",
          "/insight/admin/preview?k=0x54901506e5197715:0x6bfc33a09f35708e&amp;lat=47.648708299999996&amp;lng=-122.35057349999998",
          "/insight/admin/preview?k=0x54901506e5197715:0x3abb4ccf5e1a4810&amp;lat=47.648708299999996&amp;lng=-122.35057349999998",
          "/insight/admin/preview?k=0x80858070088c5bfd:0x2a39062982ea7703&amp;lat=37.790048399999996&amp;lng=-122.3898839",
          "/insight/admin/preview?k=0x80858070088c5bfd:0x753f011d022354fb&amp;lat=37.790048399999996&amp;lng=-122.3898839",
          "/insight/admin/preview?k=0x80858070088c5bfd:0xf048f26c1a9d610b&amp;lat=37.790048399999996&amp;lng=-122.3898839",
          "/insight/admin/preview?k=0x80c2a4cff165b123:0xc5349a5583c92f96&amp;lat=34.015599&amp;lng=-118.49732540000001",
          "/insight/admin/preview?k=0x80c2a4cff165b123:0x41fd2c28789a5658&amp;lat=34.0156136&amp;lng=-118.49723509999998",
          "/insight/admin/preview?k=0x80c2a4cedd1266ff:0xa8f08609acba427c&amp;lat=34.0192505&amp;lng=-118.494256",
          "/insight/admin/preview?k=0x80c2a4cedd1266ff:0x9a40aafb90311331&amp;lat=34.0192647&amp;lng=-118.49426330000001",
          "/insight/admin/preview?k=0x80c2a4cedd1266ff:0x5904e34a88c80402&amp;lat=34.0192638&amp;lng=-118.49428429999999",
          "/insight/admin/preview?k=0x80c2bb375ace6611:0xb8329506ace7f23e&amp;lat=34.026112999999995&amp;lng=-118.475364",
          "/insight/admin/preview?k=0x876c744b02ac96f5:0xe7d802eaaa7fb015&amp;lat=39.9224086&amp;lng=-104.98342029999999",
          "/insight/admin/preview?k=0x876c744b02ac96f5:0x5f0a5273d45f5451&amp;lat=39.9224086&amp;lng=-104.98342029999999",
          "/insight/admin/preview?k=0x89b7b7938a438d21:0x23969b902149b626&amp;lat=38.9016874&amp;lng=-77.0275497"};
        // The length of this array sets how many levels getLevels parses and sorts. It must stay
        // at least COUNT_TO_INCLUDE.
        return links;
    }
}
