/*
 * Holds a set of image metadata values as a mutable bean: each property is a private field with a
 * public setter and getter, and toString renders every field on one line. Nothing here reads a
 * file, parses or validates anything. Callers fill the fields one at a time, in any order, and
 * each getter returns whatever its setter last stored. Fields never set read back as null, except
 * orientation, which reads back as 0.
 */
package com.valrivio.library.graphics;

/**
 * Exif {@link Object} storing the properties of {@link android.media.ExifInterface}.
 */
public class Exif {
    /**
     * Orientation is the only int field, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int orientation;
    /**
     * The remaining properties are kept as raw text with no conversion to numbers or dates, so the
     * getters return exactly the string that was passed in.
     */
    private String dateTime;
    private String make;
    private String model;
    private String flash;
    private String imageLength;
    private String imageWidth;
    /**
     * Each coordinate is stored apart from its reference field, and nothing here combines them, so
     * a caller that needs a signed value must read both.
     */
    private String latitude;
    private String longitude;
    private String latitudeRef;
    private String longitudeRef;
    private String exposureTime;
    private String aperture;
    private String isoSpeedRatings;
    private String dateTimeDigitized;
    /**
     * The three sub-second fields are independent of dateTime and dateTimeDigitized, and no code
     * here merges them into one timestamp.
     */
    private String subSecTime;
    private String subSecTimeOrig;
    private String subSecTimeDig;
    private String altitude;
    private String altitudeRef;
    private String gpsTimeStamp;
    private String gpsDateStamp;
    private String whiteBalance;
    private String focalLength;
    private String processingMethod;

    /**
     * Every String setter stores its argument as given, null or empty included, and returns void,
     * so calls cannot be chained.
     */
    public void setAltitudeRef(String altitudeRef) {
        this.altitudeRef = altitudeRef;
    }

    public void setAperture(String aperture) {
        this.aperture = aperture;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDateTimeDigitized(String dateTimeDigitized) {
        this.dateTimeDigitized = dateTimeDigitized;
    }

    public void setExposureTime(String exposureTime) {
        this.exposureTime = exposureTime;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public void setFocalLength(String focalLength) {
        this.focalLength = focalLength;
    }

    public void setGpsDateStamp(String gpsDateStamp) {
        this.gpsDateStamp = gpsDateStamp;
    }

    public void setGpsTimeStamp(String gpsTimeStamp) {
        this.gpsTimeStamp = gpsTimeStamp;
    }

    public void setImageLength(String imageLength) {
        this.imageLength = imageLength;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setIsoSpeedRatings(String isoSpeedRatings) {
        this.isoSpeedRatings = isoSpeedRatings;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLatitudeRef(String latitudeRef) {
        this.latitudeRef = latitudeRef;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLongitudeRef(String longitudeRef) {
        this.longitudeRef = longitudeRef;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * No range check is made, so any int is stored and later returned unchanged by getOrientation.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setProcessingMethod(String processingMethod) {
        this.processingMethod = processingMethod;
    }

    public void setSubSecTime(String subSecTime) {
        this.subSecTime = subSecTime;
    }

    public void setSubSecTimeDig(String subSecTimeDig) {
        this.subSecTimeDig = subSecTimeDig;
    }

    public void setSubSecTimeOrig(String subSecTimeOrig) {
        this.subSecTimeOrig = subSecTimeOrig;
    }

    public void setWhiteBalance(String whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    /**
     * Getters hand back the stored String reference; because String is immutable, a caller cannot
     * change this object's state through the returned value.
     */
    public String getAltitude() {
        return altitude;
    }

    public String getAltitudeRef() {
        return altitudeRef;
    }

    public String getAperture() {
        return aperture;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDateTimeDigitized() {
        return dateTimeDigitized;
    }

    public String getExposureTime() {
        return exposureTime;
    }

    public String getFlash() {
        return flash;
    }

    public String getFocalLength() {
        return focalLength;
    }

    public String getGpsDateStamp() {
        return gpsDateStamp;
    }

    public String getGpsTimeStamp() {
        return gpsTimeStamp;
    }

    public String getImageLength() {
        return imageLength;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public String getIsoSpeedRatings() {
        return isoSpeedRatings;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLatitudeRef() {
        return latitudeRef;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLongitudeRef() {
        return longitudeRef;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    /**
     * Returns 0 when setOrientation was never called.
     */
    public int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, not in the order the setters were called. String
        // fields are wrapped in single quotes and orientation is not. An unset field prints as
        // 'null' because concatenation turns a null reference into the text null, so it looks the
        // same as the literal string "null". For example, after only setMake("X") the output
        // begins Exif{orientation=0, dateTime='null', make='X'.
        return "Exif{" +
                "orientation=" + orientation +
                ", dateTime='" + dateTime + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", flash='" + flash + '\'' +
                ", imageLength='" + imageLength + '\'' +
                ", imageWidth='" + imageWidth + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitudeRef='" + latitudeRef + '\'' +
                ", longitudeRef='" + longitudeRef + '\'' +
                ", exposureTime='" + exposureTime + '\'' +
                ", aperture='" + aperture + '\'' +
                ", isoSpeedRatings='" + isoSpeedRatings + '\'' +
                ", dateTimeDigitized='" + dateTimeDigitized + '\'' +
                ", subSecTime='" + subSecTime + '\'' +
                ", subSecTimeOrig='" + subSecTimeOrig + '\'' +
                ", subSecTimeDig='" + subSecTimeDig + '\'' +
                ", altitude='" + altitude + '\'' +
                ", altitudeRef='" + altitudeRef + '\'' +
                ", gpsTimeStamp='" + gpsTimeStamp + '\'' +
                ", gpsDateStamp='" + gpsDateStamp + '\'' +
                ", whiteBalance='" + whiteBalance + '\'' +
                ", focalLength='" + focalLength + '\'' +
                ", processingMethod='" + processingMethod + '\'' +
                '}';
    }

    /**
     * The getters for processingMethod, the sub-second fields and whiteBalance follow toString in
     * the member order, but they behave like the getters above it.
     */
    public String getProcessingMethod() {
        return processingMethod;
    }

    public String getSubSecTime() {
        return subSecTime;
    }

    public String getSubSecTimeDig() {
        return subSecTimeDig;
    }

    public String getSubSecTimeOrig() {
        return subSecTimeOrig;
    }

    public String getWhiteBalance() {
        return whiteBalance;
    }

    /**
     * The altitude setter sits apart from the other setters but works the same way, storing its
     * string unchecked, null included.
     */
    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }
}
