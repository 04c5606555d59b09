/*
 * Starts one activity from the command line, lets its requests finish, prints the visible texts of
 * its window and writes a PNG of it. The activity and its extras come from system properties,
 * falling back to the package's launch intent. The other tests also call settle after building or
 * acting on a screen, as their common wait for background requests.
 */
package zj.health.patient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import hospital.HospitalServer;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric: mvn test -Dtest=Launch [-Dactivity=class] [-Dextras=k=v,k:int=1]
 * starts the hospital server stand-in and the activity (default: the manifest's launcher), lets its
 * requests finish, prints the texts on screen and writes the screen to
 * target/screens/<Activity>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        HospitalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An empty activity property keeps the launcher intent. Otherwise a new intent for that
        // class replaces it.
        String name = System.getProperty("activity", "");
        if (!name.isEmpty()) {
            intent = new Intent(context, Class.forName(name));
        }
        // Each comma-separated item is key=value, with an optional :int, :long or :bool after the
        // key. For example, "id:int=2" puts int 2 under id, and "name=2F" puts a string. Empty
        // items, such as the one from an empty property, are skipped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.isEmpty()) continue;
            // Splitting with a limit of 2 cuts only at the first '=', so a value may itself
            // contain '='.
            String[] kv = extra.split("=", 2);
            String[] key = kv[0].split(":");
            String type = key.length > 1 ? key[1] : "string";
            if (type.equals("int")) intent.putExtra(key[0], Integer.parseInt(kv[1]));
            else if (type.equals("long")) intent.putExtra(key[0], Long.parseLong(kv[1]));
            else if (type.equals("bool")) intent.putExtra(key[0], Boolean.parseBoolean(kv[1]));
            else intent.putExtra(key[0], kv[1]);
        }
        // The class is read back from the intent, so both the launcher path and the property path
        // end in an Activity subclass. asSubclass throws ClassCastException for any other class.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getSimpleName());
        printTexts(root);
        // Native graphics mode lets the decor view draw into a real bitmap sized to the laid-out
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        // mkdirs creates target/screens when it is missing, and each run overwrites the PNG of the
        // same activity.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen: " + file);
    }

    /** Runs the main looper while background requests post their results. */
    public static void settle() throws InterruptedException {
        // Forty rounds of idling the main looper and sleeping 50 ms give background threads about
        // two seconds to post results, and each idle runs what they posted.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The final idle runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children, and empty texts are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
