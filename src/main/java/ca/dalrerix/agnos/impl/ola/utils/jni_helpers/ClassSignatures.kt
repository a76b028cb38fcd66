/*
 * Builds JNI class names for a fixed list of SDK and implementation types, and lets a caller fetch
 * an enum constant by its position. classSignatures sends each Kotlin qualified name through
 * getSignature, which swaps dots for slashes and, for nested types, puts '$' before the last name.
 */
package ca.dalrerix.agnos.impl.ola.utils.jni_helpers

import ca.dalrerix.agnos.impl.ola.Ola
import ca.dalrerix.agnos.sdk.ola.OlaPublicKey
import ca.dalrerix.agnos.sdk.ola.types.AID
import ca.dalrerix.agnos.sdk.ola.types.BCD
import ca.dalrerix.agnos.sdk.ola.types.BCD_6B
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL2
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorL3
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter
import ca.dalrerix.agnos.sdk.ola.types.OlaStatus
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest
import ca.dalrerix.agnos.sdk.ola.types.OlaValueQualifier
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData
import ca.dalrerix.agnos.sdk.ola.utils.Holders

/**
 * As an extension function, this compiles to a static method whose first argument is the receiving
 * Class.
 */
@JvmName("enumConstantAt")
@Throws
fun Class<*>.enumConstantAt(index: Int) : Any {
    return try {
        // enumConstants is null for a class that is not an enum, so indexing it fails, just as an
        // index out of range does; either failure is rethrown below as IllegalArgumentException
        // naming the class and the index.
        this.enumConstants[index]
    } catch (e : Exception) {
        throw IllegalArgumentException("Undefined Enum (" + this + ")value for " + index)
    }
}

/**
 * A true flag marks a nested type, so its last name segment follows '$' rather than '/'.
 */
fun classSignatures() : Array<String> {
    return arrayOf(
        getSignature(OlaOutcomeParameter::class.qualifiedName.toString(), false),
        getSignature(OlaOutcomeParameter.Outcome::class.qualifiedName.toString(), true),
        getSignature(OlaOutcomeParameter.StartingPoint::class.qualifiedName.toString(), true),
        getSignature(OlaOutcomeParameter.OnlineResponseData::class.qualifiedName.toString(), true),
        getSignature(OlaOutcomeParameter.CVMethodContactless::class.qualifiedName.toString(), true),
        getSignature(OlaOutcomeParameter.AlternateInterfacePreference::class.qualifiedName.toString(), true),
        getSignature(OlaUiRequest::class.qualifiedName.toString(), false),
        getSignature(OlaErrorIndicator::class.qualifiedName.toString(), false),
        getSignature(OlaErrorL2::class.qualifiedName.toString(), false),
        getSignature(OlaValueQualifier::class.qualifiedName.toString(), false),
        getSignature(OlaStatus::class.qualifiedName.toString(), false),
        getSignature(BCD_6B::class.qualifiedName.toString(), false),
        getSignature(OlaPublicKey::class.qualifiedName.toString(), false),
        getSignature(PublicKeyData::class.qualifiedName.toString(), false),
        getSignature(BCD::class.qualifiedName.toString(), false),
        getSignature(AID::class.qualifiedName.toString(), false),
        getSignature(Holders.SingleObjectHolder::class.qualifiedName.toString(), true),
        getSignature(Ola::class.qualifiedName.toString(), false),
        getSignature(OlaErrorL3::class.qualifiedName.toString(), false)
    )
}

// JNI class name: '/' as package separator, '$' before a nested class name
private fun getSignature(qualifiedName : String, nested : Boolean) : String {
    // For a top-level type, "ca.x.Foo" simply becomes "ca/x/Foo".
    val clean = qualifiedName.replace(".", "/")
    return if (nested == false) clean else {
        val lastIndexOfSlash = clean.lastIndexOf("/")
        // Only the final slash is replaced, so "...types.OlaOutcomeParameter.Outcome" becomes
        // ".../types/OlaOutcomeParameter$Outcome".
        clean.substring(0, lastIndexOfSlash) + "$" + clean.substring(startIndex = lastIndexOfSlash + 1)
    }
}
