// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2.Permission): one answer to a runtime-permission request.
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * Here a granted entry's rationale flag is not counted, while RxPermissions sets the combined
     * flag when any entry's flag is set.
     */
    Permission(List<Permission> all) {
        StringBuilder names = new StringBuilder();
        boolean allGranted = true, rationale = false;
        for (Permission p : all) {
            names.append(names.length() == 0 ? "" : ", ").append(p.name);
            allGranted &= p.granted;
            rationale |= !p.granted && p.shouldShowRequestPermissionRationale;
        }
        name = names.toString();
        granted = allGranted;
        shouldShowRequestPermissionRationale = rationale;
    }
}
