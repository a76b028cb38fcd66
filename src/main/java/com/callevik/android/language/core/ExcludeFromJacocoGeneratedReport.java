package com.callevik.android.language.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/// Marks a type, method or field to be left out of the Jacoco coverage report.
///
/// This is appropriate in very few cases, and seeing this annotation used usually means there is
/// code that is technically hard to test (and so is not tested).
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD})
public @interface ExcludeFromJacocoGeneratedReport {}
