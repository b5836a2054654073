// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.RxPermissions): asks through the platform runtime-permission calls and emits the answers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsRequest";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return ask(permissions).flatMapIterable(list -> list);
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return ask(permissions).map(Permission::new);
    }

    private Observable<List<Permission>> ask(String[] names) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String name : names)
                if (activity.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) missing.add(name);
            if (missing.isEmpty()) {
                RequestFragment.answer(activity, emitter, names, new String[0], new int[0]);
                return;
            }
            FragmentManager fm = activity.getFragmentManager();
            RequestFragment fragment = new RequestFragment();
            fragment.emitter = emitter;
            fragment.names = names;
            // A new headless fragment is added for each request and removed once it answers.
            // RxPermissions instead keeps one fragment under its tag and shares a pending answer
            // when the same permission is asked again; here such a permission is asked twice.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            fragment.requestPermissions(missing.toArray(new String[0]), 42);
        });
    }

    public static class RequestFragment extends Fragment {
        ObservableEmitter<List<Permission>> emitter;
        String[] names;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (emitter != null && activity != null) answer(activity, emitter, names, permissions, grantResults);
        }

        static void answer(Activity activity, ObservableEmitter<List<Permission>> emitter, String[] names, String[] asked, int[] results) {
            List<Permission> list = new ArrayList<>();
            for (String name : names) {
                boolean granted = activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < asked.length && i < results.length; i++)
                    if (asked[i].equals(name)) granted = results[i] == PackageManager.PERMISSION_GRANTED;
                list.add(new Permission(name, granted, !granted && activity.shouldShowRequestPermissionRationale(name)));
            }
            emitter.onNext(list);
            emitter.onComplete();
        }
    }
}
