package app.filter;

/**
 * Single no-argument callback invoked on dismissal.
 */
public interface DismissListener {
    void onDismiss();
}
