package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * Search result row. runningDays starts as seven false entries, but the setter accepts an array of
 * any length.
 */
public class TrainSearchResult {
    public static int resultLimit;
    private String trainType;
    private String trainName;
    private String sourceStation;
    private String destinationStation;
    private boolean[] runningDays = new boolean[7];
    private int duration;
    private String[] stopCodes;
    private String[] stationNames;
    public static int resultCount;


    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setStationNames(String[] stationNames) {
        this.stationNames = stationNames;
    }

    /**
     * Arrays are stored and returned by reference, so callers that change them change this object.
     */
    public void setRunningDays(boolean[] runningDays) {
        this.runningDays = runningDays;
    }

    public void setSourceStation(String sourceStation) {
        this.sourceStation = sourceStation;
    }

    public void setStopCodes(String[] stopCodes) {
        this.stopCodes = stopCodes;
    }

    public String[] getStationNames() {
        return stationNames;
    }

    public void setDestinationStation(String destinationStation) {
        this.destinationStation = destinationStation;
    }

    public boolean[] getRunningDays() {
        return runningDays;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getSourceStation() {
        return sourceStation;
    }

    public String getDestinationStation() {
        return destinationStation;
    }

    public String getTrainName() {
        return trainName;
    }

    public String[] getStopCodes() {
        return stopCodes;
    }


}
