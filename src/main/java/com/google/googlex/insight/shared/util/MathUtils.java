/*
 * Computes the mean and sample standard deviation of a float or double array in two passes, first
 * summing for the mean and then summing squared differences from it. The two values come back in a
 * small immutable holder of the matching precision.
 */
package com.google.googlex.insight.shared.util;

/**
 * Standard math utils.
 */
public class MathUtils {
  
  /**
   * Encapsulates the result of computeMeanStdDev.
   */
  public static class MeanStdDev {
    public final float mean;
    public final float stdDev;
    
    public MeanStdDev(float mean, float stdDev) {
      this.mean = mean;
      this.stdDev = stdDev;
    }

    @Override
    public String toString() {
      return "MeanStdDev [mean=" + mean + ", stdDev=" + stdDev + "]";
    }
  }
  
  public static class MeanStdDevDouble {
    public final double mean;
    public final double stdDev;
    
    public MeanStdDevDouble(double mean, double stdDev) {
      this.mean = mean;
      this.stdDev = stdDev;
    }

    @Override
    public String toString() {
      return "MeanStdDevDouble [mean=" + mean + ", stdDev=" + stdDev + "]";
    }
  }
  
  /**
   * @param values Input floats to compute over
   * @return MeanStdDev
   */
  public static MeanStdDev computeMeanStdDev(float[] values) {
    float sum = 0.0f;  // Compute mean
    int numValues = values.length;
    for(int i = 0; i < numValues; i++){
      sum += values[i];
    }
    // An empty array gives 0 / 0 here, so the mean is NaN.
    float mean = sum / numValues;
    float diffsquared = 0.0f;  // Compute std dev
    for(int i = 0; i < numValues; i++){
      float diff = values[i] - mean;
      diffsquared += diff*diff;
    }
    MeanStdDev dev;
    // A single value has no spread; returning 0 avoids dividing by numValues - 1 = 0.
    if (numValues == 1) {
      dev = new MeanStdDev(mean, 0.0f);
    } else {
      // Divides by n - 1 for the sample deviation; {2, 4, 6} gives mean 4, squared differences 4 +
      // 0 + 4 = 8, then 8 / 2 = 4, so stdDev is 2.
      float stdDev = (float) Math.sqrt(diffsquared / (numValues - 1));
      dev = new MeanStdDev(mean, stdDev);
    }
    return dev;
  }
  
  public static MeanStdDevDouble computeMeanStdDev(double[] values) {
    double sum = 0.0;  // Compute mean
    int numValues = values.length;
    for(int i = 0; i < numValues; i++){
      sum += values[i];
    }
    double mean = sum / numValues;
    double diffsquared = 0.0;  // Compute std dev
    for(int i = 0; i < numValues; i++){
      double diff = values[i] - mean;
      diffsquared += diff*diff;
    }
    MeanStdDevDouble msdd;
    if (numValues == 1) {
      msdd = new MeanStdDevDouble(mean, 0.0);
    } else {
      // Same n - 1 divisor as the float version, kept in double without the cast.
      double stdDev = Math.sqrt(diffsquared / (numValues - 1));
      msdd = new MeanStdDevDouble(mean, stdDev);
    }
    return msdd;
  }

  private MathUtils() {}
}
