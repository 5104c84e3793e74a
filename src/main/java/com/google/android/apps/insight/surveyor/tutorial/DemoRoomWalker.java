package com.google.android.apps.insight.surveyor.tutorial;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.insight.surveyor.R;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utility class for walking the demo room in the tutorial.
 */
public final class DemoRoomWalker {

  /**
   * Supplies the walkable rectangle, the bar, couch and curved-wall rectangles, the curved-wall
   * edge lookups and the trail width used by all routes below.
   */
  private final DemoRoom room;

  private final RectF bounds;

  private final RectF barBounds;
  private final RectF couchBounds;
  private final RectF curveBounds;

  private final View demoView;
  private final Walker walker;

  /**
   * demoView must contain an ImageView with id room_image, or the cast fails. A null demoView
   * throws NullPointerException before anything is built.
   */
  public DemoRoomWalker(Context context, View demoView, SurveyorPreferences preferences) {
    this.demoView = Preconditions.checkNotNull(demoView, "demoView");
    ImageView roomImage = (ImageView) demoView.findViewById(R.id.room_image);
    room = new DemoRoom(context, roomImage);

    // The rectangles are read once here, and every route below is built from these fields.
    bounds = room.getWalkerBounds();
    barBounds = room.getWalkerBarBounds();
    couchBounds = room.getWalkerCouchBounds();
    curveBounds = room.getWalkerCurvedWallBounds();

    // The same trail width sets the row and column spacing in the pin builders, so neighbouring
    // passes sit exactly one trail width apart.
    walker = new Walker(context, preferences, demoView, room.getTrailWidth());
  }

  public void walkHorizontally() {
    List<PointF> pins = createHorizontalPins();
    walker.walk(pins);
  }

  public void walkHorizontallyReversed() {
    List<PointF> pins = createHorizontalPins();
    // Each call builds a new list, so reversing it here cannot change the order seen by other
    // walks.
    Collections.reverse(pins);
    walker.walk(pins);
  }

  public void walkVertically() {
    List<PointF> pins = createVerticalPins();
    walker.walk(pins);
  }

  public void walkVerticallyReversed() {
    List<PointF> pins = createVerticalPins();
    Collections.reverse(pins);
    walker.walk(pins);
  }

  public void showGoodCoverage() {
    List<PointF> pins = createHorizontalPins();
    // Good coverage reuses the full horizontal route and only changes the indicator image.
    showCoverage(pins, R.drawable.ic_check);
  }

  public void showBadCoverage() {
    List<PointF> pins = createBadCoveragePins();
    showCoverage(pins, R.drawable.ic_x);
  }

  private void showCoverage(List<PointF> pins, int goodnessIndicatorId) {
    // demoView must also hold an ImageView with id goodness_indicator. The indicator is set before
    // the coverage is drawn.
    ImageView view = (ImageView) demoView.findViewById(R.id.goodness_indicator);
    view.setImageResource(goodnessIndicatorId);
    walker.showCoverage(pins);
  }

  /**
   * Creates pins for walking from the top of the room to the bottom of the room while covering all
   * points, without ever walking in the curved part of the room, avoiding the bar, and going around
   * the couch.
   */
  private List<PointF> createHorizontalPins() {
    List<PointF> pins = new ArrayList<PointF>();

    float y = bounds.top;
    // Rows step down by one trail width. For example, top 100 and width 20 give rows at 100, 120,
    // 140, and so on, with the seventh row at 220.
    float deltaY = room.getTrailWidth();

    // Starting point, to the right of the room
    pins.add(new PointF(curveBounds.left, y));

    // Enter room at the top
    pins.add(new PointF(bounds.left, y));

    // Move to the second line (so we don't walk in the curved wall area)
    y += deltaY;
    pins.add(new PointF(bounds.left, y));

    // Walk along the second line up to the curved wall area
    float curvedLeft = room.getXToLeftOfCurvedWall(y);
    pins.add(new PointF(curvedLeft, y));

    // Turn to the third row (walking along the curved wall area)
    y += deltaY;
    // The curved wall's left edge depends on y, so it is looked up again for the new row. The
    // segment from the previous pin then follows the wall's slope.
    float newCurvedLeft = room.getXToLeftOfCurvedWall(y);
    pins.add(new PointF(newCurvedLeft, y));
    pins.add(new PointF(bounds.left, y));

    // Turn to the fourth row
    y += deltaY;
    pins.add(new PointF(bounds.left, y));

    // Move around the couch
    pins.add(new PointF(couchBounds.left, y));
    // The fourth row is assumed to cross the couch. The detour rises to the couch top, crosses it
    // and drops back to the row.
    pins.add(new PointF(couchBounds.left, couchBounds.top));
    pins.add(new PointF(couchBounds.right, couchBounds.top));
    pins.add(new PointF(couchBounds.right, y));
    pins.add(new PointF(bounds.right, y));

    // Move down to the fifth row
    y += deltaY;
    pins.add(new PointF(bounds.right, y));

    // Move around the couch
    pins.add(new PointF(couchBounds.right, y));
    pins.add(new PointF(couchBounds.right, couchBounds.bottom));
    pins.add(new PointF(couchBounds.left, couchBounds.bottom));
    pins.add(new PointF(couchBounds.left, y));
    pins.add(new PointF(bounds.left, y));

    // Move down to the sixth row
    y += deltaY;
    pins.add(new PointF(bounds.left, y));

    // Move back right along the sixth row
    pins.add(new PointF(bounds.right, y));

    // Move down to the seventh row
    y += deltaY;
    pins.add(new PointF(bounds.right, y));

    // Move back left along the seventh row
    pins.add(new PointF(bounds.left, y));

    // Move down to the bottom of the rectangle
    y = bounds.bottom;
    // This is an absolute jump to the room's bottom edge, not another deltaY step.
    pins.add(new PointF(bounds.left, y));

    // Walk to the bar's left
    pins.add(new PointF(barBounds.left, y));

    // Turn up
    y = barBounds.top;
    // The rows near the bar are measured from the bar's top, not from the last room row.
    pins.add(new PointF(barBounds.left, y));

    // Walk to the right of the bar
    pins.add(new PointF(bounds.right, y));

    // Turn down to one line below the bar
    y += deltaY;
    pins.add(new PointF(bounds.right, y));

    // Walk to the bar's right
    pins.add(new PointF(barBounds.right, y));

    // Walk to the bottom of the room on the bar's right
    y = bounds.bottom;
    pins.add(new PointF(barBounds.right, y));

    // Walk the rest of the way to the right side
    pins.add(new PointF(bounds.right, y));

    return pins;
  }

  /**
   * Creates pins for walking vertically (top to bottom), up and down each line of the room,
   * avoiding the curved portion of the wall, going around the bar and going around the couch.
   */
  private List<PointF> createVerticalPins() {
    List<PointF> pins = new ArrayList<PointF>();

    float x = bounds.left;
    // Columns step right by one trail width, in the same way as the horizontal rows.
    float deltaX = room.getTrailWidth();

    // Enter room at top left
    pins.add(new PointF(x, bounds.top));

    // Go down to bottom left
    pins.add(new PointF(x, bounds.bottom));

    // Move to left side of the bar
    x = barBounds.left;
    pins.add(new PointF(x, bounds.bottom));
    pins.add(new PointF(x, bounds.top));

    // Move to the second column
    x += deltaX;
    pins.add(new PointF(x, bounds.top));
    pins.add(new PointF(x, barBounds.top));

    // Move to the third column
    x += deltaX;
    pins.add(new PointF(x, barBounds.top));
    pins.add(new PointF(x, couchBounds.bottom));

    // Move around the couch
    pins.add(new PointF(couchBounds.left, couchBounds.bottom));
    pins.add(new PointF(couchBounds.left, couchBounds.top));
    pins.add(new PointF(x, couchBounds.top));
    pins.add(new PointF(x, bounds.top));

    // Move to the fourth column
    x += deltaX;
    pins.add(new PointF(x, bounds.top));
    pins.add(new PointF(x, couchBounds.top));

    // Move to the fifth column
    x += deltaX;
    pins.add(new PointF(x, couchBounds.top));
    pins.add(new PointF(x, bounds.top));

    // Move to the sixth column
    x = couchBounds.right;
    pins.add(new PointF(x, bounds.top));
    pins.add(new PointF(x, bounds.bottom));

    // Move to the bar's right, and go up to the couch
    x = barBounds.right;
    pins.add(new PointF(x, bounds.bottom));
    pins.add(new PointF(x, couchBounds.bottom));

    // Go back down to the bottom
    x += deltaX;
    pins.add(new PointF(x, couchBounds.bottom));
    pins.add(new PointF(x, bounds.bottom));

    // Go back up to the couch
    x += deltaX;
    pins.add(new PointF(x, bounds.bottom));
    pins.add(new PointF(x, couchBounds.bottom));

    // Go back down to the bottom, then up to the top
    x = couchBounds.right + deltaX;
    pins.add(new PointF(x, couchBounds.bottom));
    pins.add(new PointF(x, bounds.bottom));
    pins.add(new PointF(x, bounds.top));

    // Return to the curved part of the wall
    x += deltaX;
    // The wall's lower edge varies with x, so each column under the curve gets its own top. The
    // columns alternate up and down, so consecutive pins connect.
    float curvedTop = room.getYBelowCurvedWall(x);
    pins.add(new PointF(x, curvedTop));
    pins.add(new PointF(x, bounds.bottom));

    // Rest of the trips out to the bottom of the room
    x += deltaX;
    curvedTop = room.getYBelowCurvedWall(x);
    pins.add(new PointF(x, bounds.bottom));
    pins.add(new PointF(x, curvedTop));

    x += deltaX;
    curvedTop = room.getYBelowCurvedWall(x);
    pins.add(new PointF(x, curvedTop));
    pins.add(new PointF(x, bounds.bottom));

    x += deltaX;
    curvedTop = room.getYBelowCurvedWall(x);
    pins.add(new PointF(x, bounds.bottom));
    pins.add(new PointF(x, curvedTop));

    x += deltaX;
    curvedTop = room.getYBelowCurvedWall(x);
    pins.add(new PointF(x, curvedTop));
    pins.add(new PointF(x, bounds.bottom));

    // Walk the right side up to the bottom of the curved wall area
    x = bounds.right;
    pins.add(new PointF(x, bounds.bottom));
    pins.add(new PointF(x, curveBounds.bottom));

    return pins;
  }

  /**
   * Creates pins for walking only along the border of the room, leaving most of the room
   * uncovered.
   */
  private List<PointF> createBadCoveragePins() {
    List<PointF> pins = new ArrayList<PointF>();

    // Start in the upper right hand corner
    pins.add(new PointF(curveBounds.left, bounds.top));

    // Go around the room's border
    pins.add(new PointF(bounds.left, bounds.top));
    pins.add(new PointF(bounds.left, bounds.bottom));
    pins.add(new PointF(barBounds.left, bounds.bottom));
    pins.add(new PointF(barBounds.left, barBounds.top));
    pins.add(new PointF(bounds.right, barBounds.top));
    pins.add(new PointF(bounds.right, bounds.bottom));
    pins.add(new PointF(barBounds.right, bounds.bottom));
    pins.add(new PointF(barBounds.right, couchBounds.bottom));
    pins.add(new PointF(bounds.right, couchBounds.bottom));

    // Back to the curved wall
    pins.add(new PointF(curveBounds.left, bounds.top));

    return pins;
  }
}
