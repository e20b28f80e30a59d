/*
 * Builds and caches, in one shared instance, the non-system installed apps keyed by package name,
 * with label, icon and logo read through the package manager. init must supply a context before
 * the first getAppList call, which scans lazily. toList and getWhitelist filter by a name
 * substring and set each kept entry's whitelist flag from AppWhitelist, so they change the cached
 * AppInfo objects.
 */
package com.lorneza.mfzz.base.lock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.lorneza.mfzz.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

public class AppInstalledList {
    private Context mContext;
    private static AppInstalledList _instance;
    private Map<String, AppInfo> mAppInfoMap;

    public static AppInstalledList getInstance() {
        if (_instance == null) {
            _instance = new AppInstalledList();
        }
        return _instance;
    }

    public void init(Context context) {
        mContext = context;
    }

    /**
     * Scans only while the map is missing or empty, so once filled it does not pick up later
     * installs or removals; the returned map is the cache itself.
     */
    public Map<String, AppInfo> getAppList() {
        if (mAppInfoMap == null || mAppInfoMap.isEmpty()) {
            collect();
        }
        return mAppInfoMap;
    }

    private void collect() {
        // mContext comes from init; without it this line throws NullPointerException.
        PackageManager pms = mContext.getPackageManager();
        List<ApplicationInfo> installedApps = pms.getInstalledApplications(0);

        if (mAppInfoMap != null) {
            mAppInfoMap.clear();
        } else {
            mAppInfoMap = new HashMap<>();
        }

        for (ApplicationInfo appInfo : installedApps) {
            // Filter system application
            boolean isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // Only non-system apps get past this check, so isSysApp below is always false for
            // stored entries.
            if (isSystemApp) {
                continue;
            }
            AppInfo app = new AppInfo();
            app.appIcon = pms.getApplicationIcon(appInfo);
            app.pkgName = appInfo.packageName;
            app.appName = pms.getApplicationLabel(appInfo).toString();
            app.isSysApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            app.appLogo = pms.getApplicationLogo(appInfo);
            mAppInfoMap.put(app.pkgName, app);
        }
    }

    public List<AppInfo> toList(Map<String, AppInfo> appMap) {
        return toList(appMap, null);
    }
    /**
     * The match is a case-sensitive substring test on the label: keyword "Note" keeps "Notepad"
     * but not "notepad"; a null or empty keyword keeps every entry.
     */
    public List<AppInfo> toList(Map<String, AppInfo> appMap, String keyword) {
        List<AppInfo> appList = new ArrayList<>();
        try {
            for (Map.Entry<String, AppInfo> ai : appMap.entrySet()) {
                AppInfo appInfo = null;
                if (StringUtils.isEmpty(keyword)) {
                    appInfo = ai.getValue();
                }
                else {
                    if (ai.getValue().getAppName().contains(keyword)) {
                        appInfo = ai.getValue();
                    }
                }
                if (appInfo != null) {
                    inWhitelist(appInfo);
                    appList.add(appInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appList;
    }

    public void inWhitelist(AppInfo appInfo) {
        boolean inWhiteList = AppWhitelist.getInstance().contains(appInfo.getPkgName());
        appInfo.setInWhitelist(inWhiteList);
    }


    /**
     * Fills the cache if needed, then applies the same keyword filter as toList and keeps only
     * entries whose refreshed whitelist flag is set; with no apps it returns an immutable empty
     * list instead of an ArrayList.
     */
    public List<AppInfo> getWhitelist(String keyword) {
        getAppList();
        if (mAppInfoMap == null || mAppInfoMap.isEmpty()) {
            return Collections.emptyList();
        }

        List<AppInfo> appList = new ArrayList<>();
        try {
            for (Map.Entry<String, AppInfo> ai : mAppInfoMap.entrySet()) {
                AppInfo appInfo = null;
                if (StringUtils.isEmpty(keyword)) {
                    appInfo = ai.getValue();
                }
                else {
                    if (ai.getValue().getAppName().contains(keyword)) {
                        appInfo = ai.getValue();
                    }
                }
                if (appInfo != null) {
                    inWhitelist(appInfo);
                    if (appInfo.inWhitelist) {
                        appList.add(appInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appList;
    }

    /**
     * Non-static inner class, so each instance holds the AppInstalledList that created it; Lombok
     * supplies accessors, and the explicit toString replaces the generated one.
     */
    @Data
    public class AppInfo {
        private String pkgName;
        private String appName;
        private Drawable appIcon;
        private Drawable appLogo;
        private boolean isSysApp;
        private boolean inWhitelist;

        @Override
        public String toString() {
            return "AppInstalledList.AppInfo(pkgName=" + this.getPkgName() + ", appName=" + this.getAppName() + ", appIcon=" + this.getAppIcon() + ", appLogo=" + this.getAppLogo() + ", isSysApp=" + this.isSysApp() + ", inWhitelist=" + this.isInWhitelist() + ")";
        }
    }
}
