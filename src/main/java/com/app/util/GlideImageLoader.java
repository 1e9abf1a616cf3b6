/*
 * Lets the Unicorn SDK load images through Glide: loadImage decodes a bitmap at the requested size
 * and reports it, or a failure, to the SDK's listener.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class GlideImageLoader implements UnicornImageLoader {
    private final Context context;

    public GlideImageLoader(Context context) {
        // The application context ties Glide requests to the app rather than an activity, so
        // pending loads retain no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        if (width <= 0 || height <= 0) {
            // CustomTarget rejects sizes that are neither positive nor SIZE_ORIGINAL, so zero or
            // negative ones are replaced by the original size.
            width = height = Target.SIZE_ORIGINAL;
        }
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                listener.onLoadComplete(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // The error drawable is dropped; the listener only learns that the load failed.
                listener.onLoadFailed(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
