package com.google.android.location.learning;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Linear Equation of one or many terms. Each term is composed of a term
 * coefficient and a feature index, or is a constant.
 */
public class LinearEquation {
  // Special index value to represent the constant value of a linear equation.
  public static final int CONSTANT = -1;

  private final ArrayList<LinearTerm> terms;

  public LinearEquation() {
    terms = new ArrayList<LinearTerm>();
  }

  public LinearEquation(int size) {
    terms = new ArrayList<LinearTerm>(size);
  }

  /**
   * Evaluates and returns the overall value a linear equation given a value
   * vector.
   */
  public float eval(float[] valueVector) {
    // Products are computed in float, then summed in double and narrowed once at the end. An empty
    // equation yields 0.
    double sum = 0;
    for (LinearTerm term : terms) {
      // Only -1 marks the constant; any other negative index throws ArrayIndexOutOfBoundsException
      // on valueVector. Example: terms (-1, 2.0) and (0, 0.5) with values {4.0} give 2.0 + 0.5 *
      // 4.0 = 4.0.
      if (term.index == CONSTANT) {
        sum += term.coefficient;
      } else {
        sum += term.coefficient * valueVector[term.index];
      }
    }
    return (float) sum;
  }

  /**
   * Adds a coefficient weighted term into the equation.
   */
  public void addTerm(int index, float coefficient) {
    LinearTerm newTerm = new LinearTerm(index, coefficient);
    addTerm(newTerm);
  }

  /**
   * Adds a term into the member array data structure holding the terms of the equation.
   */
  private void addTerm(LinearTerm term) {
    terms.add(term);
  }

  @Override
  public String toString() {
    StringBuilder buf = new StringBuilder();
    for (LinearTerm term : terms) {
      buf.append(term.toString() + " ");
    }
    return buf.toString();
  }

  /**
   * Write a linear equation to the output stream passed as input.
   */
  public static void write(LinearEquation eq, DataOutputStream out) throws IOException {
    // Layout is the term count, then each term as an int index and a float coefficient.
    out.writeInt(eq.terms.size());
    for (int i = 0; i < eq.terms.size(); i++) {
      LinearTerm.write(eq.terms.get(i), out);
    }
  }

  /**
   * Reads a linear equation from the input stream passed as input.
   */
  public static LinearEquation read(DataInputStream in) throws IOException {
    final int numTerms = in.readInt();
    // A negative count makes the ArrayList constructor throw IllegalArgumentException.
    LinearEquation retval = new LinearEquation(numTerms);
    for (int i = 0; i < numTerms; i++) {
      LinearTerm term = LinearTerm.read(in);
      retval.addTerm(term);
    }
    return retval;
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (!(that instanceof LinearEquation)) {
      return false;
    }

    LinearEquation lhs = (LinearEquation) that;
    // Term order matters: the same terms in a different order are unequal, though eval gives the
    // same sum up to rounding.
    return terms.equals(lhs.terms);
  }

  @Override
  public int hashCode() {
    return 17 * 31 + Arrays.hashCode(terms.toArray());
  }

  /**
   * A single term in the equation that consists of a linear coefficient and
   * an integer index.
   */
  static class LinearTerm {
    public final int index; // Can be negative to represent the constant value.
    public final float coefficient;

    public LinearTerm(int index, float coefficient) {
      this.index = index;
      this.coefficient = coefficient;
    }

    @Override
    public String toString() {
      // The explicit sign lets terms concatenate readably, e.g. "+1.5000 -0.2500 * [3]".
      return index == CONSTANT ?
          String.format("%+.4f", coefficient) :
          String.format("%+.4f * [%d]", coefficient, index);
    }

    public static void write(LinearTerm term, DataOutputStream out) throws IOException {
      out.writeInt(term.index);
      out.writeFloat(term.coefficient);
    }

    public static LinearTerm read(DataInputStream in) throws IOException {
      final int index = in.readInt();
      final float coefficient = in.readFloat();
      return new LinearTerm(index, coefficient);
    }

    @Override
    public boolean equals(Object that) {
      if (this == that) {
        return true;
      }

      if (!(that instanceof LinearTerm)) {
        return false;
      }

      LinearTerm lhs = (LinearTerm) that;

      return index == lhs.index && coefficient == lhs.coefficient;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + index;
      result = 31 * result + Float.floatToIntBits(coefficient);
      return result;
    }
  }
}
