package com.lanmevik.yusj;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.io.PrintStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** Base of the job tests: a fresh backend stand-in the app points at, and a Driver that uses the app from its start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    protected Backend backend;
    protected Driver app;

    @Before
    public void startApp() {
        backend = Backend.start(0);
        System.setProperty("yusj.backend", backend.url());
        Driver.resetDebounce();
        app = new Driver(Boolean.getBoolean("yusj.trace") ? System.out : new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
            }
        }));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** From the splash through the guide to the login screen. */
    protected void toLogin() {
        app.launch();
        app.click("img_next");
        app.await(3500);
        app.click("banner");
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
    }

    /** Logs in with phone and password from the app's start and waits for the main screen. */
    protected void login(String phone, String password) {
        toLogin();
        app.type("login_et_phone", phone);
        app.type("login_et_password", password);
        app.click("login_bt_login");
        app.await(2500);
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether a view with this id (or text) is shown. */
    protected boolean shown(String view) {
        try {
            return app.find(view) != null;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    protected String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
