package com.google.android.apps.insight.surveyor.common.survey;

import com.google.common.base.Preconditions;
import com.google.googlex.insight.shared.base.WorldPoint;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Represents an {@code ArrayList} of pins or positions recorded during a {@link Survey}.
 * Acts as a stack that allows the most recently pushed pin to be removed.
 * <p/>
 * Adding a pin after more than one undo puts a discontinuity into the list, or a "gap",
 * represented by the special pin, {@code GAP} = {@code null}.  Trailing gaps are trimmed during
 * {@link #add(WorldPoint)} and {@link #undo()}, so there can only be a single gap between two
 * real pins.
 */
public class PinList {
  /**
   * Gaps are stored as null, so every "== GAP" test below is a null check, and callers of
   * getPins() see null entries.
   */
  private static final WorldPoint GAP = null;
  private final List<WorldPoint> pins;
  /**
   * Counts consecutive undos since the last add. It is not part of encode(), so a decoded list
   * starts at zero.
   */
  private int lastUndoCount = 0;

  public PinList() {
    this.pins = new ArrayList<WorldPoint>();
  }

  private PinList(List<WorldPoint> pins) {
    this.pins = pins;
  }

  /**
   * Adds a pin to this list.
   * @param point the position of a user-placed pin
   */
  public void add(WorldPoint point) {
    Preconditions.checkNotNull(point, "point");
    // A single undo followed by an add just replaces the last pin, while two or more undos mark a
    // break. Example: [A, B, C], undo twice, add D gives [A, GAP, D].
    if (lastUndoCount > 1) {
      // After more than one undo, separate the new pin from the earlier ones with a gap.
      trimGaps();
      pins.add(GAP);
    }
    pins.add(point);
    lastUndoCount = 0;
  }

  /**
   * Removes the most recent pin, dropping any trailing gaps first.  Does nothing if the list
   * is empty.
   */
  public void undo() {
    // Trimming first makes undo remove a real pin rather than a leftover gap.
    trimGaps();
    if (!pins.isEmpty()) {
      pins.remove(pins.size() - 1);
      lastUndoCount++;
    }
  }

  private void trimGaps() {
    // Trim trailing gaps
    for (int index = pins.size() - 1; index >= 0; index--) {
      // Walking from the end means a removal never shifts the indices still to be visited.
      if (pins.get(index) == GAP) {
        pins.remove(index);
      } else {
        break;
      }
    }
  }

  /**
   * @return an unmodifiable list of the pins, including {@code null} as a placeholder for gaps.
   */
  public List<WorldPoint> getPins() {
    // This is a read-only view backed by the live list, so later adds and undos show through it.
    return Collections.unmodifiableList(pins);
  }

  /**
   * Returns the number of {@code non-null} positions in the pins list.
   */
  public int getPinCount() {
    int count = 0;
    for (WorldPoint pin : pins) {
      if (pin != null) {
        count++;
      }
    }
    return count;
  }

  /**
   * @return {@code true} iff there is a pin to be retrieved from this list
   */
  public boolean hasPins() {
    // False for an empty list and for a list holding only gaps.
    return getMostRecentPin() != null;
  }

  /**
   * @return the most recent pin that is not a gap, or {@code null} if the list holds no pins
   */
  @Nullable
  public WorldPoint getMostRecentPin() {
    for (int indx = pins.size() - 1; indx >= 0; indx--) {
      WorldPoint pin = pins.get(indx);
      if (pin != GAP) {
        return pin;
      }
    }
    return null;
  }

  /**
   * Encodes itself into a string representation.
   *
   * @return a comma-delimited list of alternating X and Y coordinates of each pin, with
   *         "null,null" representing GAPs.
   */
  public String encode() {
    // Example: pins (3,4), GAP, (5,6) encode as "3,4,null,null,5,6". An empty list encodes as "".
    StringBuilder b = new StringBuilder();
    boolean first = true;
    for (WorldPoint p : pins) {
      if (!first) {
        b.append(",");
      }
      if (p != GAP) {
        b.append(p.getX());
        b.append(",");
        b.append(p.getY());
      } else {
        b.append("null,null");
      }
      first = false;
    }
    return b.toString();
  }

  /**
   * Decodes a string representation of the pin list.
   *
   * @param encoded the comma-delimited list of X, Y, as returned by {@link #encode()}
   */
  public static PinList decode(String encoded, File summaryFile)
      throws IOException, NumberFormatException {
    PinList list;
    encoded = encoded.trim();
    if (encoded.length() == 0) {
      list = new PinList();
    } else {
      // String.split drops trailing empty strings, so a trailing comma does not produce an extra
      // item.
      String[] items = encoded.split(",");
      if (items.length % 2 != 0) {
        throw new IOException(
            "Malformed pin list in " + summaryFile.getAbsolutePath() + ": " + encoded);
      }
      List<WorldPoint> pins = new ArrayList<WorldPoint>();
      for (int idx = 0; idx < items.length; idx += 2) {
        WorldPoint pin;
        // Only a pair of "null"s is a gap. A single "null" beside a number reaches parseLong and
        // throws NumberFormatException.
        if ("null".equals(items[idx]) && "null".equals(items[idx + 1])) {
          pin = GAP;
        } else {
          // Can throw a {@code NumberFormatException}, a kind of {@code IllegalArgumentException}.
          long x = Long.parseLong(items[idx]);
          long y = Long.parseLong(items[idx + 1]);
          pin = WorldPoint.fromWorld(x, y);
        }
        pins.add(pin);
      }
      // lastUndoCount starts at zero, so the first add after decoding never inserts a gap.
      list = new PinList(pins);
    }
    return list;
  }
}
