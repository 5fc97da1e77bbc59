package uts.sdk.modules.snSigninGoogle;

public final class R {

    private R() {
    }

}
