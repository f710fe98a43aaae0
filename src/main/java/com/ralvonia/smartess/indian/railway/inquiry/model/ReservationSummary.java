package com.ralvonia.smartess.indian.railway.inquiry.model;

/**
 * Reservation summary. Counts and class code are ints, and the rest are text.
 */
public class ReservationSummary {

    public static int summaryCount;
    public static String summaryTitle, summaryLabel;
    public static int responseCode;
    public static String trainName;
    /**
     * Static, so every instance shares one array. setQuotaFlags replaces it for all instances.
     */
    private static boolean[] quotaFlags = new boolean[7];
    private String pnrPrefix;
    private String bookingDate;
    private int seniorCount;
    private int adultCount;
    private int childCount;
    private int classCode;
    private String quotaName;
    private String[] detailList;

    public static boolean[] getQuotaFlags() {
        // Returns the shared array itself, so writes through it affect every instance.
        return quotaFlags;
    }

    public void setClassCode(int classCode) {
        this.classCode = classCode;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public void setDetailList(String[] detailList) {
        this.detailList = detailList;
    }

    public void setQuotaFlags(boolean[] quotaFlags) {
        ReservationSummary.quotaFlags = quotaFlags;
    }

    public String[] getDetailList() {
        return detailList;
    }

    public int getClassCode() {
        return classCode;
    }

    public void setSeniorCount(int seniorCount) {
        this.seniorCount = seniorCount;
    }

    public void setPnrPrefix(String pnrPrefix) {
        this.pnrPrefix = pnrPrefix;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public int getSeniorCount() {
        return seniorCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public int getChildCount() {
        return childCount;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public String getPnrPrefix() {
        return pnrPrefix;
    }

    public String getBookingDate() {
        return bookingDate;
    }


}
