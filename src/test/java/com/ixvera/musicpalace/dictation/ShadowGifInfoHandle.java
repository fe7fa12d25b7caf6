package com.ixvera.musicpalace.dictation;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes in native code, which Robolectric cannot load: this shadow of its
 * decoder handle (with the package instrumented) opens any GIF as one still 1x1 frame, so a
 * GifImageView with a GIF src inflates and its GifDrawable works under the tests.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
        // the real one loads the native library
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    @Implementation
    protected static int getWidth(long handle) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long handle) {
        return 1;
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return 1;
    }

    @Implementation
    protected static long renderFrame(long handle, Bitmap frame) {
        return -1;
    }
}
