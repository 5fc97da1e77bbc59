/*
 * Immutable pair of a title and a message body, both set once in the constructor and only read
 * back.
 */
package com.elnevik.android.Module;

public class MessageDTO {
    private final String title;
    private final String msg;

    public MessageDTO(String title, String msg) {
        this.title = title;
        this.msg = msg;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }
}
