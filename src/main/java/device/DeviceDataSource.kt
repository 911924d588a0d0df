package device

typealias DeviceDataSource = app.reference.WeakHolder
