package org.maplibre.maplibregl

/**
 * Content equality and hash for the message types' fields, whatever their runtime type: arrays,
 * lists and maps go element by element, deeply; anything else by its own equals and hashCode.
 */
object MessagesPigeonUtils {
  /** The elements of an array or list, or null for any other value. */
  private fun elements(value: Any?): List<Any?>? {
    return when (value) {
      is List<*> -> value
      is Array<*> -> value.asList()
      is BooleanArray -> value.asList()
      is ByteArray -> value.asList()
      is CharArray -> value.asList()
      is ShortArray -> value.asList()
      is IntArray -> value.asList()
      is LongArray -> value.asList()
      is FloatArray -> value.asList()
      is DoubleArray -> value.asList()
      else -> null
    }
  }

  fun deepEquals(a: Any?, b: Any?): Boolean {
    val elementsA = elements(a)
    val elementsB = elements(b)
    if (elementsA != null && elementsB != null) {
      // A list equals only a list, and an array only an array.
      return (a is List<*>) == (b is List<*>) &&
        elementsA.size == elementsB.size &&
        elementsA.indices.all { deepEquals(elementsA[it], elementsB[it]) }
    }
    if (a is Map<*, *> && b is Map<*, *>) {
      return a.size == b.size && a.all { (key, value) -> b.containsKey(key) && deepEquals(value, b[key]) }
    }
    return a == b
  }

  /** Values that [deepEquals] calls equal get the same hash; null hashes to 0. */
  fun deepHash(value: Any?): Int {
    val elements = elements(value)
    if (elements != null) {
      return elements.fold(1) { result, element -> 31 * result + deepHash(element) }
    }
    if (value is Map<*, *>) {
      // A sum, so the entries' order doesn't count.
      return value.entries.sumOf { (key, entryValue) -> deepHash(key) xor deepHash(entryValue) }
    }
    return value?.hashCode() ?: 0
  }
}
