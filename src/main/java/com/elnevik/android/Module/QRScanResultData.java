/*
 * Carries one scan's outcome as three values fixed in the constructor, so a result never changes
 * once built; callers read the flag and message through the getters.
 */
package com.elnevik.android.Module;

/**
 * One scanned code; checked is true when it was scanned before in this session.
 */
public class QRScanResultData {
    private final boolean checked;
    private final String sn;
    private final String msg;

    public QRScanResultData(boolean checked, String sn, String msg) {
        this.checked = checked;
        this.sn = sn;
        this.msg = msg;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getMsg() {
        return msg;
    }
}
