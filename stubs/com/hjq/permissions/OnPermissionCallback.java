// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the outcome of XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all were granted; all tells whether every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were refused; never tells whether the system will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
