package uk.co.zalvano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part of running the app under Robolectric, as a device would: starts the launcher,
 * starts each Activity that the app asks for, hands results back, and lets the main thread and the
 * network run until the app is quiet. Used by the start ({@link AppHost}) and the tests.
 */
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The Intents that the app handed to other apps, oldest first, not yet read. */
    private final Deque<Intent> handedOn = new ArrayDeque<>();
    /** The permission request the user last answered. */
    private ShadowActivity.PermissionsRequest answered;

    public Device start(Class<? extends Activity> launcher) {
        return launch(new Intent(Intent.ACTION_MAIN).setClassName("uk.co.zalvano", launcher.getName()));
    }

    public Device launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // A running singleTask Activity comes back to the front: the ones above it finish.
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0)
                    .launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && stack.stream().anyMatch(c -> cls.isInstance(c.get()))) {
                for (ActivityController<? extends Activity> c : stack) if (!cls.isInstance(c.get())) c.get().finish(); else break;
                return settle();
            }
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /**
     * Runs the main thread and waits for the app's network calls until nothing is left to do; a task
     * that the app put off by up to 100 ms runs too, as the moment passes on a device (up to 500 ms
     * in all).
     */
    public Device settle() {
        long end = System.currentTimeMillis() + 20000;
        long loaderEnd = System.currentTimeMillis() + 2000;
        long putOff = 0;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || networkBusy()
                    || loading() && System.currentTimeMillis() < loaderEnd;
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
            if (!busy && due > 0 && due <= 100 && putOff + due <= 500) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due));
                putOff += due;
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 5 : 30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** A loader shown by the app means work is still under way: it is given up to 2 s to go. */
    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    /** Lets the given time pass on the main thread (delayed tasks run), then settles. */
    public Device advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        return settle();
    }

    /** True while the app's OkHttpClient has calls queued or running (their callbacks are posted before they end). */
    private static boolean networkBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("OkHttp http")) return true;
        try {
            Object component = ((MyApplication) RuntimeEnvironment.getApplication()).getAppComponent();
            Field field = component.getClass().getDeclaredField("provideOkhttpClientProvider");
            field.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) ((Provider<?>) field.get(component)).get()).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts what the top Activity asked for and returns to the one below when it finishes. */
    private boolean follow() {
        if (stack.isEmpty()) return false;
        ShadowActivity top = shadowOf(activity());
        // Robolectric logs each start in two lists; both are taken together, and an Intent to another
        // app is kept for the reader of nextIntentToAnotherApp().
        ShadowActivity.IntentForResult next = top.getNextStartedActivityForResult();
        if (next != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Intent intent = next.intent;
            // The system's permission dialog: the user answers it through answerPermissions.
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return true;
            if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals("uk.co.zalvano")) {
                handedOn.add(intent);
                return true;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            }
            launch(intent);
            return true;
        }
        if (activity().isFinishing() && stack.size() > 1) {
            ActivityController<? extends Activity> done = stack.pop();
            ShadowActivity finished = shadowOf(done.get());
            done.pause().stop().destroy();
            Activity below = activity();
            Intent request = done.getIntent();
            if (finished.getResultCode() != Activity.RESULT_CANCELED || finished.getResultIntent() != null)
                shadowOf(below).receiveResult(request, finished.getResultCode(), finished.getResultIntent());
            stack.peek().restart().resume();
            return true;
        }
        return false;
    }

    /** The window the user sees: the latest showing dialog, else the top Activity's. */
    public View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity().getWindow().getDecorView();
    }

    /**
     * The shown view with that id name, else the one showing that text (a name of digits is a text),
     * on the screen on top; a list is scrolled until it shows one.
     */
    public View find(String idName) {
        int id = id(idName);
        View v = scrolledTo(id == 0 ? withText(idName) : x -> x.getId() == id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + describe());
        return v;
    }

    /** The app's id, else the platform's, of that name; 0 for none (a name of digits is never an id). */
    private int id(String idName) {
        if (!idName.matches("[A-Za-z_]\\w*")) return 0;
        int id = activity().getResources().getIdentifier(idName, "id", "uk.co.zalvano");
        return id != 0 ? id : activity().getResources().getIdentifier(idName, "id", "android");
    }

    /** Views that show the given text (for controls that have no id). */
    private static Predicate<View> withText(String text) {
        return x -> x instanceof TextView && text.contentEquals(((TextView) x).getText());
    }

    /** The first shown view that matches, scrolling each shown list through its items as a user would until one does. */
    private View scrolledTo(Predicate<View> match) {
        View v = shown(window(), match);
        List<View> lists = new ArrayList<>();
        if (v == null) collect(window(), x -> x instanceof RecyclerView, lists);
        for (View list : lists) {
            RecyclerView rv = (RecyclerView) list;
            for (int i = 0; v == null && rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                rv.scrollToPosition(i);
                settle();
                v = shown(window(), match);
            }
        }
        return v;
    }

    /** Taps the view with that id name, or else the shown view with that text (or the control that holds it). */
    public Device tap(String idName) {
        return tap(find(idName));
    }

    /** Taps the view, or the control that holds it when it takes no taps itself (a text on a card). */
    public Device tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.performClick()) v.callOnClick();
        return settle();
    }

    /** The list row (a RecyclerView's child) that shows the given text. */
    public View row(String text) {
        View v = scrolledTo(withText(text).and(x -> rowOf(x) != null));
        if (v == null) throw new IllegalArgumentException("no row shows " + text + " on " + describe());
        return rowOf(v);
    }

    private static View rowOf(View v) {
        while (v != null && !(v.getParent() instanceof RecyclerView))
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** Every shown text of the list row that shows the given text. */
    public String rowTexts(String text) {
        StringBuilder sb = new StringBuilder();
        print(row(text), sb, false);
        return sb.toString();
    }

    /** Taps the view with that id name in the list row that shows the given text. */
    public Device tapIn(String text, String idName) {
        int id = id(idName);
        View v = shown(row(text), x -> x.getId() == id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " in the row of " + text);
        return tap(v);
    }

    /** Pulls the shown list down from its top and lets go, as a user does to refresh it. */
    public Device pullToRefresh() {
        View v = shown(window(), x -> x instanceof SwipeRefreshLayout);
        if (v == null) throw new IllegalArgumentException("nothing to pull on " + describe());
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 1000; y += 20) v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 1000, 0));
        endAnimations(v);
        return settle();
    }

    /** Ends the view animations that the host doesn't draw, as their last frame does. */
    private static void endAnimations(View v) {
        Animation a = v.getAnimation();
        if (a != null && !a.hasEnded()) {
            if (!a.getFillAfter()) v.clearAnimation();
            try {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(v);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) endAnimations(((ViewGroup) v).getChildAt(i));
    }

    /**
     * The first shown view that matches, in the order a reader goes through the window; of screens
     * stacked in a FrameLayout, the one on top (drawn last) first.
     */
    private static View shown(View v, Predicate<View> match) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (match.test(v)) return v;
        List<View> children = seen(v);
        if (v instanceof FrameLayout) Collections.reverse(children);
        for (View child : children) {
            View found = shown(child, match);
            if (found != null) return found;
        }
        return null;
    }

    /** The children a user sees: of a FrameLayout's, those from the last one that covers it on. */
    private static List<View> seen(View v) {
        List<View> children = new ArrayList<>();
        if (!(v instanceof ViewGroup)) return children;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            if (v instanceof FrameLayout && child.getVisibility() == View.VISIBLE && covers(child)) children.clear();
            children.add(child);
        }
        return children;
    }

    /** Whether the view fills its parent with an opaque background, as a stacked screen does. */
    private static boolean covers(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        return v.getBackground() != null && v.getBackground().getOpacity() == PixelFormat.OPAQUE
                && p.width == ViewGroup.LayoutParams.MATCH_PARENT && p.height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** Runs the app's service as the system does when the app binds to it, and hands its binder over. */
    public Device serve(Class<? extends Service> cls) {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), cls);
        Service service = Robolectric.buildService(cls).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent().setComponent(name)));
        return this;
    }

    /** Types the text into a field, sets the stars of a rating bar, or picks the item shown with that text in a list or spinner. */
    public Device type(String idName, String text) {
        View v = find(idName);
        if (v instanceof RatingBar) {
            ((RatingBar) v).setRating(Float.parseFloat(text));
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getCount(); i++)
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) list.setSelection(i);
        } else {
            ((EditText) v).setText(text);
        }
        return settle();
    }

    /** Swipes the shown pager on to its next page, or back to the one before. */
    public Device swipe(boolean next) {
        ViewPager pager = (ViewPager) shown(window(), x -> x instanceof ViewPager);
        if (pager == null) throw new IllegalArgumentException("nothing to swipe on " + describe());
        pager.setCurrentItem(pager.getCurrentItem() + (next ? 1 : -1));
        return settle();
    }

    /** The permissions that the app asks for and the user has not answered yet; null when none. */
    public ShadowActivity.PermissionsRequest permissionRequest() {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity()).getLastRequestedPermission();
        return asked == answered ? null : asked;
    }

    /** Answers the app's permission request as the system's dialog does when the user allows or denies it. */
    public Device answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest asked = permissionRequest();
        if (asked == null) throw new IllegalArgumentException("no permission asked for on " + describe());
        answered = asked;
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The dialog's answer comes back as the result of the request, which also ends the request.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity(), "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, asked.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, answer),
                ClassParameter.from(String.class, "permission dialog"));
        return settle();
    }

    /** The oldest Intent that the app handed to another app and nobody has read yet; null when none. */
    public Intent nextIntentToAnotherApp() {
        return handedOn.poll();
    }

    public Device back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else activity().onBackPressed();
        return settle();
    }

    /** The shown views with that id name, in order (such as one control in each row of a list). */
    public List<View> shown(String idName) {
        List<View> found = new ArrayList<>();
        int id = id(idName);
        collect(window(), x -> x.getId() == id, found);
        return found;
    }

    private static void collect(View v, Predicate<View> match, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (match.test(v)) found.add(v);
        for (View child : seen(v)) collect(child, match, found);
    }

    /**
     * Follows the link with that text on the page the WebView shows, as a tap on it would: the page is
     * fetched and the link's address handed to the WebView's client (Robolectric's WebView loads nothing).
     */
    public Device followLink(String webViewIdName, String linkText) throws IOException {
        WebView web = (WebView) find(webViewIdName);
        String page;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            page = r.body().string();
        }
        Matcher m = Pattern.compile("<a [^>]*href=\"([^\"]*)\"[^>]*>" + Pattern.quote(linkText) + "</a>").matcher(page);
        if (!m.find()) throw new IllegalArgumentException("no link " + linkText + " in " + page);
        String url = m.group(1).replace("&amp;", "&");
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) web.loadUrl(url);
        return settle();
    }

    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /** Every shown text of the window the user sees, in order. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        print(window(), sb, false);
        return sb.toString();
    }

    public String describe() {
        StringBuilder sb = new StringBuilder("== ").append(activity().getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) sb.append(" + dialog");
        sb.append('\n');
        print(window(), sb, true);
        ShadowActivity.PermissionsRequest asked = permissionRequest();
        if (asked != null) sb.append("? the app asks for ").append(String.join(", ", asked.requestedPermissions)).append(": allow or deny\n");
        return sb.toString();
    }

    private void print(View v, StringBuilder sb, boolean ids) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = null;
        try {
            if (v.getId() > 0xffffff) name = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException notAResource) {
            // a generated id
        }
        CharSequence text = v instanceof TextView ? ((TextView) v).getText()
                : v instanceof RatingBar && ids ? ((RatingBar) v).getRating() + " of " + ((RatingBar) v).getNumStars() + " stars"
                : v instanceof WebView ? page((WebView) v) : null;
        boolean control = v.isClickable() && !covers(v) || v instanceof EditText;
        if (ids && name != null && (text != null && text.length() > 0 || control))
            sb.append('[').append(name).append("] ");
        if (ids && v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? "(on) " : "(off) ");
        if (text != null && text.length() > 0) sb.append(text).append(ids ? "\n" : " | ");
        else if (ids && name != null && control) sb.append('\n');
        for (View child : seen(v)) print(child, sb, ids);
    }

    /** What a WebView shows: the text of the page handed to it, else the address it loaded. */
    private static String page(WebView web) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf(web).getLastLoadDataWithBaseURL();
        if (data != null) return data.data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        return shadowOf(web).getLastLoadedUrl();
    }
}
