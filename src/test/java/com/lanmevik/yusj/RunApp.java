/*
 * Runs the app by hand instead of as a test suite. main starts the backend on port 0 and publishes
 * the address it reports through a system property. It then runs the nested Session class through
 * JUnitCore, so that Robolectric boots the app. Session reads script commands from stdin and hands
 * each one to a Driver. The process exit code says whether the session ended without a failure.
 */
package com.lanmevik.yusj;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/**
 * The start: runs the app for a person (not a test). Starts the backend stand-in, points the app at it
 * (system property yusj.backend), boots Robolectric, launches the launcher activity and reads commands
 * from stdin, one a line; see README.
 */
public class RunApp {

    public static void main(String[] args) throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("yusj.backend", backend.url());
        System.out.println("backend stand-in at " + backend.url());
        // Running Session through JUnitCore is what makes RobolectricTestRunner build the
        // simulated Android environment, since main itself has no Android context; the system
        // property is already set by then.
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The backend is stopped only after the whole session has finished. System.exit then gives
        // 0 when Session passed and 1 otherwise, and it ends any threads still running.
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics mode makes Robolectric draw views with real rendering, so measured sizes and
     * drawn pixels exist for the session.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        @Test
        public void run() throws Exception {
            Driver app = new Driver(System.out);
            app.realTime = true;
            app.launch();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            // The loop ends at end of input, on quit, or once no activity is left; all three
            // return normally, so the test counts as passed.
            while ((line = in.readLine()) != null) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped, so a piped script can carry
                // notes. Each command that is kept is echoed after "> ", so output can be matched
                // to its command.
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                // The limit of 3 keeps everything after the second word together, e.g. "type
                // login_et_phone a b" gives w = {"type", "login_et_phone", "a b"}.
                String[] w = line.split("\\s+", 3);
                // Any exception thrown by a single command is printed and the session moves on to
                // the next line.
                try {
                    switch (w[0]) {
                        case "screen": System.out.print(app.screen()); break;
                        case "dialog": System.out.print(app.dialog()); break;
                        // Skipping the six characters of "click " passes the rest of the line
                        // whole, so a target such as visible text may contain spaces.
                        case "click": app.click(line.substring(6).trim()); break;
                        case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                        case "text": System.out.println(w[1] + " = \"" + app.text(w[1]) + "\""); break;
                        case "back": app.back(); break;
                        case "toast": System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); break;
                        case "swipe": app.swipe(w[1], w[2]); break;
                        case "pick": {
                            // Skips "pick" and reads the remaining words as integers, e.g. "pick 2
                            // 0" gives {2, 0}. A word that is not a number throws
                            // NumberFormatException, which is printed below.
                            String[] n = line.substring(4).trim().split("\\s+");
                            int[] choice = new int[n.length];
                            for (int i = 0; i < n.length; i++) choice[i] = Integer.parseInt(n[i]);
                            app.pick(choice);
                            break;
                        }
                        // With no argument, wait uses 2500 ms.
                        case "wait": app.await(w.length > 1 ? Long.parseLong(w[1]) : 2500); break;
                        case "photo": app.photo(new File(line.substring(5).trim())); break;
                        case "shot": {
                            File f = new File(line.substring(4).trim());
                            app.shot(f);
                            System.out.println("wrote " + f.getAbsolutePath());
                            break;
                        }
                        case "wechat": app.weChatAnswers(w[1]); break;
                        case "restart": app.restart(); break;
                        case "quit": return;
                        default: System.out.println("unknown command " + w[0]);
                    }
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
                // This is checked after every command, including one that failed; it stops the
                // session once back or a finish has closed the last activity.
                if (app.top() == null) {
                    System.out.println("the app has no activity left");
                    return;
                }
            }
        }
    }
}
