/*
 * Gson-mapped sync message holding a command counter and a nested status block, each part a raw
 * byte array under a short JSON key. The getters hand back the stored arrays themselves, not
 * copies.
 */
package com.elnevik.android.Module;

import com.google.gson.annotations.SerializedName;

public class SyncMessage {

    @SerializedName("cmd_cnt")
    private byte[] cmdCnt;
    @SerializedName("sts")
    private Sts sts;

    public SyncMessage() {
    }

    public SyncMessage(byte[] cmdCnt, Sts sts) {
        this.cmdCnt = cmdCnt;
        this.sts = sts;
    }

    public byte[] getCmdCnt() {
        return cmdCnt;
    }

    public Sts getSts() {
        return sts;
    }

    public void setCmdCnt(byte[] cmdCnt) {
        this.cmdCnt = cmdCnt;
    }

    public void setSts(Sts sts) {
        this.sts = sts;
    }

    /**
     * Status section under "sts", with the error, comm and bl arrays mapped to keys of the same
     * names. Gson writes each byte array as a JSON array of numbers.
     */
    public static class Sts {
        @SerializedName("error")
        private byte[] error;
        @SerializedName("comm")
        private byte[] comm;
        @SerializedName("bl")
        private byte[] bl;

        public Sts() {
        }

        public Sts(byte[] error, byte[] comm, byte[] bl) {
            this.error = error;
            this.comm = comm;
            this.bl = bl;
        }

        public byte[] getBl() {
            return bl;
        }

        public byte[] getComm() {
            return comm;
        }

        public byte[] getError() {
            return error;
        }

        public void setBl(byte[] bl) {
            this.bl = bl;
        }

        public void setComm(byte[] comm) {
            this.comm = comm;
        }

        public void setError(byte[] error) {
            this.error = error;
        }
    }
}
