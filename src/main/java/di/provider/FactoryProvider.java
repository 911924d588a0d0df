/*
 * A provider that calls the inherited create on every provide, keeping no instance of its own,
 * unlike SingleInstanceProvider.
 */
package di.provider;

import app.camera.ui.ResolveContext;
import definition.DefinitionFactory;
import resolution.ResolutionException;

public final class FactoryProvider extends QueryMapper {
    public FactoryProvider(DefinitionFactory definitionFactory) {
        super(definitionFactory);
    }

    @Override
    public final Object provide(ResolveContext context) throws ResolutionException {
        return create(context);
    }
}
