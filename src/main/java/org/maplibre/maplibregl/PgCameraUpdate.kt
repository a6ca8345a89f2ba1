package org.maplibre.maplibregl

/**
 * Mise à jour de caméra ; chaque sorte en est une sous-classe.
 */
sealed class PgCameraUpdate
