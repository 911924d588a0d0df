package app.observable

import com.inmobi.media.o9
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableValue(initialValue: o9) : ReadWriteProperty<Any?, Any?> {

    private var value: Any? = initialValue

    /**
     * The default accepts every change, so subclasses only override it to veto writes.
     */
    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        return true
    }

    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)

    /**
     * Returns the value of the property for the given object.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    /**
     * Sets the value of the property for the given object.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // A false result from beforeChange leaves the stored value unchanged and skips
        // afterChange.
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
