package com.app.remind.words;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.widget.FastClickUtils;
import com.app.remind.words.ui.activity.BindMobileActivity;
import com.app.remind.words.ui.activity.HomeActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Test support for the jobs: the backend replacement with app.host pointed at it, sign-in as the bind
 * screen does it, a paid user (test code alone makes one), the home screen, the next screen a click
 * opened, pictures of screens (graphics mode NATIVE on the test class) and the check that the
 * controls a user needs are shown with a size and a word.
 */
public final class Jobs {
    public static final String MOBILE = "13800000000";
    private static final File SHOTS = new File("target/jobs");

    private Jobs() {
    }

    /** Starts the backend replacement, signed out, clicks enabled. Call from @Before. */
    public static void startBackend() {
        System.setProperty("app.host", "http://127.0.0.1:" + BackendServer.start(0));
        System.setProperty("upyun.host", System.getProperty("app.host"));
        System.setProperty("baidu.host", System.getProperty("app.host"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        UserManager.getInstance().logout();
        FastClickUtils.isFastClick(null);
        clicksEnabled();
    }

    /** Call from @After: signs out too, since UserManager keeps its user for the next test in the JVM. */
    public static void stopBackend() {
        UserManager.getInstance().logout();
        BackendServer.stop();
        System.clearProperty("app.host");
        System.clearProperty("upyun.host");
        System.clearProperty("baidu.host");
    }

    /** ButterKnife's global click switch, left off by a test that ended mid-click, is turned on again. */
    public static void clicksEnabled() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the seeded account in on the bind screen, as the one-step login opens it. */
    public static void signIn() throws InterruptedException {
        signIn(MOBILE);
    }

    /** Signs the account of the mobile number in on the bind screen, also where another account is signed in. */
    public static void signIn(String mobile) throws InterruptedException {
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class).putExtra("mobile", mobile);
        BindMobileActivity screen = Robolectric.buildActivity(BindMobileActivity.class, bind).setup().get();
        screen.findViewById(R.id.tvBind).performClick();
        assertTrue("signed in", waitFor(() -> screen.isFinishing() && UserManager.getInstance().hasLogin()
                && mobile.equals(UserManager.getInstance().getUserInfo().getMobile())));
    }

    /** Test code alone makes the signed-in user paid: in the backend's user record and in UserManager. */
    public static void makePaid() throws ReflectiveOperationException {
        long year = System.currentTimeMillis() / 1000 + 365L * 24 * 3600;
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(null);
        Method get = store.getClass().getDeclaredMethod("get", String.class, String.class, String.class);
        get.setAccessible(true);
        JsonObject user = (JsonObject) get.invoke(store, "users", "mobile", MOBILE);
        user.addProperty("vip_status", true);
        user.addProperty("vip_expire", year);
        user.addProperty("vip_grade", 1);
        UserInfo info = UserManager.getInstance().getUserInfo();
        info.setVip_status(true);
        info.setVipExpireTime(year);
        UserManager.getInstance().saveUserInfo(info);
    }

    /** The home screen, set up and its first page loaded. */
    public static HomeActivity home() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    /** The screen that the last click on {@code from} started, set up (its own class from the intent). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("a screen was opened from " + from.getClass().getSimpleName(), intent != null);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /**
     * Runs the main looper (and its clock) until the condition holds: at least ten seconds of the looper's time and,
     * for work on other threads on a loaded machine, up to thirty seconds of this machine's.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 30_000_000_000L;
        for (int i = 0; i < 100 || System.nanoTime() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frame that lays out what came
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** What the backend answers the signed-in user on the call, for a test that waits on what a screen saved out of sight. */
    public static String answer(String call) {
        try (java.io.InputStream in = new java.net.URL(System.getProperty("app.host") + "/v1/" + call
                + (call.contains("?") ? "&" : "?") + "token=" + UserManager.getInstance().getToken()).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The backend's routes by call name, for a test that wraps one to see what a screen sent, and puts it back. */
    @SuppressWarnings("unchecked")
    public static Map<String, Function<Map<String, String>, JsonObject>> routes() throws ReflectiveOperationException {
        Field routes = BackendServer.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        return (Map<String, Function<Map<String, String>, JsonObject>>) routes.get(null);
    }

    /** A MediaStore for a test to register: it answers what the test's query gives, inserts nothing and changes nothing. */
    public abstract static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Lets a screen settle where there is nothing to wait for: ten seconds of the main looper's time. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Whether the pager's slide (which moves only as the pager draws) has reached the page. */
    public static boolean slid(androidx.viewpager.widget.ViewPager pager, int page) {
        pager.computeScroll();
        return pager.getCurrentItem() == page && pager.getScrollX() == page * pager.getWidth();
    }

    /** The texts of the shown text views under the view, each followed by " | ". */
    public static String textOf(View view) {
        StringBuilder text = new StringBuilder();
        if (view.isShown() && view instanceof TextView) {
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The shown row of a list (a child of a RecyclerView) that holds a text view with the text; the lists are swiped down until it shows. */
    public static View row(View root, String text) {
        View row = find(root, text);
        for (int swipe = 0; row == null && swipe < 10 && swipe(root); swipe++) {
            row = find(root, text);
        }
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        assertTrue("a row " + text + " in " + textOf(root), row != null);
        return row;
    }

    /** Clicks the shown text view with the text, or its nearest clickable parent (a tab, a button's frame). */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertTrue("a control " + text + " in " + textOf(root), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Scrolls each shown list under the view down by half its height, as a swipe does; false when none moved. */
    private static boolean swipe(View view) {
        boolean moved = false;
        if (view.isShown() && view instanceof androidx.recyclerview.widget.RecyclerView && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            moved = true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            moved |= swipe(((ViewGroup) view).getChildAt(i));
        }
        return moved;
    }

    /**
     * Clicks the view as a user does, more than half a second after the last tap. ButterKnife turns its
     * clicks back on through a handler made in the first test of the run, whose looper later tests do
     * not run, and the library's fast-click guard keeps the time of the last tap of an earlier test, whose
     * clock ran ahead of this one: both are set back first.
     */
    public static void tap(View view) {
        clicksEnabled();
        try {
            Field last = com.valrivio.library.utils.FastClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static View find(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Each control is shown with a size, and a text view among them has a word. */
    public static void assertShown(View root, int... ids) {
        for (int id : ids) {
            View v = root.findViewById(id);
            String name = root.getResources().getResourceEntryName(id);
            assertTrue(name + " is there", v != null);
            assertTrue(name + " is shown", v.isShown());
            assertTrue(name + " has a size", v.getWidth() > 0 && v.getHeight() > 0);
            if (v instanceof TextView && !(v instanceof android.widget.EditText)) {
                assertTrue(name + " has a word", ((TextView) v).getText().length() > 0);
            }
        }
    }

    /** Saves a picture of the activity's window as target/jobs/NAME.png and returns the file. */
    public static File shot(Activity activity, String name) throws Exception {
        return shot(activity.getWindow().getDecorView(), name);
    }

    /** Saves a picture of the view (a float's window) as target/jobs/NAME.png and returns the file. */
    public static File shot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        SHOTS.mkdirs();
        File file = new File(SHOTS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
