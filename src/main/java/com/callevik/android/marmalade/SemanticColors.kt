/*
 * Groups a light-or-dark flag with core and inverse colors plus three ComplexAccent color groups.
 */
package com.callevik.android.marmalade

public interface SemanticColors {
    public val isLight: Boolean
    public val core: Core
    public val success: ComplexAccent
    public val opportunity: ComplexAccent
    public val danger: ComplexAccent
    public val inverse: Inverse
}
