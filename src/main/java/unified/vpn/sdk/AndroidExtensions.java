package unified.vpn.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

class AndroidExtensions {
    static Pair<String, Integer> getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new Pair<>(info.versionName, info.versionCode);
        } catch (Exception e) {
            // Any failure in the lookup gives the fallback pair ("", 0) instead of throwing.
            return new Pair<>("", 0);
        }
    }
}
