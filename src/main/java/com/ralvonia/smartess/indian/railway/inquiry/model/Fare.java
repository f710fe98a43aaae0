/*
 * Keeps the fare in a static field, so every instance reads and sets one shared value; itemCount
 * is static as well.
 */
package com.ralvonia.smartess.indian.railway.inquiry.model;

public class Fare {

    public static double fare;
    public static int itemCount;

    public double getFare() {
        return fare;
    }

    public void setFare(double fare) {
        this.fare = fare;
    }

}
