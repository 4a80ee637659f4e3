// Stand-in for RxGallery (com.github.marchinram:RxGallery), not served by any registry.
// Each subscription opens a system screen through the activity's ActivityResultRegistry and
// completes with what it returns: gallery() the system picker (one or more items of the given
// types), photoCapture() the camera (the photo's Uri). Cancelling completes without a value.
package com.marchinram.rxgallery;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;

public final class RxGallery {

    public enum MimeType {
        IMAGE("image/*");

        private final String mimeTypeString;

        MimeType(String mimeTypeString) {
            this.mimeTypeString = mimeTypeString;
        }

        @Override
        public String toString() {
            return mimeTypeString;
        }
    }

    private interface ResultHandler<T> {
        void onResult(ActivityResult result, MaybeEmitter<T> emitter);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private RxGallery() {
    }

    /**
     * Lets the user pick items of the given types in the system picker.
     */
    public static Maybe<List<Uri>> gallery(final Activity activity, final boolean multiSelect, final MimeType... mimeTypes) {
        return Maybe.defer(() -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mimeTypes == null || mimeTypes.length == 0) {
                intent.setType("*/*");
            } else if (mimeTypes.length == 1) {
                intent.setType(mimeTypes[0].toString());
            } else {
                intent.setType("*/*");
                String[] types = new String[mimeTypes.length];
                for (int i = 0; i < mimeTypes.length; i++) types[i] = mimeTypes[i].toString();
                intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
            return launch(activity, intent, (result, emitter) -> {
                Intent data = result.getData();
                List<Uri> uris = new ArrayList<>();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            if (uri != null) uris.add(uri);
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                }
                if (uris.isEmpty()) {
                    emitter.onComplete();
                } else {
                    emitter.onSuccess(uris);
                }
            });
        });
    }

    /**
     * Lets the user take a photo with the system camera; it is stored in the media store (or, where
     * that is not possible, in the app's cache).
     */
    public static Maybe<Uri> photoCapture(final Activity activity) {
        return Maybe.defer(() -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri output = null;
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException ignored) {
                // No media store to write to: the camera's thumbnail is kept instead.
            }
            if (output != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            final Uri outputUri = output;
            return launch(activity, intent, (result, emitter) -> {
                if (result.getResultCode() != Activity.RESULT_OK) {
                    if (outputUri != null) {
                        try {
                            activity.getContentResolver().delete(outputUri, null, null);
                        } catch (RuntimeException ignored) {
                            // Nothing was stored.
                        }
                    }
                    emitter.onComplete();
                } else if (outputUri != null) {
                    emitter.onSuccess(outputUri);
                } else {
                    Uri thumbnail = saveThumbnail(activity, result.getData());
                    if (thumbnail != null) {
                        emitter.onSuccess(thumbnail);
                    } else {
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    private static Uri saveThumbnail(Activity activity, Intent data) {
        if (data == null || data.getExtras() == null) return null;
        Object extra = data.getExtras().get("data");
        if (!(extra instanceof Bitmap)) return data.getData();
        File file = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    private static <T> Maybe<T> launch(final Activity activity, final Intent intent, final ResultHandler<T> handler) {
        if (!(activity instanceof ComponentActivity)) {
            return Maybe.error(new IllegalStateException("RxGallery needs a ComponentActivity"));
        }
        final ComponentActivity componentActivity = (ComponentActivity) activity;
        return Maybe.create(emitter -> {
            final AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
            Runnable open = () -> {
                if (emitter.isDisposed()) return;
                ActivityResultLauncher<Intent> registered = componentActivity.getActivityResultRegistry().register(
                        "rxgallery#" + NEXT_KEY.getAndIncrement(),
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            ActivityResultLauncher<Intent> self = launcher.getAndSet(null);
                            if (self != null) self.unregister();
                            handler.onResult(result, emitter);
                        });
                launcher.set(registered);
                try {
                    registered.launch(intent);
                } catch (ActivityNotFoundException e) {
                    ActivityResultLauncher<Intent> self = launcher.getAndSet(null);
                    if (self != null) self.unregister();
                    emitter.onError(e);
                }
            };
            emitter.setCancellable(() -> {
                ActivityResultLauncher<Intent> registered = launcher.getAndSet(null);
                if (registered != null) registered.unregister();
            });
            // The screen is opened through the activity, on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                open.run();
            } else {
                new Handler(Looper.getMainLooper()).post(open);
            }
        });
    }
}
