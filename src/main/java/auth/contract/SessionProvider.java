package auth.contract;

import D.l_2;

/**
 * Implemented by SettingsProvider, whose session() returns ChatScreens.getKoin().
 */
public interface SessionProvider {
    l_2 session();
}
