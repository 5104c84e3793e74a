package com.google.googlex.insight.levels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.insight.common.cache.ProtoCacheSerializer;
import com.google.geostore.base.proto.proto2api.Featureid;
import com.google.geostore.base.proto.proto2api.Point;
import com.google.geostore.base.proto.proto2api.Rect;
import com.google.googlex.insight.floorplans.Floorplans;
import com.google.protobuf.UnknownFieldSet;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** The generated level and floor plan messages, read and cached as the app does. */
public class LevelProtoTest {

  private static Point.PointProto point(int latE7, int lngE7) {
    return Point.PointProto.newBuilder().setLatE7(latE7).setLngE7(lngE7).build();
  }

  @Test
  public void levelFromServerBytesKeepsGeoDataMapsAndUnknownFields() throws Exception {
    // The server's LevelProto has fields the trimmed proto leaves out (creation_time = 11,
    // creator = 7): they must survive a read and a write, as the disk cache stores what it read.
    UnknownFieldSet serverOnly = UnknownFieldSet.newBuilder()
        .addField(11, UnknownFieldSet.Field.newBuilder().addVarint(1300000000000L).build())
        .addField(7, UnknownFieldSet.Field.newBuilder()
            .addLengthDelimited(com.google.protobuf.ByteString.copyFromUtf8("admin")).build())
        .build();
    byte[] sent = Level.LevelProto.newBuilder()
        .setState(Level.LevelState.QCD_LEVEL)
        .setGeoData(Level.LevelGeoDataProto.newBuilder()
            .setAddressString("1 Main St")
            .setVenueTitle("Mall")
            .setFloorNameShort("2")
            .setCenter(point(374220000, -1220840000))
            .setBound(Rect.RectProto.newBuilder()
                .setLo(point(374210000, -1220850000))
                .setHi(point(374230000, -1220830000))))
        .addMap(Level.MapProto.newBuilder()
            .setOriginalImageKey("img-1").setState(Level.MapState.QCD_MAP).setSurveyMap(true))
        .addMap(Level.MapProto.newBuilder().setOriginalImageKey("img-2"))
        .setUnknownFields(serverOnly)
        .build()
        .toByteArray();

    ProtoCacheSerializer<Level.LevelProto> serializer =
        ProtoCacheSerializer.of(Level.LevelProto.getDefaultInstance());
    Level.LevelProto level = serializer.readValue(new ByteArrayInputStream(sent));

    assertEquals(Level.LevelState.QCD_LEVEL, level.getState());
    Level.LevelGeoDataProto geo = level.getGeoData();
    assertEquals("1 Main St", geo.getAddressString());
    assertEquals("Mall", geo.getVenueTitle());
    assertEquals("2", geo.getFloorNameShort());
    assertEquals(-1220840000, geo.getCenter().getLngE7());
    assertEquals(374230000, geo.getBound().getHi().getLatE7());
    assertEquals(-1220850000, geo.getBound().getLo().getLngE7());
    assertEquals(2, level.getMapCount());
    assertEquals("img-1", level.getMap(0).getOriginalImageKey());
    assertEquals(Level.MapState.QCD_MAP, level.getMap(0).getState());
    assertTrue(level.getMap(0).getSurveyMap());
    assertEquals(Level.MapState.USER_MAP, level.getMap(1).getState());
    ByteArrayOutputStream cached = new ByteArrayOutputStream();
    serializer.writeValue(cached, level);
    assertArrayEquals(sent, cached.toByteArray());
    // USER_LEVEL (8) is declared first, so a level without a state reads as a user level.
    assertEquals(Level.LevelState.USER_LEVEL, Level.LevelProto.getDefaultInstance().getState());
  }

  @Test
  public void toStringPrintsPointAndNearbyFeature() {
    assertEquals("lat_e7: 374220000\nlng_e7: 3072127296\n",
        point(374220000, -1222840000).toString());

    String text = Floorplans.NearbyFeatureProto.newBuilder()
        .setFeatureId(Featureid.FeatureIdProto.newBuilder().setCellId(0x8085L).setFprint(42L))
        .setLocation(point(1, 2))
        .setName("Mall")
        .setFormattedAddress("1 Main St")
        .build()
        .toString();
    assertTrue(text, text.contains("feature_id {\n  cell_id: 32901\n  fprint: 42\n}"));
    assertTrue(text, text.contains("location {\n  lat_e7: 1\n  lng_e7: 2\n}"));
    assertTrue(text, text.contains("name: \"Mall\"\nformatted_address: \"1 Main St\""));
  }
}
