package app.device

import app.chat.DeviceDataRepository

/** The session's device data repository, as the chat's peer profile step reaches it (session.devices). */
class DeviceRepositoryHolder(@JvmField val repository: DeviceDataRepository)
