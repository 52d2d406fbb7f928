package com.welrevan.dihgw;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

/** Lets Glide and Picasso finish their background work and deliver it on the main looper. */
public final class Loaders {

    private Loaders() {
    }

    public static void settle() {
        // Forty rounds give ten seconds of looper time, with at least one real second for the
        // loaders' worker threads.
        for (int i = 0; i < 40; i++) {
            // Picasso batches its results with a delay on its own looper, so the clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            try {
                // Worker threads run on real time, which the looper clock does not advance.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
