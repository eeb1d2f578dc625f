/*
 * Resets shared state before each test by starting and resetting BackendServer, running AsyncTask
 * work inline, and clearing the stored login, account and Session singleton. Results that tasks
 * post back to the main looper wait until idle() is called.
 */
package com.solnorix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solnorix.backend.BackendServer;
import com.solnorix.commons.session.Session;
import com.solnorix.commons.session.SessionHolder;

import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

/**
 * Test support: an empty backend stand-in, tasks run inline, no session left from an earlier test.
 */
public final class Backend {

    private Backend() {
    }

    /** Call in @Before. */
    public static void start() {
        BackendServer.start();
        BackendServer.reset();
        // With Runnable::run as the executor, doInBackground runs synchronously inside execute(),
        // but the result is still posted to the main looper, which is why idle() exists.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SessionHolder.setLoginInfo(null);
        SessionHolder.setAccountInfo(null);
        try {
            // Session keeps its singleton in a private static field named instance, so it is
            // cleared through reflection; if that field is renamed, start() fails with
            // IllegalStateException.
            Field instance = Session.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the main looper has queued, such as a finished task's result. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
