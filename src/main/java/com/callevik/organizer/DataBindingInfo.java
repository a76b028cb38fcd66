/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.callevik.organizer;

public class DataBindingInfo {

}
