/** Stand-in for RxPermissions (com.github.tbruyelle), not served on Maven Central: only the members this app calls. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {

    private static final int REQUEST_CODE = 0x2A2;

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * On subscription, asks the system for the permissions not yet granted, then emits one
     * Permission per name with what ContextCompat.checkSelfPermission says.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
                }
                List<Permission> results = new ArrayList<>();
                for (String permission : permissions) {
                    results.add(new Permission(permission, isGranted(permission)));
                }
                return Observable.fromIterable(results);
            }
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
