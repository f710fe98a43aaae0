/*
 * Carries one train's number, name, from and to stations, new date and time, and time difference.
 * Every value is stored and returned unchanged.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * One rescheduled train: seven text fields with no checks. Accessor order does not match field
 * order. responseCode is static and shared by all instances.
 */
public class TrainStop {

    /**
     * Shared by every instance, so the last write from any code is what all readers see.
     */
    public static int responseCode;
    private String trainNumber;
    private String trainName;
    private String fromStation;
    private String toStation;
    /**
     * The date and time are held apart, and nothing here combines or validates them.
     */
    private String rescheduledDate;
    private String rescheduledTime;
    /**
     * The time difference is text, so any arithmetic on it needs parsing first.
     */
    private String timeDiff;

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setRescheduledTime(String rescheduledTime) {
        this.rescheduledTime = rescheduledTime;
    }


    public String getTrainName() {
        return trainName;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }


    public String getFromStation() {
        return fromStation;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }


    public String getToStation() {
        return toStation;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }


    public String getRescheduledDate() {
        return rescheduledDate;
    }

    public void setRescheduledDate(String rescheduledDate) {
        this.rescheduledDate = rescheduledDate;
    }


    public String getRescheduledTime() {
        return rescheduledTime;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }


    public String getTimeDiff() {
        return timeDiff;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }
}
