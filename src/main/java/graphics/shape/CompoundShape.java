/*
 * A shape that can both draw itself and build its path, adding only a test for being empty.
 */
package graphics.shape;

public interface CompoundShape extends ShapeRenderer, ShapeBuilder {
    boolean isEmpty();
}
