/*
 * Contract with one method, unbindAll, taking and returning nothing.
 */
package lifecycle;

public interface Bindable {
    void unbindAll();
}
