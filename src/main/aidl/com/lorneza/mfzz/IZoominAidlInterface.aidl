// IZoominAidlInterface.aidl
package com.lorneza.mfzz;

// Calls from the focus screen (ZZCtrlBar / ZoominServiceConnection) to the floating mini-timer
// ZoominOverlayService, which implements it in ZoominOverlayService.MyBinder.
interface IZoominAidlInterface {
    void updateTime(String time);
    void updateStatus(String status);
    void stopZZ();
}
