/*
 * Opens the ShowPicture viewer from two entry points and checks how each one leaves it. From a
 * certificate photo, the viewer can be left by back, by a single tap, or by "again", which returns
 * to the photo chooser. From a sign-in photo, the viewer has no "again" control. The location
 * system property is set partway through the test and cleared after each test by noLocation, so it
 * cannot leak into later tests.
 */
package com.lanmevik.yusj.jobs;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The picture viewer (ShowPicture) from a certificate photo and a sign-in photo: open, close, retake. */
public class PictureTest extends UnitCase {

    /**
     * Two different drawables let a retaken photo be told apart from the first one by its file
     * name.
     */
    static final File PHOTO = new File("src/main/res/drawable/moren_head.png"), OTHER = new File("src/main/res/drawable/back.png");

    @After
    public void noLocation() {
        System.clearProperty("yusj.location");
    }

    /** A single tap on the picture (the viewer waits out the double-tap time). */
    private void tap(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // Both events share the down time t and are 50 ms apart at the view's centre. The 500 ms
        // await then gives the viewer time to act before any assertion.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.await(500);
    }

    private String shownPicture() {
        // Reads the first entry of the viewer intent's "paths" extra. This throws if the extra is
        // missing or empty.
        return app.top().getIntent().getStringArrayListExtra("paths").get(0);
    }

    @Test
    public void openCloseAndRetakeACertificatePhotoAndViewASignInPhoto() throws Exception {
        login(LIU);
        app.click("menu5");
        app.await(2500);
        app.click("电子证书");
        app.await(2500);
        app.click("img_up_head");
        app.click("choosePhoto");
        app.photo(PHOTO);
        app.click("img_up_head");
        assertEquals("ShowPicture", screenName());
        // "1/1" means the viewer holds exactly one picture.
        assertEquals("1/1", text("number"));
        assertTrue(shownPicture().endsWith(PHOTO.getName()));
        app.click("back");
        assertEquals("ElectronicActivity", screenName());
        app.click("img_up_head");
        tap(app.find("photo_view"));
        // A single tap on the picture must close the viewer and return to the certificate screen.
        assertEquals("ElectronicActivity", screenName());
        app.click("img_up_head");
        // "again" leaves the viewer, so that choosePhoto can replace the picture that the next
        // view shows.
        app.click("again");
        assertEquals("ElectronicActivity", screenName());
        app.click("choosePhoto");
        app.photo(OTHER);
        app.click("img_up_head");
        assertTrue(shownPicture().endsWith(OTHER.getName()));
        app.back();

        // The location is set before going to sign-in. Without it, SignTest shows that the sign
        // screen reports it cannot locate.
        System.setProperty("yusj.location", "39.992,116.356,北京市,北京市,海淀区,北京市海淀区学院路18号");
        app.back();
        workbench("签到");
        app.click("rl_sign");
        app.await(2500);
        app.click("img");
        app.photo(PHOTO);
        app.click("img");
        assertEquals("ShowPicture", screenName());
        assertEquals("1/1", text("number"));
        // A sign-in photo's viewer offers no retake, and back returns to the sign screen reached
        // through rl_sign.
        assertFalse(shown("again"));
        app.back();
        assertEquals("CanNotSignActivity", screenName());
    }
}
