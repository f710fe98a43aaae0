package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * Train number and label pair. trainCount is static and shared by all instances.
 */
public class TrainInfo {

    public static int trainCount;
    private String trainNumber;
    private String trainLabel;

    public String getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(String stationNumber) {
        this.trainNumber = stationNumber;
    }

    public String getTrainLabel() {
        return trainLabel;
    }

    public void setTrainLabel(String trainLabel) {
        this.trainLabel = trainLabel;
    }
}
