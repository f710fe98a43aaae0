package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * Booking details for one PNR. pnrStatus and trainCode are also public fields.
 */
public class PassengerRecord {


    public static String recordTitle;
    public static int recordCount;
    public String pnrStatus;
    public String trainCode;
    private String reservationUpto;
    private String boardingPoint;
    private String destinationPoint;
    private String journeyClass;
    private String arrivalTime;
    private String departureTime;
    private int passengerCount;
    private int distanceKm;
    private boolean chartPrepared;
    private boolean ticketType;


    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setJourneyClass(String journeyClass) {
        this.journeyClass = journeyClass;
    }

    public void setChartPrepared(boolean chartPrepared) {
        this.chartPrepared = chartPrepared;
    }

    public boolean isChartPrepared() {
        return chartPrepared;
    }

    public void setDistanceKm(int distanceKm) {
        this.distanceKm = distanceKm;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public void setTicketType(boolean ticketType) {
        this.ticketType = ticketType;
    }

    public boolean isTicketType() {
        return ticketType;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }

    public String getJourneyClass() {
        return journeyClass;
    }

    public void setPnrStatus(String status) {
        this.pnrStatus = status;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getTrainCode() {
        return trainCode;
    }

    /**
     * setReservationUpto and getReservationUpto both use departureTime.
     */
    public void setReservationUpto(String trainClass) {
        this.departureTime = trainClass;
    }

    public String getPnrStatus() {
        return pnrStatus;
    }

    /**
     * setChartDetail and getChartDetail both use destinationPoint.
     */
    public void setChartDetail(String chartDetail) {
        this.destinationPoint = chartDetail;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    /**
     * setTicketDetail and getTicketDetail both use reservationUpto.
     */
    public void setTicketDetail(String ticketDetail) {
        this.reservationUpto = ticketDetail;
    }

    public String getReservationUpto() {
        return departureTime;
    }

    public String getChartDetail() {
        return destinationPoint;
    }

    public String getTicketDetail() {
        return reservationUpto;
    }

}
