package com.ixvera.musicpalace.ui.interfaces;

/**
 * Reports the chosen session by its id together with its title.
 */
public interface OnCheckSessionsListener {
    void seleterSessions(int sessionId, String title);
}
