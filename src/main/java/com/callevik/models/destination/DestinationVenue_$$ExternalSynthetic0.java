/*
 * Declares an empty public class with no fields or methods.
 */
package com.callevik.models.destination;

public class DestinationVenue_$$ExternalSynthetic0 {
}
