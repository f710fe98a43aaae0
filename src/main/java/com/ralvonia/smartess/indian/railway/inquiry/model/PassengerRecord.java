/*
 * Mutable record for one station in a running-status result. It holds scheduled and actual times,
 * two arrival dates, the station name and status, minutes late, distance in km, and arrived and
 * departed flags. Setters store values unchanged and getters return them unchanged.
 * currentPosition and responseCode are static, so each holds one value for the whole class rather
 * than one per stop.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * One stop of a train's live running status. actualDeparture and scheduledDeparture are also public fields.
 */
public class PassengerRecord {


    /**
     * Shared across all records, so writing it while building one stop changes it for every other
     * stop.
     */
    public static String currentPosition;
    public static int responseCode;
    public String actualDeparture;
    public String scheduledDeparture;
    /**
     * Only arrival has date fields; departure is held as times alone.
     */
    private String scheduledArrivalDate;
    private String actualArrival;
    private String actualArrivalDate;
    private String scheduledArrival;
    private String station;
    private String status;
    /**
     * Both ints default to 0, so an unset value cannot be told apart from on time or zero
     * distance.
     */
    private int lateMinutes;
    private int distanceKm;
    /**
     * Both flags stay false until a setter is called.
     */
    private boolean arrived;
    private boolean departed;


    /**
     * Any int is stored, negatives included.
     */
    public void setLateMinutes(int lateMinutes) {
        this.lateMinutes = lateMinutes;
    }

    public void setScheduledArrival(String scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public boolean hasArrived() {
        return arrived;
    }

    public void setDistanceKm(int distanceKm) {
        this.distanceKm = distanceKm;
    }

    public void setActualArrival(String actualArrival) {
        this.actualArrival = actualArrival;
    }

    public void setDeparted(boolean departed) {
        this.departed = departed;
    }

    public boolean hasDeparted() {
        return departed;
    }

    public int getLateMinutes() {
        return lateMinutes;
    }

    public void setScheduledDeparture(String scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public String getScheduledArrival() {
        return scheduledArrival;
    }

    public void setActualDeparture(String actualDeparture) {
        this.actualDeparture = actualDeparture;
    }

    public String getActualArrival() {
        return actualArrival;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getScheduledDeparture() {
        return scheduledDeparture;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActualDeparture() {
        return actualDeparture;
    }

    public void setActualArrivalDate(String actualArrivalDate) {
        this.actualArrivalDate = actualArrivalDate;
    }

    public String getStation() {
        return station;
    }

    public void setScheduledArrivalDate(String scheduledArrivalDate) {
        this.scheduledArrivalDate = scheduledArrivalDate;
    }

    public String getStatus() {
        return status;
    }

    public String getActualArrivalDate() {
        return actualArrivalDate;
    }

    public String getScheduledArrivalDate() {
        return scheduledArrivalDate;
    }

}
