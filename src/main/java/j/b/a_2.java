package j.b;

/**
 * An action with no argument.
 */
public interface a_2 {
    void call();
}
