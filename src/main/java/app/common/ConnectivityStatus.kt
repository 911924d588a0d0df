package app.common

/**
 * Whether the last connectivity probe reached the internet: app.connectivity.Connected or
 * app.connectivity.Disconnected.
 */
abstract class ConnectivityStatus
