package com.google.googlex.insight.shared.location;

import com.google.googlex.insight.shared.base.Position;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * The generic definition of a localizer.
 */
public interface WifiLocalizer {
  /**
   * Return predicted input location
   * 
   * @param signalStrengthMap Map of attribute IDs to values
   * @return Predicted {@link Position} object or null if error
   */  
  @Nullable Position predictLocation(Map<Long, Integer> signalStrengthMap);

  /**
   * Like {@link #predictLocation(Map)} but that there are more than one wifi probes.
   */
  @Nullable Position predictLocation(List<Map<Long, Integer>> wifis);
}
