// Stand-in for the runtime-permission helper com.tbruyelle.rxpermissions2, which no package registry
// serves (only a git-hosted build). Written from this app's single caller (base/BaseActivity), which
// only constructs it and calls nothing on it, so only the constructor is here.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

public class RxPermissions {

    public RxPermissions(FragmentActivity activity) {
    }
}
