// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, package rxpermissions2), not
// served by any registry. Asks Android for runtime permissions through the activity's own
// permission request (its ActivityResultRegistry, so the activity needs no result code) and emits
// whether all of them were granted; permissions already granted are answered without asking.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {

    private static final Object TRIGGER = new Object();
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * True if the permission is granted now.
     */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions when subscribed and emits once: true if all are granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    /**
     * For each item of the upstream, asks for the permissions and emits true if all are granted.
     */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.concatMap(trigger -> requestOnce(permissions));
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) return false;
        }
        return true;
    }

    private Observable<Boolean> requestOnce(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException("RxPermissions.request/ensure requires at least one input permission"));
        }
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        if (!(activity instanceof ComponentActivity)) {
            // No permission API to ask through: answer with the current state.
            return Observable.just(false);
        }
        final ComponentActivity componentActivity = (ComponentActivity) activity;
        return Observable.create(emitter -> {
            final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            Runnable ask = () -> {
                if (emitter.isDisposed()) return;
                ActivityResultLauncher<String[]> registered = componentActivity.getActivityResultRegistry().register(
                        "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            ActivityResultLauncher<String[]> self = launcher.getAndSet(null);
                            if (self != null) self.unregister();
                            boolean granted = true;
                            for (String permission : permissions) {
                                Boolean answer = result.get(permission);
                                if (!(Boolean.TRUE.equals(answer) || isGranted(permission))) granted = false;
                            }
                            emitter.onNext(granted);
                            emitter.onComplete();
                        });
                launcher.set(registered);
                registered.launch(permissions);
            };
            emitter.setCancellable(() -> {
                ActivityResultLauncher<String[]> registered = launcher.getAndSet(null);
                if (registered != null) registered.unregister();
            });
            // The permission request goes through the activity, on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ask.run();
            } else {
                new Handler(Looper.getMainLooper()).post(ask);
            }
        });
    }
}
