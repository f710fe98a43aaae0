/*
 * Each instance holds one route stop's station name, scheduled times, stop number, distance, day
 * and halt, plus an optional detail array. Static fields carry one value for the whole result: a
 * count, a title and label, a response code, a train name and the running-days array.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * One stop of a train's route. Stop number, day, distance and halt are ints, and the rest are text.
 */
public class ReservationSummary {

    /**
     * These statics start at 0 or null and are shared, so the last write from any code is what
     * every reader sees.
     */
    public static int summaryCount;
    public static String summaryTitle, summaryLabel;
    public static int responseCode;
    public static String trainName;
    /**
     * Static, so every instance shares one array. setRunningDays replaces it for all instances.
     */
    private static boolean[] runningDays = new boolean[7];
    private String scheduledArrival;
    private String scheduledDeparture;
    private int stopNumber;
    private int distance;
    /**
     * The int fields default to 0 when never set.
     */
    private int day;
    private int haltMinutes;
    private String stationName;
    private String[] detailList;

    /**
     * Returns the shared array itself, so writing into it changes what every later call returns.
     */
    public static boolean[] getRunningDays() {
        return runningDays;
    }

    public void setHaltMinutes(int haltMinutes) {
        this.haltMinutes = haltMinutes;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Stores the caller's array reference, so later changes the caller makes show through
     * getDetailList.
     */
    public void setDetailList(String[] detailList) {
        this.detailList = detailList;
    }

    /**
     * Writes the static field even though it is called on an instance. After a null argument,
     * getRunningDays returns null.
     */
    public void setRunningDays(boolean[] runningDays) {
        ReservationSummary.runningDays = runningDays;
    }

    public String[] getDetailList() {
        return detailList;
    }

    public int getHaltMinutes() {
        return haltMinutes;
    }

    public void setStopNumber(int stopNumber) {
        this.stopNumber = stopNumber;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public int getStopNumber() {
        return stopNumber;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDistance() {
        return distance;
    }

    public int getDay() {
        return day;
    }

    public String getStationName() {
        return stationName;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }


}
