/*
 * The start runner: Robolectric stands in for the device. It starts the stand-in server, adds a
 * Google account with a token to Robolectric's AccountManager (the sign-in stand-in), launches the
 * manifest's launcher activity, or the one named by -Dactivity (".MapActivity" or a full class
 * name), taps the views named by -Dtap (resource ids, comma-separated) one after the other, prints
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
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static final String ACCOUNT_NAME = "surveyor@example.com";

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        server.use();
        try {
            addAccount(server);
            Application app = RuntimeEnvironment.getApplication();
            String name = System.getProperty("activity", "");
            Intent intent = name.isEmpty()
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app,
                            name.startsWith(".") ? app.getPackageName() + name : name);
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            settle();
            for (String tap : System.getProperty("tap", "").split(",")) {
                if (!tap.isEmpty()) {
                    View view = findView(activity, tap);
                    if (view == null) {
                        throw new IllegalArgumentException("No view " + tap + " on the screen");
                    }
                    view.performClick();
                    settle();
                }
            }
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
