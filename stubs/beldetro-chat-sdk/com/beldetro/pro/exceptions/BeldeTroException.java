// Stand-in for the chat SDK's BeldeTroException: the error a callback reports, with a code and a message.
package com.beldetro.pro.exceptions;

public class BeldeTroException extends Exception {
    private final String code;

    public BeldeTroException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
