// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): checks permissions with Context.checkSelfPermission and asks
// for the missing ones through a headless androidx Fragment's requestPermissions.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    /** request code of the settings page opened by startPermissionActivity */
    public static final int REQUEST_CODE = 1024 + 1;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    /**
     * Every name is checked with checkSelfPermission alone; the library checks special
     * permissions, such as overlay or all-files access, through their own system calls.
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        Activity activity = findActivity(context);
        if (denied.isEmpty() || !(activity instanceof FragmentActivity)) {
            deliver(activity, permissions, denied, callback);
            return;
        }
        RequestFragment f = new RequestFragment();
        f.asked = new ArrayList<>(permissions);
        f.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    static void deliver(Activity activity, List<String> asked, List<String> denied, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        boolean all = denied.isEmpty();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, all);
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                never |= activity != null && !activity.shouldShowRequestPermissionRationale(p);
            }
            callback.onDenied(denied, never);
        }
    }

    /**
     * The permissions are ignored here, and the app's details page in the system settings always
     * opens; the library picks the settings page that matches the permissions it is given.
     */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        activity.startActivityForResult(settingsIntent(activity), REQUEST_CODE);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivityForResult(settingsIntent(activity), REQUEST_CODE);
    }

    public static void startPermissionActivity(Fragment fragment, String... permissions) {
        fragment.startActivityForResult(settingsIntent(fragment.requireContext()), REQUEST_CODE);
    }

    private static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks for the permissions once added to the activity, reports and removes itself. */
    public static final class RequestFragment extends Fragment {

        List<String> asked;
        OnPermissionCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) {
                // recreated by the system without its request: nothing to report to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked.toArray(new String[0]), REQUEST_CODE - 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> denied = new ArrayList<>();
            for (String p : asked) {
                if (requireContext().checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(p);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(requireActivity(), asked, denied, callback);
        }
    }
}
