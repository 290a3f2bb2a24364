/** Stand-in for PictureSelector 2.x's permissions.RxPermissions (com.github.LuckSiege:PictureSelector), not served on Maven Central: only the members this app calls. */
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Asks for runtime permissions and emits one Permission per name: those already held at once,
 * the others when the system's answer reaches a headless fragment added to the activity.
 */
public class RxPermissions {

    private static final String TAG = "PictureSelectorRxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> held = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                // This stub calls checkSelfPermission on every API level, whereas RxPermissions
                // reports every permission as granted below Android 6.0 without checking.
                if (activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                    held.add(new Permission(name, true));
                } else {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromIterable(held);
            }
            ReplaySubject<Permission> answers = ReplaySubject.create();
            requestFragment().request(missing.toArray(new String[0]), answers);
            // Permissions already held are emitted before all the requested ones, whereas
            // RxPermissions emits answers in the order the names were passed in.
            return Observable.concat(Observable.fromIterable(held), answers);
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Receives onRequestPermissionsResult for the requests it made. */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 0x5e1;

        private ReplaySubject<Permission> pending;

        public RequestFragment() {
        }

        void request(String[] names, ReplaySubject<Permission> answers) {
            pending = answers;
            requestPermissions(names, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            ReplaySubject<Permission> answers = pending;
            pending = null;
            for (int i = 0; i < names.length; i++) {
                boolean granted = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                answers.onNext(new Permission(names[i], granted));
            }
            answers.onComplete();
        }
    }
}
