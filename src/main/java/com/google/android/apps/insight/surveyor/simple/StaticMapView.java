/*
 * Shows a map image for a location: a progress bar is visible until a background download of a
 * static map succeeds, and then the image replaces it. setMapLocation reads the view's current
 * size on the UI thread and passes it to a DownloadMapTask. The task builds the request URL and
 * decodes the response into a Bitmap off the UI thread. It then hands the Bitmap back to switch
 * the visible state through the shared ViewStateManager.
 */
package com.google.android.apps.insight.surveyor.simple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.insight.surveyor.R;
import com.google.common.collect.ImmutableSet;
import com.google.geostore.base.proto.proto2api.Point;

import java.io.InputStream;
import java.net.URL;
import java.util.Locale;

/** A view that download and display a static map of a given location. */
public class StaticMapView extends FrameLayout {
    /**
     * State key under which only the progress bar is visible.
     */
    private static final String LOADING_STATE = "loading_state";

    private static final String MAP_DOWNLOADED = "map_downloaded";

    private final View progressBar;

    private final View mapView;

    private final ViewStateManager viewStateManager;

    /**
     * Written on the UI thread just before a task starts and read by that task's background
     * thread; each call overwrites it.
     */
    private int mapWidth;

    private int mapHeight;

    private static final int MAP_SCALE = 2;

    /**
     * The doubled percent sign makes String.format emit a literal percent. The arguments are
     * latitude, longitude, width, height, scale and zoom, in that order.
     */
    private static final String MAP_URL_FORMAT =
            "http://maps.google.com/maps/api/staticmap?"
                    + "markers=color:red%%7C%s,%s&size=%dx%d&scale=%d&sensor=false&zoom=%d";

    private static final String TAG = "StaticMapView";

    /** Create a static map view. */
    public StaticMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the parent attaches the layout's views to this FrameLayout, so
        // the findViewById calls below find them.
        inflate(context, R.layout.simple_static_map_view, this);
        progressBar = findViewById(R.id.simple_static_map_progress_bar);
        mapView = findViewById(R.id.simple_static_map_map_view);
        viewStateManager = new ViewStateManager();
        viewStateManager.addState(LOADING_STATE, ImmutableSet.of(progressBar));
        viewStateManager.addState(MAP_DOWNLOADED, ImmutableSet.of(mapView));
        // Starts in the loading state, so only the progress bar shows until a download succeeds.
        viewStateManager.showState(LOADING_STATE);
    }

    /** Set the map location */
    public void setMapLocation(final Point.PointProto location, final int zoomLevel) {
        // Posting defers reading the size to a later turn of the UI thread's queue rather than the
        // moment of the call. If no layout has happened by then, the width and height are 0.
        post(new Runnable() {
            @Override
            public void run() {
                mapHeight = getHeight();
                mapWidth = getWidth();
                // mapView is cast to ImageView, so the layout must declare that id as an ImageView
                // or this throws.
                new DownloadMapTask((ImageView) mapView, zoomLevel).execute(location);
            }
        });
    }

    /** Download the map in a background task. */
    private class DownloadMapTask extends AsyncTask<Point.PointProto, Void, Bitmap> {
        private final ImageView imageView;

        private final int zoomLevel;

        public DownloadMapTask(ImageView imageView, int zoomLevel) {
            this.imageView = imageView;
            this.zoomLevel = zoomLevel;
        }

        @Override
        protected Bitmap doInBackground(Point.PointProto... points) {
            // Coordinates are stored times 1e7, so latE7 473977000 becomes 47.3977. The size is
            // the view size divided by MAP_SCALE: a 600x400 view requests size=300x200 with
            // scale=2. Locale.US keeps a dot as the decimal separator in any device locale.
            String url =
                    String.format(
                            Locale.US,
                            MAP_URL_FORMAT,
                            points[0].getLatE7() / 1e7,
                            points[0].getLngE7() / 1e7,
                            mapWidth / MAP_SCALE,
                            mapHeight / MAP_SCALE,
                            MAP_SCALE,
                            zoomLevel);
            // Any failure, including network errors, is logged and becomes a null result.
            // decodeStream also yields null for data it cannot decode.
            try (InputStream inputStream = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(inputStream);
            } catch (Exception exception) {
                Log.e(TAG, "Could not download map", exception);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // On a null result the view stays in the loading state, so the progress bar stays
            // visible.
            if (result != null) {
                imageView.setImageBitmap(result);
                viewStateManager.showState(MAP_DOWNLOADED);
            }
        }
    }
}
