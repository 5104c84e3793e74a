/*
 * The start runner: Robolectric stands in for the device. It starts the stand-in server, adds a
 * Google account with a token to Robolectric's AccountManager (the sign-in stand-in), launches the
 * manifest's launcher activity, or the one named by -Dactivity (".MapActivity" or a full class
 * name), taps the views named by -Dtap (resource ids, comma-separated, android:id/button1 for a
 * dialog's first button such as the intro's Start; "+300" waits 300 s) one
 * after the other, each followed by a GPS fix, prints
 * the visible text of the screen and its dialogs and writes target/screenshot-<Activity>.png.
 *
 *   mvn -q test -Dtest=StartApp [-Dactivity=.myfloors.MyFloorsListActivity] [-Dtap=simple_launch_button]
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.apps.insight.surveyor.common.utils.GoogleLocationSettingHelper;
import com.google.android.apps.insight.surveyor.config.SurveyorApplication;
import com.google.android.apps.insight.surveyor.config.SurveyorState;
import com.google.googlex.insight.shared.data.MapKey;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static final String ACCOUNT_NAME = "surveyor@example.com";

    private static StandInServer server;

    /** Started before the app object, whose state reads the server setting once. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = StandInServer.start();
    }

    @Test
    public void start() throws Exception {
        try {
            Account account = addAccount(server);
            Application app = RuntimeEnvironment.getApplication();
            // The app object predates the account: the run starts as if the user had chosen it
            // earlier on the accounts screen, which keeps it in the app's state.
            SurveyorApplication.getState(app).setAccount(account);
            // The device allows location: consent, GPS and network location are on.
            GoogleLocationSettingHelper.setUseLocationForServices(app);
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            String name = System.getProperty("activity", "");
            if (name.endsWith("MapActivity")) {
                // The map walks the floor chosen on the floor detail screen: the user's first.
                SurveyorState state = SurveyorApplication.getState(app);
                state.setMap(MapKey.parseKey(state.getStore().getUser(server.token).getUser()
                        .getSharedMapKey(0)));
            }
            Intent intent = name.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app,
                            name.startsWith(".") ? app.getPackageName() + name : name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            settle();
            for (String tap : System.getProperty("tap", "").split(",")) {
                if (tap.startsWith("+")) {
                    // "+300": the user waits 300 s (the looper's clock, in 10 s steps).
                    for (int i = 0; i <= Integer.parseInt(tap.substring(1)) / 10; i++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                        Thread.sleep(5);
                    }
                    settle();
                } else if (!tap.isEmpty()) {
                    View view = findView(activity, tap);
                    if (view == null) {
                        throw new IllegalArgumentException("No view " + tap + " on the screen");
                    }
                    tap(view);
                    settle();
                    locate(locations);
                }
            }
            // A first drawing starts what views load as they draw, such as the map's tiles.
            screenshot(activity);
            settle();
            print(activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("--- dialog ---");
                    print(dialog.getWindow().getDecorView());
                }
            }
            String file = "target/screenshot-" + activity.getClass().getSimpleName() + ".png";
            try (OutputStream out = new FileOutputStream(file)) {
                screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        } finally {
            server.stop();
        }
    }

    /** Adds the Google account, with the stand-in's token for the floor plans service. */
    public static Account addAccount(StandInServer server) {
        Account account = new Account(ACCOUNT_NAME, "com.google");
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(manager).addAccount(account);
        manager.setAuthToken(account, "Your floor plans", server.token);
        return account;
    }

    /** Runs the main looper while background tasks and server calls finish. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view; a view in a list row taps that row. */
    private static void tap(View view) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** A GPS fix at the stand-in's first venue, a second after the last one. */
    private static void locate(LocationManager locations) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.3769);
        fix.setLongitude(8.5417);
        fix.setAccuracy(20);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        settle();
    }

    /** Finds a view by its resource name in the activity or a shown dialog. */
    public static View findView(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return activity.findViewById(id);
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    /** Draws the activity and, centred over it, each shown dialog. */
    private static Bitmap screenshot(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View window = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && window.getWidth() > 0) {
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f,
                        (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
        }
        return bitmap;
    }
}
