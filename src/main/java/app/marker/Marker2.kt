package app.marker

/**
 * This interface is only a marker.
 */
interface Marker2
