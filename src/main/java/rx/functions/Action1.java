/*
 * A callback that takes one value of type T and returns nothing.
 */
package rx.functions;

/**
 * An action with one argument.
 */
public interface Action1<T> {
    void call(T t);
}
