package uk.co.zalvano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of running the app under Robolectric, as a device would: starts the launcher,
 * starts each Activity that the app asks for, hands results back, and lets the main thread and the
 * network run until the app is quiet. Used by the start ({@link AppHost}) and the tests.
 */
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public Device start(Class<? extends Activity> launcher) {
        return launch(new Intent(Intent.ACTION_MAIN).setClassName("uk.co.zalvano", launcher.getName()));
    }

    public Device launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /** Runs the main thread and waits for the app's network calls until nothing is left to do. */
    public Device settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || networkBusy();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 5 : 30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** Lets the given time pass on the main thread (delayed tasks run), then settles. */
    public Device advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        return settle();
    }

    private static boolean networkBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().startsWith("OkHttp http")) return true;
        return false;
    }

    /** Starts what the top Activity asked for and returns to the one below when it finishes. */
    private boolean follow() {
        if (stack.isEmpty()) return false;
        ShadowActivity top = shadowOf(activity());
        ShadowActivity.IntentForResult next = top.getNextStartedActivityForResult();
        if (next == null) next = toIntentForResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        if (next != null && next.intent.getComponent() != null
                && next.intent.getComponent().getPackageName().equals("uk.co.zalvano")) {
            Intent intent = next.intent;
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

    private static ShadowActivity.IntentForResult toIntentForResult(Intent intent) {
        return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1, null);
    }

    /** The window the user sees: the latest showing dialog, else the top Activity's. */
    public View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return activity().getWindow().getDecorView();
    }

    public View find(String idName) {
        int id = activity().getResources().getIdentifier(idName, "id", "uk.co.zalvano");
        if (id == 0) id = activity().getResources().getIdentifier(idName, "id", "android");
        View v = id == 0 ? withText(window(), idName) : window().findViewById(id);
        if (v == null && id != 0) v = activity().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + describe());
        return v;
    }

    /** The shown view whose text is the given one (for controls that have no id). */
    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the view with that id name, or else the shown view with that text. */
    public Device tap(String idName) {
        View v = find(idName);
        if (!v.performClick()) v.callOnClick();
        return settle();
    }

    /** Types the text into a field, or picks the item shown with that text in a list or spinner. */
    public Device type(String idName, String text) {
        View v = find(idName);
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getCount(); i++)
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) list.setSelection(i);
        } else {
            ((EditText) v).setText(text);
        }
        return settle();
    }

    public Device back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else activity().onBackPressed();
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
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (ids && name != null && (text != null || v.isClickable() || v instanceof EditText))
            sb.append('[').append(name).append("] ");
        if (text != null && text.length() > 0) sb.append(text).append(ids ? "\n" : " | ");
        else if (ids && name != null && (v.isClickable() || v instanceof EditText)) sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), sb, ids);
    }
}
