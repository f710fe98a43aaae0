/*
 * Data holder for one saved PNR, with its journey date and train name. Each field is public and
 * has a matching getter and setter that do no checks.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

public class PnrEntry {
    /**
     * These are public, so other code can read or write them without the accessors.
     */
    public String pnr;
    public String journeyDate;
    public String trainName;


    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public String getJourneyDate() {
        return journeyDate;
    }

    public void setJourneyDate(String journeyDate) {
        this.journeyDate = journeyDate;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }
}
