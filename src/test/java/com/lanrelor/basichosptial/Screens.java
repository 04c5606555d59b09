package com.lanrelor.basichosptial;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.user.LoginActivity;
import com.lanrelor.zj.eye.patient.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import zj.health.patient.AppConfig;
import zj.health.patient.AppContext;
import zj.health.patient.Launch;
import zj.health.patient.ui.ItemListFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the basichosptial tests do on screens: start one (as the app would, from an intent), type,
 * tap, read, follow what it starts. reset() starts each test logged out with empty preferences;
 * pauseAll() takes the screens of a test off the event bus.
 */
public final class Screens {

    /**
     * Every screen started in a test, kept so pauseAll can take them off the event bus afterwards.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Screens() {
    }

    public static void reset() throws Exception {
        AppContext.isLogin = false;
        AppContext.session = null;
        // Clears the cached AppConfig instance, so a test never gets the preferences object of the
        // one before.
        Field config = AppConfig.class.getDeclaredField("instance");
        config.setAccessible(true);
        config.set(null, null);
    }

    public static void pauseAll() {
        for (ActivityController<?> controller : started) {
            // Finishing screens are skipped. The rest are paused, which takes them off the event
            // bus.
            if (!controller.get().isFinishing()) controller.pause();
        }
        // Cleared so the next test does not pause this test's screens again.
        started.clear();
    }

    /** Starts a screen and lets what it loads arrive. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        // intent may be null, as start(type) passes.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        Launch.settle();
        return controller.get();
    }

    public static <T extends Activity> T start(Class<T> type) throws Exception {
        return start(type, null);
    }

    /** The screen the activity started last, checked to be of the given type, started in turn. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each follow reads the next
        // start in turn.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Taps a view whose click sends a request, and lets the request finish. */
    public static void send(Activity screen, int id) throws Exception {
        tap(screen, id);
        Launch.settle();
    }

    /** The list of the screen's list fragment. */
    public static ListView list(FragmentActivity screen) {
        return ((ItemListFragment<?, ?>) screen.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
    }

    /** Taps the row of the screen's list fragment whose text holds the given text. */
    public static void tapRow(FragmentActivity screen, String text) throws Exception {
        ListView list = list(screen);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A fresh row view is built from the adapter only to read its texts.
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                // The row's position is also passed as its id.
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The texts of a view and its children, joined. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // Each TextView adds its text and '|', depth first, e.g. "顺序号|1号|". An empty TextView adds
        // a lone '|'.
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }

    /** Logs in through the login screen. */
    public static void login(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.user_name, phone);
        type(login, R.id.user_pass, password);
        // Success is not checked here. Callers assert AppContext.isLogin where it matters.
        send(login, R.id.submit);
    }
}
