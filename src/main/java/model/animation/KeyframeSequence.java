/*
 * KeyframeValue that also exposes its keyframes as a raw List.
 */
package model.animation;

import java.util.List;

public interface KeyframeSequence extends KeyframeValue {
    List getKeyframes();
}
