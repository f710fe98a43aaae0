/*
 * Plain data holder for one passenger of a booking. It has eight text fields, each with a getter
 * and a setter that do no checks or conversion. The two static counters are shared by all
 * instances, and nothing in this class changes them.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

public class Passenger {

    /**
     * These counters are class-wide, so a change made anywhere is seen by every reader.
     */
    public static int defaultCount;
    public static int totalCount;
    private String passengerName;
    /**
     * Age is text, so numeric checks or sorting must parse it first.
     */
    private String age;
    private String seatNumber;
    private String berthType;
    private String coachType;
    /**
     * The fare is text here, unlike the double held by Fare.
     */
    private String fare;
    private String bookingStatus;
    private String currentStatus;

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getBerthType() {
        return berthType;
    }

    public void setBerthType(String berthType) {
        this.berthType = berthType;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getCoachType() {
        return coachType;
    }

    public void setCoachType(String coachType) {
        this.coachType = coachType;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }
}
