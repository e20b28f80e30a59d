/*
 * Keeps a whitelist of apps keyed by package name, plus a set of package names that may not be
 * added, both stored as JSON strings in shared preferences. init loads both; add and remove change
 * the in-memory map and then rewrite both stored values. AppInstalledList calls contains to mark
 * its entries.
 */
package com.lorneza.mfzz.base.lock;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.utils.JsonUtils;
import com.lorneza.mfzz.utils.SPUtils;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class AppWhitelist {
    /**
     * Storage keys for the two JSON strings; changing them leaves earlier saved data unread.
     */
    private final static String APPWHITELIST_KEY = "AWLISTS2";
    private final static String APPWHITELIST_WARN_KEY = "AWLISTS_WARN2";
    private Context _context;
    private static AppWhitelist _instance;
    private Map<String, WhitelistAppInfo> _whitelistSets;
    private Set<String> _whitelistSetsWarnning;

    public static AppWhitelist getInstance() {
        if (_instance == null) {
            _instance = new AppWhitelist();
        }
        return _instance;
    }

    /**
     * Always returns 0, since load prints and swallows its errors.
     */
    public int init(Context context) {
        _context = context;

        load();

        return 0;

    }

    public Map<String, WhitelistAppInfo> getWhiltelist() {
        return _whitelistSets;
    }

    /**
     * Returns -1 when the package is in the blocked set; otherwise stores or replaces the entry
     * for that package, and save runs in both cases.
     */
    public int add(AppInstalledList.AppInfo appInfo) {
        boolean canAdd = canAdd(appInfo.getPkgName());
        if (canAdd) {
            WhitelistAppInfo whitelistAppInfo = WhitelistAppInfo.builder()
                    .appName(appInfo.getAppName())
                    .pkgName(appInfo.getPkgName())
                    .isSysApp(appInfo.isSysApp())
                    .build();
            _whitelistSets.put(appInfo.getPkgName(), whitelistAppInfo);
        }
        save();
        return canAdd ? 0 : -1;
    }

    public void remove(String pkgName) {
        _whitelistSets.remove(pkgName);
        save();
    }

    public boolean contains(String pkgName) {
        // Relies on load having assigned the map; before that the field is null.
        return _whitelistSets.containsKey(pkgName);
    }

    private void load() {
        try {
            String whiteListsStr = null;
            String whiteListsWarnStr = null;
            // Assigned first so canAdd has a set even if parsing the whitelist below throws.
            _whitelistSetsWarnning = new HashSet<>();

            Context context = MfzzApplication.getInstance().getApplicationContext();

            whiteListsStr = SPUtils.getString(context, APPWHITELIST_KEY);
            if (StringUtils.isEmpty(whiteListsStr)) {
                _whitelistSets = new HashMap<>();
            } else {
                // The TypeToken passes the full HashMap<String, WhitelistAppInfo> type so the
                // parser knows the value class.
                _whitelistSets = JsonUtils.get().fromJson(whiteListsStr,
                        new TypeToken<HashMap<String, WhitelistAppInfo>>() {}.getType());
            }

            whiteListsWarnStr = SPUtils.getString(context, APPWHITELIST_WARN_KEY);
            if (StringUtils.isEmpty(whiteListsWarnStr)) {
                _whitelistSetsWarnning = new HashSet<>();
            } else {
                // Parsed with the raw Set.class, so no element type is given to the parser.
                _whitelistSetsWarnning = JsonUtils.get().fromJson(whiteListsWarnStr, Set.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean canAdd(String pkgName) {
        return !_whitelistSetsWarnning.contains(pkgName);
    }

    /**
     * Both values are written on every save; a failure is printed and the in-memory state stays as
     * it is.
     */
    private void save() {
        try {
            Context context = MfzzApplication.getInstance().getApplicationContext();
            SPUtils.putString(context, APPWHITELIST_KEY, JsonUtils.get().toJson(_whitelistSets));
            SPUtils.putString(context, APPWHITELIST_WARN_KEY, JsonUtils.get().toJson(_whitelistSetsWarnning));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @Data
    public static class WhitelistAppInfo {
        private String pkgName;
        private String appName;
        private boolean isSysApp;

        @Override
        public String toString() {
            return "AppWhitelist.WhitelistAppInfo(pkgName=" + this.getPkgName() + ", appName=" + this.getAppName() + ", isSysApp=" + this.isSysApp() + ")";
        }
    }
}
