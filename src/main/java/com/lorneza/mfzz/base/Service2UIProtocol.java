/*
 * Lists the commands sent from the service side to the UI, each pairing an int code with a
 * readable name.
 */
package com.lorneza.mfzz.base;

public enum Service2UIProtocol {
    WHITELIST(0, "whitelist"),
    ZOOMIN(1, "zoomin"),
    STOP(2, "stop"),
    PAUSE(3, "pause"),
    SELECTPICTURE(4, "select picture"),
    MUTE(5, "mute sound"),
    OCLIGHT(6, "open/close light"),
    WRITE(7, "write feel"),
    FINISHED(8,"finished"),
    CONTINUE(9,"continue"),
    ENABE_SOUND(10,"enable sound"),
    SELECT_ENV(11,"select env"),
    ZOOMOUT(12,"zoomout"),
    UNKOWN(-1,"unkown")
    ;
    private int value;
    private String name;

    Service2UIProtocol(int value, String name){
        this.name = name;
        this.value = value;
    }

    public int getValue(){ return value; }
    public  String getName(){ return name; }

    /**
     * Scans values() in declaration order; a code that matches no constant, such as 13, returns
     * UNKOWN rather than null.
     */
    public static Service2UIProtocol parse(int value) {
        for (Service2UIProtocol p : Service2UIProtocol.values()){
            if (p.value == value) return p;
        }
        return UNKOWN;
    }
}
