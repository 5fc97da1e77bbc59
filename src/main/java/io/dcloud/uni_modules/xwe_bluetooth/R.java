package io.dcloud.uni_modules.xwe_bluetooth;

public final class R {

    private R() {
    }

}
