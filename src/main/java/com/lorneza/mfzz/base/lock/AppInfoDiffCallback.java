/*
 * Tells DiffUtil how two lists of installed apps relate. Rows match by package name and count as
 * unchanged when whitelist state, app name and icon all agree; a null list is treated as empty.
 */
package com.lorneza.mfzz.base.lock;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two app lists: the same app is the same package; its row changes when name, icon or
 * whitelist state change.
 */
public class AppInfoDiffCallback extends DiffUtil.Callback {
    private final List<AppInstalledList.AppInfo> mOldList;
    private final List<AppInstalledList.AppInfo> mNewList;

    public AppInfoDiffCallback(List<AppInstalledList.AppInfo> oldList, List<AppInstalledList.AppInfo> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList == null ? 0 : mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList == null ? 0 : mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals makes two null package names a match instead of throwing.
        return Objects.equals(mOldList.get(oldItemPosition).getPkgName(), mNewList.get(newItemPosition).getPkgName());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AppInstalledList.AppInfo o = mOldList.get(oldItemPosition);
        AppInstalledList.AppInfo n = mNewList.get(newItemPosition);
        // The icon is compared with ==, so only the same icon value or object counts as unchanged,
        // not an equal copy.
        return o.isInWhitelist() == n.isInWhitelist()
                && Objects.equals(o.getAppName(), n.getAppName())
                && o.getAppIcon() == n.getAppIcon();
    }
}
