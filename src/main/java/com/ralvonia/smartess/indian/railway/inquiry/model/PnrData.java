/*
 * Static fields are shared by the whole process, so each parse overwrites the journey details of
 * the one before it, and readers must use them before the next parse. Until a parse sets them they
 * hold 0 or null. Instances are plain beans holding one passenger's serial number, booking status
 * and current status.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * A PNR answer: the header of the last parsed answer in statics, and one passenger row per
 * instance.
 */
public class PnrData {
    /**
     * responseCode and totalPassengers stay at 0 until a parse assigns them.
     */
    public static int responseCode;
    public static String chartPrepared;
    public static String journeyClassCode;
    public static int totalPassengers;
    public static String trainName;
    public static String trainNumber;
    public static String dateOfJourney;
    public static String fromStation;
    public static String toStation;
    public static String boardingPoint;
    public static String reservationUpto;

    private int serialNumber;
    private String bookingStatus;
    private String currentStatus;

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }
}
