/*
 * A callback that takes no argument and returns nothing, so it is run only for its effect.
 */
package rx.functions;

/**
 * An action with no argument.
 */
public interface Action0 {
    void call();
}
