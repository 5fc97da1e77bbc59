/*
 * Carries a show/hide flag and a message for a loading indicator, which getJsonString turns into
 * JSON.
 */
package com.elnevik.android.Module;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class LoadingDTO {
    @SerializedName("ShowLoading")
    private boolean loading;
    @SerializedName("Msg")
    private String msg;

    public LoadingDTO(boolean loading, String msg) {
        this.loading = loading;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean showLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Writes the keys "ShowLoading" and "Msg" set by the annotations, using a new Gson on each
     * call.
     */
    public String getJsonString() {
        return new Gson().toJson(this);
    }
}
