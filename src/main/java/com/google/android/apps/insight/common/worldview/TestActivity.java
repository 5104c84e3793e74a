package com.google.android.apps.insight.common.worldview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.apps.insight.common.R;

import java.io.File;

/**
 * Test activity showing a WorldView with satellite, street and cached indoor
 * tile layers, plus zoom buttons.
 */
public class TestActivity extends Activity {

  private Button zoomIn;
  private Button zoomOut;
  private WorldView wv;
  
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Must come before setContentView, which Android requires for window features.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.worldviewtest);
    // configureUI sets wv, which configureIndoorTest needs, so this order matters.
    configureUI(bundle);
    configureIndoorTest();
  }
  
  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Key must match the one passed to restoreView.
    wv.saveView("test", savedInstanceState);
  }
  
  private void configureUI(Bundle bundle) {
    wv = (WorldView)findViewById(R.id.test_worldview);
    wv.restoreView("test", bundle);
    
    // Add some default layers.
    wv.addSatelliteLayer();
    wv.addStreetsLayer();
    // TODO: Figure out how to simply add a gesture detector as the 
    // top layer instead of using the PanningLayer.
    wv.addLayer(0, new PanningLayer());
    
    // Set up zoom buttons.
    zoomIn = (Button)findViewById(R.id.test_zoom_in);
    zoomIn.setOnClickListener(new Button.OnClickListener() {
      public void onClick(View v) {
        wv.animateZoom(1);
      }
    });
    zoomOut = (Button)findViewById(R.id.test_zoom_out);
    zoomOut.setOnClickListener(new Button.OnClickListener() {
      public void onClick(View v) {
        wv.animateZoom(-1);
      }
    });
  }
  
  private void configureIndoorTest() {
    // Load the tiles from the network and cache them in the app's cache
    // directory.
    // TODO: abstract this away.  We should be able to "just ask" an
    // ImageTileSet to download from a URL and cache that data.
    String urlPattern = "http://tiles.example/mt?tiles=public_indoor_test&x=!x!&y=!y!&z=!z!";
    // Each !x!, !y! and !z! in the pattern becomes the tile's x, y and zoom.
    ImageTileLoader loader = new NetImageTileLoader(urlPattern);
    File cacheDir = new File(getCacheDir(), "test.indoor");
    // Cache size is 1024 * 1024 = 1,048,576; network tiles are written back to cacheDir as PNGs.
    loader = new CachingImageTileLoader(loader, cacheDir, 1024 * 1024);
    
    wv.addTileLayer(-10f, new ImageTileSet(loader, 0, 24, null));
  }

}
