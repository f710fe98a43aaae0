/*
 * Carries one train's number, name, source, destination, start time and type. Setters store each
 * value as given and getters return it unchanged; nothing is derived or combined.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * One cancelled train: six text fields with no checks. responseCode is static and shared by all instances.
 */
public class StationInfo {
    /**
     * One value for the whole class, so the last write before it is read is what every reader
     * gets.
     */
    public static int responseCode;
    private String trainNumber;
    private String trainName;
    private String source;
    private String destination;
    /**
     * The start time is text, so any time comparison has to parse it first.
     */
    private String startTime;
    private String trainType;


    public String getStartTime() {
        return startTime;
    }

    public void setTrainNumber(String trainNumber) {
        this.trainNumber = trainNumber;
    }

    public String getDestination() {
        return destination;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getSource() {
        return source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }
}
