package com.lanmevik.yusj.Listener;

/**
 * Callback of the ShowDialog dialogs: s is the typed text, or "" when the dialog has no input.
 */
public interface ClickDialog {
    void Click1(String s);
}
