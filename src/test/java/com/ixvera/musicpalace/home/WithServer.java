package com.ixvera.musicpalace.home;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Base of the tests against the backend stand-in: started once, back on its seed data before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void resetServer() {
        StubServer.reset();
    }
}
