package j.b;

/**
 * An action with one argument.
 */
public interface b_2 {
    void a(Object obj);
}
