/*
 * Reports one step of an offline download: a required status plus optional progress, resource
 * counts and size, and error fields, moved across a list boundary as eight positional elements.
 * toList and fromList share one index order, so both must change together. equals and hashCode
 * cover all eight fields in that order.
 */
package org.maplibre.maplibregl

data class PgOfflineDownloadEvent (
  val status: PgOfflineDownloadStatus,
  val progress: Double? = null,
  val completedResourceCount: Long? = null,
  val requiredResourceCount: Long? = null,
  val completedResourceSize: Long? = null,
  val errorCode: String? = null,
  val errorMessage: String? = null,
  val errorDetails: Any? = null
)
{
  fun toList(): List<Any?> {
    return listOf<Any?>(
      status,
      progress,
      completedResourceCount,
      requiredResourceCount,
      completedResourceSize,
      errorCode,
      errorMessage,
      errorDetails,
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val otherEvent = other as PgOfflineDownloadEvent
    return MessagesPigeonUtils.deepEquals(this.status, otherEvent.status) &&
      MessagesPigeonUtils.deepEquals(this.progress, otherEvent.progress) &&
      MessagesPigeonUtils.deepEquals(this.completedResourceCount, otherEvent.completedResourceCount) &&
      MessagesPigeonUtils.deepEquals(this.requiredResourceCount, otherEvent.requiredResourceCount) &&
      MessagesPigeonUtils.deepEquals(this.completedResourceSize, otherEvent.completedResourceSize) &&
      MessagesPigeonUtils.deepEquals(this.errorCode, otherEvent.errorCode) &&
      MessagesPigeonUtils.deepEquals(this.errorMessage, otherEvent.errorMessage) &&
      MessagesPigeonUtils.deepEquals(this.errorDetails, otherEvent.errorDetails)
  }

  override fun hashCode(): Int {
    var result = javaClass.hashCode()
    // With class hash c, the eight steps give 31^8·c + 31^7·h(status) + … + h(errorDetails),
    // wrapping on Int overflow.
    result = 31 * result + MessagesPigeonUtils.deepHash(this.status)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.progress)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.completedResourceCount)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.requiredResourceCount)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.completedResourceSize)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.errorCode)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.errorMessage)
    result = 31 * result + MessagesPigeonUtils.deepHash(this.errorDetails)
    return result
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any?>): PgOfflineDownloadEvent {
      // The element must already be a PgOfflineDownloadStatus value, not its raw integer and not
      // null; otherwise the cast throws.
      val status = pigeonVar_list[0] as PgOfflineDownloadStatus
      // Numeric fields must arrive boxed as exactly Double or Long; an Int in a Long slot fails
      // the cast.
      val progress = pigeonVar_list[1] as Double?
      val completedResourceCount = pigeonVar_list[2] as Long?
      val requiredResourceCount = pigeonVar_list[3] as Long?
      val completedResourceSize = pigeonVar_list[4] as Long?
      val errorCode = pigeonVar_list[5] as String?
      val errorMessage = pigeonVar_list[6] as String?
      val errorDetails = pigeonVar_list[7]
      // errorDetails is taken from index 7 with no cast, so any value, including null, is
      // accepted.
      return PgOfflineDownloadEvent(status, progress, completedResourceCount, requiredResourceCount, completedResourceSize, errorCode, errorMessage, errorDetails)
    }
  }
}
