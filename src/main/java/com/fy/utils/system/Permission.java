package com.fy.utils.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具
 */
public class Permission {

    private Permission() {
    }

    /**
     * 清单里申请的危险（需要运行时授权的）权限
     */
    public static String[] getHighPermissions(Context context) {
        List<String> high = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String name : info.requestedPermissions) {
                    try {
                        PermissionInfo permission = pm.getPermissionInfo(name, 0);
                        if ((permission.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE)
                                == PermissionInfo.PROTECTION_DANGEROUS) {
                            high.add(name);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // 系统不认识的权限不算危险权限
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return high.toArray(new String[0]);
    }
}
