package com.callevik.common.utilities

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable
import java.lang.reflect.Field

/**
 * Saves and restores fields annotated with [InstanceState] to and from Bundles
 * through reflection.
 */
class InstanceStateManager {
    companion object {
        /**
         * Subclass fields come first, then each superclass in turn; a subclass field and a
         * superclass field with the same key write to the same Bundle entry.
         */
        private fun getAnnotatedFields(klass: Class<*>): List<Field> {
            val result = mutableListOf<Field>()
            // walk the class and all its superclasses
            var klassIter: Class<*>? = klass

            while (klassIter != null) {
                for (f in klassIter.declaredFields) {
                    if (f.isAnnotationPresent(InstanceState::class.java)) {
                        result.add(f)
                    }
                }

                klassIter = klassIter.superclass
            }

            return result
        }

        /**
         * Saves all fields annotated with InstanceState.
         *
         * Supported types are Parcelable, String, the primitives int, long, double, float and
         * boolean, Serializable, lists of Parcelables and Serializable maps.
         *
         * @param any the object to save state from; would normally be an Activity or Fragment
         * @param instanceState the Bundle to save state into
         */
        @JvmStatic
        fun saveInstanceState(any: Any, instanceState: Bundle) {
            try {
                for (field in getAnnotatedFields(any::class.java)) {
                    field.isAccessible = true
                    val value = field.get(any)

                    val annotation = field.getAnnotation(InstanceState::class.java)
                    var name: String = annotation.value

                    // Use field name is no name is provided.
                    if (TextUtils.isEmpty(name)) {
                        name = field.name
                    }

                    // Runs before the type dispatch, so a required field that is null fails here
                    // instead of being stored.
                    assertAnnotationSanity(any.javaClass, annotation, name, value, false)

                    when {
                        // A null value of any type is stored as a null Parcelable under its key,
                        // so on restore containsKey is true and the getter for the field type
                        // returns its null or default value.
                        value == null -> instanceState.putParcelable(name, null as Parcelable?)
                        // Order matters: Parcelable is checked before Serializable, List and Map,
                        // so a type that implements more than one is stored as Parcelable and has
                        // to be read back the same way.
                        Parcelable::class.java.isAssignableFrom(field.type) -> {
                            instanceState.putParcelable(name, value as Parcelable)
                        }
                        // Both the boxed and the primitive class are tested, because a Kotlin Int
                        // field can have either Integer or int as its Java type.
                        Int::class.java.isAssignableFrom(field.type) || Int::class.javaPrimitiveType!!.isAssignableFrom(field.type) -> {
                            instanceState.putInt(name, value as Int)
                        }
                        String::class.java.isAssignableFrom(field.type) -> instanceState.putString(name, value as String)
                        Long::class.java.isAssignableFrom(field.type) || Long::class.javaPrimitiveType!!.isAssignableFrom(field.type) -> {
                            instanceState.putLong(name, value as Long)
                        }
                        Double::class.java.isAssignableFrom(field.type) || Double::class.javaPrimitiveType!!.isAssignableFrom(field.type) -> {
                            instanceState.putDouble(name, value as Double)
                        }
                        Float::class.java.isAssignableFrom(field.type) || Float::class.javaPrimitiveType!!.isAssignableFrom(field.type) -> {
                            instanceState.putFloat(name, value as Float)
                        }
                        Boolean::class.java.isAssignableFrom(field.type) || Boolean::class.javaPrimitiveType!!.isAssignableFrom(field.type) -> {
                            instanceState.putBoolean(name, value as Boolean)
                        }
                        Serializable::class.java.isAssignableFrom(field.type) -> {
                            instanceState.putSerializable(name, value as Serializable)
                        }
                        List::class.java.isAssignableFrom(field.type) -> {
                            @Suppress("UNCHECKED_CAST")
                            instanceState.putParcelableArrayList(name, ArrayList(value as List<Parcelable>))
                        }
                        // Reached only by Map types that are not Serializable, because
                        // Serializable ones match the branch above; the cast then fails for those.
                        Map::class.java.isAssignableFrom(field.type) -> {
                            instanceState.putSerializable(name, value as Serializable)
                        }
                        else -> throw RuntimeException("Bad type " + value::class.java + " called " + name + " on " + any.javaClass)
                    }
                }
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Retrieves all fields annotated with InstanceState.
         *
         * @param any the object to retrieve state to; would normally be an Activity or Fragment
         * @param instanceState the Bundle to retrieve state from; can be null, in which case
         * nothing is done. Keys missing from the bundle are skipped.
         * @param requireName whether a non-null value requires the annotation to name its key
         */
        @JvmStatic
        fun retrieveInstanceState(any: Any, instanceState: Bundle?, requireName: Boolean) {
            if (instanceState == null) {
                return
            }

            for (field in getAnnotatedFields(any::class.java)) {
                field.isAccessible = true
                val annotation = field.getAnnotation(InstanceState::class.java)
                var name: String = annotation.value

                // Use field name is no name is provided.
                if (TextUtils.isEmpty(name)) {
                    name = field.name
                }

                // Missing keys leave the field at its current value, but a key saved with a null
                // value is still applied.
                if (!instanceState.containsKey(name)) {
                    continue
                }

                var value: Any?

                // Parcelables are checked first so IGsonParcelable values get cloned.

                if (Parcelable::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getParcelable<Parcelable>(name)

                    when (value) {
                        is IGsonParcelable -> {
                            // On restore the field gets a Gson copy of the Parcelable instead of
                            // the instance taken from the Bundle.
                            value = value.clonewithGson<IGsonParcelable>()
                        }
                    }
                } else if (Int::class.java.isAssignableFrom(field.type) || Int::class.javaPrimitiveType!!.isAssignableFrom(field.type)) {
                    // If the stored entry is null, as written for null values on save, getInt
                    // returns 0, so a nullable Int field restores as 0 rather than null.
                    value = instanceState.getInt(name)
                } else if (String::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getString(name)
                } else if (Long::class.java.isAssignableFrom(field.type) || Long::class.javaPrimitiveType!!.isAssignableFrom(field.type)) {
                    value = instanceState.getLong(name)
                } else if (Double::class.java.isAssignableFrom(field.type) || Double::class.javaPrimitiveType!!.isAssignableFrom(field.type)) {
                    value = instanceState.getDouble(name)
                } else if (Float::class.java.isAssignableFrom(field.type) || Float::class.javaPrimitiveType!!.isAssignableFrom(field.type)) {
                    value = instanceState.getFloat(name)
                } else if (Boolean::class.java.isAssignableFrom(field.type) || Boolean::class.javaPrimitiveType!!.isAssignableFrom(field.type)) {
                    value = instanceState.getBoolean(name)
                } else if (Serializable::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getSerializable(name)
                } else if (List::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getParcelableArrayList<Parcelable>(name)
                } else if (Map::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getSerializable(name)
                } else {
                    throw AssertionError("Bad type " + field.type)
                }

                // This check runs after the value has been read, so with requireName a non-null
                // value restored into an unnamed field throws.
                assertAnnotationSanity(any.javaClass, annotation, name, value, requireName)

                try {
                    field.set(any, value)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }

            }
        }

        /**
         * Verifies the annotated fields of a class against a fragment arguments bundle.
         *
         * @param klass the class whose annotated fields are checked
         * @param arguments the arguments bundle to check against
         */
        @JvmStatic
        fun verifyArgumentsBundle(klass: Class<*>, arguments: Bundle) {
            for (field in getAnnotatedFields(klass)) {
                val annotation = field.getAnnotation(InstanceState::class.java)
                // Only the field name is used in error messages; the lookup uses annotation.value
                // directly, so an unnamed field is looked up under the empty key.
                val name = field.name
                assertAnnotationSanity(
                    klass, annotation, name,
                    arguments.get(
                        annotation.value
                    ), true
                )
            }
        }

        private fun assertAnnotationSanity(
            context: Class<*>?,
            annotation: InstanceState,
            name: String?, value: Any?, mightBeSplicedFromArguments: Boolean
        ) {

            if (annotation.required && TextUtils.isEmpty(annotation.value)) {
                throw AssertionError("field " + name + " does not have a name")
            }

            // Arguments are matched only by the explicit key, so a value reaching an unnamed field
            // cannot be matched to it.
            if (mightBeSplicedFromArguments && value != null && TextUtils.isEmpty(annotation.value)) {
                throw AssertionError("field " + name + " does not have a name")
            }

            // A missing key yields null, so on the arguments path a required field that is absent
            // fails here.
            if (annotation.required && value == null) {
                throw NullPointerException("required field " + name + " of " + context + " is null")
            }
        }
    }
}
