/*
 * Records a map survey through SurveyManager while feeding it simulated Wi-Fi scans, GPS fixes and
 * accelerometer events, then decrypts the survey's log and checks its tab-separated lines. The
 * scan and locate helpers push data through the shadowed system services and idle the main looper,
 * so broadcasts and location callbacks reach the manager before the next step. A pause in the
 * middle checks that input arriving while paused stays out of the log and that pins are refused.
 * It also checks that resuming records the fix seen during the pause only as a last-known entry.
 */
package com.google.android.apps.insight.surveyor.common.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.common.io.CharStreams;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.data.ImageKey;
import com.google.googlex.insight.shared.data.LevelKey;
import com.google.googlex.insight.shared.data.MapKey;

import java.io.InputStreamReader;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SurveyRecordingTest {
  /**
   * These service instances come from the Robolectric application once per test instance; the
   * helpers drive the shadows of these same objects.
   */
  private final Application app = RuntimeEnvironment.getApplication();
  private final WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
  private final LocationManager locations =
      (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
  private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

  @Test
  public void walkLogsSensorsAndPinsIntoEncryptedLogExceptWhilePaused() throws Exception {
    // The sensor is registered with the shadow SensorManager before the survey starts; the SENSOR
    // line checked later shows that the manager listened to it.
    Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    shadowOf(sensors).addSensor(accelerometer);
    SurveyManager manager = new SurveyManager(app);
    MapKey map = MapKey.build(LevelKey.create(1L, 2L), ImageKey.build("user", 1000L, new byte[3]));
    // The version string passed here reappears in the log as the metadata_surveyor_version note.
    Survey survey = manager.startMapSurvey(map, true, "test-version");
    assertTrue(manager.isRecording());

    scan("00:11:22:33:44:55");
    locate(37.5, -122.25);
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(accelerometer).setValues(new float[] {1.5f, 2.5f, 9.75f}).build());
    // The integer coordinates are logged as given, so the PIN lines below carry exactly 375000000
    // and -1222500000.
    assertTrue(manager.addPin(WorldPoint.fromGeo(375000000, -1222500000)));
    assertTrue(manager.addPin(WorldPoint.fromGeo(375001000, -1222501000)));

    manager.pauseSurvey(false);
    assertTrue(manager.isPaused());
    assertFalse(manager.isRecording());
    scan("66:66:66:66:66:66");
    locate(11.0, 22.0);
    // While paused, addPin refuses the pin and returns false.
    assertFalse(manager.addPin(WorldPoint.fromGeo(1, 1)));

    manager.resumeSurvey(false);
    assertTrue(manager.isRecording());
    manager.closeSurvey();
    assertFalse(manager.isPaused() || manager.isRecording());

    // The log file is stored encrypted; decrypt yields a stream that is read whole into one
    // string.
    String log = CharStreams.toString(new InputStreamReader(survey.getLogFile().decrypt(app)));
    // The expected fields after WIFI are BSSID, level, frequency and SSID, matching what scan
    // sets: -50, 2412 and "net".
    assertTrue(log, log.contains("\tWIFI\t00:11:22:33:44:55\t-50\t2412\tnet"));
    assertTrue(log, log.contains("\tGPS\tgps\t"));
    assertTrue(log, log.contains("\t37.5\t-122.25\t"));
    assertTrue(log, log.contains("\tSENSOR\t" + Sensor.TYPE_ACCELEROMETER + "\t"));
    assertTrue(log, log.contains("\t1.5\t2.5\t9.75\n"));
    assertTrue(log, log.contains("\tPIN\t375000000\t-1222500000\n"));
    assertTrue(log, log.contains("\tPIN\t375001000\t-1222501000\n"));
    assertTrue(log, log.contains("\tNOTE\tmetadata_surveyor_version\ttest-version\n"));
    // endsWith proves that closeSurvey writes the finish note as the very last line.
    assertTrue(log, log.endsWith("\tNOTE\tfinish\tsurvey has completed normally.\n"));
    // Nothing from the pause reached the log; resuming logs that fix only as the last known one.
    assertFalse(log, log.contains("66:66:66:66:66:66"));
    // (?s) lets .* span newlines, while [^\n]* keeps the match inside one line, so this asserts
    // that the paused coordinates never share a line with a GPS tag.
    assertFalse(log, log.matches("(?s).*\tGPS\t[^\n]*\t11\\.0\t22\\.0\t.*"));
    assertTrue(log, log.matches("(?s).*\tLAST_KNOWN\t[^\n]*\t11\\.0\t22\\.0\t.*"));
    // The one closed survey is the only one offered for upload.
    assertEquals(1, manager.getUploadableSurveys().size());
  }

  /**
   * Replaces the shadow's scan results with a single network and broadcasts the results action;
   * the idle delivers the broadcast to receivers running on the main looper.
   */
  private void scan(String bssid) {
    ScanResult result = new ScanResult();
    result.BSSID = bssid;
    result.SSID = "net";
    result.level = -50;
    result.frequency = 2412;
    shadowOf(wifi).setScanResults(Collections.singletonList(result));
    app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Builds a GPS-provider fix stamped with the current time and hands it to listeners through the
   * shadow; idling lets callbacks posted to the main looper run.
   */
  private void locate(double lat, double lng) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lng);
    location.setTime(System.currentTimeMillis());
    shadowOf(locations).simulateLocation(location);
    shadowOf(Looper.getMainLooper()).idle();
  }
}
