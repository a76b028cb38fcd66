package com.paypal.paypalretailsdk;

/**
 * A static list of supported payment reader manufacturers
 */
public class ReaderManufacturer {

    /**
     * Plain string constants; they match the lowercase names used on the JavaScript side.
     */
    public static final String ROAM = "roam";
    public static final String MIURA = "miura";
    public static final String VERIFONE = "verifone";
    public static final String INGENICO = "ingenico";
}
