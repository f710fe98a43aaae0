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
}
