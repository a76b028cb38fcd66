// Stand-in for the Agnos EMV kernel SDK (ca.dalrerix.agnos, not served by any registry): only the members this project calls.
package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces

/** A value that can be handed to the kernel as raw characters. */
interface AsChars {
    fun asChars(): CharArray
}
