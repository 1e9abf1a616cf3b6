/*
 * Static unbind hook for a Bindable; its body is empty.
 */
package lifecycle;

public class BindingRegistry {

    public static void unbind(Bindable target) {
    }
}
