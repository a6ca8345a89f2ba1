/*
 * Fixed integer codes for offline download phases; ofRaw returns null for unknown codes.
 */
package org.maplibre.maplibregl

enum class PgOfflineDownloadStatus(val raw: Int) {
  START(0),
  PROGRESS(1),
  SUCCESS(2),
  ERROR(3);

  companion object {
    fun ofRaw(raw: Int): PgOfflineDownloadStatus? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
