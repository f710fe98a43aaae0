package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * Seat availability on one date. responseCode is static and shared by all instances.
 */
public class TrainInfo {

    public static int responseCode;
    private String date;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
