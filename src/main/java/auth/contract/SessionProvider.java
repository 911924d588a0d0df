/*
 * Single-method contract for types that hand out the Koin container.
 */
package auth.contract;

import org.koin.core.Koin;

public interface SessionProvider {
    Koin session();
}
