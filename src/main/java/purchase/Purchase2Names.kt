package purchase

/** The coin and reward screen's event type under the name ActionHandler (case 11) casts to. */
typealias DisplayMeasurement = app.purchase.PurchaseEvent
