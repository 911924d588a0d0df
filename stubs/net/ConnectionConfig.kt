// Stand-in for the device-fingerprint SDK: its HTTP client's connection settings (nothing is read from them).
package net

class ConnectionConfig
