package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * Six independent text fields with no checks. stationTotal is static and shared by all instances.
 */
public class StationInfo {
    public static int stationTotal;
    private String stationFieldB;
    private String stationFieldC;
    private String stationFieldD;
    private String stationFieldE;
    private String stationFieldF;
    private String stationFieldG;


    public String getStationFieldF() {
        return stationFieldF;
    }

    public void setStationFieldB(String stationFieldB) {
        this.stationFieldB = stationFieldB;
    }

    public String getStationFieldE() {
        return stationFieldE;
    }

    public void setStationFieldC(String stationFieldC) {
        this.stationFieldC = stationFieldC;
    }

    public String getStationFieldB() {
        return stationFieldB;
    }

    public void setStationFieldD(String stationFieldD) {
        this.stationFieldD = stationFieldD;
    }

    public String getStationFieldC() {
        return stationFieldC;
    }

    public void setStationFieldE(String stationFieldE) {
        this.stationFieldE = stationFieldE;
    }

    public String getStationFieldD() {
        return stationFieldD;
    }

    public void setStationFieldF(String stationFieldF) {
        this.stationFieldF = stationFieldF;
    }

    public String getStationFieldG() {
        return stationFieldG;
    }

    public void setStationFieldG(String stationFieldG) {
        this.stationFieldG = stationFieldG;
    }

    // The parser's and the adapter's names for the same values.

    public void setTrainNumber(String value) {
        this.stationFieldB = value;
    }

    public String getTrainNumber() {
        return stationFieldB;
    }

    public void setTrainName(String value) {
        this.stationFieldC = value;
    }

    public String getTrainName() {
        return stationFieldC;
    }

    public void setSource(String value) {
        this.stationFieldD = value;
    }

    public String getFromStation() {
        return stationFieldD;
    }

    public void setDestination(String value) {
        this.stationFieldE = value;
    }

    public String getToStation() {
        return stationFieldE;
    }

    public void setStartTime(String value) {
        this.stationFieldF = value;
    }

    public String getDate() {
        return stationFieldF;
    }

    public void setTrainType(String value) {
        this.stationFieldG = value;
    }

    public String getTimeDifference() {
        return stationFieldG;
    }
}
