package com.google.googlex.insight.shared.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to normalize wifi signals from one device (phones) to another. It
 * is based on a linear function to transform input signals to expected signals
 * in some other coordinate space.
 * (Output= coefficient * input + offset)
 */
public class SignalStrengthNormalizer {
  
  private final double coefficient;
  private final double offset;
  
  /**
   * Creates with transform with parameters
   * @param coefficient multiplicative co-efficient
   * @param offset flat offset
   */
  SignalStrengthNormalizer(double coefficient, double offset) {
    this.coefficient = coefficient;
    this.offset = offset;
  }
 
  /**
   * @return a normalizer that just passes back its input
   */
  public static SignalStrengthNormalizer defaultWifiNormalizer() {
    return new SignalStrengthNormalizer(1.0, 0.0);
  }
  
  /**
   * @param inputRss a signal strength as reported by the input device
   * @return the equivalent normalized signal strength
   */
  public int normalize(int inputRss) {
    // The cast truncates toward zero. For example, coefficient 1.1, offset 0 and input -65 give
    // -71.5, which is returned as -71.
    return (int) ((coefficient * inputRss) + offset);
  }

  /**
   * Normalizes a {@link Map} of wifi signal strengths to that of a 
   * baseline phone. This is needed in some cases because some sensor values and 
   * the resultant observations vary due to the characteristics of the source of 
   * the signal. 
   * 
   * @param input The un-normalized wifi observations
   * @return The normalized wifi observations.
   */
  public Map<Long, Integer> normalize(Map<Long, Integer> input) {
    // Builds a new map and leaves the input unchanged. A null signal value throws
    // NullPointerException on unboxing.
    Map<Long, Integer> retval = new HashMap<Long, Integer>();
    for (Map.Entry<Long, Integer> entry : input.entrySet()) {
      retval.put(entry.getKey(), normalize(entry.getValue()));
    }
    return retval;
  }
}
