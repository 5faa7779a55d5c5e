/*
 * Runs as a single Robolectric test whose behaviour is chosen by system properties. If no class is
 * named, or the name is still an unresolved `${...}` placeholder, it falls back to listing the
 * manifest's components. Otherwise `start` loads the class reflectively and branches on its
 * supertype. Every branch first receives the typed extras that `putExtras` builds. Activities and
 * hosted Fragments or Views end with their window's decor view going to `print`, which walks
 * visible views depth-first, and then to `screenshot`, which draws that view into a PNG; Services
 * and receivers return after draining the main looper.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start under Robolectric (see README): -Dstart.class names an Activity, Service,
 * BroadcastReceiver, Fragment or View; -Dstart.extras gives intent extras as k=v,k=v. It starts the class
 * the way Android does, prints the visible view tree and writes target/start/NAME.png. With no class it
 * lists the components that the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** A plain host for a Fragment or a View. */
    public static class Host extends AppCompatActivity {
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.class", "").trim();
        // A property that is unset gives "", and one left in `${...}` form was never substituted;
        // both are treated as "no class" and lead to the component listing.
        if (name.isEmpty() || name.startsWith("${")) {
            list();
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        Class<?> type = Class.forName(name);
        Intent intent = new Intent(app, type);
        // Extras are attached before branching so that every kind of class sees them: the Activity
        // and Service through the intent, the receiver in `onReceive`, and a Fragment as its
        // arguments.
        putExtras(intent, System.getProperty("start.extras", ""));
        View root;
        if (Activity.class.isAssignableFrom(type)) {
            // `setup()` drives the activity through create, start, post-create, resume and
            // visible, as a real launch would.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
            // Drains messages posted during startup, so the printed tree includes work that the
            // activity posted rather than ran inline.
            ShadowLooper.idleMainLooper();
            // The decor view is the root of the whole window, so the output covers the content
            // view and any window decoration around it.
            root = controller.get().getWindow().getDecorView();
        } else if (Service.class.isAssignableFrom(type)) {
            // Follows `onCreate` with `onStartCommand` (flags 0, start id 1). A service has no
            // view, so this branch returns before `print` and `screenshot`.
            Service service = Robolectric.buildService(type.asSubclass(Service.class), intent)
                    .create().startCommand(0, 1).get();
            ShadowLooper.idleMainLooper();
            System.out.println("started service " + service);
            return;
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            // Reflection needs a no-argument constructor that this class can reach; otherwise
            // `newInstance` throws and the test fails.
            BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
            String action = System.getProperty("start.action", "");
            // The optional action follows the same placeholder rule as the other properties.
            if (!action.isEmpty() && !action.startsWith("${")) {
                intent.setAction(action);
            }
            // `onReceive` is called directly with the application context, so no intent filter or
            // registration decides delivery.
            receiver.onReceive(app, intent);
            ShadowLooper.idleMainLooper();
            System.out.println("delivered " + intent + " to " + receiver);
            return;
        } else {
            // `Host` adds nothing to `AppCompatActivity`, so the printed tree shows only the
            // framework's window views around the frame.
            Host host = Robolectric.buildActivity(Host.class, intent).setup().get();
            FrameLayout frame = new FrameLayout(host);
            // A fragment transaction needs a container id, and the frame built in code has none
            // until one is generated.
            frame.setId(View.generateViewId());
            host.setContentView(frame);
            if (Fragment.class.isAssignableFrom(type)) {
                Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
                // `getExtras()` returns null when no extras were put, so the fragment may get null
                // arguments.
                fragment.setArguments(intent.getExtras());
                // `commitNow` runs the transaction synchronously, so the fragment's view is
                // already attached when the looper is idled and the tree is printed.
                host.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
            } else {
                // `getConstructor` finds only public constructors, so a View class needs a public
                // `(Context)` constructor.
                frame.addView((View) type.getConstructor(android.content.Context.class).newInstance(host));
            }
            ShadowLooper.idleMainLooper();
            root = host.getWindow().getDecorView();
        }
        print(root, "");
        // The file is named after the simple class name, so two classes with the same simple name
        // in different packages overwrite each other's screenshot.
        screenshot(root, type.getSimpleName());
    }

    /**
     * Prints the fully qualified class names of the activities, services and receivers, in that
     * order, that the package manager reports for this application.
     */
    private static void list() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        List<ComponentInfo> all = new ArrayList<>();
        for (ComponentInfo[] some : new ComponentInfo[][]{info.activities, info.services, info.receivers}) {
            // An array stays null when the manifest declares no component of that kind.
            if (some != null) {
                java.util.Collections.addAll(all, some);
            }
        }
        System.out.println("What can be started (-Dstart.class=NAME; a Fragment or View class runs in a host):");
        for (ComponentInfo c : all) {
            System.out.println("  " + c.name);
        }
    }

    /**
     * Splits on commas, and each pair on its first '='. For example,
     * "id=42,on=true,name=bob,q=a=b" yields int 42, boolean true, String "bob" and String "a=b". A
     * pair with no '=' gets the value "". A value cannot contain a comma.
     */
    static void putExtras(Intent intent, String extras) {
        // The null check lets callers pass a missing property through without a guard.
        if (extras == null || extras.isEmpty() || extras.startsWith("${")) {
            return;
        }
        for (String pair : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            // Only lower-case "true" and "false" become booleans; "True" stays a String.
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(kv[0], Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(kv[0], Integer.parseInt(value));
            } else {
                intent.putExtra(kv[0], value);
            }
        }
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree, even if its
        // children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                // `getResourceEntryName` throws for ids that have no resource entry, such as one
                // made by `View.generateViewId()`; the catch then prints the raw number instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Only a TextView with non-empty text gets its text printed after the class name and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are indented two more spaces than their parent, so the nesting depth shows
            // in the output.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static void screenshot(View root, String name) throws Exception {
        // `Bitmap.createBitmap` throws for a zero width or height, which a root that was never
        // laid out would have; the minimum of 1 still yields a file.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode, `draw` renders real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File file = new File("target/start/" + name + ".png");
        // `mkdirs` creates `target/start` if it is missing; its result is ignored because the
        // directory may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // For the lossless PNG format the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
