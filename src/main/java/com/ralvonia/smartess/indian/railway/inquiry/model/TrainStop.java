package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * Seven independent text fields with no checks. Accessor order does not match field order.
 * stopTotal is static and shared by all instances.
 */
public class TrainStop {

    public static int stopTotal;
    private String stopFieldB;
    private String stopFieldC;
    private String stopFieldD;
    private String stopFieldE;
    private String stopFieldF;
    private String stopFieldG;
    private String stopFieldH;

    public String getStopFieldB() {
        return stopFieldB;
    }

    public void setStopFieldG(String stopFieldG) {
        this.stopFieldG = stopFieldG;
    }


    public String getStopFieldC() {
        return stopFieldC;
    }

    public void setStopFieldH(String stopFieldH) {
        this.stopFieldH = stopFieldH;
    }


    public String getStopFieldD() {
        return stopFieldD;
    }

    public void setStopFieldB(String stopFieldB) {
        this.stopFieldB = stopFieldB;
    }


    public String getStopFieldE() {
        return stopFieldE;
    }

    public void setStopFieldC(String stopFieldC) {
        this.stopFieldC = stopFieldC;
    }


    public String getStopFieldF() {
        return stopFieldF;
    }

    public void setStopFieldF(String stopFieldF) {
        this.stopFieldF = stopFieldF;
    }


    public String getStopFieldG() {
        return stopFieldG;
    }

    public void setStopFieldD(String stopFieldD) {
        this.stopFieldD = stopFieldD;
    }


    public String getStopFieldH() {
        return stopFieldH;
    }

    public void setStopFieldE(String stopFieldE) {
        this.stopFieldE = stopFieldE;
    }

    // The parser's and the adapter's names for the same values.

    public void setTrainNumber(String value) {
        this.stopFieldB = value;
    }

    public String getTrainNo() {
        return stopFieldB;
    }

    public void setTrainName(String value) {
        this.stopFieldC = value;
    }

    public String getTrainName() {
        return stopFieldC;
    }

    public void setFromStation(String value) {
        this.stopFieldD = value;
    }

    public String getSource() {
        return stopFieldD;
    }

    public void setToStation(String value) {
        this.stopFieldE = value;
    }

    public String getDestination() {
        return stopFieldE;
    }

    public void setRescheduledDate(String value) {
        this.stopFieldF = value;
    }

    public String getDate() {
        return stopFieldF;
    }

    public void setRescheduledTime(String value) {
        this.stopFieldG = value;
    }

    public String getTime() {
        return stopFieldG;
    }

    public void setTimeDiff(String value) {
        this.stopFieldH = value;
    }

    public String getTimeDiff() {
        return stopFieldH;
    }
}
