// Stand-in for the Chartboost SDK: thrown when the SDK is used before it starts.
package exceptions;

public class SdkNotInitializedException extends RuntimeException {
    public SdkNotInitializedException(String message) {
        super(message);
    }
}
