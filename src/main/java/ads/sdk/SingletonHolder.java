/*
 * Stateless class exposing one eagerly created shared instance.
 */
package ads.sdk;

public final class SingletonHolder {

   public static final SingletonHolder instance = new SingletonHolder();

}
