/*
 * Defines an empty public class; it carries no state or behaviour.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

public class _com_callevik_shared_utilities_AnalyticsEarlyEntryPoint  {}
