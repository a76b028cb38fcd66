/*
 * Saves and restores fields marked with InstanceState to and from an Android Bundle by reflection.
 * Both directions collect the marked fields of the class and every superclass, derive each key
 * from the annotation value or else the field name, pick a Bundle put or get by the field's
 * declared type, and run the same sanity check. verifyArgumentsBundle applies that check to an
 * arguments bundle without writing any field. The type branches are tried in the same order on
 * both sides, so a change to one chain must be mirrored in the other.
 */
package com.callevik.legacy.common.utilities

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable
import java.lang.reflect.Field

class InstanceStateManager {
    companion object {
        /**
         * Walks from the given class up through superclass until null, so subclass fields come
         * first and private fields are included; if two fields share a key, the superclass field
         * is saved later and overwrites the earlier Bundle entry.
         */
        private fun getAnnotatedFields(klass: Class<*>?): List<Field> {
            var klass: Class<*>? = klass
            val annotatedFields = ArrayList<Field>()
            while (klass != null) {
                for (field in klass.declaredFields) {
                    if (field.isAnnotationPresent(InstanceState::class.java)) {
                        annotatedFields.add(field)
                    }
                }

                klass = klass.superclass
            }

            return annotatedFields
        }

        @JvmStatic
        fun saveInstanceState(any: Any, instanceState: Bundle) {
            try {
                val fields = InstanceStateManager.getAnnotatedFields(any.javaClass)
                for (field in fields) {
                    // Needed to read private fields; an IllegalAccessException is wrapped as a
                    // RuntimeException below.
                    field.isAccessible = true
                    val value = field.get(any)

                    val annotation = field.getAnnotation(InstanceState::class.java)
                    var key = annotation!!.value
                    if (TextUtils.isEmpty(key)) {
                        key = field.name
                    }
                    // Runs before anything is stored, so a required field holding null throws
                    // NullPointerException and nothing is put for it.
                    assertAnnotationSanity(any.javaClass, annotation, key, value, false)

                    // Null is stored as a null parcelable under the key, so the key exists on
                    // restore and an object field is reset to null there.
                    if (value == null) {
                        instanceState.putParcelable(key, null)
                        continue
                    }
                    // Order matters: the declared type is checked, not the runtime value, and
                    // Parcelable and String win over Serializable. For example, a field declared
                    // as Int holding 3, with no annotation value, becomes putInt under the field
                    // name. A field declared as the List or Map interface reaches the later
                    // branches, while one declared as ArrayList or HashMap matches Serializable
                    // first.
                    if (Parcelable::class.java.isAssignableFrom(field.type)) {
                        instanceState.putParcelable(key, value as Parcelable?)
                    } else if (Integer.TYPE.isAssignableFrom(field.type) || Integer.TYPE.isAssignableFrom(field.type)) {
                        instanceState.putInt(key, value as Int)
                    } else if (String::class.java.isAssignableFrom(field.type)) {
                        instanceState.putString(key, value as String)
                    } else if (java.lang.Long.TYPE.isAssignableFrom(field.type) || java.lang.Long.TYPE.isAssignableFrom(field.type)) {
                        instanceState.putLong(key, value as Long)
                    } else if (java.lang.Double.TYPE.isAssignableFrom(field.type) || java.lang.Double.TYPE.isAssignableFrom(field.type)) {
                        instanceState.putDouble(key, value as Double)
                    } else if (java.lang.Float.TYPE.isAssignableFrom(field.type) || java.lang.Float.TYPE.isAssignableFrom(field.type)) {
                        instanceState.putFloat(key, value as Float)
                    } else if (java.lang.Boolean.TYPE.isAssignableFrom(field.type) || java.lang.Boolean.TYPE.isAssignableFrom(field.type)) {
                        instanceState.putBoolean(key, value as Boolean)
                    } else if (Serializable::class.java.isAssignableFrom(field.type)) {
                        instanceState.putSerializable(key, value as Serializable?)
                    } else if (List::class.java.isAssignableFrom(field.type)) {
                        // Copies the list into an ArrayList, as Bundle requires; the elements are
                        // cast to Parcelable.
                        instanceState.putParcelableArrayList(key, ArrayList<Parcelable>(value as List<Parcelable>))
                    } else if (Map::class.java.isAssignableFrom(field.type)) {
                        instanceState.putSerializable(key, value as Serializable?)
                    } else {
                        throw RuntimeException("Bad type " + value.javaClass + " called " + key + " on " + any.javaClass)
                    }
                }
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }

        }

        @JvmStatic
        fun retrieveInstanceState(any: Any, instanceState: Bundle?, requireName: Boolean) {
            if (instanceState == null)
                return
            val fields = InstanceStateManager.getAnnotatedFields(any.javaClass)
            for (field in fields) {
                field.isAccessible = true

                val annotation = field.getAnnotation(InstanceState::class.java)
                var instanceStateKey = annotation!!.value
                if (TextUtils.isEmpty(instanceStateKey)) {
                    instanceStateKey = field.name
                }

                // A key absent from the bundle leaves the field at its current value.
                if (!instanceState.containsKey(instanceStateKey)) {
                    continue
                }

                val value: Any?
                if (Parcelable::class.java.isAssignableFrom(field.type)) {
                    // A restored IGsonParcelable is replaced by whatever its clonewithGson returns
                    // before assignment.
                    var parcelable: Any? = instanceState.getParcelable<Parcelable>(instanceStateKey)
                    if (parcelable is IGsonParcelable) {
                        parcelable = parcelable.clonewithGson()
                    }
                    value = parcelable

                } else if (Integer.TYPE.isAssignableFrom(field.type) || Integer.TYPE.isAssignableFrom(field.type)) {
                    value = instanceState.getInt(instanceStateKey)
                } else if (String::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getString(instanceStateKey)
                } else if (java.lang.Long.TYPE.isAssignableFrom(field.type) || java.lang.Long.TYPE.isAssignableFrom(field.type)) {
                    value = instanceState.getLong(instanceStateKey)
                } else if (java.lang.Double.TYPE.isAssignableFrom(field.type) || java.lang.Double.TYPE.isAssignableFrom(field.type)) {
                    value = instanceState.getDouble(instanceStateKey)
                } else if (java.lang.Float.TYPE.isAssignableFrom(field.type) || java.lang.Float.TYPE.isAssignableFrom(field.type)) {
                    value = instanceState.getFloat(instanceStateKey)
                } else if (java.lang.Boolean.TYPE.isAssignableFrom(field.type) || java.lang.Boolean.TYPE.isAssignableFrom(field.type)) {
                    value = instanceState.getBoolean(instanceStateKey)
                } else if (Serializable::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getSerializable(instanceStateKey)
                } else if (List::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getParcelableArrayList<Parcelable>(instanceStateKey)
                } else if (Map::class.java.isAssignableFrom(field.type)) {
                    value = instanceState.getSerializable(instanceStateKey)
                } else {
                    throw AssertionError("Bad type " + field.type)
                }

                // Checked before the field is set, so a failing check leaves the field unchanged;
                // with requireName true, a non-null value restored into a field with no annotation
                // value throws AssertionError.
                assertAnnotationSanity(any.javaClass, annotation, instanceStateKey,
                        value, requireName)

                try {
                    field.set(any, value)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }

            }
        }

        @JvmStatic
        fun verifyArgumentsBundle(klass: Class<*>, arguments: Bundle) {
            val fields = InstanceStateManager.getAnnotatedFields(klass)
            for (field in fields) {
                val annotation = field.getAnnotation(InstanceState::class.java)
                // Looks up the annotation value directly, with no fallback to the field name,
                // which is passed only for messages; initialState is true, so the naming rules of
                // assertAnnotationSanity apply.
                val value = arguments.get(annotation!!.value)
                assertAnnotationSanity(klass, annotation, field.name, value, true)
            }
        }

        /**
         * Three rules: a required field must have an annotation value; when initialState is true,
         * a non-null value needs an annotation value; and a required field's value must be
         * non-null, or NullPointerException is thrown.
         */
        private fun assertAnnotationSanity(klass: Class<*>, annotation: InstanceState,
                                           fieldName: String, value: Any?, initialState: Boolean) {
            if (annotation.required && TextUtils.isEmpty(annotation.value)) {
                throw AssertionError("field $fieldName does not have a name")
            }
            if (initialState && value != null && TextUtils.isEmpty(annotation.value)) {
                throw AssertionError("field $fieldName does not have a name")
            }
            if (annotation.required && value == null) {
                throw NullPointerException("required field $fieldName of $klass is null")
            }

        }
    }
}
