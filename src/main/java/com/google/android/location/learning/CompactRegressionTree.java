package com.google.android.location.learning;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A Regression Tree where its inner nodes are labeled with a feature
 * index and a value is stored to be used as the split value and the leaf
 * nodes are labeled with a linear equation. The tree is stored in an array
 * where all the nodes are stored after each others. The root of the tree is
 * defined by an index number. A node's left and right children are found by
 * looking at the indices of the left and right child stored in the node
 * object itself.
 */
public class CompactRegressionTree {
  /**
   * Stays UNDEFINED_ROOT (-1) until setRoot; write stores it as-is and read restores it, so eval
   * still fails on such a tree after a round trip.
   */
  int rootIndex;

  private final ArrayList<RegressionTreeNode> treeNodes;

  private static final int UNDEFINED_ROOT = -1;

  public CompactRegressionTree() {
    rootIndex = UNDEFINED_ROOT;
    treeNodes = new ArrayList<RegressionTreeNode>();
  }

  public CompactRegressionTree(int size) {
    rootIndex = UNDEFINED_ROOT;
    treeNodes = new ArrayList<RegressionTreeNode>(size);
  }

  public void setRoot(int index) {
    rootIndex = index;
  }

  /**
   * Evaluates and returns the prediction value of the tree given a value vector.
   * The root of the tree has to exist first.
   */
  public float eval(float[] valueVector) {
    if (rootIndex == UNDEFINED_ROOT) {
      throw new RuntimeException("Could not compute value of regression tree. "
          + "No root of the tree was defined");
    }
    int currentIndex = rootIndex;
    // Ends only on a LEAF node; child indices must lead to a leaf and be valid positions in
    // treeNodes, or get throws IndexOutOfBoundsException.
    while (true) {
      RegressionTreeNode currentNode = treeNodes.get(currentIndex);
      if (currentNode.type == RegressionTreeNode.NodeType.LEAF) {
        return currentNode.equation.eval(valueVector);
      }
      float splitValue = valueVector[currentNode.splitIndex];
      // Ties go left: with split value 2.5, an input of 2.5 goes left and 2.6 goes right. NaN
      // inputs always go right because NaN <= x is false.
      if (splitValue <= currentNode.splitValue) {
        currentIndex = currentNode.leftTreeNodeIndex;
      } else {
        currentIndex = currentNode.rightTreeNodeIndex;
      }
    }
  }

  /**
   * Adds a leaf node that stores a linear equation and returns its storage
   * index.
   */
  public int addLeafNode(LinearEquation equation) {
    RegressionTreeNode newNode = new RegressionTreeNode(equation);
    return addNode(newNode);
  }

  /**
   * Adds an inner node that stores a split index and value as well as the left and
   * right children indices and returns its storage index.
   */
  public int addInnerNode(int splitIndex, float splitValue, int leftTreeNodeIndex,
      int rightTreeNodeIndex) {
    RegressionTreeNode newNode = new RegressionTreeNode(splitIndex, splitValue,
        leftTreeNodeIndex, rightTreeNodeIndex);
    return addNode(newNode);
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    buf.append("Root: " + rootIndex + "\n");
    for (int i = 0; i < treeNodes.size(); i++) {
      buf.append(String.format("(%d) %s\n", i, treeNodes.get(i).toString()));
    }
    return buf.toString();
  }

  /**
   * Writes the regression tree root's index and nodes to the given output
   * stream.
   */
  public static void write(CompactRegressionTree tree, DataOutputStream out) throws IOException {
    out.writeInt(tree.rootIndex);
    final int numTreeNodes = tree.treeNodes.size();
    out.writeInt(numTreeNodes);
    for (int i = 0; i < numTreeNodes; i++) {
      RegressionTreeNode.write(tree.treeNodes.get(i), out);
    }
  }

  /**
   * Reads a regression tree from the given data input stream.
   */
  public static CompactRegressionTree read(DataInputStream in) throws IOException {
    final int rootIndex = in.readInt();
    final int numTreeNodes = in.readInt();
    // A negative node count makes the ArrayList constructor throw IllegalArgumentException before
    // any node is read.
    CompactRegressionTree retval = new CompactRegressionTree(numTreeNodes);
    retval.setRoot(rootIndex);
    for (int i = 0; i < numTreeNodes; i++) {
      RegressionTreeNode node = RegressionTreeNode.read(in);
      retval.treeNodes.add(node);
    }
    return retval;
  }

  /**
   * Adds a regression tree node to the tree and returns its index.
   */
  int addNode(RegressionTreeNode node) {
    treeNodes.add(node);
    // Indices are positions in insertion order: the first node gets 0, the next 1. Inner nodes
    // reference their children by these returned values.
    return treeNodes.size() - 1;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (!(that instanceof CompactRegressionTree)) {
      return false;
    }

    CompactRegressionTree lhs = (CompactRegressionTree) that;
    return rootIndex == lhs.rootIndex && treeNodes.equals(lhs.treeNodes);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + rootIndex;
    // Node order affects the hash, matching the order-sensitive list equality.
    result = 31 * result + Arrays.hashCode(treeNodes.toArray());
    return result;
  }

  /**
   * Regression Tree Node which can either be an inner node which stores
   * a split index and split value or a leaf node which stores a linear
   * equation that evaluates to a prediction given an input feature vector.
   * An inner node has to store the indices of its children while a
   * leaf doesn't have to store information about its parent. Therefore, the
   * leaves can be safely stored in any order inside the array of nodes.
   */
  static class RegressionTreeNode {
    /**
     * Ordinals are written to the stream, so reordering or inserting constants changes how stored
     * nodes are read back.
     */
    enum NodeType {
      LEAF, INNER
    }

    private NodeType type;

    // Index into a values vector of floats.
    private int splitIndex;
    private float splitValue;

    // Pointers to the indices of the left and right child in the node
    // array where this inner node is stored.
    private int leftTreeNodeIndex;
    private int rightTreeNodeIndex;

    // A linear equation at a leaf node of the tree.
    private LinearEquation equation;

    // An inner tree node.
    RegressionTreeNode(int splitIndex, float splitValue, int leftTreeNodeIndex,
        int rightTreeNodeIndex) {
      type = NodeType.INNER;
      this.splitIndex = splitIndex;
      this.splitValue = splitValue;
      this.leftTreeNodeIndex = leftTreeNodeIndex;
      this.rightTreeNodeIndex = rightTreeNodeIndex;
      equation = null;
    }

    // A leaf tree node.
    RegressionTreeNode(LinearEquation equation) {
      // Split fields stay 0, so equals and hashCode of two leaves depend only on their equations.
      type = NodeType.LEAF;
      this.equation = equation;
    }

    @Override
    public String toString() {
      // Inner nodes print as "[3] <= 0.500000 (1) : (2)": feature index, threshold, then left and
      // right child indices.
      return type == NodeType.LEAF ? "Leaf: " + equation.toString()
          : String.format("[%d] <= %f (%d) : (%d)", splitIndex, splitValue, leftTreeNodeIndex,
              rightTreeNodeIndex);
    }

    static void write(RegressionTreeNode node, DataOutputStream out) throws IOException {
      // Layout is the type ordinal, then either the equation (leaf) or split index, split value,
      // left and right child indices (inner); read mirrors this order.
      out.writeInt(node.type.ordinal());
      if (node.type == NodeType.LEAF) {
        LinearEquation.write(node.equation, out);
      } else {
        out.writeInt(node.splitIndex);
        out.writeFloat(node.splitValue);
        out.writeInt(node.leftTreeNodeIndex);
        out.writeInt(node.rightTreeNodeIndex);
      }
    }

    static RegressionTreeNode read(DataInputStream in) throws IOException {
      final int typeval = in.readInt();
      // An ordinal outside 0..1 throws ArrayIndexOutOfBoundsException here.
      final NodeType type = NodeType.values()[typeval];
      RegressionTreeNode node;
      if (type == NodeType.LEAF) {
        LinearEquation equation = LinearEquation.read(in);
        node = new RegressionTreeNode(equation);
      } else {
        final int splitIndex = in.readInt();
        final float splitValue = in.readFloat();
        final int leftTreeNodeIndex = in.readInt();
        final int rightTreeNodeIndex = in.readInt();
        node = new RegressionTreeNode(splitIndex, splitValue, leftTreeNodeIndex, rightTreeNodeIndex);
      }
      return node;
    }

    @Override
    public boolean equals(Object that) {
      if (this == that) {
        return true;
      }

      if (!(that instanceof RegressionTreeNode)) {
        return false;
      }

      RegressionTreeNode lhs = (RegressionTreeNode) that;
      return type == lhs.type
          && splitIndex == lhs.splitIndex
          && splitValue == lhs.splitValue
          && leftTreeNodeIndex == lhs.leftTreeNodeIndex
          && rightTreeNodeIndex == lhs.rightTreeNodeIndex
          && (equation == null ? lhs.equation == null : equation.equals(lhs.equation));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + type.ordinal();
      result = 31 * result + splitIndex;
      result = 31 * result + Float.floatToIntBits(splitValue);
      result = 31 * result + leftTreeNodeIndex;
      result = 31 * result + rightTreeNodeIndex;
      result = 31 * result + (equation == null ? 0 : equation.hashCode());
      return result;
    }
  }
}
