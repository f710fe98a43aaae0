/*
 * Each instance holds one train's number, name, departure and arrival times, an int duration, and
 * arrays of stop codes and class codes. Array setters store the reference they are given and
 * getters return it, so each array is shared with the caller. trainCount and responseCode are
 * static and hold one value for the whole class.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * One train between two stations. runningDays starts as seven false entries, but the setter
 * accepts an array of any length.
 */
public class TrainSearchResult {
    public static int trainCount;
    private String trainNumber;
    private String arrivalTime;
    private String trainName;
    private String departureTime;
    /**
     * Each instance has its own array, unlike ReservationSummary's static array. A null passed to
     * the setter is later returned as null.
     */
    private boolean[] runningDays = new boolean[7];
    /**
     * Defaults to 0; this class does not fix its unit.
     */
    private int duration;
    /**
     * stopCodes and classCodes are null until set, so callers must check before iterating over
     * them.
     */
    private String[] stopCodes;
    private String[] classCodes;
    /**
     * Shared by every instance; the last write is what all readers see.
     */
    public static int responseCode;


    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public void setClassCodes(String[] classCodes) {
        this.classCodes = classCodes;
    }

    public void setRunningDays(boolean[] runningDays) {
        this.runningDays = runningDays;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setStopCodes(String[] stopCodes) {
        this.stopCodes = stopCodes;
    }

    public String[] getClassCodes() {
        return classCodes;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public boolean[] getRunningDays() {
        return runningDays;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String[] getStopCodes() {
        return stopCodes;
    }


}
