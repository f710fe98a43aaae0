/*
 * Data holder for one station in a route list: its number, name and code, all as text, with plain
 * getters and setters. maxRoutes and routeCount are static, start at 0, and hold one value for all
 * instances.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

public class TrainRoute {

    public static int maxRoutes;
    public static int routeCount;
    /**
     * The station number is text, so sorting by it compares characters and puts "10" before "9".
     */
    private String stationNumber;
    private String stationName;
    private String stationCode;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
    }
}
