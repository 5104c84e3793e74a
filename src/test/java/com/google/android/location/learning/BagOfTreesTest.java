/*
 * Builds a regression tree with one split, puts it in a bag, writes the bag with BagOfTrees.write
 * and reads it back with BagOfTrees.read. It then checks that the copy equals the original and
 * predicts from it. The tree splits on feature 0 at 2.5. Its left leaf is the constant 1 and its
 * right leaf is 10 + 2 * feature 1.
 */
package com.google.android.location.learning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import org.junit.Test;

public class BagOfTreesTest {
  @Test
  public void writtenBagReadsBackAndEvaluatesSplitsAndTerms() throws Exception {
    LinearEquation low = new LinearEquation();
    low.addTerm(LinearEquation.CONSTANT, 1f);
    LinearEquation high = new LinearEquation();
    high.addTerm(LinearEquation.CONSTANT, 10f);
    high.addTerm(1, 2f);
    CompactRegressionTree tree = new CompactRegressionTree();
    int left = tree.addLeafNode(low);
    int right = tree.addLeafNode(high);
    tree.setRoot(tree.addInnerNode(0, 2.5f, left, right));
    BagOfTrees bag = new BagOfTrees(2);
    bag.addTree(tree);

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    BagOfTrees.write(bag, new DataOutputStream(bytes));
    BagOfTrees read =
        BagOfTrees.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

    assertEquals(bag, read);
    // A tie goes left; above the split the equation adds 2 * value[1].
    assertArrayEquals(new float[] {1f}, read.computePrediction(new float[] {2.5f, 3f}), 0f);
    // 2.6 is above 2.5, so the right leaf is used: 10 + 2 * 3 = 16.
    assertArrayEquals(new float[] {16f}, read.computePrediction(new float[] {2.6f, 3f}), 0f);
  }
}
