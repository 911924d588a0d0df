/*
 * A provider that builds its object once and hands the same instance to every later provide call.
 * The instance is held in a field that is set under the object's lock.
 */
package di.provider;

import app.camera.ui.ResolveContext;
import definition.DefinitionFactory;
import resolution.ResolutionException;

public final class SingleInstanceProvider extends QueryMapper {
    public Object instance;

    public SingleInstanceProvider(DefinitionFactory definitionFactory) {
        super(definitionFactory);
    }

    @Override
    public final Object create(ResolveContext context) throws ResolutionException {
        // Before an instance exists, this defers to the inherited create; once one is stored, it
        // returns that stored object.
        Object obj = this.instance;
        if (obj == null) {
            return super.create(context);
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }

    @Override
    public final Object provide(ResolveContext resolveContext) throws ResolutionException {
        // the instance is created once, on the first request
        synchronized (this) {
            // The check and the assignment share one synchronized block, so concurrent first calls
            // produce a single instance. If create returns null, the field stays null, the call
            // throws IllegalStateException below, and the next provide tries creation again.
            if (this.instance == null) {
                this.instance = create(resolveContext);
            }
        }
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("Single instance created couldn't return value");
    }
}
