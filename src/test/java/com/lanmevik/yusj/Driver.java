/*
 * Drives the app under Robolectric as a user would. It keeps its own stack of activity
 * controllers. settle, which runs after every action, takes the intents the top activity started:
 * it builds this package's activities on the stack, grants permission requests, and keeps other
 * for-result requests for photo. It also destroys finishing activities and sends their result to
 * the one below. find resolves names against the top dialog or activity, and await lets OkHttp
 * calls finish and main-looper time pass before it settles.
 */
package com.lanmevik.yusj;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmevik.yusj.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Uses the app as a person would, for RunApp and the tests: starts the launcher activity, follows the
 * activities the app starts and finishes (results go back to the caller), allows the permissions it asks
 * for, finds views by id name or shown text, clicks (not disabled views), types, picks in pickers, answers
 * camera/gallery requests and waits for HTTP answers.
 */
public class Driver {

    /**
     * One stacked activity: its controller, the instance, the request code it was started with (-1
     * when no result is wanted), and whether it is paused and stopped.
     */
    static class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity;
        int requestCode = -1;
        boolean stopped;
    }

    /**
     * Bottom first; the last entry is the activity on screen.
     */
    public final List<Entry> stack = new ArrayList<>();
    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The paused main looper: idle runs what is due now, and idleFor also moves the clock.
     */
    private final ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
    /**
     * Counts already printed, so settle prints only new toasts and dialogs.
     */
    private int toastsSeen;
    private int dialogsSeen;
    /**
     * Caller and request of the latest for-result intent aimed outside the app, kept for photo.
     */
    private Entry pendingCaller;
    private ShadowActivity.IntentForResult pendingRequest;

    public Driver(PrintStream out) {
        this.out = out;
    }

    /** Starts the activity that the manifest names as launcher. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // start loads the class from an explicit component, so the resolved name is set on the
        // intent.
        intent.setComponent(new ComponentName(app.getPackageName(), info.activityInfo.name));
        start(intent, -1);
        settle();
        return top();
    }

    /** A new start of the app: its activities all go, then the launcher starts again; stored settings stay. */
    public Activity restart() {
        while (!stack.isEmpty()) {
            // With deliver false, no results are sent back while the stack is cleared.
            remove(topEntry(), false);
        }
        return launch();
    }

    /** What WeChat sends back to the app after the user agrees: an auth answer with a code, to WXEntryActivity. */
    public void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The extras follow the SDK's message form, so handleIntent in WXEntryActivity takes this
        // as an auth answer from the WeChat package; the content names the same app id
        // WXEntryActivity registers with.
        top().startActivity(new Intent(top(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH));
        // settle follows WXEntryActivity on to LoginActivity, and await lets any HTTP calls it
        // started come back.
        settle();
        await(2500);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity;
    }

    private Entry topEntry() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // Only explicit intents reach here; the activity class is loaded by name.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent(), e);
        }
        int flags = intent.getFlags();
        // CLEAR_TASK empties the stack, sending no results, before the new activity is built.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                remove(topEntry(), false);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // CLEAR_TOP finds the highest entry of the same class and removes all above it. With
            // SINGLE_TOP that entry gets the intent through onNewIntent and comes back; otherwise
            // it is destroyed too and a new one is built. With no match, the new activity simply
            // goes on top.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity.getClass() == cls) {
                    while (stack.size() > i + 1) {
                        remove(topEntry(), false);
                    }
                    Entry e = stack.get(i);
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        e.controller.newIntent(intent);
                        bringBack(e);
                        return;
                    }
                    remove(e, false);
                    break;
                }
            }
        }
        Entry below = topEntry();
        // The activity below is paused and stopped once and marked, so remove and bringBack know
        // its state.
        if (below != null && !below.stopped) {
            below.controller.pause().stop();
            below.stopped = true;
        }
        Entry e = new Entry();
        e.requestCode = requestCode;
        // setup runs create, start, resume and makes it visible, so the new activity is resumed at
        // once.
        e.controller = Robolectric.buildActivity(cls, intent).setup();
        e.activity = e.controller.get();
        stack.add(e);
        out.println("-> " + cls.getSimpleName());
    }

    /**
     * Makes a CLEAR_TOP and SINGLE_TOP entry the resumed top again, restarting it first if it was
     * stopped.
     */
    private void bringBack(Entry e) {
        if (e.stopped) {
            e.controller.restart();
        }
        if (e.stopped || e.activity.isFinishing()) {
            e.controller.resume();
        }
        e.stopped = false;
    }

    /**
     * Pauses and stops the entry unless already done, then destroys it. With deliver true and the
     * entry on top, the caller below is restarted, gets onActivityResult if a result was asked
     * for, and is then resumed, the same order Android uses.
     */
    private void remove(Entry e, boolean deliver) {
        int index = stack.indexOf(e);
        stack.remove(e);
        if (!e.stopped) {
            e.controller.pause().stop();
        }
        e.controller.destroy();
        // After the removal, index == stack.size() means the removed entry was the top, and index
        // > 0 means a caller exists. Example: with three entries, removing index 2 leaves size 2,
        // so the caller is index 1.
        if (deliver && index > 0 && index == stack.size()) {
            Entry caller = stack.get(index - 1);
            out.println("<- " + caller.activity.getClass().getSimpleName());
            if (caller.stopped) {
                caller.controller.restart();
            }
            if (e.requestCode >= 0) {
                ShadowActivity shadow = shadowOf(e.activity);
                // Result code and intent are what the finished activity passed to setResult.
                shadowOf(caller.activity).callOnActivityResult(e.requestCode, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (caller.stopped) {
                caller.controller.resume();
                caller.stopped = false;
            }
        }
    }

    /** Follows started and finished activities until nothing changes; prints new toasts and dialogs. */
    public void settle() {
        boolean changed = true;
        // Repeats until a whole pass starts and finishes nothing, since a new activity can start
        // another and a caller can react to a result.
        while (changed) {
            changed = false;
            main.idle();
            ShadowActivity.IntentForResult started;
            while (top() != null && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                // Each started intent is taken from both of the shadow's queues, so neither keeps
                // it for the next pass.
                shadowOf(top()).getNextStartedActivity();
                changed = true;
                Intent intent = started.intent;
                ComponentName c = intent.getComponent();
                if (c != null && c.getPackageName().equals(app.getPackageName())) {
                    start(intent, started.requestCode);
                } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                    shadowOf(app).grantPermissions(names);
                    out.println("permissions allowed: " + String.join(", ", names));
                    top().onRequestPermissionsResult(started.requestCode, names, new int[names.length]);
                } else {
                    // Any other intent, such as a camera or chooser, is only printed; one that
                    // wants a result is kept for photo, and a later one replaces it.
                    if (started.requestCode >= 0) {
                        pendingCaller = topEntry();
                        pendingRequest = started;
                    }
                    out.println("intent " + describe(intent) + (started.requestCode >= 0 ? " (for a result; answer with: photo FILE)" : ""));
                }
            }
            // One finishing activity is removed per pass, searched from the top, with its result
            // delivered; the outer loop then looks again.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity.isFinishing()) {
                    out.println("finished " + stack.get(i).activity.getClass().getSimpleName());
                    remove(stack.get(i), true);
                    changed = true;
                    break;
                }
            }
        }
        List<android.widget.Toast> toasts = shadowOf(app).getShownToasts();
        if (toasts.size() > toastsSeen) {
            toastsSeen = toasts.size();
            // Only the latest toast is printed, even if several appeared since the last settle.
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Each dialog is printed once, in the order shown, and only while it still shows.
        for (; dialogsSeen < dialogs.size(); dialogsSeen++) {
            Dialog d = dialogs.get(dialogsSeen);
            if (d.isShowing()) {
                out.println("dialog: " + texts(d.getWindow().getDecorView()));
            }
        }
    }

    /**
     * Action, data, type, and a chooser's inner intent in brackets, for the printed line.
     */
    private static String describe(Intent intent) {
        StringBuilder b = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) b.append(' ').append(intent.getData());
        if (intent.getType() != null) b.append(" type=").append(intent.getType());
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) b.append(" [").append(describe(inner)).append(']');
        return b.toString();
    }

    /** The dialog on top, if one shows (a dialog of an activity below the current one is hidden by it). */
    public Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context c = dialogs.get(i).getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (dialogs.get(i).isShowing() && (!(c instanceof Activity) || c == top())) return dialogs.get(i);
        }
        return null;
    }

    /** The root that commands act on: the top dialog while one shows, else the current activity's window. */
    public View root() {
        Dialog d = topDialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** A view by id name ("save", "save#2" for the second shown one) or, failing that, by its shown text. */
    public View find(String name) {
        int nth = 1;
        int hash = name.lastIndexOf('#');
        // Example: "save#2" gives nth 2 and name "save"; "a#b" keeps the whole name, since b is
        // not a number.
        if (hash > 0 && name.substring(hash + 1).matches("\\d+")) {
            nth = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        // getIdentifier gives 0 for an unknown id name, and collect then matches by text.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        collect(root(), id, name, found);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no shown view " + name);
        }
        // Views are numbered in tree order, parents before children; an nth past the count gives
        // the last one.
        return found.get(Math.min(nth, found.size()) - 1);
    }

    private static void collect(View v, int id, String text, List<View> found) {
        // Hidden views and ViewPager pages not in view are skipped with their whole subtree.
        if (!v.isShown() || offPage(v)) return;
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, text, found);
        }
    }

    public void click(String name) {
        View v = find(name);
        View target = v;
        // Walks up to the first clickable ancestor, where a listener often sits; when the climb
        // reaches a ListView, the row gets an item click instead.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof ListView) {
                ListView list = (ListView) target.getParent();
                resetDebounce();
                list.performItemClick(target, list.getPositionForView(target), list.getItemIdAtPosition(list.getPositionForView(target)));
                settle();
                return;
            }
            target = (View) target.getParent();
        }
        // With no clickable ancestor, the found view itself is used.
        if (!target.isClickable()) target = v;
        // Disabled targets are reported and skipped, as is one that has a listener but is not
        // clickable.
        if (!target.isEnabled() || !target.isClickable() && target.hasOnClickListeners()) {
            out.println("not clickable: " + name);
            return;
        }
        // Reset before the click so ButterKnife accepts it, and after settle so the next click is
        // not swallowed.
        resetDebounce();
        target.performClick();
        settle();
        resetDebounce();
    }

    public void type(String name, String text) {
        View v = find(name);
        // Focus first, as a tap would give, so focus listeners see the field.
        v.requestFocus();
        ((TextView) v).setText(text);
        settle();
    }

    public String text(String name) {
        View v = find(name);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    public void back() {
        Dialog d = topDialog();
        if (d != null) {
            d.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** A vertical drag over a view: "down" pulls (refresh), "up" pushes (load more). */
    public void swipe(String name, String direction) {
        View v = find(name);
        // down starts at 20% of the height and ends 400 px past 90%; up runs from 80% to 400 px
        // above the top. Example: a 1000 px view pulls from 200 to 1300.
        float x = v.getWidth() / 2f, from = v.getHeight() * (direction.equals("down") ? 0.2f : 0.8f);
        float to = direction.equals("down") ? v.getHeight() * 0.9f + 400 : -400;
        long t = SystemClock.uptimeMillis();
        dispatch(v, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 10 ms apart and the up at 120 ms give the view a gradual drag.
        for (int i = 1; i <= 10; i++) {
            dispatch(v, MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        dispatch(v, MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
        settle();
    }

    private static void dispatch(View v, MotionEvent e) {
        v.dispatchTouchEvent(e);
        // obtain takes events from a pool, so each is recycled after dispatch.
        e.recycle();
    }

    /**
     * Chooses in the picker on top: the options of a list picker (one index a column, then 确定), a
     * date (year month day) in a date dialog, or a day in a shown calendar.
     */
    public void pick(int... choice) {
        Dialog d = topDialog();
        if (d instanceof DatePickerDialog) {
            ((DatePickerDialog) d).updateDate(choice[0], choice[1] - 1, choice[2]);
            ((DatePickerDialog) d).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            settle();
            return;
        }
        List<View> lists = new ArrayList<>();
        collectType(root(), ListView.class, lists);
        if (!lists.isEmpty()) {
            // choice[i] is a position in the i-th shown list, lists in tree order; choices beyond
            // the lists are ignored. Each item is checked, then clicked with the adapter's view
            // for it.
            for (int i = 0; i < choice.length && i < lists.size(); i++) {
                ListView list = (ListView) lists.get(i);
                list.setItemChecked(choice[i], true);
                list.performItemClick(list.getAdapter().getView(choice[i], null, list), choice[i], choice[i]);
            }
            // A picker in a dialog is confirmed with its 确定 button; one in the page only settles.
            if (d != null) click("确定");
            else settle();
            return;
        }
        List<View> calendars = new ArrayList<>();
        collectType(root(), com.haibin.calendarview.CalendarView.class, calendars);
        if (calendars.isEmpty()) throw new IllegalStateException("no picker shows");
        List<View> days = new ArrayList<>();
        // Id 0 forces a text match, so the day number as a string finds the first shown view with
        // that text.
        collect(calendars.get(0), 0, String.valueOf(choice[0]), days);
        resetDebounce();
        days.get(0).performClick();
        settle();
    }

    /** A page of a ViewPager other than the one it shows. */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof ViewPager)) return false;
        ViewPager pager = (ViewPager) v.getParent();
        // A page is off when it lies wholly left or right of the pager's scroll window. Example:
        // width 1080, scrollX 1080 puts the page at 0 to 1080 off, since its right edge is 1080.
        return v.getRight() <= pager.getScrollX() || v.getLeft() >= pager.getScrollX() + pager.getWidth();
    }

    private static void collectType(View v, Class<?> type, List<View> found) {
        if (!v.isShown() || offPage(v)) return;
        if (type.isInstance(v)) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectType(g.getChildAt(i), type, found);
        }
    }

    /** Answers the pending camera, gallery or file-chooser request with a copy of this file. */
    public void photo(File file) throws Exception {
        // Only a request kept by settle can be answered, and only once.
        if (pendingRequest == null) throw new IllegalStateException("no camera, gallery or file request is pending");
        Intent request = pendingRequest.intent;
        // A chooser wraps the real request in EXTRA_INTENT, and that inner request decides the
        // answer.
        Intent inner = request.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) request = inner;
        Intent result = new Intent();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A camera with EXTRA_OUTPUT gets the file written to that path and an empty result
        // intent; anything else gets a copy in the external cache and its file Uri as data.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction()) && output != null) {
            File dest = new File(output.getPath());
            dest.getParentFile().mkdirs();
            Files.copy(file.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            File copy = new File(app.getExternalCacheDir(), file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            result.setData(Uri.fromFile(copy));
        }
        Entry caller = pendingCaller;
        int code = pendingRequest.requestCode;
        pendingRequest = null;
        // The result goes to the activity that asked, even if another is now on top.
        shadowOf(caller.activity).callOnActivityResult(code, Activity.RESULT_OK, result);
        settle();
    }

    /** Whether await lets real time pass too, for the app's other threads (picture loads, clocks); RunApp sets it. */
    public boolean realTime;

    /** Lets the app's HTTP calls be answered, then lets ms of the app's time pass (and as much real time, see realTime). */
    public void await(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        boolean answered = answerHttp();
        // on until the time has passed, no answer came in the last step and the views are laid out
        for (int extra = 0; SystemClock.uptimeMillis() < end || (answered || layoutPending()) && extra++ < 10; ) {
            // Steps of 20 to 100 ms of looper time. Example: 250 ms left gives 100, 10 ms left
            // gives 20.
            long step = Math.max(20, Math.min(100, end - SystemClock.uptimeMillis()));
            main.idleFor(Duration.ofMillis(step));
            if (realTime) {
                try {
                    Thread.sleep(step);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            answered = answerHttp();
        }
        settle();
    }

    /**
     * True while the top activity or dialog still wants layout, so views are measured before the
     * next command reads them.
     */
    private boolean layoutPending() {
        Dialog d = topDialog();
        return top() != null && top().getWindow().getDecorView().isLayoutRequested()
                || d != null && d.getWindow().getDecorView().isLayoutRequested();
    }

    /** Waits until no HTTP call of the app is in flight and its answers have run; true if there were any. */
    private boolean answerHttp() {
        // The OkHttpUtils client's dispatcher counts the app's calls still queued or running.
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Stops waiting after 60 s of real time.
        long deadline = System.currentTimeMillis() + 60000;
        boolean any = false;
        main.idle();
        while (System.currentTimeMillis() < deadline) {
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                main.idle();
                // Idles and checks again, since callbacks run on the main looper can start new
                // calls.
                if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 && main.isIdle()) break;
            }
            any = true;
            // poll waits up to 20 ms for work posted from the HTTP threads, and idle then runs it.
            main.poll(20);
            main.idle();
        }
        settle();
        return any;
    }

    public void shot(File file) throws Exception {
        View root = root();
        // At least 1x1, since createBitmap rejects zero sizes when the root is not laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** The current activity, then each shown view: id, class, text. */
    public String screen() {
        // Only the activity's window is listed, even when a dialog shows.
        StringBuilder b = new StringBuilder("== " + top().getClass().getSimpleName() + (topDialog() != null ? " (a dialog shows)" : "") + "\n");
        dump(top().getWindow().getDecorView(), 1, b);
        return b.toString();
    }

    public String dialog() {
        Dialog d = topDialog();
        if (d == null) return "no dialog shows\n";
        StringBuilder b = new StringBuilder("== dialog " + d.getClass().getSimpleName() + "\n");
        dump(d.getWindow().getDecorView(), 1, b);
        return b.toString();
    }

    private void dump(View v, int depth, StringBuilder b) {
        if (!v.isShown() || offPage(v)) return;
        String name = null;
        // Only ids in the app's package range (above 0x7f000000) get a name; framework ids stay
        // unnamed.
        if (v.getId() != View.NO_ID && v.getId() > 0x7f000000) {
            try {
                name = app.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        String text = null;
        if (v instanceof TextView) {
            text = ((TextView) v).getText().toString();
        }
        // A view with neither id name nor text is not printed, and its children stay at its depth.
        boolean show = name != null || (text != null && !text.isEmpty());
        if (show) {
            for (int i = 0; i < depth; i++) b.append("  ");
            b.append(name != null ? name : "-").append(' ').append(v.getClass().getSimpleName());
            if (text != null) b.append(" \"").append(shorten(text)).append('"');
            if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
                b.append(" hint=\"").append(((EditText) v).getHint()).append('"');
            }
            if (v instanceof CompoundButton) b.append(((CompoundButton) v).isChecked() ? " [checked]" : " [unchecked]");
            if (!v.isEnabled()) b.append(" [disabled]");
            if (v instanceof ImageView && ((ImageView) v).getDrawable() == null) b.append(" [no image]");
            b.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), show ? depth + 1 : depth, b);
        }
    }

    private static String shorten(String s) {
        s = s.replace('\n', ' ');
        // Newlines become spaces; text over 80 chars keeps 77 plus "...", so it stays at 80.
        return s.length() > 80 ? s.substring(0, 77) + "..." : s;
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        List<View> views = new ArrayList<>();
        // Shown TextViews in tree order, blanks dropped, joined by " | ".
        collectType(v, TextView.class, views);
        for (View t : views) {
            String s = ((TextView) t).getText().toString().trim();
            if (!s.isEmpty()) {
                b.append(b.length() > 0 ? " | " : "").append(shorten(s));
            }
        }
        return b.toString();
    }

    /** ButterKnife ignores a click until the main looper has run its re-enable post. */
    public static void resetDebounce() {
        try {
            // Sets ButterKnife's static enabled flag through reflection; if the field is missing,
            // the run fails with IllegalStateException.
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
