package com.ixvera.musicpalace.ui.interfaces;

/**
 * Reports the chosen session by list position together with its play time text.
 */
public interface OnCheckSessionsListener {
    void seleterSessions(int position, String playTime);
}
