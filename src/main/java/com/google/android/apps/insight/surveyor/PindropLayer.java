/*
 * Draws the current survey's dropped pins. On each draw it converts every pin's world position to
 * screen coordinates through the layer's view. It then passes that list, a line width and a marker
 * size to PindropPainter. A null pin becomes a null list entry, so positions stay aligned with the
 * pin list.
 */
package com.google.android.apps.insight.surveyor;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.apps.insight.common.worldview.BaseLayer;
import com.google.android.apps.insight.surveyor.config.SurveyorPreferences;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.common.base.Preconditions;
import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.base.WorldRect;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the dropped pins of the current survey.
 *
 */
public class PindropLayer extends BaseLayer {
  /**
   * The size of the pin drop marker in meters, used to give drawn size
   * scale.
   */
  static final float PIN_RADIUS_METERS = .5f;

  private final SurveyorState state;
  private PindropPainter painter;

  public PindropLayer(
      SurveyorState state, SurveyorPreferences preferences, Resources resources) {
    this.state = Preconditions.checkNotNull(state, "state");
    this.painter = new PindropPainter(resources, preferences);
  }

  @Override
  public synchronized void draw(
      Canvas canvas, RectF invalidRect, WorldRect screenBounds) {
    // Both sizes follow the zoom: the width is 3 metres in pixels, and the marker is half a metre
    // but never less than 4 pixels. For example, at 0.05 metres per pixel pixelWidth is 60 and
    // pinSize is max(4, 10) = 10. At 1 metre per pixel, pinSize is max(4, 0.5) = 4.
    final float pixelWidth = 3 / (float) view.getMetersPerPixel();
    final float pinSize = Math.max(4, PIN_RADIUS_METERS / (float) view.getMetersPerPixel());
    List<PointF> pinDrops = new ArrayList<PointF>();
    for (WorldPoint location : state.getMarkManager().getPins().getPins()) {
      if (location == null) {
        pinDrops.add(null);
      } else {
        pinDrops.add(view.toScreenCoordinates(location));
      }
    }
    painter.draw(canvas, invalidRect, pinDrops, pixelWidth, pinSize);
  }
}
