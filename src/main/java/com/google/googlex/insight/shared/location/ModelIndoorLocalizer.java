/*
 * Adapts a ModelLocalizerV2 to the WifiLocalizer interface. The constructor builds the delegate
 * from a ModelManager and the current values of two flags. predictLocation hands a signal-strength
 * map to the delegate and turns its IndoorPosition into a Position, and getLevelClusterMatch
 * forwards unchanged. When the class loads, a nested adapter is registered as the location
 * library's logger, so the delegate's messages reach a java.util.logging Logger with Android
 * levels mapped to Java levels.
 */
package com.google.googlex.insight.shared.location;

import com.google.android.location.data.IndoorPosition;
import com.google.android.location.localizer.ModelLocalizerV2;
import com.google.android.location.localizer.ModelManager;
import com.google.android.location.localizer.WifiLocalizerInterface;
import com.google.android.location.utils.logging.LoggerInterface;
import com.google.common.flags.Flag;
import com.google.common.flags.FlagSpec;
import com.google.googlex.insight.shared.base.Position;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Facade to the actual localizer, delegating to a {@link ModelLocalizerV2}.
 */
public class ModelIndoorLocalizer implements WifiLocalizer {
  /**
   * Receives every message from JavaLogger; the tag argument of each call is dropped, so only the
   * text and level reach this logger.
   */
  private static final Logger logger =
      Logger.getLogger(ModelIndoorLocalizer.class.getCanonicalName());

  static {
    // By default, use the Java Logger in lieu of the Android one.
    com.google.android.location.utils.logging.Logger.registerLogger(new JavaLogger());
  }

  /**
   * Both flags are read inside the constructor, so changing a flag later does not affect
   * localizers already built.
   */
  @FlagSpec(help = "Minimum AP strength in dB to be included in level cluster choice")
  public static final Flag<Integer> minClusterMatchApDb = Flag.value(Integer.MIN_VALUE);

  @FlagSpec(help = "Minimum confidence required for the level cluster choice")
  public static final Flag<Integer> minLevelClusterConfidence = Flag.value(2);

  private final ModelLocalizerV2 delegate;

  public ModelIndoorLocalizer(ModelManager modelManager) {
    this.delegate = new ModelLocalizerV2(modelManager, minClusterMatchApDb.get(),
        minLevelClusterConfidence.get());
  }

  @Override
  public Position predictLocation(Map<Long, Integer> signalStrengthMap) {
    // The first argument is passed as null; the result or its position may be null, and either
    // case makes the method return null.
    WifiLocalizerInterface.WifiLocationResult result =
        delegate.getEstimatedPosition(null, signalStrengthMap);
    Position retval = null;
    if (result != null) {
      // Read as IndoorPosition because its cluster and level ids go into the Position with the E7
      // latitude and longitude and the accuracy in millimetres.
      IndoorPosition position = (IndoorPosition) result.getPosition();
      if (position != null) {
        retval =
            new Position(position.latE7, position.lngE7, position.accuracyMm,
                position.clusterId, position.levelId);

      }
    }
    return retval;
  }

  @Override
  public Position predictLocation(List<Map<Long, Integer>> wifis) {
    // Always just do the last one for now.
    if (wifis == null || wifis.isEmpty()) {
      return null;
    }
    // Earlier scans are ignored; for a list of three maps, only the one at index 2 is localized.
    return predictLocation(wifis.get(wifis.size() - 1));
  }

  /**
   * Return the level/cluster match for the given map
   *
   * @param attributeMap Map of attribute IDs to values
   * @return The match result
   */
  public ModelLocalizerV2.LevelClusterMatchResult getLevelClusterMatch(
      Map<Long, Integer> attributeMap) {
    return delegate.getLevelClusterMatch(attributeMap);
  }

  /**
   * Installed by the static block so the location library's log calls end up in this class's
   * Logger.
   */
  private static class JavaLogger implements LoggerInterface {

    @Override
    public void d(String tag, String string) {
      // Debug goes to CONFIG, the same level toJavaLevel gives Log.DEBUG, so isLoggable agrees
      // with what d writes.
      logger.log(Level.CONFIG, string);
    }

    @Override
    public void i(String tag, String string) {
      logger.log(Level.INFO, string);
    }

    @Override
    public void w(String tag, String string) {
      logger.log(Level.WARNING, string);
    }

    @Override
    public void e(String tag, String string) {
      logger.log(Level.SEVERE, string);
    }

    @Override
    public void e(String tag, String string, Throwable tr) {
      logger.log(Level.SEVERE, string, tr);
    }

    @Override
    public boolean isLoggable(String string, int level) {
      return logger.isLoggable(toJavaLevel(level));
    }

    /**
     * Any value besides the four checked, such as Log.VERBOSE, takes the last branch and is
     * treated as SEVERE.
     */
    private Level toJavaLevel(int level) {
      Level retval;
      if (level == android.util.Log.ERROR) {
        retval = Level.SEVERE;
      } else if (level == android.util.Log.WARN) {
        retval = Level.WARNING;
      } else if (level == android.util.Log.INFO) {
        retval = Level.INFO;
      } else if (level == android.util.Log.DEBUG) {
        retval = Level.CONFIG;
      } else {
        System.out.println("Unknown logging level " + level);
        retval = Level.SEVERE;
      }
      return retval;
    }
  }
}
