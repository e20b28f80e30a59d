// IZZAidlInterface.aidl
package com.lorneza.mfzz;

// Calls from the focus screen (ZZCtrlBar / LockedServiceConnection) to the strict-mode overlay
// service XBModeService, which implements it in XBModeService.MyBinder.
interface IZZAidlInterface {
    void minWin(int minWinAction);
    void restoreWin(int restoreWinAction);
    void stopZZ(int stopZZAction);
    void pauseZZ(int pauseZZAction);
    void continueZZ(int continueZZAction);
    void restoreWinEx(int restoreWinExAction, String restoreWinExData);
}
