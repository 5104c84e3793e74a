package com.google.android.location.learning;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A bag of regression trees, each of which yields its own prediction.
 */
public class BagOfTrees {
  /**
   * Order is significant: prediction i comes from tree i, and equals compares trees in insertion
   * order.
   */
  private final ArrayList<CompactRegressionTree> trees;

  // The size of an attribute feature vector, which is used to build the trees.
  public final int attributeVectorSize;

  public BagOfTrees(int attributeVectorSize) {
    this.attributeVectorSize = attributeVectorSize;
    trees = new ArrayList<CompactRegressionTree>();
  }

  public void addTree(CompactRegressionTree tree) {
    trees.add(tree);
  }

  public int numTrees() {
    return trees.size();
  }

  /**
   * Computes and returns an array of predictions, one for each tree in the bag.
   * Each prediction is done by evaluating the feature vector in the
   * corresponding tree of the bag.
   */
  public float[] computePrediction(float[] values) {
    float[] rawPredictions = new float[trees.size()];
    for (int i = 0; i < rawPredictions.length; i++) {
      // An empty bag yields an empty array; values must cover every split and term index the trees
      // use.
      rawPredictions[i] = trees.get(i).eval(values);
    }
    return rawPredictions;
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    for (int i = 0; i < trees.size(); i++) {
      buf.append("Tree " + i + "\n");
      buf.append(trees.get(i));
    }
    return buf.toString();
  }

  /**
   * Writes a bag of trees to the given output stream.
   */
  public static void write(BagOfTrees bag, DataOutputStream out) throws IOException {
    final int numTrees = bag.trees.size();
    final int attVecSize = bag.attributeVectorSize;
    // Stream layout is tree count, attribute vector size, then each tree; read consumes the same
    // fields in the same order.
    out.writeInt(numTrees);
    out.writeInt(attVecSize);
    for (int i = 0; i < numTrees; i++) {
      CompactRegressionTree.write(bag.trees.get(i), out);
    }
  }

  /**
   * Reads a bag of trees from the given input stream.
   */
  public static BagOfTrees read(DataInputStream in) throws IOException {
    final int numTrees = in.readInt();
    final int attVecSize = in.readInt();
    BagOfTrees retval = new BagOfTrees(attVecSize);
    // A zero or negative count leaves the bag empty without reading any tree data.
    for (int i = 0; i < numTrees; i++) {
      CompactRegressionTree tree = CompactRegressionTree.read(in);
      retval.addTree(tree);
    }
    return retval;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (!(that instanceof BagOfTrees)) {
      return false;
    }

    BagOfTrees lhs = (BagOfTrees) that;

    return attributeVectorSize == lhs.attributeVectorSize && trees.equals(lhs.trees);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + attributeVectorSize;
    result = 31 * result + Arrays.hashCode(trees.toArray());
    return result;
  }
}
