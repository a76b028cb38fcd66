package com.callevik.organizer.scanner.utilities

/**
 * Exception that can be thrown from a scanner processor.
 */
class ScannerProcessorException(message: String?) : Exception(message)
