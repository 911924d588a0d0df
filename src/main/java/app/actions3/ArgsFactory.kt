/*
 * Builds a value on demand for a navigation entry, with kind picking what to build. Kinds 0 and 1
 * read two named query values from the argument map under entry.f and keep the first string of
 * each value's list. They hand the pair to fd.a_2 as a mutable list. Kind 2 hands the entry to
 * androidx.lifecycle.z_2, and any other kind returns the ViewModelStore kept for entry.a in
 * entry.e.b, creating it on first use.
 */
package app.actions3

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Each call rereads entry, so results reflect the entry's arguments at call time, not at
 * construction.
 */
class ArgsFactory(
    val entry: pc.e_2,
    val kind: Int,
) : yb.a_2 {

    /**
     * Each branch returns its result straight from the when. Only the else branch stores anything,
     * through getOrPut.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // If entry.f is null, userId becomes null and chatId stays null. If b.value is not
                // a Map, the cast throws ClassCastException.
                val arguments = entry.f
                var chatId: String? = null
                val userId: String?
                if (arguments != null) {
                    // Each key maps to a list and only its first element is used, so for
                    // userId=[42, 7] the result is "42". An absent key or an empty list gives
                    // null, and a first element that is not a String throws on the cast.
                    val list = (arguments.b.value as Map<*, *>)["userId"] as List<*>?
                    if (list != null) {
                        val raw = list.firstOrNull() as String?
                        if (raw != null) {
                            var value: Any? = raw
                            // With type fixed to String::class, none of the conversions below run
                            // and value stays the raw string. The Int, Long, Boolean, Float and
                            // Double branches parse instead and give null when parsing fails, and
                            // any other type throws jb.j_2.
                            val type: KClass<*> = String::class
                            if (type == Int::class) {
                                value = raw.toIntOrNull()
                            } else if (type == Long::class) {
                                value = raw.toLongOrNull()
                            } else if (type != String::class) {
                                if (type == Boolean::class) {
                                    value = raw.toBooleanStrictOrNull()
                                } else if (type == Float::class) {
                                    value = raw.toFloatOrNull()
                                } else {
                                    if (type != Double::class) {
                                        throw jb.j_2()
                                    }
                                    value = raw.toDoubleOrNull()
                                }
                            }
                            // The cast succeeds because value is still the raw String at this
                            // point.
                            userId = value as String?
                        } else {
                            userId = null
                        }
                    } else {
                        userId = null
                    }
                } else {
                    userId = null
                }
                // chatId is read the same way from the same map under the key chatId. It keeps its
                // initial null unless a first string exists.
                val chatArguments = entry.f
                if (chatArguments != null) {
                    val list = (chatArguments.b.value as Map<*, *>)["chatId"] as List<*>?
                    if (list != null) {
                        val raw = list.firstOrNull() as String?
                        if (raw != null) {
                            var value: Any? = raw
                            val type: KClass<*> = String::class
                            if (type == Int::class) {
                                value = raw.toIntOrNull()
                            } else if (type == Long::class) {
                                value = raw.toLongOrNull()
                            } else if (type != String::class) {
                                if (type == Boolean::class) {
                                    value = raw.toBooleanStrictOrNull()
                                } else if (type == Float::class) {
                                    value = raw.toFloatOrNull()
                                } else {
                                    if (type != Double::class) {
                                        throw jb.j_2()
                                    }
                                    value = raw.toDoubleOrNull()
                                }
                            }
                            chatId = value as String?
                        }
                    }
                }
                // Order is fixed: userId first, chatId second, and either may be null.
                fd.a_2(kb.k.K0(arrayOf<Any?>(userId, chatId)).toMutableList())
            }
            // Uses the same procedure as kind 0 with the keys profileId and imgId. imageRef stays
            // null when imgId is absent or its list is empty.
            1 -> {
                val arguments = entry.f
                var imageRef: String? = null
                val profileId: String?
                if (arguments != null) {
                    val list = (arguments.b.value as Map<*, *>)["profileId"] as List<*>?
                    if (list != null) {
                        val raw = list.firstOrNull() as String?
                        if (raw != null) {
                            var value: Any? = raw
                            val type: KClass<*> = String::class
                            if (type == Int::class) {
                                value = raw.toIntOrNull()
                            } else if (type == Long::class) {
                                value = raw.toLongOrNull()
                            } else if (type != String::class) {
                                if (type == Boolean::class) {
                                    value = raw.toBooleanStrictOrNull()
                                } else if (type == Float::class) {
                                    value = raw.toFloatOrNull()
                                } else {
                                    if (type != Double::class) {
                                        throw jb.j_2()
                                    }
                                    value = raw.toDoubleOrNull()
                                }
                            }
                            profileId = value as String?
                        } else {
                            profileId = null
                        }
                    } else {
                        profileId = null
                    }
                } else {
                    profileId = null
                }
                val imageArguments = entry.f
                if (imageArguments != null) {
                    val list = (imageArguments.b.value as Map<*, *>)["imgId"] as List<*>?
                    if (list != null) {
                        val raw = list.firstOrNull() as String?
                        if (raw != null) {
                            var value: Any? = raw
                            val type: KClass<*> = String::class
                            if (type == Int::class) {
                                value = raw.toIntOrNull()
                            } else if (type == Long::class) {
                                value = raw.toLongOrNull()
                            } else if (type != String::class) {
                                if (type == Boolean::class) {
                                    value = raw.toBooleanStrictOrNull()
                                } else if (type == Float::class) {
                                    value = raw.toFloatOrNull()
                                } else {
                                    if (type != Double::class) {
                                        throw jb.j_2()
                                    }
                                    value = raw.toDoubleOrNull()
                                }
                            }
                            imageRef = value as String?
                        }
                    }
                }
                // The list holds profileId first, then imageRef.
                fd.a_2(kb.k.K0(arrayOf<Any?>(profileId, imageRef)).toMutableList())
            }
            2 -> androidx.lifecycle.z_2(entry)
            else -> {
                // getOrPut creates a ViewModelStore only when entry.a has no mapping yet, so
                // repeated calls for the same key share one store.
                entry.e.b.getOrPut(entry.a) { ViewModelStore() }
            }
        }
    }
}
