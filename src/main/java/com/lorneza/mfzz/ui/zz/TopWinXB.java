package com.lorneza.mfzz.ui.zz;

/**
 * Type of ZZWActivity's field mTopWinXB, which nothing assigns or reads. No class of the app
 * carries this name; the strict-mode (XB) overlay itself is shown by XBModeService. No members:
 * none are called.
 */
public class TopWinXB {
}
