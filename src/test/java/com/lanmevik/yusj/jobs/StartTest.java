/*
 * Launches the app from the start and checks where the splash and guide screens lead, with and
 * without a login already stored by the same test.
 */
package com.lanmevik.yusj.jobs;

import com.lanmevik.yusj.AppCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Splash, guide, login; a stored login goes from the splash straight to the main screen. */
public class StartTest extends AppCase {

    @Test
    public void splashGuideLoginThenStoredLoginOpensMain() {
        login("13800000001", "123456");
        // The login made just before is kept, so after relaunching, img_next on the splash goes
        // straight to MainActivity.
        app.launch();
        app.click("img_next");
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void splashMovesOnByItselfAndOnlyTheGuidesLastPageOpensLogin() {
        app.launch();
        app.await(3000);
        assertEquals("Loading2Activity", app.top().getClass().getSimpleName());
        app.click("banner");
        assertEquals("Loading2Activity", app.top().getClass().getSimpleName());
        // The first banner click, 3 s after launch, must leave the guide showing. The same click
        // opens LoginActivity only after a further 3.5 s.
        app.await(3500);
        app.click("banner");
        assertEquals("LoginActivity", app.top().getClass().getSimpleName());
    }
}
