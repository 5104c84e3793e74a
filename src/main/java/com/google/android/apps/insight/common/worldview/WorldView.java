/*
 * Map view that stacks layers keyed by float Z-index and tracks zoom, center, corner and visible
 * world area. Layers live in two TreeMaps kept in step: the ascending one sets draw order, and the
 * descending one routes key, touch and trackball events so the highest Z-index layer can consume
 * them first. setCenter is the one place that clamps the center inside the world and rebuilds
 * corner and area, so zooming, panning, layout and restore all pass through it. The built-in map,
 * satellite and streets layers pair a network tile loader with a disk cache under the app cache
 * directory. Animated zoom runs a ScaleAnimation and applies the real zoom level when it ends.
 */
package com.google.android.apps.insight.common.worldview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.google.googlex.insight.shared.base.WorldPoint;
import com.google.googlex.insight.shared.base.WorldRect;

import java.io.File;
import java.util.Comparator;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A view of the world, draws a quad-tree of image tiles as a map, as well as drawing other movable
 * features and content on top.
 */
public class WorldView extends View {

  private static final String MAP_IMAGE_CACHE_DIR = "WorldView.mapcache";

  /**
   * 20*1024*1024 = 20971520, the size limit given to the map layer's CachingImageTileLoader; the
   * satellite and streets limits below are passed the same way.
   */
  private static final long MAP_IMAGE_CACHE_SIZE = 20*1024*1024;

  private static final String SATELLITE_IMAGE_CACHE_DIR = "WorldView.satcache";

  private static final long SATELLITE_IMAGE_CACHE_SIZE = 50*1024*1024;

  private static final String STREET_LAYER_CACHE_DIR = "WorldView.streetcache";

  private static final long STREET_LAYER_CACHE_SIZE = 20*1024*1024;

  /**
   * Bounds enforced by normalizeZoom; the built-in tile sets stop at 24.
   */
  private static final int MIN_ZOOM = 0;

  private static final int MAX_ZOOM = 30;

  /**
   * Fixed Z-indexes for the built-in layers: satellite -1000 < streets -999 < map -998, so
   * satellite is drawn first and map last.
   */
  private static final float MAP_LAYER = -998;

  private static final float SATELLITE_LAYER = -1000;

  private static final float STREETS_LAYER = -999;
  
  /** Maps Z-index to Layer. */
  private final SortedMap<Float, Layer> layers = new TreeMap<Float, Layer>();
  /**
   * Same entries as layers in descending Z order, used so input reaches the highest layer first.
   */
  private final SortedMap<Float, Layer> reversedLayers = new TreeMap<Float, Layer>(
    new Comparator<Float>() {
      public int compare(Float x, Float y) {
        return Float.compare(y, x);
      }
    });

  /** Current zoom level. */
  private int zoom = 0;
  /** Current corner tile normalized pixel location. */
  private WorldPoint corner = WorldPoint.fromGeo(0, 0);
  /** Current center tile normalized pixel location. */
  private WorldPoint center = WorldPoint.fromGeo(0, 0);
  /** Current world area. */
  private WorldRect area = WorldRect.EMPTY;
  /** Current animation if any, null if none. */
  private Animation zoomAnimation = null;
  /** Current animation target zoom if any, null if none. */
  private Integer targetZoom = null;

  public WorldView(Context context) {
    super(context);
  }

  public WorldView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WorldView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Only center and zoom are stored; corner and area are rebuilt by setCenter on restore.
   */
  public void saveView(String keyPrefix, Bundle b) {
    b.putLong(keyPrefix + ".centerX", center.getX());
    b.putLong(keyPrefix + ".centerY", center.getY());
    b.putInt(keyPrefix + ".zoom", zoom);
  }

  /**
   * A null bundle is ignored, and missing keys fall back to the current values.
   */
  public void restoreView(String keyPrefix, Bundle b) {
    if (b == null) return;
    long cx = b.getLong(keyPrefix + ".centerX", center.getX());
    long cy = b.getLong(keyPrefix + ".centerY", center.getY());
    int newZoom = b.getInt(keyPrefix + ".zoom", zoom);
    // Center is set before zoom because setZoomLevel calls setCenter again, so the final clamp
    // uses the restored zoom.
    setCenter(WorldPoint.fromWorld(cx, cy));
    setZoomLevel(newZoom);
  }

  public synchronized float addTileLayer(float zIndex, TileSet tileSet) {
    return addLayer(zIndex, new TileLayer(tileSet));
  }

  /**
   * Install the layer with the specified Z-index.
   * If there is an existing layer with that Z-index, it will be replaced.
   * @return The Z-index, mainly for convenience.
   */
  public synchronized float addLayer(float zIndex, Layer layer) {
    // Removing first lets a replaced layer get onUninstall before the new one gets onInstall.
    removeLayer(zIndex);
    layers.put(zIndex, layer);
    reversedLayers.put(zIndex, layer);
    layer.onInstall(this);
    invalidate();
    return zIndex;
  }

  public synchronized float addMapLayer() {
    ImageTileLoader netLoader = new NetImageTileLoader(
        "http://mt1.google.com/vt?lyrs=m&x=!x!&y=!y!&z=!z!");
    File cacheDir = new File(getContext().getCacheDir(), MAP_IMAGE_CACHE_DIR);
    CachingImageTileLoader cache = new CachingImageTileLoader(netLoader, cacheDir, MAP_IMAGE_CACHE_SIZE);
    return addTileLayer(MAP_LAYER, new ImageTileSet(cache, MIN_ZOOM, 24, null));
  }

  public synchronized void removeMapLayer() {
    removeLayer(MAP_LAYER);
  }

  public synchronized float addSatelliteLayer() {
    return addSatelliteLayer(0);
  }

  public synchronized float addSatelliteLayer(int scale) {
    ImageTileLoader netLoader = new NetImageTileLoader(
        "http://mt1.google.com/vt?lyrs=s&x=!x!&y=!y!&z=!z!");
    File cacheDir = new File(getContext().getCacheDir(), SATELLITE_IMAGE_CACHE_DIR);
    CachingImageTileLoader cache = new CachingImageTileLoader(netLoader, cacheDir, SATELLITE_IMAGE_CACHE_SIZE);
    // Unlike the map and streets layers, this passes 4 and scale to the TileLayer constructor.
    return addLayer(SATELLITE_LAYER, new TileLayer(new ImageTileSet(cache, MIN_ZOOM, 24, null), 4, scale));
  }

  public synchronized void removeSatelliteLayer() {
    removeLayer(SATELLITE_LAYER);
  }

  public synchronized boolean hasSatelliteLayer() {
    return hasLayer(SATELLITE_LAYER);
  }

  public synchronized float addStreetsLayer() {
    ImageTileLoader netLoader = new NetImageTileLoader(
        "http://mt1.google.com/vt?lyrs=h&x=!x!&y=!y!&z=!z!");
    File cacheDir = new File(getContext().getCacheDir(), STREET_LAYER_CACHE_DIR);
    CachingImageTileLoader cache = new CachingImageTileLoader(netLoader, cacheDir, STREET_LAYER_CACHE_SIZE);
    return addTileLayer(STREETS_LAYER, new ImageTileSet(cache, MIN_ZOOM, 24, null));
  }

  public synchronized void removeStreetsLayer() {
    removeLayer(STREETS_LAYER);
  }

  /** Remove a layer with a specific Z-index. */
  public synchronized void removeLayer(float zIndex) {
    // An unknown Z-index is a no-op.
    Layer layer = layers.get(zIndex);
    if (layer == null) return;
    layer.onUninstall(this);
    layers.remove(zIndex);
    reversedLayers.remove(zIndex);
    invalidate();
  }

  /** Remove all layers. */
  public synchronized void removeAllLayers() {
    // Keys are copied first because removeLayer edits layers; looping over the live keySet would
    // throw ConcurrentModificationException.
    Float[] zIndices = layers.keySet().toArray(new Float[0]);
    for (Float zIndex : zIndices) {
      removeLayer(zIndex);
    }
  }

  /** Check for the existence of a layer with the specified Z-index. */
  public synchronized boolean hasLayer(float zIndex) {
    return layers.containsKey(zIndex);
  }

  /** Return the current layer with the specified Z-index, or null if no such layer. */
  public synchronized Layer getLayer(float zIndex) {
    return layers.get(zIndex);
  }

  public synchronized void setZoomLevel(int zoom) {
    // The out-of-range zoom is clamped, and setCenter then re-clamps and rebuilds corner and area
    // at the new scale.
    this.zoom = normalizeZoom(zoom);
    setCenter(center);
  }

  public synchronized void setCenter(WorldPoint newCenter) {
    long cx = newCenter.getX();
    long cy = newCenter.getY();
    // Size of the world in world units; the view is kept inside it.
    long outside = 274877906944L;
    // Half the view size in world units at the current zoom; an odd pixel width loses one pixel to
    // integer division.
    long width2 = WorldPoint.fromTilePixels(getWidth() / 2, zoom);
    long height2 = WorldPoint.fromTilePixels(getHeight() / 2, zoom);
    // Clamps only if an edge falls outside the world. Example: width2 = 1000, cx = 500 gives
    // max(1000, min(2^38 - 1000, 500)) = 1000, putting the left edge at 0. If the view is wider
    // than the world, max wins and the left edge still sits at 0.
    if (cx - width2 < 0 || cy - height2 < 0
        || outside < cx + width2
        || outside < cy + height2) {
      cx = Math.max(width2, Math.min(outside - width2, cx));
      cy = Math.max(height2, Math.min(outside - height2, cy));
      newCenter = WorldPoint.fromWorld(cx, cy);
    }
    center = newCenter;
    corner = center.plus(-width2, -height2);
    area = new WorldRect(corner, 2 * width2, 2 * height2);
    invalidate();
  }

  public synchronized void setCorner(WorldPoint newCorner) {
    // The result goes through setCenter, so the final corner may differ from newCorner after
    // clamping.
    long width2 = WorldPoint.fromTilePixels(getWidth() / 2, zoom);
    long height2 = WorldPoint.fromTilePixels(getHeight() / 2, zoom);
    setCenter(newCorner.plus(width2, height2));
  }

  public synchronized void centerOn(WorldRect r) {
    // The larger side of the rectangle is fitted to the smaller side of the view so it fits both
    // ways; zoom is set before center so the clamp uses the new zoom.
    long rSizeWorld = Math.max(r.getWidth(), r.getHeight());
    long vSizeScreen = Math.min(getWidth(), getHeight());
    int newZoom = WorldPoint.getZoomToFit(rSizeWorld, vSizeScreen);
    setZoomLevel(newZoom);
    setCenter(r.getCenter());
  }

  public synchronized int getZoomLevel() {
    return zoom;
  }

  /**
   * Runs before each new animation and from onAnimationEnd; the null check makes a second call do
   * nothing.
   */
  private synchronized void finishZoomAnimation() {
    if (zoomAnimation == null) return;
    setAnimation(null);
    zoomAnimation = null;
    // targetZoom is always set together with zoomAnimation, so unboxing here cannot see null.
    int newZoom = targetZoom;
    targetZoom = null;
    setZoomLevel(newZoom);
  }

  public synchronized void animateZoom(int zoomChange) {
    finishZoomAnimation();
    int fromZoom = getZoomLevel();
    int toZoom = normalizeZoom(fromZoom + zoomChange);
    // Nothing animates when clamping leaves the zoom unchanged.
    if (fromZoom - toZoom == 0) return;
    float toScale;
    // Each zoom level doubles the scale: +2 gives 4 and -2 gives 0.25.
    if (zoomChange > 0) {
      toScale = 1 << zoomChange;
    } else {
      toScale = 1.0f / (1 << -zoomChange);
    }
    targetZoom = toZoom;
    // Pivots on the view center.
    zoomAnimation = new ScaleAnimation(1.0f, toScale, 1.0f, toScale,
        getWidth() / 2, getHeight() / 2);
    zoomAnimation.setDuration(500);
    // Keeps the scaled look after the animation until finishZoomAnimation clears it and applies
    // the real zoom.
    zoomAnimation.setFillAfter(true);
    startAnimation(zoomAnimation);
  }

  @Override
  protected void onAnimationEnd() {
    finishZoomAnimation();
    super.onAnimationEnd();
  }

  public synchronized WorldPoint getCenter() {
    return center;
  }

  public synchronized WorldPoint getCorner() {
    return corner;
  }

  public synchronized WorldRect getArea() {
    return area;
  }

  public synchronized WorldPoint getPoint(int x, int y) {
    // Maps a screen pixel to the world by offsetting from the top-left corner at the current zoom.
    return corner.plusTilePixels(x, y, zoom);
  }

  public synchronized void panPixels(int x, int y) {
    // Moves the center by pixels, and setCenter keeps the view inside the world.
    setCenter(center.plusTilePixels(x, y, zoom));
  }

  public synchronized void panE7(int latE7, int lngE7) {
    setCenter(center.plusE7(latE7, lngE7));
  }

  public RectF toScreenCoordinates(WorldRect wr) {
    final RectF r = new RectF();
    // An empty world rectangle maps to a zero-size rectangle at the origin.
    if (wr.isEmpty()) {
      r.left = 0.0f;
      r.top = 0.0f;
      r.right = 0.0f;
      r.bottom = 0.0f;
    } else {
      int zoom = getZoomLevel();
      // Screen coordinates are tile-pixel differences from the corner at the current zoom.
      long cx = corner.getTilePixelsX(zoom);
      long cy = corner.getTilePixelsY(zoom);
      long rx = wr.getTopLeft().getTilePixelsX(zoom);
      long ry = wr.getTopLeft().getTilePixelsY(zoom);
      r.left = rx - cx;
      r.top = ry - cy;
      r.right = r.left + wr.getWidthTilePixels(zoom);
      r.bottom = r.top + wr.getHeightTilePixels(zoom);
    }
    return r;
  }

  public PointF toScreenCoordinates(WorldPoint wp) {
    final PointF p = new PointF();
    int zoom = getZoomLevel();
    long cx = corner.getTilePixelsX(zoom);
    long cy = corner.getTilePixelsY(zoom);
    long rx = wp.getTilePixelsX(zoom);
    long ry = wp.getTilePixelsY(zoom);
    p.x = rx - cx;
    p.y = ry - cy;
    return p;
  }
  
  public double getMetersPerPixel() {
    // return 1 in case we haven't finished layout yet
    if (getWidth() <= 0) return 1;
    // compute meters per pixel
    final WorldPoint leftEdge = WorldPoint.fromWorld(area.getTopLeft().getX(), center.getY());
    // Distance from the center to the left edge on the same row is half the screen width. Example:
    // 1200 m over 480 px gives 2*1200/480 = 5 m per pixel.
    final double screenMeters = center.getDistanceFrom(leftEdge);
    return 2*screenMeters / getWidth();
  }

  private int normalizeZoom(int zoom) {
    if (zoom > MAX_ZOOM)
      return MAX_ZOOM;
    if (zoom < MIN_ZOOM)
      return MIN_ZOOM;
    return zoom;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right,
      int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    long width = right - left;
    long height = bottom - top;
    // Recentres from the existing corner, so a size change keeps the top-left corner fixed unless
    // clamping moves it.
    setCenter(corner.plusTilePixels(width / 2, height / 2, zoom));
  }

  @Override
  public void onDraw(Canvas canvas) {
    final RectF screenArea = toScreenCoordinates(area);
    // Ascending Z order draws higher Z-index layers on top.
    for (Layer layer : layers.values()) {
      layer.draw(canvas, screenArea, area);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The first layer returning true consumes the event; otherwise View handles it.
    for (Layer layer : reversedLayers.values()) {
      if (layer.onKeyDown(keyCode, event))
        return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    for (Layer layer : reversedLayers.values()) {
      if (layer.onKeyUp(keyCode, event))
        return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    for (Layer layer : reversedLayers.values()) {
      if (layer.onTouchEvent(event))
        return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  public boolean onTrackballEvent(MotionEvent event) {
    for (Layer layer : reversedLayers.values()) {
      if (layer.onTrackballEvent(event))
        return true;
    }
    return super.onTrackballEvent(event);
  }
}
