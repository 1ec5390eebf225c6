package com.dalverix.location.tracker.reviewApi;

/**
 * Gson model of the feedback server's reply: whether it kept the feedback, and its message.
 */
public class Feedback {

    public boolean status;
    public String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
